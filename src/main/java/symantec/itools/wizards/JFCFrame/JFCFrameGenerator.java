/*
 * Defines the project template for a Swing frame application. It has a main frame source file, an
 * about-dialog source file and seven toolbar images. The constructor sets the type code, the
 * localized strings and three file lists, and TemplateGenerator.getProjectFiles turns those lists
 * into project files. The owner-class override switches between this package's templates and the
 * jfcframe11 package's templates, depending on the IDE's Swing package-name setting.
 */
package symantec.itools.wizards.JFCFrame;

import com.symantec.itools.vcafe.openapi.VisualCafe;

import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

public class JFCFrameGenerator extends TemplateGenerator {

    /**
     * Shared with Win32JFCFrameGenerator, which reads the win32_ keys of the same bundle.
     */
    private static ResourceBundle resourceBundle =
        ResourceBundle.getBundle("symantec.itools.wizards.JFCFrame.JFCFrameResourceBundle");

    public JFCFrameGenerator() {
        super();

        nProjectType = 1;

        title = resourceBundle.getString("title");
        name = resourceBundle.getString("name");
        description = resourceBundle.getString("description");

        // Order is kept in the output: getProjectFiles emits the source files in this order, ahead
        // of all resources.
        sourceFiles.addElement("JFrame1.java");
        sourceFiles.addElement("JAboutDialog.java");

        // Files that call the editor
        invokeEditorFiles.addElement("JFrame1.java");

        // Other needed resources
        resourceFiles.addElement("images/about.gif");
        // The images are read as raw bytes relative to the owner class, and each path is emitted
        // with backslashes, e.g. images/copy.gif becomes images\copy.gif.
        resourceFiles.addElement("images/copy.gif");
        resourceFiles.addElement("images/cut.gif");
        resourceFiles.addElement("images/new.gif");
        resourceFiles.addElement("images/open.gif");
        resourceFiles.addElement("images/paste.gif");
        resourceFiles.addElement("images/save.gif");

    }
    
    /**
     * Returning getClass() loads the files beside this class; otherwise the same relative names
     * resolve inside jfcframe11.
     */
    protected Class getResourcesOwnerClass() {
        if (VisualCafe.getVisualCafe().isUseSwing103PackageNames()) {
            return getClass();
        }
        // Otherwise the templates are loaded from the jfcframe11 package
        return symantec.itools.wizards.jfcframe11.JFCFrameGenerator.class;
    }
    
    /**
     * Shows the generator panel directly.
     */
    public static void main(String[] args)
    {
        (new JFCFrameGenerator()).show();
    }
}
