/*
 * Keeps one shared Template list in an enum singleton; setting clears and refills that same list,
 * so any reference from the getter sees later sets.
 */
package dalmefen.com.notesv2library.common.helper;

import dalmefen.com.notesv2library.common.model.template.Template;

import java.util.ArrayList;
import java.util.List;

public enum TemplateContainer {
    INSTANCE;

    private final List<Template> mTemplateNameList = new ArrayList<>();

    public void setTemplateNameList(List<Template> templateNameList) {
        mTemplateNameList.clear();
        mTemplateNameList.addAll(templateNameList);
    }

    public List<Template> getTemplateNameList() {
        return mTemplateNameList;
    }

}
