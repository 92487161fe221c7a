/*
 * Result of saving a physician order as Gson parses it: the saved Id and a Message, filled only by
 * deserialization because there are no setters.
 */
package com.dalmefen.patientmanagerlibrary.response.physician_orders;

import com.google.gson.annotations.SerializedName;

public class SavePhysicianOrderResponse {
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
