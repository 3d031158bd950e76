/*
 * Drives the JavaBean template end to end. A background watcher fills in the wizard dialog and
 * clicks it once it appears. Meanwhile the test thread calls getCustomizerPanel, which returns
 * only after the modal dialog closes. The first test then reads and compiles the written bean, and
 * the second checks that Cancel leaves the temporary folder empty.
 */
package symantec.itools.wizards.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static symantec.itools.wizards.WizardTestSupport.all;
import static symantec.itools.wizards.WizardTestSupport.button;
import static symantec.itools.wizards.WizardTestSupport.compiles;
import static symantec.itools.wizards.WizardTestSupport.whenShown;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The JavaBean template, whose customizer panel runs the bean wizard in a modal dialog. */
public class BeanGeneratorStubTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 60000)
    public void finishedWizardWritesTheBeanAndTheTemplateGivesNoFiles() throws Exception {
        // Registered before the dialog opens, because getCustomizerPanel blocks this thread until
        // the dialog is gone.
        whenShown("JavaBean Wizard", dialog -> {
            // The text fields come back in layout order: name, package, folder.
            List<JTextField> fields = all(dialog.getContentPane(), JTextField.class);
            fields.get(0).setText("Account");
            fields.get(1).setText("bank.model");
            fields.get(2).setText(tmp.getRoot().getPath());
            // The blank middle line must be skipped by the wizard, and "boolean open" must produce
            // isOpen.
            all(dialog.getContentPane(), JTextArea.class).get(0).setText("String owner\n\nboolean open\n");
            button(dialog.getContentPane(), JButton.class, "Finish").doClick();
        });
        BeanGeneratorStub template = new BeanGeneratorStub();
        // Runs only after Finish has written the file and closed the dialog. The template itself
        // gives no panel, type -1 and no files.
        assertNull(template.getCustomizerPanel());
        assertTrue(template.canClose());
        assertEquals(-1, template.getProjectType());
        assertNull(template.getProjectFiles());

        // The package bank.model becomes the folders bank/model below the chosen folder.
        File bean = new File(tmp.getRoot(), "bank/model/Account.java");
        String code = Files.readString(bean.toPath());
        assertTrue(code.startsWith("package bank.model;\n"));
        assertTrue(code.contains("public class Account implements java.io.Serializable"));
        assertTrue(code.contains("public String getOwner()") && code.contains("public void setOwner(String owner)"));
        assertTrue(code.contains("public boolean isOpen()") && code.contains("private boolean open;"));
        assertTrue(compiles(bean));
    }

    @Test(timeout = 60000)
    public void cancelWritesNothing() {
        whenShown("JavaBean Wizard", dialog -> {
            // Points the folder at the empty temp folder, so any write would show up in the check
            // below.
            all(dialog.getContentPane(), JTextField.class).get(2).setText(tmp.getRoot().getPath());
            button(dialog.getContentPane(), JButton.class, "Cancel").doClick();
        });
        assertNull(new BeanGeneratorStub().getCustomizerPanel());
        // The folder is still empty, so Cancel wrote nothing.
        assertEquals(0, tmp.getRoot().list().length);
    }
}
