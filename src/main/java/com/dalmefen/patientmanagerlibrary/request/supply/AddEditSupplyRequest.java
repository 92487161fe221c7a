/*
 * Body for adding or editing a supply; because it extends SupplyTemplateRequest, Gson writes the
 * inherited UniqueIdentifier, filter and paging keys alongside its own Description, Quantity and
 * Date.
 */
package com.dalmefen.patientmanagerlibrary.request.supply;

import com.google.gson.annotations.SerializedName;
import com.dalmefen.patientmanagerlibrary.models.SupplyTemplateRequest;

public class AddEditSupplyRequest extends SupplyTemplateRequest {
    @SerializedName("Description")
    private String description;
    /**
     * Quantity is a primitive int, so an unset value goes out as 0.
     */
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("Date")
    private String date;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
