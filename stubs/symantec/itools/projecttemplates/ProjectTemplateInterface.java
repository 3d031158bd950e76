// Stand-in for the IDE's API: a project template of the IDE's New Project step.
package symantec.itools.projecttemplates;

import java.awt.Component;
import java.awt.Dimension;

public interface ProjectTemplateInterface {
    boolean canClose();

    int execute();

    Component getCustomizerPanel();

    Dimension getPreferredSize();

    TemplateFile[] getProjectFiles();

    int getProjectType();

    void handlesOwnOkay();
}
