/*
 * Callback told the outcome of validating one question; it receives the question with the
 * ValidationError entries found for it.
 */
package dalmefen.com.notesv2library.common.service.validation.interfaces;

import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;

import java.util.List;

public interface OnQuestionValidatedListener {
    void onQuestionValidated(Question question, List<ValidationError> errors);
}
