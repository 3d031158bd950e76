// Stand-in for the IDE's API: the texts that the New Project step lists for a template.
package symantec.itools.projecttemplates;

public interface ProjectTemplateDescriptionInterface {
    String getTemplateDescription();

    String getTemplateName();

    String getTitle();
}
