/*
 * Gson fills assetId from the JSON key of the same name, and the class only exposes a getter for
 * it.
 */
package com.welrerix.agencycore.custom.model;

import com.google.gson.annotations.SerializedName;

public class AssetResponse {
    @SerializedName("assetId")
    private String assetId;

    public String getAssetId() {
        return assetId;
    }
}
