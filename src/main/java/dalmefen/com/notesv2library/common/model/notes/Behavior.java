/*
 * Behavior stored in Realm with a name, a type and validation options read from the JSON keys
 * "Name", "BehaviorType" and "Options". It also carries a separate key generated on construction.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.UUID;

public class Behavior extends RealmObject {
    @SerializedName("Name")
    private String name;
    @SerializedName("BehaviorType")
    private String behaviorType;
    @SerializedName("Options")
    private RealmList<ValidationOption> options;
    private String key;

    /**
     * Each construction sets a new random UUID string, so two behaviors with the same name and
     * type still get different keys unless setKey replaces one.
     */
    public Behavior() {
        key = UUID.randomUUID().toString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(String behaviorType) {
        this.behaviorType = behaviorType;
    }

    /**
     * Returns the RealmList typed as List, so callers see only List methods.
     */
    public List<ValidationOption> getOptions() {
        return options;
    }

    public void setOptions(RealmList<ValidationOption> options) {
        this.options = options;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String optionKey) {
        this.key = optionKey;
    }
}
