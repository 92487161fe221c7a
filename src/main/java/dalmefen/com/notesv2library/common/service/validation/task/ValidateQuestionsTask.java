/*
 * Validates a list of questions off the main thread, concatenating each question's errors in list
 * order into one result handed to ValidationTask's callback.
 */
package dalmefen.com.notesv2library.common.service.validation.task;

import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.validation.helper.ValidationHelper;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import java.util.ArrayList;
import java.util.List;

public class ValidateQuestionsTask extends ValidationTask<List<Question>, Void, List<ValidationError>> {

    @Override
    protected List<ValidationError> doInBackground(final List<Question>... questionsList) {
        List<ValidationError> errors = new ArrayList<>();
        // Only the first list passed to execute is used; a null or empty list yields an empty
        // result.
        List<Question> questions = questionsList[0];

        if (!Collections.isNullOrEmpty(questions) && !isCancelled()) {
            for (Question question : questions) {
                // Checked per question so a cancel stops further validation partway through the
                // list.
                if (!isCancelled()) {
                    errors.addAll(ValidationHelper.validateQuestion(question).getErrors());
                }
            }
        }

        return errors;
    }
}
