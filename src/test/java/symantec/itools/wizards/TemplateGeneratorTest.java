/*
 * Exercises the three JFC templates through their generator classes: the template name, the
 * project type, the files each returns and whether the generated sources compile. The
 * useSwing103PackageNames system property switches the generated imports between
 * com.sun.java.swing and javax.swing. The tests set it before getProjectFiles, and the After
 * method clears it so no test inherits another's setting. Files are written into a JUnit temporary
 * folder and compiled with WizardTestSupport's helper.
 */
package symantec.itools.wizards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static symantec.itools.wizards.WizardTestSupport.compiles;
import static symantec.itools.wizards.WizardTestSupport.write;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import symantec.itools.projecttemplates.TemplateFile;
import symantec.itools.wizards.JFCApplet.JFCAppletGenerator;
import symantec.itools.wizards.JFCFrame.JFCFrameGenerator;
import symantec.itools.wizards.JFCFrame.Win32JFCFrameGenerator;

/** The JFC applet, application and Win32 application templates as the IDE uses them. */
public class TemplateGeneratorTest {
    /**
     * Alphabetical order, which is the order the application template returns its images after the
     * two sources.
     */
    private static final String[] IMAGES = {"about", "copy", "cut", "new", "open", "paste", "save"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSetting() {
        System.clearProperty("useSwing103PackageNames");
    }

    @Test
    public void appletTakesSwing103NamesOnlyWhenTheSettingAsks() throws Exception {
        JFCAppletGenerator applet = new JFCAppletGenerator();
        assertEquals("JFC Applet", applet.getTemplateName());
        assertEquals(2, applet.getProjectType());

        // Read when getProjectFiles runs, so the same generator object gives different contents
        // after the property changes.
        System.setProperty("useSwing103PackageNames", "true");
        TemplateFile[] files = applet.getProjectFiles();
        assertEquals(1, files.length);
        assertEquals("JApplet1.java", files[0].getPath());
        assertTrue(files[0].isInvokeEditor());
        assertTrue(new String(files[0].getContents()).contains("import com.sun.java.swing.*;"));

        System.setProperty("useSwing103PackageNames", "false");
        byte[] jfc11 = applet.getProjectFiles()[0].getContents();
        assertTrue(new String(jfc11).contains("import javax.swing.*;"));
        // Only the javax.swing version is compiled against the test class path.
        assertTrue(compiles(write(tmp.getRoot(), "JApplet1.java", jfc11)));
    }

    @Test
    public void applicationGivesItsSourcesAndAllSevenImages() throws Exception {
        JFCFrameGenerator frame = new JFCFrameGenerator();
        assertEquals(1, frame.getProjectType());
        TemplateFile[] files = frame.getProjectFiles();

        List<String> expected = new ArrayList<>(List.of("JFrame1.java", "JAboutDialog.java"));
        for (String image : IMAGES) {
            // Expected paths use backslashes, and write turns them into the local separator before
            // saving.
            expected.add("images\\" + image + ".gif");
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            paths.add(files[i].getPath());
            // Only the first file, JFrame1.java, is marked to open in the editor.
            assertEquals(files[i].getPath(), i == 0, files[i].isInvokeEditor());
            write(tmp.getRoot(), files[i].getPath(), files[i].getContents());
        }
        assertEquals(expected, paths);
        for (int i = 0; i < IMAGES.length; i++) {
            try (InputStream in = getClass().getResourceAsStream("jfcframe11/images/" + IMAGES[i] + ".gif")) {
                // Compares each image byte for byte with the resource under jfcframe11/images.
                // files[i + 2] skips the two sources.
                assertArrayEquals(in.readAllBytes(), files[i + 2].getContents());
            }
        }
        assertTrue(compiles(new File(tmp.getRoot(), "JFrame1.java"), new File(tmp.getRoot(), "JAboutDialog.java")));
    }

    @Test
    public void win32ApplicationHasItsOwnTypeAndTexts() {
        System.setProperty("useSwing103PackageNames", "true");
        Win32JFCFrameGenerator frame = new Win32JFCFrameGenerator();
        assertEquals(8, frame.getProjectType());
        assertEquals("Win32 JFC Application", frame.getTitle());
        assertEquals("Creates a simple Win32 JFC Frame Application.", frame.getTemplateDescription());
        TemplateFile[] files = frame.getProjectFiles();
        // Expects nine files, and with the property true the second file must carry the
        // com.sun.java.swing import.
        assertEquals(9, files.length);
        assertTrue(new String(files[1].getContents()).contains("import com.sun.java.swing.*;"));
    }

    @Test(timeout = 10000)
    public void emptyResourceGivesNoBytes() {
        // An anonymous subclass reaches getResourceFile, and an empty resource must give a
        // zero-length array. The timeout fails the test if the read does not finish within ten
        // seconds.
        assertEquals(0, new TemplateGenerator() { }.getResourceFile("empty.txt").length);
    }
}
