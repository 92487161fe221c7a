/*
 * Realm and Gson container for one fetch result, keyed by "userId", that holds the role lookups
 * and users lists parsed from "RoleLookups" and "Users"; ID names the key field for Realm queries.
 */
package dalmefen.com.notesv2library.common.model.user;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

public class NotesV2UserDataFetchWithRoles extends RealmObject {

    public static final String ID = "userId";

    /**
     * Either list is null when its JSON key is missing, so callers must check before iterating.
     */
    @SerializedName("RoleLookups")
    private RealmList<NotesV2RoleLookups> mNotesV2RoleLookups;

    @SerializedName("Users")
    private RealmList<NotesV2Users> mUsers;

    @SerializedName("userId")
    @PrimaryKey
    private String userId;

    public NotesV2UserDataFetchWithRoles() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<NotesV2RoleLookups> getNotesV2RoleLookups() {
        return mNotesV2RoleLookups;
    }

    public void setNotesV2RoleLookups(RealmList<NotesV2RoleLookups> notesV2RoleLookups) {
        mNotesV2RoleLookups = notesV2RoleLookups;
    }

    public RealmList<NotesV2Users> getUsers() {
        return mUsers;
    }

    public void setUsers(RealmList<NotesV2Users> users) {
        mUsers = users;
    }
}
