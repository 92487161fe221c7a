package dalmefen.com.notesv2library.common.service.validation.implementation;

import android.os.AsyncTask;

import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.validation.helper.ValidationHelper;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationService;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.service.validation.task.ValidateQuestionTask;
import dalmefen.com.notesv2library.common.service.validation.task.ValidateQuestionsTask;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Synchronous methods validate directly; asynchronous ones validate database copies on an
 * AsyncTask. At most one single-question task and one batch task are tracked, and starting another
 * of the same kind cancels the previous one.
 */
public class ValidationService implements IValidationService {

	/*			*/
	/* FIELDS 	*/
	/*			*/

	@Inject
	INotesDatabase mNotesDatabase;

	private AsyncTask mValidateQuestionTask;

	private AsyncTask mValidateQuestionsTask;


	/*					   */
	/* CONSTRUCTOR/CREATE */
	/*					   */

	public ValidationService() {
		// mNotesDatabase is set only by this injection, so it must run before any asynchronous
		// validation reaches the database.
		LibraryInjector.get().inject(this);
	}


	/*					*/
	/* INTERFACE METHODS*/
	/*					*/

	@Override
	public IValidationResult validateQuestionSync(Question question) {
		// A null question throws here, whereas validateQuestion reports it as an error through the
		// callback.
		if (question == null) {
			throw new IllegalArgumentException("Cannot perform validation on a null question!");
		}

		return ValidationHelper.validateQuestion(question);
	}

	@Override
	public IValidationResult validateOptionSync(Option option) {
		if (option == null) {
			throw new IllegalArgumentException("Cannot perform validation on a null option!");
		}

		return ValidationHelper.validateOption(option);
	}

	/**
	 * The copy, not the live question, is validated in the background. Errors are updated with
	 * shouldUpdateErrors true when there were none before and now are some, or when the formatted
	 * errors are unchanged. For example, "a" to "a" gives true, but "a" to none gives false.
	 */
	@Override
	public void validateQuestion(Question question, ObjectCallback<List<ValidationError>> errorsCallback) {
		// make sure question exists - no need to perform validation if not
		if (question == null) {
			errorsCallback.onCallback(Collections.singletonList(new ValidationError("There's no question to verify.")));
			return;
		}

		// stop here if no validations to validate
		if (dalmefen.com.notesv2library.common.util.extensions.Collections.isNullOrEmpty(ValidationContainer.INSTANCE.getValidation(question.getName()))) {
			// Null, not an empty list, means there was nothing to validate, so callbacks must
			// accept null.
			errorsCallback.onCallback(null);
			return;
		}

		// cancel current validation task, if any
		cancelQuestionValidation();

		// get current errors if any
		String currentErrors = BaseFormComponent.formatError(question.getErrors());

		// copy question from database to use for validation
		Question copiedQuestion = this.mNotesDatabase.copyFromDatabase(question);

		// validate question and track task
		mValidateQuestionTask = new ValidateQuestionTask().setCallback((validationErrors) -> {
			// get new errors for comparison
			String newErrors = BaseFormComponent.formatError(validationErrors);

			// should update number of errors if last question update resulted in errors, or if errors are unchanged
			boolean shouldUpdateErrors = ((currentErrors == null && newErrors != null) || (currentErrors != null && currentErrors.equals(newErrors)));

			// update number of errors for question
			mNotesDatabase.setQuestionErrors(copiedQuestion, validationErrors, shouldUpdateErrors);

			// send back list of validation errors
			errorsCallback.onCallback(validationErrors);
		}).execute(copiedQuestion);
	}

	/**
	 * Unlike validateQuestion, this hands the callback straight to the task and stores no error
	 * counts.
	 */
	@Override
	public void validateQuestions(List<Question> questions, ObjectCallback<List<ValidationError>> errorsCallback) {
		// A null or empty list answers with null without cancelling a batch that is already
		// running.
		if (dalmefen.com.notesv2library.common.util.extensions.Collections.isNullOrEmpty(questions)) {
			errorsCallback.onCallback(null);
			return;
		}

		// cancel current validation task, if any
		cancelQuestionsValidation();

		// copy list of questions from database to use for validation
		List<Question> copiedQuestions = this.mNotesDatabase.copyFromDatabase(questions);

		// validate list of questions and track task
		mValidateQuestionsTask = new ValidateQuestionsTask().setCallback(errorsCallback).execute(copiedQuestions);
	}

	@Override
	public void cancelValidation() {
		cancelQuestionValidation();
		cancelQuestionsValidation();
	}


	/*				*/
	/* PRIVATE METHODS*/
	/*				*/

	private void cancelQuestionsValidation() {
		// This stays null until the first batch starts. A finished task stays referenced, and
		// cancelling it has no effect.
		if (mValidateQuestionsTask != null) {
			mValidateQuestionsTask.cancel(true);
		}
	}

	private void cancelQuestionValidation() {
		if (mValidateQuestionTask != null) {
			mValidateQuestionTask.cancel(true);
		}
	}

}
