/*
 * Lists a bean wizard in the template catalogue without generating files itself. The name, title
 * and description come from the bean resource bundle on each call. Requesting the customizer panel
 * launches BeanGeneratorPlugin's wizard and returns null, so no panel is supplied. execute returns
 * 0, and project files and preferred size are null.
 */
package symantec.itools.wizards.bean;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ResourceBundle;

import symantec.itools.projecttemplates.ProjectTemplateDescriptionInterface;
import symantec.itools.projecttemplates.ProjectTemplateInterface;
import symantec.itools.projecttemplates.TemplateFile;

public class BeanGeneratorStub implements ProjectTemplateInterface, ProjectTemplateDescriptionInterface {

    private static ResourceBundle myResource =
        ResourceBundle.getBundle("symantec.itools.wizards.bean.BeanTemplateResourceBundle");

    

    public boolean canClose() {
        return true;
    } 
    
 
    public int execute() {
        return 0;
    } 

 
    public Component getCustomizerPanel() {
        // Runs on every call, so each request for the customizer panel starts the wizard again.
        BeanGeneratorPlugin.executeWizard(true);
        return null;
    }
    
 
    public Dimension getPreferredSize() {
        return null;
    }
    

 
    public TemplateFile[] getProjectFiles() {
        // Returns null rather than an empty array, so callers get no TemplateFile entries from
        // this stub.
        return null;
    }
  
 
        public void handlesOwnOkay() {
        }
    
    /**
     * Returns -1, outside the 1, 2 and 8 the JFC generators use.
     */
    public int getProjectType() {
        return -1;
    }

    public String getTemplateDescription() {
        return myResource.getString("description");
    }
 
    public String getTemplateName() {
        return myResource.getString("name");
    }

 
    public String getTitle() {
        return myResource.getString("title");
    }

}
