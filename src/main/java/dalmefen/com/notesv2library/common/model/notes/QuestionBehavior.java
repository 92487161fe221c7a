package dalmefen.com.notesv2library.common.model.notes;

/**
 * Enum class defining the behavior of a question.
 */
public enum QuestionBehavior {
    /**
     * A behavior either shows or hides its question; there is no third state.
     */
    SHOW,
    HIDE
}
