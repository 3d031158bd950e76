/*
 * Holds the JFC applet template's name, description and title as a list resource bundle, and
 * getContents hands back that static array.
 */
package symantec.itools.wizards.JFCApplet;

import java.util.ListResourceBundle;

public class JFCAppletResourceBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys read by JFCAppletGenerator.
     */
    static final Object[][] contents = {
        {"name", "JFC Applet"},
        {"description", "Creates a simple JFC Applet."},
        {"title", "JFC Applet"},
        {"", ""}
    };
}
