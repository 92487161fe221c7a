/*
 * Turns a numeric note-save error code into the message shown to the user. getSaveNoteErrorMessage
 * starts from the generic "Save Failed" and replaces it only when the code matches one of the four
 * constants, 101 to 104. Any other value, such as 0 or 500, falls through the switch without a
 * match and returns "Save Failed".
 */
package dalmefen.com.notesv2library.common.util;

/**
 * This a static class that translates a note save error code into a user friendly presentable message
 */
public class ErrorCode {
    public static final int INVALID_DATA = 101;
    public static final int NOTE_HAS_BEEN_SUBMITTED = 102;
    public static final int VISIT_CANNOT_BE_FOUND = 103;
    public static final int NOT_COULD_NOT_SAVED = 104;

    public static String getSaveNoteErrorMessage(int errorCode){
        String errorMessage = "Save Failed";
        switch (errorCode){
            case INVALID_DATA:
                errorMessage = "The note could not be saved due to invalid data. Correct the validation errors in red and try again.";
                break;
            case NOTE_HAS_BEEN_SUBMITTED:
                errorMessage = "The note could not be saved because the visit has already been submitted.";
                break;
            case VISIT_CANNOT_BE_FOUND:
                errorMessage = "The note could not be saved because the visit cannot be found.";
                break;
            case NOT_COULD_NOT_SAVED:
                errorMessage = "The note could not be saved. Please try again later.";
                break;

        }
        return errorMessage;
    }
}
