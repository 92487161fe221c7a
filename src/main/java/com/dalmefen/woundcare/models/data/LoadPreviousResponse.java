/*
 * Gson result of a load-previous request: a success flag, a message and two wound counts. Gson
 * reads fields directly, so the JSON keys come from the annotations and not from the isSuccessful
 * or setSuccessful accessor names.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

public class LoadPreviousResponse {
    @SerializedName(value = "IsSuccessful", alternate = {"isSuccessful"})
    private boolean isSuccessful;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    /**
     * Both counts are ints, so a missing key reads as 0 and looks the same as a reported zero.
     */
    @SerializedName(value = "WoundsFound", alternate = {"woundsFound"})
    private int woundsFound;
    @SerializedName(value = "WoundsLoaded", alternate = {"woundsLoaded"})
    private int woundsLoaded;

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getWoundsFound() {
        return woundsFound;
    }

    public void setWoundsFound(int woundsFound) {
        this.woundsFound = woundsFound;
    }

    public int getWoundsLoaded() {
        return woundsLoaded;
    }

    public void setWoundsLoaded(int woundsLoaded) {
        this.woundsLoaded = woundsLoaded;
    }
}
