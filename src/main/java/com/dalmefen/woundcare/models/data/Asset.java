/*
 * Realm-persisted record pairing an asset id with its file name, filled by Gson from the id and
 * fileName JSON keys.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * This domain model represents an asset file.
 */
public class Asset extends RealmObject {

    /**
     * The fields are public as well as reachable through the accessors below.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("fileName")
    public String fileName;

    /*GETTERS AND SETTERS*/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
