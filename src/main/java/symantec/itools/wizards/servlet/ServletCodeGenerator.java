package symantec.itools.wizards.servlet;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

// This class creates the java code template for a Java servlet project

class ServletCodeGenerator
    implements ServletOptions
{

    private Hashtable options;
    private static ResourceBundle resourceBundle;

    /**
     * If getBundle fails, for example with MissingResourceException, the bundle class is
     * instantiated directly, so resourceBundle is not left null for the getString calls below.
     */
    static
    {
	try
	{
	    resourceBundle = ResourceBundle.getBundle("symantec.itools.wizards.servlet.ServletCodeGeneratorResourceBundle");
	} catch (Exception e)
	{
	    resourceBundle = new ServletCodeGeneratorResourceBundle();
	}
    }

    // This method generates the generic HTML output for the
    // HttpServlet.service(), doGet(), doPost(), doPut(), doDelete()
    // methods

    private String generateHtmlCode(String name, Vector params)
    {
	// The generated code builds out over a variable named resp, so this fits only methods whose
	// response parameter has that name; when params is null, no request-parameter reading is
	// emitted.
	StringBuffer sb = new StringBuffer();
	sb.append("\t\tresp.setContentType(\"text/html\");\n");
	sb.append("\t\tPrintWriter out = new PrintWriter(resp.getOutputStream());\n\n");

	if (params != null)
	    sb.append(generateReqParamCode(params));

	sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
	sb.append("\t\tout.println(\"<HTML>\");\n");
	sb.append("\t\tout.println(\"<HEAD><TITLE>" + name + " " + resourceBundle.getString("output") + "</TITLE></HEAD>\");\n");
	sb.append("\t\tout.println(\"<BODY>\");\n\n");
	sb.append("\t\t// " + resourceBundle.getString("to_do_html") + "\n\n");
	sb.append("\t\tout.println(\"</BODY>\");\n");
	sb.append("\t\tout.println(\"</HTML>\");\n");
	sb.append("\t\tout.close();\n");

	return sb.toString();
    }

    // This method generates the code for retrieving the init parameters

    private String generateInitParamCode(Vector params, boolean extended)
    {
	// Each parameter Vector holds the name at index 0 and the type at index 1. The extended flag
	// prefixes calls with config.; generateTemplateCode passes it for custom servlets, because the
	// Servlet interface has no getInitParameter of its own and the value is read from the init
	// argument instead.
	StringBuffer sb = new StringBuffer("\t\t// " + resourceBundle.getString("get_init_params") + "\n");
	boolean tryBlock = false;

	for (int i = 0; i < params.size(); i++)
	{
	    Vector param = (Vector) params.elementAt(i);
	    String name = (String) param.elementAt(0);
	    String type = (String) param.elementAt(1);

	    // Boolean.valueOf never throws and String needs no conversion, so only the numeric types
	    // need the NumberFormatException guard.
	    if (!type.equals("String") && !type.equals("boolean"))
		tryBlock = true;

	    sb.append("\t\tif (" +
		(extended ? "config." : "") +
		"getInitParameter(\"" + name + "\") != null) {\n");

	    // The trailing tab after try { adds one indent to the next line, which already starts with
	    // three tabs. For name port and type int the output is if (getInitParameter("port") !=
	    // null) {, then try {, then port = Integer.parseInt(getInitParameter("port")); at four
	    // tabs, then } catch (NumberFormatException e) { }, then }.
	    if (tryBlock)
		sb.append("\t\t\ttry {\n\t");

	    String src = (extended ? "config." : "") +
		"getInitParameter(\"" + name + "\")";
	    sb.append("\t\t\t" + name + " = " + generateTypeConversion(type, src));

	    if (tryBlock)
		sb.append("\t\t\t} catch (NumberFormatException e) { }\n");

	    sb.append("\t\t}\n");
	}

	sb.append("\n");
	return sb.toString();
    }

    // This method generates the field declarations for the init parameter
    // variables

    private String generateInitParamFields(Vector params)
    {
	// Index 2 gives the initializer; a null or empty value leaves the field without one, so the
	// field starts at the Java default.
	StringBuffer sb = new StringBuffer("\t// " + resourceBundle.getString("init_params") + "\n");

	for (int i = 0; i < params.size(); i++)
	{
	    Vector param = (Vector) params.elementAt(i);
	    String name = (String) param.elementAt(0);
	    String type = (String) param.elementAt(1);
	    String value = (String) param.elementAt(2);

	    sb.append("\t" + type + " " + name);

	    if (value != null && value.length() > 0)
	    {
		sb.append(" = ");

		// Strings are escaped and quoted, and floats get a cast because a literal such as 1.5 is a
		// double in Java; any other value is copied verbatim. For example, float ratio with value
		// 1.5 gives float ratio = (float) 1.5;.
		if (type.equals("String"))
		    sb.append("\"" + escape(value) + "\"");
		else
		if (type.equals("float"))
		    sb.append("(float) " + value);
		else
		    sb.append(value);
	    }

	    sb.append(";\n");
	}

	sb.append("\n");
	return sb.toString();
    }

    // This method escapes backslashes and double quotes for a Java string
    // literal

    private static String escape(String text)
    {
	// Backslashes are doubled before quotes are escaped; in the other order, the backslash added
	// before each quote would be doubled as well. For example, a"b\c becomes a\"b\\c.
	return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    // This method generates the getter and setter methods for each of the
    // init parameter variables

    private String generateInitProperties(Vector params)
    {
	StringBuffer sb = new StringBuffer("\t// " + resourceBundle.getString("prop_accessors") + "\n");

	for (int i = 0; i < params.size(); i++)
	{
	    Vector param = (Vector) params.elementAt(i);
	    String name = (String) param.elementAt(0);
	    String type = (String) param.elementAt(1);
	    // Only the first letter is capitalized to form the accessor suffix, and an empty name
	    // makes charAt(0) throw StringIndexOutOfBoundsException. For boolean debug this gives
	    // isDebug and setDebug; for int port it gives getPort and setPort.
	    StringBuffer pname = new StringBuffer(name);
	    pname.setCharAt(0, Character.toUpperCase(pname.charAt(0)));

	    sb.append("\tpublic " + type +
		(type.equals("boolean") ? " is" : " get") + pname.toString() + "()\n");
	    sb.append("\t{\n\t\treturn this." + name + ";\n\t}\n\n");

	    sb.append("\tpublic void set" + pname.toString() + "(" + type + " " + name + ")\n");
	    sb.append("\t{\n\t\tthis." + name + " = " + name + ";\n\t}\n\n");
	}

	return sb.toString();
    }

    // This method generates the code for retrieving the request parameters

    private String generateReqParamCode(Vector params)
    {
	// Unlike init parameters, each request parameter becomes a local variable that is always given
	// an initializer, so it is definitely assigned even when the request lacks the parameter.
	StringBuffer sb = new StringBuffer("\t\t// " + resourceBundle.getString("get_req_params") + "\n");
	boolean tryBlock = false;

	for (int i = 0; i < params.size(); i++)
	{
	    Vector param = (Vector) params.elementAt(i);
	    String name = (String) param.elementAt(0);
	    String type = (String) param.elementAt(1);
	    String value = (String) param.elementAt(2);

	    if (!type.equals("String") && !type.equals("boolean"))
		tryBlock = true;

	    sb.append("\t\t" + type + " " + name);

	    if (value != null && value.length() > 0)
	    {
		sb.append(" = ");

		if (type.equals("String"))
		    sb.append("\"" + escape(value) + "\"");
		else
		if (type.equals("float"))
		    sb.append("(float) " + value);
		else
		    sb.append(value);
	    } else
	    {
		// Without a default, a String starts empty, a boolean starts false and any other type
		// starts at 0, which also compiles for short, long, float and double because 0 is a
		// constant int.
		sb.append(" = ");

		if (type.equals("String"))
		    sb.append("\"\"");
		else if (type.equals("boolean"))
		    sb.append("false");
		else
		    sb.append("0");
	    }

	    sb.append(";\n");

	    sb.append("\t\tif (req.getParameterValues(\"" + name + "\") != null) {\n");

	    if (tryBlock)
		sb.append("\t\t\ttry {\n\t");

	    // Only the first of possibly several values is converted; the null check above keeps the
	    // [0] index from running when the request lacks the parameter, since getParameterValues
	    // then returns null.
	    String src = "req.getParameterValues(\"" + name + "\")[0]";
	    sb.append("\t\t\t" + name + " = " + generateTypeConversion(type, src));

	    if (tryBlock)
		sb.append("\t\t\t} catch (NumberFormatException e) { }\n");

	    sb.append("\t\t}\n");
	}

	sb.append("\n");
	return sb.toString();
    }

    // This method coordinates the code generation

    String generateTemplateCode(Hashtable options)
    {
	StringBuffer sb = new StringBuffer();
	this.options = options;

	// Fetch the servlet specs

	String name = (String) options.get("NAME");
	String pkg = (String) options.get("PACKAGE");
	String desc = (String) options.get("DESCRIPTION");
	// Every Boolean option must be present, because a missing key casts to null and booleanValue
	// then throws NullPointerException. METHODS flags init, destroy, service, doGet, doPost, doPut
	// and doDelete at indexes 0 to 6, as the checks below read it.
	boolean httpServlet = ((Boolean) options.get("HTTP_SERVLET")).booleanValue();
	boolean genericServlet = ((Boolean) options.get("GENERIC_SERVLET")).booleanValue();
	boolean customServlet = ((Boolean) options.get("CUSTOM_SERVLET")).booleanValue();
	boolean singleThreadModel = ((Boolean) options.get("SINGLETHREADMODEL")).booleanValue();
	boolean generateHtml = ((Boolean) options.get("GENERATE_HTML")).booleanValue();
	boolean[] methods = (boolean[]) options.get("METHODS");
	boolean initProperties = ((Boolean) options.get("INIT_PROPERTIES")).booleanValue();

	Vector iParams = null;
	Vector sParams = null;
	Vector gParams = null;
	Vector pParams = null;
	Vector tParams = null;
	Vector dParams = null;
	// PARAMETERS must not be null; an empty Vector skips the sorting.
	Vector params = (Vector) options.get("PARAMETERS");

	// Separate the init parameters from the request parameters

	if (params.size() > 0)
	{
	    for (int i = 0; i < params.size(); i++)
	    {
		Vector param = (Vector) params.elementAt(i);
		// Index 3 names the method that reads the parameter. Each list is created on first use, so
		// a list that is still null later means that method has no parameters, and a name other
		// than the six below is dropped.
		String sMethod = (String) param.elementAt(3);

		if (sMethod.equals("init"))
		{
		    if (iParams == null)
			iParams = new Vector();

		    iParams.addElement(param);
		}
		else
		if (sMethod.equals("service"))
		{
		    if (sParams == null)
			sParams = new Vector();

		    sParams.addElement(param);
		}
		else
		if (sMethod.equals("doGet"))
		{
		    if (gParams == null)
			gParams = new Vector();

		    gParams.addElement(param);
		}
		else
		if (sMethod.equals("doPost"))
		{
		    if (pParams == null)
			pParams = new Vector();

		    pParams.addElement(param);
		}
		else
		if (sMethod.equals("doPut"))
		{
		    if (tParams == null)
			tParams = new Vector();

		    tParams.addElement(param);
		}
		else
		if (sMethod.equals("doDelete"))
		{
		    if (dParams == null)
			dParams = new Vector();

		    dParams.addElement(param);
		}
	    }
	}

	// Generate the package

	if (pkg.length() > 0)
	    sb.append("package " + pkg + ";\n\n");

	// Generate the import statements

	sb.append("import java.io.*;\nimport javax.servlet.*;\n");

	if (httpServlet)
	    sb.append("import javax.servlet.http.*;\n");

	sb.append("\n");

	// Generate the class declaration

      sb.append("public class " + name);

	// Without SingleThreadModel, the class extends HttpServlet or GenericServlet or, for a custom
	// servlet, implements Servlet directly; with it, SingleThreadModel is added to the implements
	// list.
	if (!singleThreadModel)
	{
	    if (httpServlet)
		sb.append(" extends HttpServlet\n");

	    if (genericServlet)
		sb.append(" extends GenericServlet\n");

	    if (customServlet)
		sb.append(" implements Servlet\n");
	} else
	{
	    if (httpServlet)
		sb.append(" extends HttpServlet\nimplements SingleThreadModel\n");

	    if (genericServlet)
		sb.append(" extends GenericServlet\nimplements SingleThreadModel\n");

	    if (customServlet)
		sb.append(" implements Servlet, SingleThreadModel\n");
	}

	sb.append("{\n");

	// Generate the "init" method, if specified

	if (methods[0] || customServlet || iParams != null)
	{
	    // init is emitted when chosen, for any custom servlet, which must implement each Servlet
	    // method itself, or when init parameters exist, since their reading code goes here.
	    sb.append("\tpublic void init(ServletConfig config) throws ServletException\n");
	    sb.append("\t{\n");

	    // A custom servlet keeps config in the servletConfig field declared at the end of the
	    // class; a subclass passes it to super.init so the inherited getInitParameter calls work.
	    if (customServlet)
		sb.append("\t\tservletConfig = config;\n\n");
	    else
		sb.append("\t\tsuper.init(config);\n\n");

	    if (iParams != null)
		sb.append(generateInitParamCode(iParams, customServlet));

	    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
	    sb.append("\t}\n\n");
	}

	// Generate the "destroy" method, if specified

	if (methods[1] || customServlet)
	{
	    sb.append("\tpublic void destroy()\n");
	    sb.append("\t{\n");
	    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");

	    if (!customServlet)
		sb.append("\t\tsuper.destroy();\n");

	    sb.append("\t}\n\n");
	}

	// Generate the "getServletInfo" method to return the description

	if (desc.length() > 0 || customServlet)
	{
	    sb.append("\tpublic String getServletInfo()\n");
	    sb.append("\t{\n");

	    // Only a custom servlet reaches this point with an empty description, and it returns the
	    // class name plus the localized information word; a given description is escaped into the
	    // literal.
	    if (desc.length() == 0)
		sb.append("\t\treturn \"" + name + " " + resourceBundle.getString("information") + "\";\n");
	    else
		sb.append("\t\treturn \"" + escape(desc) + "\";\n");

	    sb.append("\t}\n\n");
	}

	// Generate the "service" method, if specified

	if (methods[2] || customServlet || sParams != null)
	{
	    // Generic and custom servlets get the protocol-independent signature, with the response
	    // named res, and receive only request-parameter code, never the HTML body.
	    if (genericServlet || customServlet)
	    {
		sb.append("\tpublic void service(ServletRequest req, ServletResponse res)\n");
		sb.append("\tthrows ServletException, IOException\n");
		sb.append("\t{\n");

		if (sParams != null)
		    sb.append(generateReqParamCode(sParams));

		sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
		sb.append("\t}\n\n");
	    }
	    else
	    {
		sb.append("\tpublic void service(HttpServletRequest req, HttpServletResponse resp)\n");
		sb.append("\tthrows ServletException, IOException\n");
		sb.append("\t{\n");

		if (generateHtml)
		    sb.append(generateHtmlCode(name, sParams));
		else
		{
		    if (sParams != null)
			sb.append(generateReqParamCode(sParams));

		    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
		}

		sb.append("\t}\n\n");
	    }
	}

	// doGet, doPost, doPut and doDelete exist only on HttpServlet, so parameters sorted to them
	// are ignored for other servlet kinds; each method is emitted when its flag is set or when it
	// has parameters.
	if (httpServlet)
	{

	    // Generate the "doGet" method, if specified

	    if (methods[3] || gParams != null)
	    {
		sb.append("\tpublic void doGet(HttpServletRequest req, HttpServletResponse resp)\n");
		sb.append("\tthrows ServletException, IOException\n");
		sb.append("\t{\n");

		if (generateHtml)
		    sb.append(generateHtmlCode(name, gParams));
		else
		{
		    if (gParams != null)
			sb.append(generateReqParamCode(gParams));

		    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
		}

		sb.append("\t}\n\n");
	    }

	    // Generate the "doPost" method, if specified

	    if (methods[4] || pParams != null)
	    {
		sb.append("\tpublic void doPost(HttpServletRequest req, HttpServletResponse resp)\n");
		sb.append("\tthrows ServletException, IOException\n");
		sb.append("\t{\n");

		if (generateHtml)
		    sb.append(generateHtmlCode(name, pParams));
		else
		{
		    if (pParams != null)
			sb.append(generateReqParamCode(pParams));

		    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
		}

		sb.append("\t}\n\n");
	    }

	    // Generate the "doPut" method, if specified

	    if (methods[5] || tParams != null)
	    {
		sb.append("\tpublic void doPut(HttpServletRequest req, HttpServletResponse resp)\n");
		sb.append("\tthrows ServletException, IOException\n");
		sb.append("\t{\n");

		if (generateHtml)
		    sb.append(generateHtmlCode(name, tParams));
		else
		{
		    if (tParams != null)
			sb.append(generateReqParamCode(tParams));

		    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + " \n\n");
		}

		sb.append("\t}\n\n");
	    }

	    // Generate the "doDelete" method, if specified

	    if (methods[6] || dParams != null)
	    {
		sb.append("\tpublic void doDelete(HttpServletRequest req, HttpServletResponse resp)\n");
		sb.append("\tthrows ServletException, IOException\n");
		sb.append("\t{\n");

		if (generateHtml)
		    sb.append(generateHtmlCode(name, dParams));
		else
		{
		    if (dParams != null)
			sb.append(generateReqParamCode(dParams));

		    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
		}

		sb.append("\t}\n\n");
	    }
	}

	// Generate the "getServletConfig" method, if this is a custom servlet

	if (customServlet)
	{
	    sb.append("\tpublic ServletConfig getServletConfig()\n");
	    sb.append("\t{\n");

	    sb.append("\t\t// " + resourceBundle.getString("to_do_code") + "\n\n");
	    sb.append("\t\treturn servletConfig;\n");

	    sb.append("\t}\n\n");
	}

	// Generate the getter and setter methods, if desired
  
	if (initProperties && iParams != null)
	    sb.append(generateInitProperties(iParams));

	// Generate the field declarations

	if (iParams != null)
	    sb.append(generateInitParamFields(iParams));

	if (customServlet)
	    sb.append("\tServletConfig servletConfig;\n\n");

	sb.append("}");
	return sb.toString();
    }

    // This method makes the conversion between a string and another type

    private String generateTypeConversion(String type, String src)
    {
	// Returns the right-hand side of an assignment ending in ;\n. For example, type int with src
	// getInitParameter("port") gives Integer.parseInt(getInitParameter("port"));, while float and
	// double go through valueOf and then floatValue or doubleValue.
	String value = "";

	if (type.equals("String"))
	    value += src + ";";
	else
	if (type.equals("boolean"))
	    value += "Boolean.valueOf(" + src + ").booleanValue();";
	else
	if (type.equals("int"))
	    value += "Integer.parseInt(" + src + ");";
	else
	if (type.equals("short"))
	    value += "Short.parseShort(" + src + ");";
	else
	if (type.equals("long"))
	    value += "Long.parseLong(" + src + ");";
	else
	if (type.equals("float"))
	    value += "Float.valueOf(" + src + ").floatValue();";
	else
	if (type.equals("double"))
	    value += "Double.valueOf(" + src + ").doubleValue();";

	return value + "\n";
    }
}
