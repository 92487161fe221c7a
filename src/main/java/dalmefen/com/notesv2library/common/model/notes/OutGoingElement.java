package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

/** One answer as it is sent to the notes API: the question or option name and its converted value. */
public class OutGoingElement<T> {
    @SerializedName("Name")
    private String name;
    @SerializedName("Value")
    private T answer;

    public OutGoingElement(String name, T answer) {
        this.name = name;
        this.answer = answer;
    }

    public String getName() {
        return name;
    }

    public T getAnswer() {
        return answer;
    }

    public void setAnswer(T answer) {
        this.answer = answer;
    }
}
