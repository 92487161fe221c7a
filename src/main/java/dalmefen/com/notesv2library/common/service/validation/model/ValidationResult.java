/*
 * Collects validation errors and warnings in two separate lists that start empty. Results can be
 * merged through add, and getAll returns a new combined list.
 */
package dalmefen.com.notesv2library.common.service.validation.model;

import android.util.Log;

import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;

import java.util.ArrayList;
import java.util.List;

public class ValidationResult implements IValidationResult {

	/*			*/
	/* FIELDS 	*/
	/*			*/

	private List<ValidationError> mErrors;

	private List<ValidationError> mWarnings;

	
	/*					   */
	/* CONSTRUCTOR/CREATE */
	/*					   */

	public ValidationResult() {
		this.mErrors = new ArrayList<>();
		this.mWarnings = new ArrayList<>();
	}


	/*					   */
	/* INTERFACE METHODS  */
	/*					   */

	@Override
	public void add(IValidationResult validationResult) {
		// Copies the other result's entries in, so that result can still be changed afterwards
		// without touching this one.
		this.mErrors.addAll(validationResult.getErrors());
		this.mWarnings.addAll(validationResult.getWarnings());
	}

	@Override
	public List<ValidationError> getErrors() {
		// Returns the live list, so a caller who changes it changes this result and what hasErrors
		// and getTotalCount report.
		return this.mErrors;
	}

	@Override
	public List<ValidationError> getWarnings() {
		return this.mWarnings;
	}

	@Override
	public void addError(ValidationError error) {
		// A null error is skipped without logging.
		if (error != null) {
			this.mErrors.add(error);
			Log.i("ValidationResult", "Adding error => " + error.getMessage());
		}
	}

	@Override
	public void addErrors(List<ValidationError> errors) {
		// Unlike addError, null elements in the list are not filtered, and a null list throws.
		this.mErrors.addAll(errors);
	}

	@Override
	public void addWarning(ValidationError warning) {
		if (warning != null) {
			this.mWarnings.add(warning);
			Log.i("ValidationResult", "Adding warning => " + warning.getMessage());
		}
	}

	@Override
	public void addWarnings(List<ValidationError> warnings) {
		this.mWarnings.addAll(warnings);
	}

	@Override
	public boolean hasErrors() {
		return !this.mErrors.isEmpty();
	}

	@Override
	public boolean hasWarnings() {
		return !this.mWarnings.isEmpty();
	}

	@Override
	public int getTotalCount() {
		return this.mErrors.size() + this.mWarnings.size();
	}

	@Override
	public List<ValidationError> getAll() {
		// Errors come first and then warnings. With 2 errors and 1 warning the list has size 3 and
		// the warning is at index 2.
		List<ValidationError> allErrors = new ArrayList<>();

		allErrors.addAll(getErrors());
		allErrors.addAll(getWarnings());

		return allErrors;
	}

}
