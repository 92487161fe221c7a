/*
 * Wraps the server's answer on whether a wound can be reactivated: a flag, a message and the
 * ReactivationSetup to use, stored by Realm under an int primary key.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReactivationSetupResponse  extends RealmObject {

    /**
     * Has no SerializedName and no setter, so id stays 0 unless the JSON has an id key; all
     * responses without one share key 0.
     */
    @PrimaryKey
    private int id;

    @SerializedName("Message")
    private String message;
    @SerializedName("CanReactivate")
    private boolean canReactivate;
    @SerializedName("ReactivationSetup")
    private ReactivationSetup reactivationSetup;

    public boolean isCanReactivate() {
        return canReactivate;
    }

    public void setCanReactivate(boolean canReactivate) {
        this.canReactivate = canReactivate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ReactivationSetup getReactivationSetup() {
        return reactivationSetup;
    }

    public void setReactivationSetup(ReactivationSetup reactivationSetup) {
        this.reactivationSetup = reactivationSetup;
    }

    private Asset mAsset;

    public Asset getmAsset() {
        return mAsset;
    }

    public void setmAsset(Asset asset) {
        this.mAsset = asset;
    }

    // Has no effect; the asset is set through setmAsset.
    public void setAsset(Asset asset) {
    }
}
