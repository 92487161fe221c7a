/*
 * Pairs a primary and a secondary diagnosis under its own id so both can be stored and looked up
 * together as one Realm row; the two nested objects are read from the "PrimaryDiagnosis" and
 * "SecondaryDiagnosis" JSON keys.
 */
package dalmefen.com.notesv2library.common.service.api.response;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class RecentDiagnoses extends RealmObject{
    /**
     * Matches the field name of id, so queries can name the key column through this constant.
     */
    public static final String ID = "id";

    @SerializedName("PrimaryDiagnosis")
    private PrimaryDiagnosis primaryDiagnosis;

    @SerializedName("SecondaryDiagnosis")
    private SecondaryDiagnosis secondaryDiagnosis;

    /**
     * The id has no JSON annotation, so Gson only fills it from a lowercase "id" key; otherwise it
     * must be set before storing.
     */
    @PrimaryKey
    private String id;

    public RecentDiagnoses() {}

    public SecondaryDiagnosis getSecondaryDiagnosis() {
        return secondaryDiagnosis;
    }

    public void setSecondaryDiagnosis(SecondaryDiagnosis secondaryDiagnosis) {
        this.secondaryDiagnosis = secondaryDiagnosis;
    }

    public PrimaryDiagnosis getPrimaryDiagnosis() {
        return primaryDiagnosis;
    }

    public void setPrimaryDiagnosis(PrimaryDiagnosis primaryDiagnosis) {
        this.primaryDiagnosis = primaryDiagnosis;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
