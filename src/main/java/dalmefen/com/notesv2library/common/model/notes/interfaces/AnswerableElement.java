package dalmefen.com.notesv2library.common.model.notes.interfaces;

/** A form element whose answer is stored under its name and converted by its data type. */
public interface AnswerableElement {
    String getElementName();

    String getElementDataType();

    void setElementAnswer(String answer);
}
