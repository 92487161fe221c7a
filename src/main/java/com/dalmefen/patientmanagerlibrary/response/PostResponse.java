/*
 * Result of a POST as Gson parses it, an Id and a Message filled only by deserialization because
 * there are no setters.
 */
package com.dalmefen.patientmanagerlibrary.response;

import com.google.gson.annotations.SerializedName;

public class PostResponse {
    @SerializedName("Id")
    private String id;
    @SerializedName("Message")
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
