/*
 * Name and answer pair stored in Realm, mapped from the JSON keys "Name" and "Answer". The
 * constructors chain one into the next, so any field not passed in stays null.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Answer extends RealmObject {

    @SerializedName("Name")
    private String name;
    @SerializedName("Answer")
    private String answer;

    /**
     * Realm requires a public no-argument constructor on model classes.
     */
    public Answer() {
    }

    public Answer(String name) {
        this();
        this.name = name;
    }

    public Answer(String name, String answer) {
        this(name);
        this.answer = answer;
    }

    public String getName() {
        return name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
