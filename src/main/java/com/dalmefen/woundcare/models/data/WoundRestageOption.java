package com.dalmefen.woundcare.models.data;

import io.realm.RealmObject;

public class WoundRestageOption extends RealmObject {
    private int id;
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
