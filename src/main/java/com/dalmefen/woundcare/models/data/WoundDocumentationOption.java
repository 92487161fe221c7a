/*
 * Holds one documentation choice read from JSON and kept in Realm: an int id, a name and a parent
 * serial string. Each field accepts a capitalized or camel-case key. There is no primary key, so
 * equal records can be stored side by side.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class WoundDocumentationOption extends RealmObject {
    @SerializedName(value = "Id", alternate = {"id"})
    private int id;
    @SerializedName(value = "Name", alternate = {"name"})
    private String name;
    @SerializedName(value = "ParentSerial", alternate = {"parentSerial"})
    private String parentSerial;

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

    public String getParentSerial() {
        return parentSerial;
    }

    public void setParentSerial(String parentSerial) {
        this.parentSerial = parentSerial;
    }
}
