package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * This domain model defines the (x,y) coordinates of a point used for drawing a body side.
 */
public class Coordinates extends RealmObject {

    @SerializedName("XCoordinate")
    private float x;
    @SerializedName("YCoordinate")
    private float y;

    /**
     * Realm needs a no-argument constructor. Declaring the two-float constructor would otherwise
     * remove the default one.
     */
    public Coordinates() {
    }

    /**
     * Creates an unmanaged point that is not yet stored in Realm.
     */
    public Coordinates(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /*GETTERS AND SETTERS*/
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
