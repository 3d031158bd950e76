package symantec.itools.wizards;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

/** Finds the components of a wizard as a user sees them, and compiles what a template wrote. */
public class WizardTestSupport {

    /** The components of a type below a container, in the order they were laid out. */
    public static <T> List<T> all(Container root, Class<T> type) {
        // Depth first, each parent before its children, so an index like get(0) follows the layout
        // order.
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    /**
     * Returns the first button whose text matches exactly. Otherwise it throws AssertionError, so
     * the test fails naming the text.
     */
    public static <T extends AbstractButton> T button(Container root, Class<T> type, String text) {
        for (T b : all(root, type)) {
            if (b.getText().equals(text)) {
                return b;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    /** Runs the action on the event thread once a dialog with the title shows: call before the dialog opens. */
    public static void whenShown(String title, Consumer<JDialog> action) {
        // Polls 200 times, 50 ms apart, about 10 seconds, then gives up silently. The action goes
        // through invokeLater because the test thread is blocked in the modal setVisible.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                        SwingUtilities.invokeLater(() -> action.accept((JDialog) w));
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread, so a dialog that never shows does not keep the VM alive.
        t.setDaemon(true);
        t.start();
    }

    /** Compiles the sources into a fresh folder with the test class path; true when javac accepts them. */
    public static boolean compiles(File... sources) throws Exception {
        // Each call gets a fresh output folder. The test class path lets sources use project
        // classes.
        List<String> args = new ArrayList<>(List.of("-d", Files.createTempDirectory("classes").toString(),
            "-cp", System.getProperty("java.class.path"), "-nowarn", "-Xlint:none"));
        for (File f : sources) {
            args.add(f.getPath());
        }
        // Null streams mean System.in, out and err. A result of 0 means javac succeeded.
        return ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) == 0;
    }

    public static File write(File dir, String path, byte[] contents) throws Exception {
        // Template paths use backslashes, like images\new.gif, so they are turned into the local
        // separator.
        File f = new File(dir, path.replace('\\', File.separatorChar));
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), contents);
        return f;
    }
}
