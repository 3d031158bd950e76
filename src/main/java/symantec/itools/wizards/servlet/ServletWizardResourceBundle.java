/*
 * Supplies the servlet template's name, title and description, and every label ServletWizard
 * shows. welcome_text starts with <html>, so a JLabel renders it as HTML and the br tags break
 * lines. The param_ keys name the four parameter table columns, in the order that getChoices reads
 * them.
 */
package symantec.itools.wizards.servlet;

import java.util.ListResourceBundle;

public class ServletWizardResourceBundle extends ListResourceBundle
{
	/**
	 * ServletWizard calls getString for these keys while it initialises its fields, so removing a
	 * key makes construction throw MissingResourceException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The template's name, title and description, and the labels of ServletWizard.
	 */
	static final Object[][] contents = {
		{ "name",				"Servlet" },
		{ "title",				"Servlet Wizard" },
		{ "description",		"Creates a Java servlet from the choices made in a wizard." },

		{ "welcome_text",		"<html>This wizard makes the source of a Java servlet.<br><br>"
								+ "You choose its name, package and kind, the methods it overrides<br>"
								+ "and the init and request parameters that it reads.</html>" },
		{ "show_welcome",		"Show this page next time" },
		{ "servlet_name",		"Name:" },
		{ "package",			"Package:" },
		{ "servlet_description","Description:" },
		{ "kind",				"Kind:" },
		{ "single_thread",		"Implements SingleThreadModel" },
		{ "generate_html",		"Generates HTML output" },
		{ "init_properties",	"Accessors for the init parameters" },
		{ "methods",			"Methods:" },
		{ "parameters",			"Parameters:" },
		{ "param_name",			"Name" },
		{ "param_type",			"Type" },
		{ "param_default",		"Default" },
		{ "param_method",		"Method" },
		{ "add",				"Add" },
		{ "remove",				"Remove" },
		{ "back",				"< Back" },
		{ "next",				"Next >" },
		{ "finish",				"Finish" },
		{ "cancel",				"Cancel" },
		{ "name_needed",		"A servlet name is needed." },
        { "", "" }
	};
}
