/*
 * One named option value for a validation, stored by Realm and read from JSON keys Value and Name.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ValidationOption extends RealmObject {

    @SerializedName("Value")
    private String value;
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Only the value can be changed here, and the name stays as loaded.
     */
    public void setValue(final String pOptionValues) {
        value = pOptionValues;
    }
}
