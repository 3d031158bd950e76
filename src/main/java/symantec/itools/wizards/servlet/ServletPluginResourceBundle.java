/*
 * Supplies the servlet wizard plug-in's menu labels and title as key and string pairs, such as
 * menu_insert and title.
 */
package symantec.itools.wizards.servlet;

import java.util.ListResourceBundle;

public class ServletPluginResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		//
		// Menu entries
		//
		{ "menu_insert",			"&Insert" },
		{ "menu_item_servlet",		"S&ervlet..."},

		//
		// Title
		//
		{ "title",					"Servlet" },
        { "", "" }
	};
}
