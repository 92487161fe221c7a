/*
 * Gson model of one template's full content: JSON "Id", "Text" and "Title" fill the id, body text
 * and title, and each stays null if its key is absent.
 */
package dalmefen.com.notesv2library.common.model.template;

import com.google.gson.annotations.SerializedName;

public class TemplateDetail {

    @SerializedName("Id")
    private String mTemplateId;

    @SerializedName("Text")
    private String mTemplateText;

    @SerializedName("Title")
    private String mTemplateTitle;

    public String getTemplateId() {
        return mTemplateId;
    }

    public String getTemplateText() {
        return mTemplateText;
    }

    public String getTemplateTitle() {
        return mTemplateTitle;
    }
}
