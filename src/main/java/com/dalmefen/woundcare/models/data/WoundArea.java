/*
 * Realm-stored body area with an id, a name, a side and x/y coordinates. The coordinates are read
 * from the keys "XCordinate" and "xCordinate" exactly as spelled, since Gson matches names
 * literally. There is no primary key, so two areas with the same id can both be stored.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class WoundArea extends RealmObject {
    @SerializedName(value = "Id", alternate = {"id"})
    private int id;
    @SerializedName(value = "Name", alternate = {"name"})
    private String name;
    /**
     * Side is an int here, whereas GetWoundResponse carries side as a string.
     */
    @SerializedName(value = "Side", alternate = {"side"})
    private int side;
    @SerializedName(value = "XCordinate", alternate = {"xCordinate"})
    private float xCordinate;
    @SerializedName(value = "YCordinate", alternate = {"yCordinate"})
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
