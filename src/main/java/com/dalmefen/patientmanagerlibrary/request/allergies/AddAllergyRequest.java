/*
 * Body for addAllergy in IAllergiesApiService, carrying a Name and a Type as JSON under the
 * capitalized keys in @SerializedName.
 */
package com.dalmefen.patientmanagerlibrary.request.allergies;

import com.google.gson.annotations.SerializedName;

public class AddAllergyRequest {
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
