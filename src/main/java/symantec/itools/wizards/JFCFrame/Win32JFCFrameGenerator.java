/*
 * Defines the Win32 variant of the JFC frame template. It lists the same two source files and
 * seven images as JFCFrameGenerator but uses a different type code and the win32_ strings. When
 * the IDE's Swing package-name setting is off, the fallback owner class is jfcframe11's Win32
 * generator, so the file contents can differ from the plain frame template's. Unlike the other
 * generators, it has no main method.
 */
package symantec.itools.wizards.JFCFrame;

import com.symantec.itools.vcafe.openapi.VisualCafe;

import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

public class Win32JFCFrameGenerator extends TemplateGenerator {

    private static ResourceBundle resourceBundle =
        ResourceBundle.getBundle("symantec.itools.wizards.JFCFrame.JFCFrameResourceBundle");

    public Win32JFCFrameGenerator() {
        super();

        nProjectType = 8;

        // The win32_ keys keep this entry's title, name and description apart from the plain frame
        // template, which reads the same bundle.
        title = resourceBundle.getString("win32_title");
        name = resourceBundle.getString("win32_name");
        description = resourceBundle.getString("win32_description");

        sourceFiles.addElement("JFrame1.java");
        sourceFiles.addElement("JAboutDialog.java");

        // Files that call the editor
        invokeEditorFiles.addElement("JFrame1.java");

        // Other needed resources
        resourceFiles.addElement("images/about.gif");
        // Same image list as the plain frame template; each is copied as bytes and given a
        // backslash path by getProjectFiles.
        resourceFiles.addElement("images/copy.gif");
        resourceFiles.addElement("images/cut.gif");
        resourceFiles.addElement("images/new.gif");
        resourceFiles.addElement("images/open.gif");
        resourceFiles.addElement("images/paste.gif");
        resourceFiles.addElement("images/save.gif");

    }
    
    /**
     * The fallback class here is the jfcframe11 Win32 generator, not the plain frame generator, so
     * each variant loads its own templates.
     */
    protected Class getResourcesOwnerClass() {
        if (VisualCafe.getVisualCafe().isUseSwing103PackageNames()) {
            return getClass();
        }
        // Otherwise the templates are loaded from the jfcframe11 package
        return symantec.itools.wizards.jfcframe11.Win32JFCFrameGenerator.class;
    }
}
