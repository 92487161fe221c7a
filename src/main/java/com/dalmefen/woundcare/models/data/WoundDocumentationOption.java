package com.dalmefen.woundcare.models.data;

import io.realm.RealmObject;

public class WoundDocumentationOption extends RealmObject {
    private int id;
    private String name;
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
