/*
 * Stores one diagnosis code with its name and severity, both parsed by Gson from "Code", "Name"
 * and "Severity" and persisted by Realm.
 */
package dalmefen.com.notesv2library.common.service.api.response;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class PrimaryDiagnosis extends RealmObject {
    /**
     * As the primary key, the code allows at most one stored PrimaryDiagnosis row per code value.
     */
    @SerializedName("Code")
    @PrimaryKey
    private String code;
    @SerializedName("Name")
    private String name;
    @SerializedName("Severity")
    private String severity;

    public PrimaryDiagnosis() {}

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }
}
