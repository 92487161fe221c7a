/*
 * Holds one earlier assessment as both a Gson response object and a stored Realm row, filling each
 * field from the capitalised JSON key named in its annotation.
 */
package dalmefen.com.notesv2library.common.service.api.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * No field is marked as a primary key, so Realm stores every inserted copy as a separate row even
 * when event ids repeat.
 */
public class PreviousAssessmentData extends RealmObject {
    @SerializedName("AssessmentType")
    public String assessmentType;
    @SerializedName("EventId")
    public String eventId;
    @SerializedName("SchemaId")
    public String schemaId;
    @SerializedName("Title")
    public String title;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public PreviousAssessmentData() {}
    public String getAssessmentType() {
        return assessmentType;
    }

    public void setAssessmentType(String assessmentType) {
        this.assessmentType = assessmentType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
