/*
 * Checks the servlet source that ServletCodeGenerator.generateTemplateCode returns for a Hashtable
 * of wizard choices. options() builds that table, generate() hands it to a fresh generator, and
 * methods() builds the seven-slot method flag array. Most tests look for exact text in the
 * returned code. Several also write the code into the temporary folder and require
 * WizardTestSupport.compiles to accept it.
 */
package symantec.itools.wizards.servlet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static symantec.itools.wizards.WizardTestSupport.compiles;
import static symantec.itools.wizards.WizardTestSupport.write;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules by which ServletCodeGenerator turns the wizard's choices into a servlet. */
public class ServletCodeGeneratorTest {
    /**
     * The order matters: the first test picks KINDS[i / 2], so its headers come in pairs in this
     * order.
     */
    private static final String[] KINDS = {"HTTP_SERVLET", "GENERIC_SERVLET", "CUSTOM_SERVLET"};

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so generated sources
     * never mix across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String generate(String name, String kind, boolean singleThread, boolean html,
                                   boolean[] methods, String[]... parameters) {
        return new ServletCodeGenerator().generateTemplateCode(options(name, kind, singleThread, html, methods, parameters));
    }

    /** Options for a servlet of one kind; each parameter is name, type, default and method. */
    private static Hashtable options(String name, String kind, boolean singleThread, boolean html,
                                     boolean[] methods, String[]... parameters) {
        Hashtable options = new Hashtable();
        options.put("NAME", name);
        options.put("PACKAGE", "");
        options.put("DESCRIPTION", "");
        // Each kind key gets a Boolean, and only the key equal to kind is true. A kind outside
        // KINDS leaves all three false.
        for (String k : KINDS) {
            options.put(k, k.equals(kind));
        }
        options.put("SINGLETHREADMODEL", singleThread);
        options.put("GENERATE_HTML", html);
        options.put("INIT_PROPERTIES", true);
        options.put("METHODS", methods);
        // Each parameter becomes a Vector of its four strings in the order given. PARAMETERS is a
        // Vector of those rows. List.of throws on a null element.
        Vector rows = new Vector();
        for (String[] p : parameters) {
            rows.addElement(new Vector(List.of(p)));
        }
        options.put("PARAMETERS", rows);
        return options;
    }

    private static boolean[] methods(int... chosen) {
        // Each chosen index sets its slot and repeats are harmless. An index outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException.
        boolean[] m = new boolean[7];
        for (int i : chosen) {
            m[i] = true;
        }
        return m;
    }

    @Test
    public void eachKindWithAndWithoutSingleThreadModelCompiles() throws Exception {
        // Entry i is the expected header for kind i / 2, with SingleThreadModel when i is odd. For
        // example, i = 3 gives GENERIC_SERVLET implementing SingleThreadModel.
        String[] headers = {" extends HttpServlet\n{", " extends HttpServlet\nimplements SingleThreadModel\n{",
            " extends GenericServlet\n{", " extends GenericServlet\nimplements SingleThreadModel\n{",
            " implements Servlet\n{", " implements Servlet, SingleThreadModel\n{"};
        List<File> sources = new ArrayList<>();
        for (int i = 0; i < headers.length; i++) {
            // The names S0 to S5 keep the six classes distinct, so all of them can compile
            // together in one batch.
            String code = generate("S" + i, KINDS[i / 2], i % 2 == 1, false, methods(2, 3));
            assertTrue(code, code.contains("public class S" + i + headers[i]));
            // The same method flags give doGet only to the HTTP kind, i = 0 and 1.
            assertTrue(code.contains("public void doGet(") == (i < 2));
            sources.add(write(tmp.getRoot(), "S" + i + ".java", code.getBytes()));
        }
        assertTrue(compiles(sources.toArray(new File[0])));
    }

    @Test
    public void plainServletReadsInitParametersThroughItsConfig() throws Exception {
        // A plain Servlet keeps its config and reads the parameter through it. The HTTP version
        // calls super.init and skips the assignment when the parameter is absent.
        String custom = generate("Plain", "CUSTOM_SERVLET", false, false, methods(), new String[] {"port", "int", "80", "init"});
        assertTrue(custom.contains("servletConfig = config;"));
        assertTrue(custom.contains("port = Integer.parseInt(config.getInitParameter(\"port\"));"));
        assertTrue(custom.contains("int port = 80;") && custom.contains("public int getPort()"));
        assertTrue(compiles(write(tmp.getRoot(), "Plain.java", custom.getBytes())));

        String http = generate("Http", "HTTP_SERVLET", false, false, methods(), new String[] {"port", "int", "80", "init"});
        assertTrue(http.contains("super.init(config);") && http.contains("if (getInitParameter(\"port\") != null)"));
    }

    @Test
    public void onlyNumberConversionsAreWrappedInTry() {
        String code = generate("Conv", "HTTP_SERVLET", false, false, methods(),
            new String[] {"s", "String", "", "doGet"}, new String[] {"b", "boolean", "", "doGet"},
            new String[] {"l", "long", "", "doPost"}, new String[] {"f", "float", "", "doPost"});
        // This assumes doGet comes before doPost in the output; a missing method makes indexOf
        // give -1 and substring throw.
        String doGet = code.substring(code.indexOf("doGet("), code.indexOf("doPost("));
        assertFalse(doGet.contains("try {"));
        assertTrue(doGet.contains("b = Boolean.valueOf(req.getParameterValues(\"b\")[0]).booleanValue();"));
        String doPost = code.substring(code.indexOf("doPost("));
        // Only the long parse sits in a try with an empty catch, so a malformed value leaves l at
        // its default. The boolean and float conversions are matched without one.
        assertTrue(doPost.contains("try {\n\t\t\t\tl = Long.parseLong(req.getParameterValues(\"l\")[0]);\n"
            + "\t\t\t} catch (NumberFormatException e) { }"));
        assertTrue(doPost.contains("f = Float.valueOf(req.getParameterValues(\"f\")[0]).floatValue();"));
    }

    @Test
    public void htmlOutputOnlyWhenAsked() {
        // With GENERATE_HTML the page title is built from the servlet name, here Page.
        String html = generate("Page", "HTTP_SERVLET", false, true, methods(3));
        assertTrue(html.contains("resp.setContentType(\"text/html\");"));
        assertTrue(html.contains("out.println(\"<HEAD><TITLE>Page Output</TITLE></HEAD>\");"));
        assertFalse(generate("Page", "HTTP_SERVLET", false, false, methods(3)).contains("setContentType"));
    }

    @Test
    public void requestParametersStartFromTheirDefaults() {
        // An empty default gives the type's zero value ("", false, 0); a non-empty one is used,
        // and quoted for String.
        String code = generate("Req", "GENERIC_SERVLET", false, false, methods(2),
            new String[] {"a", "String", "", "service"}, new String[] {"b", "boolean", "", "service"},
            new String[] {"c", "int", "", "service"}, new String[] {"d", "String", "x", "service"},
            new String[] {"e", "int", "5", "service"});
        for (String declaration : new String[] {"String a = \"\";", "boolean b = false;", "int c = 0;",
                                                "String d = \"x\";", "int e = 5;"}) {
            // Each declaration must appear at two-tab indentation and end its line.
            assertTrue(declaration, code.contains("\t\t" + declaration + "\n"));
        }
    }

    @Test
    public void quotesBackslashesAndDecimalFloatDefaultsCompile() throws Exception {
        // The compile check passes only if the float defaults become valid float expressions,
        // since Java will not assign a bare double literal such as 1.5 to a float.
        Hashtable options = options("Quoted", "HTTP_SERVLET", false, false, methods(0, 3),
            new String[] {"rate", "float", "1.5", "init"}, new String[] {"scale", "float", "2.25", "doGet"},
            new String[] {"dir", "String", "C:\\data \"old\"", "doGet"});
        // This replaces the empty description that options() put in the table.
        options.put("DESCRIPTION", "Says \"hi\" from C:\\data");
        String code = new ServletCodeGenerator().generateTemplateCode(options);
        // The description Says "hi" from C:\data must come out as a Java literal with its quotes
        // and backslash escaped.
        assertTrue(code, code.contains("return \"Says \\\"hi\\\" from C:\\\\data\";"));
        assertTrue(code, compiles(write(tmp.getRoot(), "Quoted.java", code.getBytes())));
    }
}
