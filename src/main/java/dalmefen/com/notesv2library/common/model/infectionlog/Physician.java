/*
 * Holds a physician's id and name, read by Gson from the "Id" and "Name" keys.
 */
package dalmefen.com.notesv2library.common.model.infectionlog;

import com.google.gson.annotations.SerializedName;

public class Physician {
    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
