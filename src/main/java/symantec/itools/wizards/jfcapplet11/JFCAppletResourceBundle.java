/*
 * Provides the JFC 1.1 applet template's name, description and title as a list resource bundle
 * whose getContents returns the static array.
 */
package symantec.itools.wizards.jfcapplet11;

import java.util.ListResourceBundle;

public class JFCAppletResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys read by JFCAppletGenerator.
	 */
	static final Object[][] contents	=
	{
		{ "name",			"JFC 1.1 Applet" },
		{ "description",	"Creates a simple JFC 1.1 Applet." },
		{ "title",			"JFC 1.1 Applet" },
        { "", "" }
	};
}
