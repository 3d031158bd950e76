// Stand-in for the IDE's New Project step, and no more:
//   java -cp target/classes NewProject <template class> <project folder>
// Creates the template by class name, lists its texts, shows its customizer panel (if any) in a
// modal dialog, then writes the template's project files under the project folder.
import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import javax.swing.JDialog;

import symantec.itools.projecttemplates.ProjectTemplateDescriptionInterface;
import symantec.itools.projecttemplates.ProjectTemplateInterface;
import symantec.itools.projecttemplates.TemplateFile;

public class NewProject {
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java NewProject <template class> <project folder>");
            System.exit(2);
        }
        Object template = Class.forName(args[0]).getDeclaredConstructor().newInstance();
        ProjectTemplateInterface project = (ProjectTemplateInterface) template;
        ProjectTemplateDescriptionInterface texts = (ProjectTemplateDescriptionInterface) template;
        System.out.println("Name: " + texts.getTemplateName());
        System.out.println("Title: " + texts.getTitle());
        System.out.println("Description: " + texts.getTemplateDescription());

        Component panel = project.getCustomizerPanel();
        if (panel != null) {
            JDialog dialog = new JDialog((Frame) null, texts.getTitle(), true);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.getContentPane().add(panel);
            dialog.pack();
            dialog.setLocationRelativeTo(null);
            project.execute();
            dialog.setVisible(true);
        }

        boolean closes = project.canClose();
        int type = project.getProjectType();
        if (closes && type != -1) {
            for (TemplateFile file : project.getProjectFiles()) {
                write(new File(args[1], file.getPath().replace('\\', File.separatorChar)), file.getContents());
                System.out.println(file.getPath() + ", " + file.getContents().length + " bytes"
                    + (file.isInvokeEditor() ? ", opens in the editor" : ""));
            }
            System.out.println("Project type: " + type);
        } else {
            System.out.println("The template made no project files.");
        }
        System.exit(0);
    }

    private static void write(File file, byte[] contents) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(contents);
        }
    }
}
