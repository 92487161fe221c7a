/*
 * Stores a key/value pair from JSON in Realm with the integer Value as primary key, so two entries
 * with the same Value map to one Realm row.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProblemStatement extends RealmObject {
    @SerializedName("Key")
    private String key;
    @PrimaryKey
    @SerializedName("Value")
    private int value;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public ProblemStatement() {
    }

    public ProblemStatement(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
