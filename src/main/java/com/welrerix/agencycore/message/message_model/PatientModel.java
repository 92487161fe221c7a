package com.welrerix.agencycore.message.message_model;

import com.google.gson.annotations.SerializedName;

/** A patient a message can be about, as GET /api/Patients lists it. */
public class PatientModel {
    @SerializedName("Id") private String id;
    @SerializedName("FirstName") private String firstName;
    @SerializedName("LastName") private String lastName;

    public String getId() { return id; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
}
