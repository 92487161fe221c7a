/*
 * Mirrors PrimaryDiagnosis for the secondary diagnosis, with the same JSON keys, getters and
 * setters, but kept as its own Realm table.
 */
package dalmefen.com.notesv2library.common.service.api.response;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class SecondaryDiagnosis extends RealmObject {
    /**
     * Used as the primary key, so Realm keeps one row per secondary code, separate from rows for
     * primary codes.
     */
    @SerializedName("Code")
    @PrimaryKey
    private String code;
    @SerializedName("Name")
    private String name;
    @SerializedName("Severity")
    private String severity;

    public SecondaryDiagnosis() {}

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
