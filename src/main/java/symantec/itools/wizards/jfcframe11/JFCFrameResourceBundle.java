/*
 * Supplies English name, description and title strings for both JFC frame generators, looked up by
 * key: the plain set for JFCFrameGenerator and the win32_ prefixed set for Win32JFCFrameGenerator.
 */
package symantec.itools.wizards.jfcframe11;

import java.util.ListResourceBundle;

public class JFCFrameResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents	=
	{
		{ "name",			"JFC 1.1 Application" },
		{ "description",	"Creates a simple JFC 1.1 Frame Application." },
		{ "title",			"JFC 1.1 Application" },
		{ "win32_name",			"Win32 JFC 1.1 Application" },
		{ "win32_description",	"Creates a simple Win32 JFC 1.1 Frame Application." },
		{ "win32_title",			"Win32 JFC 1.1 Application" },
        { "", "" }
	};
}
