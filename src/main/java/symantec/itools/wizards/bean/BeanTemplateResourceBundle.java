/*
 * Supplies the bean wizard's title, field labels, button texts and two error messages as a list
 * resource bundle, which BeanGeneratorPlugin loads by its full class name. The bad_property text
 * ends in a colon and a space because writeBean appends the offending line to it.
 */
package symantec.itools.wizards.bean;

import java.util.ListResourceBundle;

public class BeanTemplateResourceBundle extends ListResourceBundle {
    /**
     * Returns the shared static array itself.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The template's name, title and description, and the labels of the bean wizard.
     */
    static final Object[][] contents = {
        {"name", "JavaBean"},
        {"title", "JavaBean Wizard"},
        {"description", "Creates the source of a JavaBean with the properties you list."},
        {"bean_name", "Name:"},
        {"package", "Package:"},
        {"folder", "Folder:"},
        {"properties", "Properties, one a line as \"type name\":"},
        {"finish", "Finish"},
        {"cancel", "Cancel"},
        {"name_needed", "A bean name is needed."},
        {"bad_property", "Not a \"type name\" line: "},
        {"", ""}
    };
}
