/*
 * Configures a Win32 variant of the frame application template with the same source files, editor
 * file and seven images as JFCFrameGenerator, but with its own type code and the win32_ prefixed
 * strings from the shared JFCFrameResourceBundle.
 */
package symantec.itools.wizards.jfcframe11;

import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

public class Win32JFCFrameGenerator	extends TemplateGenerator
{
    public Win32JFCFrameGenerator()
    {
    	nProjectType = 8;

    	title	= resourceBundle.getString( "win32_title" );
    	name	= resourceBundle.getString( "win32_name" );
    	description = resourceBundle.getString( "win32_description" );

    	sourceFiles.addElement( "JFrame1.java" );
    	sourceFiles.addElement( "JAboutDialog.java" );
    	
    	invokeEditorFiles.addElement( "JFrame1.java" );

		resourceFiles.addElement( "images/about.gif" );
		resourceFiles.addElement( "images/copy.gif" );
		resourceFiles.addElement( "images/cut.gif" );
		resourceFiles.addElement( "images/new.gif" );
		resourceFiles.addElement( "images/open.gif" );
		resourceFiles.addElement( "images/paste.gif" );
		resourceFiles.addElement( "images/save.gif" );

   	}

	/**
	 * Shares its bundle class with JFCFrameGenerator; if a win32_ key is missing, getString throws
	 * MissingResourceException in the constructor.
	 */
	private static ResourceBundle	resourceBundle =
		ResourceBundle.getBundle( "symantec.itools.wizards.jfcframe11.JFCFrameResourceBundle" );
}
