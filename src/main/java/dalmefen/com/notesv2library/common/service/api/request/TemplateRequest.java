/*
 * Gson body holding one template id, set only by the constructor and sent under the key id.
 */
package dalmefen.com.notesv2library.common.service.api.request;

import com.google.gson.annotations.SerializedName;

public class TemplateRequest {
    @SerializedName("id")
    private String mTemplateId;

    public TemplateRequest(String templateId) {
        mTemplateId = templateId;
    }
}
