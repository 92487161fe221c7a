/*
 * Holds only the IsSuccessful flag of a reply, which stays false when the key is missing from the
 * JSON.
 */
package com.dalmefen.patientmanagerlibrary.response.supply;

import com.google.gson.annotations.SerializedName;

public class AddEditDeleteResponse {
    @SerializedName("IsSuccessful")
    private boolean isSuccessful;

    public boolean getIsSuccessful() {
        return isSuccessful;
    }
}
