/*
 * Receives validation settings from a response as a plain Gson object, not a Realm row.
 */
package dalmefen.com.notesv2library.common.service.api.response;

import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ValidationInfo {
    @SerializedName("IsRtvEnabled")
    private boolean isRtvEnabled;
    @SerializedName("ValidationModifiedOn")
    private String validationModifiedOn;
    /**
     * Maps a string key to the list of validations that apply under it; only this map is exposed
     * through a getter.
     */
    @SerializedName("Validations")
    private Map<String, List<NewQuestionValidation>> validations;

    public Map<String, List<NewQuestionValidation>> getValidations() {
        return validations;
    }
}
