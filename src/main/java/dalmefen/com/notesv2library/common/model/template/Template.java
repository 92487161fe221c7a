/*
 * Gson model of one template entry, mapping JSON "Value" to its id and "Text" to its title;
 * toString returns that title.
 */
package dalmefen.com.notesv2library.common.model.template;

import com.google.gson.annotations.SerializedName;

public class Template {

    @SerializedName("Value")
    private String mTemplateId;

    @SerializedName("Text")
    private String mTemplateTitle;

    public String getTemplateTitle() {
        return mTemplateTitle;
    }

    public String getTemplateId() {
        return mTemplateId;
    }

    @Override
    public String toString() {
        return mTemplateTitle;
    }
}
