package com.welrerix.agencycore.message.message_model;

import com.google.gson.annotations.SerializedName;

/** A user the message can go to, as GET /api/Users lists it. */
public class RecipientModel {
    @SerializedName("Id") private String id;
    @SerializedName("FirstName") private String firstName;
    @SerializedName("LastName") private String lastName;
    @SerializedName("Credentials") private String credentials;

    public String getId() { return id; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getCredentials() { return credentials; }
}
