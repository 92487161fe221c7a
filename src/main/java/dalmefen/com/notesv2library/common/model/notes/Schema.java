/*
 * The top level of a deserialized schema. Gson fills name and sections from the Name and Sections
 * keys, and Realm stores the schema keyed by id. id has no @SerializedName, so it is filled only
 * from a JSON key named id or through setId.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * POJO class to deserialize the JSON response containing a schema
 */
public class Schema extends RealmObject {

    /**
     * Spells the primary key field name, for queries that look up schemas by id.
     */
    public static final String ID = "id";

    @PrimaryKey
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Sections")
    private RealmList<Section> sections;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Schema() {}

    public String getName() {
        return name;
    }

    public RealmList<Section> getSections() {
        return sections;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSections(RealmList<Section> sections) {
        this.sections = sections;
    }
}
