/*
 * Realm-stored condition that Gson fills from the keys Name, Answer and Behavior: a question name,
 * an answer string and an integer behavior code.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ObserveQuestion extends RealmObject {

    @SerializedName("Name")
    private String name;

    @SerializedName("Answer")
    private String answer;

    /**
     * A primitive int, so if the Behavior key is missing it stays 0.
     */
    @SerializedName("Behavior")
    private int behavior;

    /* no arg constructor for deserialization */
    public ObserveQuestion() {
    }

    /**
     * The getter is getQuestionName while the setter is setName; both use the same name field.
     */
    public String getQuestionName() {
        return this.name;
    }

    public String getAnswer() {
        return this.answer;
    }

    public int getBehavior() {
        return behavior;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public void setAnswer(String Answer) {
        this.answer = Answer;
    }

    public void setBehavior(int Behavior) {
        this.behavior = Behavior;
    }
}
