/*
 * Pairs an Id with a Description as a Gson model, where the JSON keys are the capitalized names in
 * @SerializedName, so renaming a Java field leaves the wire format unchanged.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

public class SupplyLookup {
    @SerializedName("Id")
    private String id;
    @SerializedName("Description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
