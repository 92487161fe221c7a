/*
 * A named validation rule and its options, read from the JSON keys Name and Options and kept as a
 * Realm object.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.UUID;

public class QuestionValidation extends RealmObject {

    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Options")
    private RealmList<ValidationOption> options;

    public QuestionValidation() {
        id = UUID.randomUUID().toString();
    }

    public String getName() {
        return name;
    }

    public List<ValidationOption> getOptions() {
        return options;
    }

    public String getId() {
        return id;
    }
}
