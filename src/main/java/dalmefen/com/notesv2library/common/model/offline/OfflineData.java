/*
 * Holds one record that Realm persists and Gson reads or writes under keys that match the field
 * names, with the string id as the key. Every field is a String with a plain getter and setter. No
 * value is parsed, checked or defaulted here, so callers own the formats of the date, timestamp,
 * status and error values.
 */
package dalmefen.com.notesv2library.common.model.offline;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class OfflineData extends RealmObject {

    /**
     * Matches the name of the primary-key field, so queries can refer to that field through this
     * constant.
     */
    public static final String ID = "id";

    /**
     * Realm allows only one stored record per id and does not allow the id of a record it already
     * manages to be changed, so the id must be set before the object is saved.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("requestName")
    private String requestName;
    /**
     * The URL, body and type are kept as raw text. Nothing here checks that they form a valid
     * request.
     */
    @SerializedName("requestUrl")
    private String requestUrl;
    @SerializedName("requestBody")
    private String requestBody;
    @SerializedName("requestType")
    private String requestType;
    @SerializedName("requestLabel")
    private String requestLabel;
    /**
     * The visit date and timestamp are strings rather than date types, so any sorting or comparing
     * done on them works on characters, not on parsed times.
     */
    @SerializedName("visitDate")
    private String visitDate;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("errorType")
    private String errorType;
    /**
     * status and errorType are free text with no fixed set of values enforced by this class.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("patientName")
    private String patientName;

    public String getId() {
        return id;
    }

    /**
     * Call this only on an object Realm does not yet manage; see the note on the id field.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(final String requestName) {
        this.requestName = requestName;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(final String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(final String requestBody) {
        this.requestBody = requestBody;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }

    public String getRequestLabel() {
        return requestLabel;
    }

    public void setRequestLabel(final String requestLabel) {
        this.requestLabel = requestLabel;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(final String visitDate) {
        this.visitDate = visitDate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(final String errorType) {
        this.errorType = errorType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(final String patientName) {
        this.patientName = patientName;
    }
}
