/*
 * Realm-persisted component with a name plus lists of options and nested questions, filled from
 * JSON by Gson under the keys Name, Options and Questions.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * This class is our own custom model for custom questions.
 */
public class CustomComponentDetail extends RealmObject {

    /**
     * Holds the Java field name "name", not the JSON key "Name".
     */
    public static final String NAME = "name";

    @SerializedName("Name")
    private String name;

    @SerializedName("Options")
    private RealmList<Option> options;

    @SerializedName("Questions")
    private RealmList<Question> questions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        // Copies the elements into a new RealmList, so later changes to the caller's list are not
        // seen here; a null argument throws NullPointerException from toArray.
        this.questions = new RealmList<>(questions.toArray(new Question[0]));
    }

    public RealmList<Option> getOptions() {
        return options;
    }

    /**
     * Unlike setQuestions, keeps the caller's RealmList itself rather than a copy.
     */
    public void setOptions(RealmList<Option> options) {
        this.options = options;
    }

}
