/*
 * Validates a single question off the main thread; the error list reaches the caller through
 * ValidationTask's callback.
 */
package dalmefen.com.notesv2library.common.service.validation.task;

import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.validation.helper.ValidationHelper;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import java.util.ArrayList;
import java.util.List;

public class ValidateQuestionTask extends ValidationTask<Question, Void, List<ValidationError>> {

    @Override
    protected List<ValidationError> doInBackground(final Question... questions) {
        // Only the first execute argument is read; executing with none throws
        // ArrayIndexOutOfBoundsException.
        Question question = questions[0];
        List<NewQuestionValidation> questionValidations = ValidationContainer.INSTANCE.getValidation(question.getName());
        List<ValidationError> errors = new ArrayList<>();

        // The rules fetched by the question's name serve only as a gate: with none registered, or
        // once cancelled, ValidationHelper is skipped and an empty list is returned.
        if (!Collections.isNullOrEmpty(questionValidations) && !isCancelled()) {
            errors.addAll(ValidationHelper.validateQuestion(question).getErrors());
        }

        return errors;
    }
}
