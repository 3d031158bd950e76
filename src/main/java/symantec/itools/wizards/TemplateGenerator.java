/*
 * Base panel for project templates. Subclass constructors fill the protected type code, strings
 * and file-name vectors. The host then calls getProjectFiles, which reads each listed name through
 * getResourcesOwnerClass using getSourceFile for text and getResourceFile for bytes. Read failures
 * are printed to System.err and produce empty contents rather than exceptions. The description
 * getters just return the strings the subclass set.
 */
package symantec.itools.wizards;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import symantec.itools.projecttemplates.ProjectTemplateDescriptionInterface;
import symantec.itools.projecttemplates.ProjectTemplateInterface;
import symantec.itools.projecttemplates.TemplateFile;

public abstract class TemplateGenerator extends Panel
   implements ProjectTemplateInterface, ProjectTemplateDescriptionInterface {
    static boolean bDebug = false;

    /**
     * Stays 0 unless a subclass constructor assigns it; getProjectType returns it unchanged.
     */
    protected int nProjectType;
    protected String title,name,description;
    
    /**
     * Holds String paths with forward slashes, relative to the owner class's package.
     */
    protected Vector sourceFiles = new Vector();
    protected Vector resourceFiles = new Vector();
    /**
     * Membership is tested with Vector.contains, so an entry must equal a sourceFiles or
     * resourceFiles string exactly to set autoInvoke.
     */
    protected Vector invokeEditorFiles = new Vector();

    public TemplateGenerator() {
    }

    public boolean canClose() { return  true; }

    /**
     * Needs a parent: with none, getParent() is null and setBounds throws NullPointerException. On
     * success it always returns 1.
     */
    public int execute()
    {
        setVisible(true);
        validate();
        repaint();
        setBounds(getParent().getBounds());
        return 1;
    }

    public Component getCustomizerPanel() { return  null; }

    /**
     * Fixed 483x322 content area plus insets; with 5-pixel insets on every side the result is
     * 493x332.
     */
    public Dimension getPreferredSize()
    {
        Insets i = getInsets();
        return  new Dimension(483 + i.left + i.right, 322 + i.top + i.bottom);
    }

    // Source files first, then resource files; paths use backslashes
    public TemplateFile[] getProjectFiles()
    {

        int sfLen = sourceFiles.size();
        int rfLen = resourceFiles.size();


        // One array covers both lists; e.g. the JFC frame template has 2 sources and 7 images,
        // giving 9 entries with sources at 0-1 and images at 2-8.
        TemplateFile[] files = new TemplateFile[sfLen + rfLen];
        for(int i = 0; i < sfLen; i++){
            String projectPath = (String)sourceFiles.elementAt(i);
            projectPath = projectPath.replace('/','\\');
            // The lookup uses the original forward-slash name, not projectPath, because resource
            // names are slash-separated.
            String fileContents = getSourceFile((String)sourceFiles.elementAt(i));
            boolean autoInvoke = invokeEditorFiles.contains(sourceFiles.elementAt(i));
            files[i] = new TemplateFile(projectPath, fileContents, autoInvoke);
            
        }
        for(int i = sfLen; i < sfLen + rfLen; i++){
            // i - sfLen maps back into resourceFiles; with sfLen 2, i=2 reads resource index 0.
            String projectPath = (String)resourceFiles.elementAt(i - sfLen);
            projectPath = projectPath.replace('/','\\');            
            byte[] fileContents = getResourceFile((String)resourceFiles.elementAt(i - sfLen));
            boolean autoInvoke = invokeEditorFiles.contains(resourceFiles.elementAt(i - sfLen));
            files[i] = new TemplateFile(projectPath, fileContents, autoInvoke);
        }
            
        return files;

    }

    public int getProjectType()
    {
        return nProjectType;
    }

    public byte[] getResourceFile(String fileName)
    {
        // Starting empty means a missing resource (a null stream, so the available() call throws)
        // still returns a zero-length array.
        byte[] bytes = new byte[0];
        try {
            InputStream in = getResourcesOwnerClass().getResourceAsStream(fileName);
            // available() only sizes the read buffer, to at least 8192 bytes; the loop keeps reading
            // until -1, so a stream that reports 0 at first still gets read.
            int iAvailable = Math.max(in.available(), 8192);
            byte[] buffer = new byte[iAvailable];
            int iBytesRead = 0;
            boolean bContinue = true;

            do {
                try {
                    iBytesRead = in.read(buffer, 0, iAvailable);
                } catch (IOException e) {
                System.err.println(e);
                bContinue = false;
                }
                if( iBytesRead != -1 && bContinue) {
                    // Each successful read allocates an array of the old length plus the bytes
                    // read, then copies the old data and the new chunk into it.
                    byte[] newBytes = new byte[bytes.length + iBytesRead];
                    System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
                    System.arraycopy(buffer, 0, newBytes, bytes.length, iBytesRead);
                    bytes = newBytes;
                }
            } while( iBytesRead != -1 && bContinue);

            in.close();
        } catch (Exception e) {
            System.err.println(e);
        }

        return bytes;
    }


    /**
     * By default, templates live beside the concrete subclass; the JFC generators override this.
     */
    protected Class getResourcesOwnerClass() {
        return getClass();
    }

    public String getSourceFile(String fileName)
    {    
        // Returned unchanged if opening or reading fails, so a missing template yields "".
        String contents = "";
        try {
            InputStream in = getResourcesOwnerClass().getResourceAsStream(fileName);
            // With no charset given, InputStreamReader decodes using the platform default
            // encoding.
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            int numChars = 8192;
            StringBuffer buffer = new StringBuffer(numChars);
            char[] charBuffer = new char[numChars];

            int iCharsRead = 0;
            boolean bContinue = true;
            do {
                try {
                    iCharsRead = br.read(charBuffer, 0, numChars);
                } catch (IOException e) {
                System.err.println(e);
                bContinue = false;
                }

                if( iCharsRead != -1 && bContinue){
                    // append(char[]) appends the whole array, so a short read is copied into an
                    // exact-size array first; reading 100 chars appends 100, not 8192 with stale
                    // data.
                    if( iCharsRead < numChars ) {
                        char[] charBufferShorter = new char[iCharsRead];
                        System.arraycopy(charBuffer, 0, charBufferShorter, 0, iCharsRead);
                        buffer.append(charBufferShorter);
                    } else {
                        buffer.append(charBuffer);
                    }
                }
            } while( iCharsRead != -1 && bContinue);

            br.close();
            contents = buffer.toString();
        } catch (Exception e) {
            System.err.println(e);
        }

    
        return contents;
    }

    public String getTemplateDescription() { return  description; }

    public String getTemplateName() { return  name; }

    public String getTitle() { return  title; }

    public void handlesOwnOkay() {}

    /**
     * After showing the panel, it hides the parent, which it casts to Frame; a non-Frame parent
     * throws ClassCastException.
     */
    public void show()
    {
        super.show();
        if (getParent() != null)
            ((Frame)getParent()).hide();
    }
}
