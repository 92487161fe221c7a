/*
 * Realm and Gson model that pairs a lookup name, its primary key, with a single Roles string;
 * LOOKUP_NAME holds that field's name for Realm queries.
 */
package dalmefen.com.notesv2library.common.model.user;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class NotesV2RoleLookups extends RealmObject {

    public static final String LOOKUP_NAME = "lookUpName";

    @SerializedName("LookupName")
    @PrimaryKey
    private String lookUpName;

    @SerializedName("Roles")
    private String roles;

    public NotesV2RoleLookups() {
    }

    public String getLookUpName() {
        return lookUpName;
    }

    /**
     * Sets the primary key, so call it before the object is copied into Realm, because Realm does
     * not allow changing a managed object's primary key.
     */
    public void setLookUpName(String userName) {
        this.lookUpName = userName;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

}
