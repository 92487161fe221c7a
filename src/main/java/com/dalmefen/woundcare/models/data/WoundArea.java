package com.dalmefen.woundcare.models.data;

import io.realm.RealmObject;

public class WoundArea extends RealmObject {
    private int id;
    private String name;
    private int side;
    private float xCordinate;
    private float yCordinate;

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

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public float getXCordinate() {
        return xCordinate;
    }

    public void setXCordinate(float xCordinate) {
        this.xCordinate = xCordinate;
    }

    public float getYCordinate() {
        return yCordinate;
    }

    public void setYCordinate(float yCordinate) {
        this.yCordinate = yCordinate;
    }
}
