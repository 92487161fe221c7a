/*
 * Collects validation errors and warnings as separate lists, merges another result through add,
 * and gives a count and a combined list through getTotalCount and getAll.
 */
package dalmefen.com.notesv2library.common.service.validation.interfaces;

import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;

import java.util.List;

public interface IValidationResult {
    void add(IValidationResult validationResult);

    List<ValidationError> getErrors();

    List<ValidationError> getWarnings();

    void addError(ValidationError error);

    void addErrors(List<ValidationError> errors);

    void addWarning(ValidationError warning);

    void addWarnings(List<ValidationError> warnings);

    boolean hasErrors();

    boolean hasWarnings();

    int getTotalCount();

    List<ValidationError> getAll();
}
