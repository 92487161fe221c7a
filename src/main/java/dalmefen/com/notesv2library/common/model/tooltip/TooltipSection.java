/*
 * Tooltip section that Realm stores under the JSON "Id" primary key and Gson parses from JSON; the
 * string constants name the mooCode, order and schemaId fields for Realm queries.
 */
package dalmefen.com.notesv2library.common.model.tooltip;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class TooltipSection extends RealmObject {

    public static final String MOO_CODE = "mooCode";
    public static final String ORDER = "order";
    public static final String SCHEMA_ID = "schemaId";

    @SerializedName("Id")
    @PrimaryKey
    private String id;

    @SerializedName("Code")
    private String mooCode;

    @SerializedName("Description")
    private String description;

    /**
     * Order is kept as a String, so a Realm sort on ORDER compares text: "10" sorts before "2".
     */
    @SerializedName("Order")
    private String order;

    @SerializedName("Title")
    private String title;

    private String schemaId;

    /**
     * Realm needs this public no-argument constructor.
     */
    public TooltipSection() {}

    public String getMooCode() {
        return mooCode;
    }

    public void setMooCode(String mooCode) {
        this.mooCode = mooCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }
}
