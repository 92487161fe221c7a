/*
 * Keeps a validation result per question name for one section and answers whether the section has
 * errors or warnings.
 */
package dalmefen.com.notesv2library.common.service.validation.interfaces;

public interface ISectionValidationResult {
    void addSubSectionValidationResult(String questionName, IValidationResult validationResult);

    IValidationResult getSubSectionValidationResult(String questionName);

    boolean hasErrors();

    boolean hasWarnings();
}
