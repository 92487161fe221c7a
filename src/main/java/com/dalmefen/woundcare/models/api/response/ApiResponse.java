/*
 * There are no setters, so an instance gets its values only through Gson deserialization; a
 * missing IsSuccessful key reads as false.
 */
package com.dalmefen.woundcare.models.api.response;

import com.google.gson.annotations.SerializedName;

/** The back end's usual envelope: success flag, message and data. */
public class ApiResponse<T> {
    @SerializedName(value = "IsSuccessful", alternate = {"isSuccessful"})
    private boolean isSuccessful;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    /**
     * Gson can build T only when it is given the full parameterized type, such as a Retrofit
     * method's declared return type; with a raw type, data becomes a generic map.
     */
    @SerializedName(value = "Data", alternate = {"data"})
    private T data;

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
