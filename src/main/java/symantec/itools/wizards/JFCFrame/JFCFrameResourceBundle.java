/*
 * Holds the fixed English strings for both JFCFrame generators. The plain keys serve
 * JFCFrameGenerator and the win32_ keys serve Win32JFCFrameGenerator.
 */
package symantec.itools.wizards.JFCFrame;

import java.util.ListResourceBundle;

public class JFCFrameResourceBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * ListResourceBundle builds its key lookup from these key/value pairs the first time the
     * bundle is queried.
     */
    static final Object[][] contents = {
        {"name", "JFC Application"},
        {"description", "Creates a simple JFC Frame Application."},
        {"title", "JFC Application"},
        {"win32_name", "Win32 JFC Application"},
        {"win32_description", "Creates a simple Win32 JFC Frame Application."},
        {"win32_title", "Win32 JFC Application"},
        {"", ""}
    };
}
