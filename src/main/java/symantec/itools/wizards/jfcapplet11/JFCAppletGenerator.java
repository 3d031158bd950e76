/*
 * Configures an applet project template for the inherited TemplateGenerator: a project type code,
 * a localized title, name and description, one source file to generate and the same file to open
 * in the editor; main shows the wizard on its own.
 */
package symantec.itools.wizards.jfcapplet11;

import java.util.ResourceBundle;

import symantec.itools.wizards.TemplateGenerator;

public class JFCAppletGenerator	extends TemplateGenerator
{
    public JFCAppletGenerator()
    {
    	nProjectType = 2;

    	title	= resourceBundle.getString("title");
    	name	= resourceBundle.getString("name");
    	description = resourceBundle.getString("description");

    	sourceFiles.addElement( "JApplet1.java" );
    	
    	invokeEditorFiles.addElement( "JApplet1.java" );
    }

    public static void main( String[] args )
    {
    	new JFCAppletGenerator().show();
    }

	private static ResourceBundle	resourceBundle =
		ResourceBundle.getBundle( "symantec.itools.wizards.jfcapplet11.JFCAppletResourceBundle" );
}
