package dalmefen.com.notesv2library.formbuilder.ui.helpers;

/**
 * A view that holds the answer of one form field as a string.
 */
public interface FormComponent {

    String getAnswer();

    void setAnswer(String answer);
}
