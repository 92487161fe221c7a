/*
 * Realm and Gson model of one user, keyed by JSON "Id", with a user name and a roles string; ID
 * and ROLE hold the field names id and roles for Realm queries.
 */
package dalmefen.com.notesv2library.common.model.user;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class NotesV2Users extends RealmObject {

    public static final String ID = "id";
    public static final String ROLE = "roles";

    @SerializedName("Id")
    @PrimaryKey
    private String id;

    /**
     * Roles arrives as one String rather than a list, so any matching on a role works on the raw
     * text.
     */
    @SerializedName("Roles")
    private String roles;

    @SerializedName("UserName")
    private String userName;

    public NotesV2Users() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }
}
