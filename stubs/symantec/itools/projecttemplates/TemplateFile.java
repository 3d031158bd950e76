// Stand-in for the IDE's API: one file that a template hands to the New Project step.
package symantec.itools.projecttemplates;

import java.nio.charset.Charset;

public class TemplateFile {
    private final String path;
    private final byte[] contents;
    private final boolean invokeEditor;

    public TemplateFile(String path, String contents, boolean invokeEditor) {
        this(path, contents.getBytes(Charset.defaultCharset()), invokeEditor);
    }

    public TemplateFile(String path, byte[] contents, boolean invokeEditor) {
        this.path = path;
        this.contents = contents;
        this.invokeEditor = invokeEditor;
    }

    /** The path inside the project, with backslashes between folders. */
    public String getPath() {
        return path;
    }

    public byte[] getContents() {
        return contents;
    }

    public boolean isInvokeEditor() {
        return invokeEditor;
    }
}
