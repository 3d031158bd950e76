package symantec.itools.wizards.servlet;

import com.symantec.itools.vcafe.openapi.InvalidPersistentAttributeException;
import com.symantec.itools.vcafe.openapi.VisualCafe;

import java.util.Hashtable;
import java.util.ResourceBundle;

import symantec.itools.projecttemplates.ProjectTemplateDescriptionInterface;
import symantec.itools.projecttemplates.ProjectTemplateInterface;
import symantec.itools.projecttemplates.TemplateFile;

/**
 Template for the Servlet wizard.  
 It shows the ServletWizard as its customizer panel and, once the wizard is finished,
 generates the servlet source file from the chosen options.

 */

public class ServletProjectTemplate implements ServletOptions,ProjectTemplateInterface,ProjectTemplateDescriptionInterface {
    private Hashtable          servletOptions;     // the options chosen in the wizard.
    private ServletWizard      wizard=null;
    private boolean            bWizardFinish;  // flag if they clicks finish or not
    /**
     * Field initializers run before the constructor body, so this is read from the persistent
     * attributes before the constructor hands it to the wizard.
     */
    private boolean            bWizardShowWelcome = getWizardShowWelcome();
	private final static String SHOW_WELCOME = "SHOW_WELCOME";
	private static ResourceBundle  resourceBundle = null;

	static {
		try{
			resourceBundle = ResourceBundle.getBundle ("symantec.itools.wizards.servlet.ServletProjectTemplateResourceBundle" );
		}catch(Exception e){
			// If the named bundle cannot be loaded, the built-in ServletWizardResourceBundle is
			// used, so the getString calls below still have a bundle.
			resourceBundle = new ServletWizardResourceBundle();
		}
	}
  
    public ServletProjectTemplate(){
        wizard  = new ServletWizard(bWizardShowWelcome);  // show the wizard flag.
    }
    
/*
	<method name="canClose">
		<parameter></parameter>
		<description>Always returns true. If the wizard was finished, the chosen
		options are stored and the show welcome flag is saved.</description>
		<returns type="boolean">if the customizer is closing or not.</returns>
	</method>
*/
    public boolean canClose(){
	// The finish flag is cached here because getProjectType reads it later without asking the
	// wizard again.
	bWizardFinish = wizard.getFinish();      // tell getProjectType what was selected
	if (bWizardFinish){                      // get values from the wizard if they hit finish.
	    servletOptions = wizard.getChoices();
	    // The welcome choice is saved only when the wizard was finished; cancelling leaves the
	    // stored value as it was.
	    setWizardShowWelcome( wizard.getShowWelcome() );  // persistant attributes        
	}
	// Closing is never refused, whether or not the wizard was finished.
	return true;  // return true so that we can show the project window.
    }


/*
    <method name="execute">
	<description>Show the wizard.</description>
	<returns type="int">1</returns>
    </method>
    */
    public int execute(){
		wizard.invalidate();  // this will revalidate the preferred size.
		wizard.validate();    // this should mean the size on the first show is correct.
		wizard.setVisible(true);
      	return 1;
    }


/*
	<method name="getCustomizerPanel">
		<description>Return the wizard.</description>         
		<returns type="Component">The wizard.</returns>
	</method>
	*/
	public java.awt.Component getCustomizerPanel(){
		return wizard;
	}

/*
	<method name="getPreferredSize">
		<description>Pass on the getPreferredSize</description>
		<returns type="Dimension">The prferred size</returns>
	</method>
	*/
	public java.awt.Dimension getPreferredSize(){
		return wizard.getPreferredSize();
	}

/*
    <method name="getProjectFiles">
        <description>We return an array of TemplateFiles to write out to the servlet.</description>
		<returns type="TemplateFile[]">An array of new Template Files</returns>

    </method>
    */
    public TemplateFile[]        getProjectFiles(){
		// getProjectFiles reads servletOptions, which canClose fills only when the wizard was
		// finished; called before that, the get below throws a NullPointerException.
		TemplateFile[] tFiles = new TemplateFile[1];   // only one file so far
	// create the servlet file name
		StringBuffer fileName    = new StringBuffer();
		String name              = (String)servletOptions.get("NAME");
		String packageName       = (String)servletOptions.get("PACKAGE");
	//   create the file name with the correct path separator. and entends the .java
		if ((packageName != null) && (packageName.length() > 0)){
	    	String fs    = System.getProperty("file.separator");
	   		// Each '.' in the package becomes the platform file separator, so "a.b" with name "S"
	   		// gives "a/b/S.java" on a system using '/'.
	   		for(int i=0; i<packageName.length();i++){
				char c = packageName.charAt(i);
				if (c == '.'){
		    		fileName.append(fs);
				}
				else
		    		fileName.append(c);
	    	}
	    	// A trailing separator is added here because the loop only emits one between package
	    	// segments.
	    	fileName.append(fs);
	    	fileName.append(name);
	    	fileName.append(".java");   // just extend the java
	    }
	    else{
	    	// With no package, or an empty one, the file goes at the root as just NAME plus
	    	// ".java".
	    	fileName.append(name);
	    	fileName.append(".java");
	    }
	    
	    ServletCodeGenerator codeGenerator = new ServletCodeGenerator();
	    String code                        = codeGenerator.generateTemplateCode(servletOptions);
	    // The file name and the generated code both come from the same options map, so the class
	    // name in the code and the file name stay in step.
	    tFiles[0]                          = new TemplateFile(fileName.toString(),code,true);
		return tFiles;

	}			
/*	    
<method name="getProjectType">
	<description>Returns the type of the project.</description>
	<returns type="int">The servlet project type, or -1 when the wizard was not finished.</returns>
</method>
    */
    public int         getProjectType(){
    
	// bWizardFinish is only set in canClose, so until canClose has run this returns -1.
	if (bWizardFinish)  
	    return 12;
	else
	    return -1;
    }

/* 
<method name="getTemplateDescription">
	<description>returns a short description of this template</description>
	<returns type="String">A description of this template for the table of contents.</returns>
   </method>
   */ 
  
	public String      getTemplateDescription(){
		return resourceBundle.getString ("description");
	}
/*
	<method name="getTemplateName">
		<return type="String">the String for this template so it can be selected from the list.
		</return>
	</method>
	*/
	public String      getTemplateName(){
		return resourceBundle.getString ("name");
	}

/*
	<method name="getTitle">
		<description>returns a the title of the wizard</description>
	</method>
 	*/
	public String      getTitle(){
		return resourceBundle.getString ("title");
	}


    // private method for persistant attributes 
	
/*
    <method name="getWizardShowWelcome">
	<description>to show the wizard welcome screen or not,
	</description>
	<returns type="boolean">true if we show the welcome</returns>
    </method>
*/
    private boolean getWizardShowWelcome(){
	Boolean showWelcome = null;
	try{
	    // The attribute is keyed by this class and SHOW_WELCOME, the same key setWizardShowWelcome
	    // writes.
	    showWelcome = (Boolean)VisualCafe.getVisualCafe().getAttributes().getPersistentAttributeValue(this.getClass(), SHOW_WELCOME );
	}catch (InvalidPersistentAttributeException e){ }

	// A missing or unreadable attribute defaults to showing the welcome screen.
	if (showWelcome == null){
	    showWelcome = Boolean.TRUE;
	}
	return showWelcome;
    }
/*
	<method name="handlesOwnOkay">
		<description>Does nothing.</description>
	*/
	public void handlesOwnOkay(){
	}
    
/*
    <method name="setWizardShowWelcome">
	<description>to show the wizard welcome screen or not,
	</description>
	<param name="showWelcome" type="boolean">true if we show the welcome, false for not.</param>
    </method>
*/
    private void setWizardShowWelcome( boolean showWelcome ){
	try{
	    // A failure to store the attribute is ignored, so the next run falls back to the stored or
	    // default value.
	    VisualCafe.getVisualCafe().getAttributes().setPersistentAttributeValue(this.getClass(), SHOW_WELCOME, new Boolean(showWelcome) );
	}catch (InvalidPersistentAttributeException e){ }
    }
}
