/*
 * Represents one marker on the body diagram: wound number, full type text, location and side
 * codes, a colour value and a float x/y point. The constructor gives each new instance a random
 * UUID string as its id. The other fields come from JSON keys marked @Expose and are read and
 * written through accessors that forward to realmGet$ and realmSet$, so a Realm proxy can redirect
 * them.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.WoundMarkerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class WoundMarker extends RealmObject implements WoundMarkerRealmProxyInterface {

    /**
     * Names the Java field anatomicSide for queries, not the JSON key "AnatomicSide".
     */
    public static final String ANATOMIC_SIDE = "anatomicSide";

    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("WoundNumber")
    private Integer woundNumber;

    @Expose
    @SerializedName("WoundTypeFull")
    private String woundTypeFull;

    /**
     * An Integer code here, unlike the String location text in WoundInfo.
     */
    @Expose
    @SerializedName("Location")
    private Integer location;

    @Expose
    @SerializedName("AnatomicSide")
    private Integer anatomicSide;

    @Expose
    @SerializedName("MarkerColor")
    private Integer markerColor;

    /**
     * Primitive float coordinates default to 0.0 when their key is missing, while the boxed fields
     * above stay null.
     */
    @Expose
    @SerializedName("XCoordinate")
    private float xCoordinate;

    @Expose
    @SerializedName("YCoordinate")
    private float yCoordinate;

    public WoundMarker() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Draws a fresh UUID for each instance, so two markers with identical data still differ in
        // id; Gson also runs this no-argument constructor when it builds a marker from JSON.
        this.realmSet$id(UUID.randomUUID().toString());
    }

    public Integer getWoundNumber() {
        return realmGet$woundNumber();
    }

    public void setWoundNumber(Integer woundNumber) {
        this.realmSet$woundNumber(woundNumber);
    }

    public String getWoundTypeFull() {
        return realmGet$woundTypeFull();
    }

    public void setWoundTypeFull(String woundTypeFull) {
        this.realmSet$woundTypeFull(woundTypeFull);
    }

    public Integer getLocation() {
        return realmGet$location();
    }

    public void setLocation(Integer location) {
        this.realmSet$location(location);
    }

    public Integer getAnatomicSide() {
        return realmGet$anatomicSide();
    }

    public void setAnatomicSide(Integer anatomicSide) {
        this.realmSet$anatomicSide(anatomicSide);
    }

    public Integer getMarkerColor() {
        return realmGet$markerColor();
    }

    public void setMarkerColor(Integer markerColor) {
        this.realmSet$markerColor(markerColor);
    }

    public float getxCoordinate() {
        return realmGet$xCoordinate();
    }

    public void setxCoordinate(float xCoordinate) {
        this.realmSet$xCoordinate(xCoordinate);
    }

    public float getyCoordinate() {
        return realmGet$yCoordinate();
    }

    public void setyCoordinate(float yCoordinate) {
        this.realmSet$yCoordinate(yCoordinate);
    }

    @Override
    public Integer realmGet$anatomicSide() {
        return anatomicSide;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$location() {
        return location;
    }

    @Override
    public Integer realmGet$markerColor() {
        return markerColor;
    }

    @Override
    public Integer realmGet$woundNumber() {
        return woundNumber;
    }

    @Override
    public String realmGet$woundTypeFull() {
        return woundTypeFull;
    }

    @Override
    public float realmGet$xCoordinate() {
        return xCoordinate;
    }

    @Override
    public float realmGet$yCoordinate() {
        return yCoordinate;
    }

    @Override
    public void realmSet$anatomicSide(Integer anatomicSide) {
        // Like every setter here, it assigns the value unchecked, so null clears the side code.
        this.anatomicSide = anatomicSide;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$location(Integer location) {
        this.location = location;
    }

    @Override
    public void realmSet$markerColor(Integer markerColor) {
        this.markerColor = markerColor;
    }

    @Override
    public void realmSet$woundNumber(Integer woundNumber) {
        this.woundNumber = woundNumber;
    }

    @Override
    public void realmSet$woundTypeFull(String woundTypeFull) {
        this.woundTypeFull = woundTypeFull;
    }

    @Override
    public void realmSet$xCoordinate(float xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    @Override
    public void realmSet$yCoordinate(float yCoordinate) {
        this.yCoordinate = yCoordinate;
    }
}
