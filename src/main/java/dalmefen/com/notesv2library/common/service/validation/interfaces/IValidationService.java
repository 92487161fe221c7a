package dalmefen.com.notesv2library.common.service.validation.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;

import java.util.List;

/**
 * Sync methods return their result or throw on null input. Async methods answer only through the
 * callback, which can receive null when there is nothing to validate.
 */
public interface IValidationService {
	/**
	 * Performs validation on a question
	 * @param question to validate
	 * @return result from validation
	 */
	IValidationResult validateQuestionSync(Question question);

	/**
	 * Performs validation on an option
	 * @param option to validate
	 * @return result from validation
	 */
	IValidationResult validateOptionSync(Option option);

	/**
	 * Performs validation on a question
	 * @param question to validate
	 * @param errorsCallback to be called with errors when completed
	 */
	void validateQuestion(Question question, ObjectCallback<List<ValidationError>> errorsCallback);

	/**
	 * Performs validation on a list of question
	 * @param questions to validate
	 * @param errorsCallback to be called with errors when completed
	 */
	void validateQuestions(List<Question> questions, ObjectCallback<List<ValidationError>> errorsCallback);

	/**
	 * Cancel any validation in progress
	 */
	void cancelValidation();
}
