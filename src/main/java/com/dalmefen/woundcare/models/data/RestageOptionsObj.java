/*
 * Describes one restaging choice as a name, a description and a numeric value, read from JSON and
 * stored by Realm.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RestageOptionsObj extends RealmObject {

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Description")
    private String description;

    /**
     * Integer rather than int, so getValue returns null when Value is missing or null in the JSON.
     */
    @Expose
    @SerializedName("Value")
    private Integer value;


    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
