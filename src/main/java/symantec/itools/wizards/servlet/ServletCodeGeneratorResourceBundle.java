/*
 * Holds, by key, the comment lines and short words placed into generated servlet source.
 * getContents returns the static array, so changing a value changes the text of every servlet
 * generated afterwards.
 */
package symantec.itools.wizards.servlet;

import java.util.ListResourceBundle;

public class ServletCodeGeneratorResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Comments and strings that ServletCodeGenerator writes into the servlet's source.
	 */
	static final Object[][] contents = {
		{ "to_do_code",			"TODO: add your own code here" },
		{ "output",				"Output" },
		{ "to_do_html",			"TODO: add the page's HTML here" },
		{ "get_init_params",	"Read the init parameters" },
		{ "init_params",		"Init parameters" },
		{ "prop_accessors",		"Accessors for the init parameters" },
		{ "get_req_params",		"Read the request parameters" },
		{ "information",		"information" },
        { "", "" }
	};
}
