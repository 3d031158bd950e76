/*
 * Shows a dialog that collects a bean name, a package, a target folder and "type name" property
 * lines, and on Finish writes a Serializable class with a getter, a setter and a private field for
 * each property. executeWizard builds the dialog and shows it. actionPerformed handles Finish and
 * Cancel, and Finish runs writeBean. writeBean checks all the input and builds the source in
 * memory before it opens any file. A failed check or an IOException puts its text in the message
 * label and leaves the dialog open.
 */
package symantec.itools.wizards.bean;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The JavaBean wizard: asks for the bean's name, package, folder and properties, and on Finish
 * writes the bean's source under the folder itself.
 */
public class BeanGeneratorPlugin implements ActionListener {

    /**
     * Loaded once for the class, and every label and message below reads it, so a key missing from
     * the bundle makes getString throw MissingResourceException while the fields are set up.
     */
    private static ResourceBundle myResource =
        ResourceBundle.getBundle("symantec.itools.wizards.bean.BeanTemplateResourceBundle");

    private JDialog dialog;
    private JTextField name = new JTextField("Bean1", 20);
    private JTextField packageName = new JTextField(20);
    /**
     * Defaults to the working directory of the running JVM.
     */
    private JTextField folder = new JTextField(System.getProperty("user.dir"), 20);
    private JTextArea properties = new JTextArea(6, 20);
    private JButton finish = new JButton(myResource.getString("finish"));
    private JButton cancel = new JButton(myResource.getString("cancel"));
    private JLabel message = new JLabel(" ");

    /**
     * Private, so instances come only from executeWizard. A null owner gives the dialog no parent
     * frame, and pack sizes it to its fields before it is centred on screen.
     */
    private BeanGeneratorPlugin(boolean modal) {
        dialog = new JDialog((Frame) null, myResource.getString("title"), modal);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        ((JPanel) dialog.getContentPane()).setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        JPanel fields = new JPanel(new GridLayout(0, 2));
        fields.add(new JLabel(myResource.getString("bean_name")));
        fields.add(name);
        fields.add(new JLabel(myResource.getString("package")));
        fields.add(packageName);
        fields.add(new JLabel(myResource.getString("folder")));
        fields.add(folder);
        JPanel center = new JPanel(new BorderLayout());
        center.add(new JLabel(myResource.getString("properties")), BorderLayout.NORTH);
        center.add(new JScrollPane(properties), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(finish);
        buttons.add(cancel);
        finish.addActionListener(this);
        cancel.addActionListener(this);
        JPanel south = new JPanel(new BorderLayout());
        south.add(message, BorderLayout.CENTER);
        south.add(buttons, BorderLayout.SOUTH);
        dialog.getContentPane().add(fields, BorderLayout.NORTH);
        dialog.getContentPane().add(center, BorderLayout.CENTER);
        dialog.getContentPane().add(south, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
    }

    /**
     * Opens the wizard; when modal, returns once it is closed.
     */
    public static void executeWizard(boolean modal) {
        // With modal true, setVisible blocks the calling thread until Finish, Cancel or the close
        // box disposes the dialog.
        new BeanGeneratorPlugin(modal).dialog.setVisible(true);
    }

    public void actionPerformed(ActionEvent e) {
        // Only a Finish whose writeBean returns true, or any other source such as Cancel, reaches
        // dispose. A rejected or failed Finish returns early so the user can edit and try again.
        if (e.getSource() == finish) {
            try {
                if (!writeBean())
                    return;
            } catch (IOException ex) {
                message.setText(ex.toString());
                return;
            }
        }
        dialog.dispose();
    }

    /**
     * Returns false after setting a message when the name is blank or a property line is
     * malformed. Every line is checked before the file is opened, so nothing is written in that
     * case.
     */
    private boolean writeBean() throws IOException {
        String beanName = name.getText().trim();
        String pkg = packageName.getText().trim();
        if (beanName.length() == 0) {
            message.setText(myResource.getString("name_needed"));
            return false;
        }
        StringBuffer accessors = new StringBuffer();
        StringBuffer fields = new StringBuffer();
        StringTokenizer lines = new StringTokenizer(properties.getText(), "\n");
        while (lines.hasMoreTokens()) {
            String line = lines.nextToken().trim();
            StringTokenizer words = new StringTokenizer(line);
            // Skips blank lines, including lines that hold only spaces.
            if (words.countTokens() == 0)
                continue;
            // Each line needs exactly two words, so "int" alone or "int count extra" is rejected,
            // and the line is appended to the message.
            if (words.countTokens() != 2) {
                message.setText(myResource.getString("bad_property") + line);
                return false;
            }
            String type = words.nextToken();
            String property = words.nextToken();
            // Capitalises only the first letter, so "owner" becomes "Owner" and gives getOwner and
            // setOwner. The word came from the tokenizer, so charAt(0) exists.
            String pname = Character.toUpperCase(property.charAt(0)) + property.substring(1);
            // Only the exact type "boolean" gets an is-prefixed getter: "boolean open" yields
            // isOpen(), while "Boolean open" yields getOpen().
            accessors.append("\tpublic " + type + (type.equals("boolean") ? " is" : " get") + pname + "()\n");
            accessors.append("\t{\n\t\treturn this." + property + ";\n\t}\n\n");
            accessors.append("\tpublic void set" + pname + "(" + type + " " + property + ")\n");
            accessors.append("\t{\n\t\tthis." + property + " = " + property + ";\n\t}\n\n");
            fields.append("\tprivate " + type + " " + property + ";\n");
        }

        StringBuffer sb = new StringBuffer();
        // With an empty package, no package statement is written.
        if (pkg.length() > 0)
            sb.append("package " + pkg + ";\n\n");
        sb.append("public class " + beanName + " implements java.io.Serializable\n{\n");
        sb.append("\tpublic " + beanName + "()\n\t{\n\t}\n\n");
        sb.append(accessors);
        sb.append(fields);
        sb.append("}\n");

        // Package dots become folder levels: folder /tmp with package bank.model gives
        // /tmp/bank/model, and the bean is written there as Account.java.
        File dir = new File(folder.getText().trim(), pkg.replace('.', File.separatorChar));
        // If the folders cannot be made, opening the FileWriter below throws IOException, and
        // actionPerformed shows it in the message label.
        dir.mkdirs();
        // try-with-resources closes the writer even when write throws. FileWriter overwrites any
        // existing file of the same name.
        try (Writer out = new FileWriter(new File(dir, beanName + ".java"))) {
            out.write(sb.toString());
        }
        return true;
    }
}
