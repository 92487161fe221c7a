/*
 * Gson target for a loaded note. It holds the schema that lays the note out, string-keyed answer
 * maps, validation information, patient details, earlier assessments, an alert and the note id.
 * Only schema, formData and validationInfo have setters, so callers can replace those three after
 * loading. Every other field is filled only when the JSON is read.
 */
package dalmefen.com.notesv2library.common.service.api.response;

import dalmefen.com.notesv2library.common.model.notes.Alert;
import dalmefen.com.notesv2library.common.model.notes.PatientDetails;
import dalmefen.com.notesv2library.common.model.notes.Schema;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;

/** A note as the notes API sends it: its schema, the saved answers and what goes with them. */
public class ApiResponse {
    @SerializedName("schema")
    private Schema schema;
    /**
     * Gson's LinkedHashTreeMap iterates in the order the keys were inserted, so answers keep the
     * order they arrive in. Values are Object because each one takes whatever JSON type arrives.
     */
    @SerializedName("formData")
    private LinkedHashTreeMap<String, Object> formData;
    @SerializedName("validationInfo")
    private ValidationInfo validationInfo;
    @SerializedName("patientDetails")
    private PatientDetails patientDetails;
    /**
     * Earlier assessments come in two forms: as a list of PreviousAssessmentData objects, and as a
     * separate map of values keyed by string.
     */
    @SerializedName("previousAssessmentList")
    private List<PreviousAssessmentData> previousAssessmentList;
    @SerializedName("previousAssessmentData")
    private LinkedHashTreeMap<String, Object> previousAssessmentData;
    @SerializedName("readOnlyData")
    private LinkedHashTreeMap<String, Object> readOnlyData;
    @SerializedName("alert")
    private Alert alert;
    /**
     * The note's id as a plain string. It stays null if the JSON has no noteId.
     */
    @SerializedName("noteId")
    private String noteId;

    public Schema getSchema() { return schema; }
    public void setSchema(Schema schema) { this.schema = schema; }
    public LinkedHashTreeMap<String, Object> getFormData() { return formData; }
    public void setFormData(LinkedHashTreeMap<String, Object> formData) { this.formData = formData; }
    public ValidationInfo getValidationInfo() { return validationInfo; }
    public void setValidationInfo(ValidationInfo validationInfo) { this.validationInfo = validationInfo; }
    public PatientDetails getPatientDetails() { return patientDetails; }
    public List<PreviousAssessmentData> getPreviousAssessmentList() { return previousAssessmentList; }
    public LinkedHashTreeMap<String, Object> getPreviousAssessmentData() { return previousAssessmentData; }
    public LinkedHashTreeMap<String, Object> getReadOnlyData() { return readOnlyData; }
    public Alert getAlert() { return alert; }
    public String getNoteId() { return noteId; }
}
