/*
 * Holds one supply entry as Gson maps it to and from JSON, with each field read and written under
 * the PascalCase key in its @SerializedName rather than under the Java field name.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

public class Supply {
    @SerializedName("UniqueIdentifier")
    private String uniqueIdentifier;
    @SerializedName("Description")
    private String description;
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("DateForEdit")
    private String dateForEdit;

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * There is no setter, so this value is filled only when Gson parses a response into the
     * object.
     */
    public String getDateForEdit() {
        return dateForEdit;
    }
}
