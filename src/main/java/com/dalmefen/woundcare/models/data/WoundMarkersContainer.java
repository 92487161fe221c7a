/*
 * Groups a list of WoundMarker entries with a WoundCountPerSide value under a random String
 * primary key. The constructor gives each instance a new UUID and sets the marker list to null.
 * Accessors forward to realmGet$ and realmSet$ as in the other models.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.WoundMarkersContainerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.List;
import java.util.UUID;

public class WoundMarkersContainer extends RealmObject implements WoundMarkersContainerRealmProxyInterface {

    /**
     * Each new container gets its own key, unlike the fixed key 0 in WoundListResponse, so storing
     * several containers keeps them apart.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("WoundMarkers")
    private RealmList<WoundMarker> woundMarkers;

    @Expose
    @SerializedName("WoundCountPerSide")
    private WoundCountPerSide woundCountPerSide;

    public WoundMarkersContainer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(UUID.randomUUID().toString());
        // The list starts null, so getWoundMarkers returns null until setWoundMarkers is called or
        // the JSON supplies "WoundMarkers"; callers must check before iterating.
        this.realmSet$woundMarkers(null);
    }

    public WoundCountPerSide getWoundCountPerSide() {
        return realmGet$woundCountPerSide();
    }

    public void setWoundCountPerSide(WoundCountPerSide woundCountPerSide) {
        this.realmSet$woundCountPerSide(woundCountPerSide);
    }

    /**
     * Widens the return type to List, while setWoundMarkers still requires a RealmList.
     */
    public List<WoundMarker> getWoundMarkers() {
        return realmGet$woundMarkers();
    }

    public void setWoundMarkers(RealmList<WoundMarker> woundMarkers) {
        this.realmSet$woundMarkers(woundMarkers);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public WoundCountPerSide realmGet$woundCountPerSide() {
        return woundCountPerSide;
    }

    @Override
    public RealmList realmGet$woundMarkers() {
        return woundMarkers;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$woundCountPerSide(WoundCountPerSide woundCountPerSide) {
        this.woundCountPerSide = woundCountPerSide;
    }

    @Override
    public void realmSet$woundMarkers(RealmList woundMarkers) {
        this.woundMarkers = woundMarkers;
    }
}
