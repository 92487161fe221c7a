/*
 * Plain Gson-mapped validation rule, not a Realm object, read from the keys Type, Params, Effect,
 * Toggles, Observables and Description. It has no setters, so its values come only from
 * deserialization, and any list missing from the JSON stays null.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewQuestionValidation {

    @SerializedName("Type")
    String type;

    @SerializedName("Params")
    List<String> params;

    @SerializedName("Effect")
    String effect;

    @SerializedName("Toggles")
    List<String> toggles;

    @SerializedName("Observables")
    List<ValidationObservable> observables;

    @SerializedName("Description")
    String description;

    public String getType() {
        return type;
    }

    public List<String> getParams() {
        return params;
    }

    public String getEffect() {
        return effect;
    }

    public List<String> getToggles() {
        return toggles;
    }

    public List<ValidationObservable> getObservables() {
        return observables;
    }

    public String getDescription() {
        return description;
    }
}
