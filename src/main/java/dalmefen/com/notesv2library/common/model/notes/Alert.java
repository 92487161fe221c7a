/*
 * Alert stored in Realm with a title and message that Gson reads from the JSON keys "Title" and
 * "Message". It is keyed by task id, so one task maps to at most one stored alert.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class Alert extends RealmObject {
    @PrimaryKey
    private String taskId;
    @SerializedName("Title")
    private String title;
    @SerializedName("Message")
    private String message;
    /**
     * Field name used in Realm queries on the primary key; it must match the taskId field name.
     */
    public static final String ID = "taskId";

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
