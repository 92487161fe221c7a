package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A question a validation watches, and the answers of it that turn the validation on. */
public class ValidationObservable {
    @SerializedName("QuestionName")
    private String questionName;
    @SerializedName("Answers")
    private List<String> answers;

    public String getQuestionName() {
        return questionName;
    }

    public List<String> getAnswers() {
        return answers;
    }
}
