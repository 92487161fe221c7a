/*
 * Wraps the list of full wound records under an id, together with a flag for orders not linked to
 * any wound. Gson reads the list from WoundsData, woundsData or Wounds, and if none is present the
 * list stays null.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

public class WoundsHistoryResponseData extends RealmObject {
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    @SerializedName(value = "WoundsData", alternate = {"woundsData", "Wounds"})
    private RealmList<WoundsHistoryModel> woundsData;
    /**
     * Defaults to false when the key is missing, so absent data reads as having no unassociated
     * orders.
     */
    @SerializedName(value = "HasUnassociatedOrders", alternate = {"hasUnassociatedOrders"})
    private boolean hasUnassociatedOrders;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<WoundsHistoryModel> getWoundsData() {
        return woundsData;
    }

    public void setWoundsData(RealmList<WoundsHistoryModel> woundsData) {
        this.woundsData = woundsData;
    }

    public boolean isHasUnassociatedOrders() {
        return hasUnassociatedOrders;
    }

    public void setHasUnassociatedOrders(boolean hasUnassociatedOrders) {
        this.hasUnassociatedOrders = hasUnassociatedOrders;
    }
}
