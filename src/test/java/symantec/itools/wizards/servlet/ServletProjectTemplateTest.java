/*
 * Drives ServletProjectTemplate the way a user would, through the Swing components of its
 * ServletWizard found by WizardTestSupport.all and button. It then checks what the template
 * reports through canClose, getProjectType and getProjectFiles. The wizard's welcome-page choice
 * persists between templates through the file named by the attributes.file property. Each test
 * points that property into its own temporary folder.
 */
package symantec.itools.wizards.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static symantec.itools.wizards.WizardTestSupport.all;
import static symantec.itools.wizards.WizardTestSupport.button;
import static symantec.itools.wizards.WizardTestSupport.compiles;
import static symantec.itools.wizards.WizardTestSupport.write;

import java.io.File;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import symantec.itools.projecttemplates.TemplateFile;

/** The servlet template with its own wizard, filled in and closed as a user would. */
public class ServletProjectTemplateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void attributesInATemporaryFile() {
        System.setProperty("attributes.file", new File(tmp.getRoot(), "attributes.ser").getPath());
    }

    @After
    public void clearSetting() {
        // Clearing the property keeps later tests in the same JVM from using a folder that has
        // already been deleted.
        System.clearProperty("attributes.file");
    }

    @Test
    public void finishedWizardWritesTheServletAtItsPackagePath() throws Exception {
        ServletProjectTemplate template = new ServletProjectTemplate();
        ServletWizard wizard = (ServletWizard) template.getCustomizerPanel();
        List<JTextField> fields = all(wizard, JTextField.class);
        // This relies on the order all() returns: the first text field takes the class name and
        // the second the package.
        fields.get(0).setText("Hello");
        fields.get(1).setText("web.app");
        button(wizard, JCheckBox.class, "doPost").setSelected(true);
        // Add creates row 0. The test fills its name, type and method columns and leaves the
        // default column unset.
        button(wizard, JButton.class, "Add").doClick();
        JTable table = all(wizard, JTable.class).get(0);
        table.setValueAt("port", 0, 0);
        table.setValueAt("int", 0, 1);
        table.setValueAt("init", 0, 3);
        button(wizard, JButton.class, "Finish").doClick();

        assertTrue(template.canClose());
        assertEquals(12, template.getProjectType());
        TemplateFile[] files = template.getProjectFiles();
        assertEquals(1, files.length);
        // The package web.app becomes nested folders joined by the platform separator, with the
        // class name as the file name.
        assertEquals("web" + File.separator + "app" + File.separator + "Hello.java", files[0].getPath());
        assertTrue(files[0].isInvokeEditor());
        String code = new String(files[0].getContents());
        assertTrue(code.startsWith("package web.app;"));
        assertTrue(code.contains("public class Hello extends HttpServlet"));
        assertTrue(code.contains("public void doGet(") && code.contains("public void doPost("));
        assertTrue(code.contains("port = Integer.parseInt(getInitParameter(\"port\"));"));
        // The file goes to its package path under the temporary folder, and the new folders are
        // created by write.
        assertTrue(compiles(write(tmp.getRoot(), files[0].getPath(), files[0].getContents())));
    }

    @Test
    public void cancelOrAnEmptyNameMakesNoProjectAndKeepsTheWelcomePage() {
        ServletProjectTemplate template = new ServletProjectTemplate();
        ServletWizard wizard = (ServletWizard) template.getCustomizerPanel();
        button(wizard, JCheckBox.class, "Show this page next time").setSelected(false);
        // A name of only a space counts as empty, so Finish does not complete the wizard.
        all(wizard, JTextField.class).get(0).setText(" ");
        button(wizard, JButton.class, "Finish").doClick();
        assertFalse(wizard.getFinish());

        button(wizard, JButton.class, "Cancel").doClick();
        assertTrue(template.canClose());
        // After Cancel the template can close but reports type -1 and makes no project.
        assertEquals(-1, template.getProjectType());
        // Neither the failed Finish nor Cancel stored the cleared checkbox, so a new template
        // still shows the welcome page.
        assertTrue(((ServletWizard) new ServletProjectTemplate().getCustomizerPanel()).getShowWelcome());
    }

    @Test
    public void welcomePageTurnedOffStaysOffForTheNextTemplate() {
        ServletProjectTemplate template = new ServletProjectTemplate();
        ServletWizard wizard = (ServletWizard) template.getCustomizerPanel();
        button(wizard, JCheckBox.class, "Show this page next time").setSelected(false);
        button(wizard, JButton.class, "Finish").doClick();
        assertTrue(template.canClose());

        // The next template reads the setting saved by Finish from the same attributes file. It
        // then has no welcome checkbox at all.
        ServletWizard next = (ServletWizard) new ServletProjectTemplate().getCustomizerPanel();
        assertFalse(next.getShowWelcome());
        assertTrue(all(next, JCheckBox.class).stream().noneMatch(b -> b.getText().equals("Show this page next time")));
    }
}
