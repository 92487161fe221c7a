/*
 * Id and display-name pair that Gson reads from either PascalCase or camelCase keys.
 */
package com.dalmefen.woundcare.models.api.response;

import com.google.gson.annotations.SerializedName;

public class Option {
    /**
     * Reads as 0 when the Id key is missing.
     */
    @SerializedName(value = "Id", alternate = {"id"})
    private int id;
    @SerializedName(value = "Name", alternate = {"name"})
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
