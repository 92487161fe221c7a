/*
 * Describes one tooltip entry, read by Gson from the "Id", "ItemIntent", "Response" and
 * "DataSources" keys and storable in Realm, with all values kept as strings.
 */
package dalmefen.com.notesv2library.common.service.api.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ToolTip extends RealmObject {
    /**
     * The capitalised Id doubles as the Realm primary key, so two tooltips with the same Id cannot
     * coexist as stored rows.
     */
    @PrimaryKey
    @SerializedName("Id")
    public String Id;
    @SerializedName("ItemIntent")
    public String ItemIntent;
    @SerializedName("Response")
    public String Response;
    @SerializedName("DataSources")
    public String DataSources;

    public ToolTip(){}

    public String getId() {
        return Id;
    }

    /**
     * The parameter is lowercase and the field capitalised, so the assignment needs no this
     * qualifier.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getItemIntent() {
        return ItemIntent;
    }

    public void setItemIntent(String itemIntent) {
        ItemIntent = itemIntent;
    }

    public String getResponse() {
        return Response;
    }

    public void setResponse(String response) {
        Response = response;
    }

    public String getDataSources() {
        return DataSources;
    }

    public void setDataSources(String dataSources) {
        DataSources = dataSources;
    }
}
