/*
 * Configures a frame application template for the inherited TemplateGenerator: a type code, a
 * localized title, name and description, two source files with one opened in the editor, and seven
 * image resources; main shows the wizard on its own.
 */
package symantec.itools.wizards.jfcframe11;

import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

public class JFCFrameGenerator	extends TemplateGenerator
{
    public JFCFrameGenerator()
    {
    	nProjectType = 1;

    	// The static resourceBundle is initialized when the class loads, before any constructor
    	// runs, so these getString calls see a loaded bundle even though the field is declared
    	// further down.
    	title	= resourceBundle.getString("title");
    	name	= resourceBundle.getString("name");
    	description = resourceBundle.getString("description");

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

   	public static void main( String[] args )
    {
    	new JFCFrameGenerator().show();
    }

	private static ResourceBundle	resourceBundle =
		ResourceBundle.getBundle( "symantec.itools.wizards.jfcframe11.JFCFrameResourceBundle" );
}
