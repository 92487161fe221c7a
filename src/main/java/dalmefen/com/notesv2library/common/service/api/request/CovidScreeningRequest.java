/*
 * Holds one screening submission as a Gson JSON body. @SerializedName maps each field to a
 * capitalized key, and @Expose keeps every field when Gson is built to require that annotation.
 * Callers fill it through plain setters, none of which checks its value.
 */
package dalmefen.com.notesv2library.common.service.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CovidScreeningRequest {

    @SerializedName("SchemaId")
    @Expose
    private String schemaId;

    @SerializedName("EntityId")
    @Expose
    private String entityId;

    /**
     * This is a boxed Integer, so it stays null until set, and Gson's default settings leave null
     * fields out of the JSON.
     */
    @SerializedName("ScreeningType")
    @Expose
    private Integer screeningType;

    @SerializedName("ClinicianSignature")
    @Expose
    private String clinicianSignature;

    /**
     * This is a primitive boolean, so it is always written, and it is false unless setIsMobile is
     * called.
     */
    @SerializedName("IsMobile")
    @Expose
    private boolean isMobile;

    @SerializedName("Data")
    @Expose
    private Map<String, Object> data;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public Integer getScreeningType() {
        return screeningType;
    }

    public void setScreeningType(Integer screeningType) {
        this.screeningType = screeningType;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public String getClinicianSignature() {
        return clinicianSignature;
    }

    public void setClinicianSignature(String clinicianSignature) {
        this.clinicianSignature = clinicianSignature;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public void setIsMobile(boolean mobile) {
        isMobile = mobile;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * It keeps the caller's map itself, so later changes to that map appear in the serialized
     * body.
     */
    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
