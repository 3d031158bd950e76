/*
 * Defines the project template for a one-file Swing applet. The constructor fills the fields
 * inherited from TemplateGenerator: the project type code, the title, name and description
 * strings, and the file lists. TemplateGenerator later reads these fields to build the project.
 * The resource-owner override picks the package the template text comes from, based on the IDE's
 * Swing package-name setting.
 */
package symantec.itools.wizards.JFCApplet;

import com.symantec.itools.vcafe.openapi.VisualCafe;

import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

public class JFCAppletGenerator extends TemplateGenerator {

    /**
     * Resolved once when the class loads and shared by every instance; the three getString calls
     * in the constructor depend on it.
     */
    private static ResourceBundle resourceBundle =
        ResourceBundle.getBundle("symantec.itools.wizards.JFCApplet.JFCAppletResourceBundle");
    
    public JFCAppletGenerator() {
        super();

        nProjectType = 2;

        title = resourceBundle.getString("title");
        name = resourceBundle.getString("name");
        description = resourceBundle.getString("description");

        // The same name is added to invokeEditorFiles below, so getProjectFiles marks
        // JApplet1.java with autoInvoke true.
        sourceFiles.addElement("JApplet1.java");
        
        // Files that call the editor
        invokeEditorFiles.addElement("JApplet1.java");

    }

    /**
     * getResourceAsStream on the returned class resolves a relative name such as "JApplet1.java"
     * against that class's package, so this choice selects the template set.
     */
    protected Class getResourcesOwnerClass() {
        if (VisualCafe.getVisualCafe().isUseSwing103PackageNames()) {
            return getClass();
        }
        // Otherwise the templates are loaded from the jfcapplet11 package
        return symantec.itools.wizards.jfcapplet11.JFCAppletGenerator.class;
    }
    
    /**
     * Builds a generator and shows it through TemplateGenerator.show.
     */
    public static void main(String[] args)
    {
        (new JFCAppletGenerator()).show();
    }
}
