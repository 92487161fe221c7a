/*
 * Mutable holder of ICD-10 search parameters: a term, a format code, a short description, an upper
 * level, a task id, three flags, and the names of the diagnosis code and description questions.
 * Every field is read and written through plain getters and setters with no validation. Unset
 * strings stay null and unset flags stay false.
 */
package dalmefen.com.notesv2library.common.model.icd10;

public class Icd10SearchCriteria {

    private String formatCode;
    private String shortDescription;
    private String upperLevel;
    private String term;
    private String taskId;
    /**
     * The three flags default to false until a setter changes them.
     */
    private boolean isFromOasis;
    private boolean isSearchingByDiagnosis;
    private boolean isCode;
    private String diagnosisDescriptionQuestionName;
    private String diagnosisCodeQuestionName;

    /**
     * Leaves every field at its default: strings null and flags false.
     */
    public Icd10SearchCriteria() {

    }

    /**
     * Fills only the two question names, with the code name first and the description name second.
     * That is the reverse of the field declaration order, so swapping the arguments at a call site
     * silently swaps the two names.
     */
    public Icd10SearchCriteria(String diagnosisCodeQuestionName, String diagnosisDescriptionQuestionName){
        this.diagnosisCodeQuestionName=diagnosisCodeQuestionName;
        this.diagnosisDescriptionQuestionName=diagnosisDescriptionQuestionName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDiagnosisDescriptionQuestionName() {
        return diagnosisDescriptionQuestionName;
    }

    public void setDiagnosisDescriptionQuestionName(String diagnosisDescriptionQuestionName) {
        this.diagnosisDescriptionQuestionName = diagnosisDescriptionQuestionName;
    }

    public String getDiagnosisCodeQuestionName() {
        return diagnosisCodeQuestionName;
    }

    public void setDiagnosisCodeQuestionName(String diagnosisCodeQuestionName) {
        this.diagnosisCodeQuestionName = diagnosisCodeQuestionName;
    }

    public boolean isSearchingByDiagnosis() {
        return isSearchingByDiagnosis;
    }

    public void setSearchingByDiagnosis(boolean searchingByDiagnosis) {
        isSearchingByDiagnosis = searchingByDiagnosis;
    }

    public boolean isFromOasis() {
        return isFromOasis;
    }

    public void setFromOasis(boolean fromOasis) {
        isFromOasis = fromOasis;
    }

    public String getFormatCode() {
        return formatCode;
    }

    public void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getUpperLevel() {
        return upperLevel;
    }

    public void setUpperLevel(String upperLevel) {
        this.upperLevel = upperLevel;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public boolean isCode() {
        return isCode;
    }

    /**
     * Named setIsCode, unlike the pattern of the other boolean setters, so callers must use this
     * exact name.
     */
    public void setIsCode(boolean code) {
        isCode = code;
    }


}
