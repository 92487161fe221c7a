/*
 * Describes one selectable body location with its side code, name, group names and x/y point, and
 * builds a readable label from a side code and a name. The JSON fields are public and are also
 * reachable through accessors that forward to realmGet$ and realmSet$. Only the accessors can be
 * redirected by a Realm proxy, so code working on a managed instance should use them rather than
 * the fields. The label in locationName is set only through setLocationName.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.WoundLocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WoundLocation extends RealmObject implements WoundLocationRealmProxyInterface {

    /**
     * ID names the field id for queries; the side texts below are what getSideName returns.
     */
    public static final String ID = "id";

    public static final String FRONT = "Front";
    public static final String BACK = "Back";
    public static final String LEFT = "Left";
    public static final String RIGHT = "Right";
    public static final String FEET = "Feet";

    @SerializedName("id")
    public int id;

    @SerializedName("side")
    public int side;

    @SerializedName("name")
    public String name;

    @SerializedName("groupName")
    public String groupName;

    @SerializedName("subGroup")
    public String subGroup;

    /**
     * x and y are read from the keys "xCordinate" and "yCordinate" exactly as spelled; a key
     * spelled any other way leaves them at 0.0.
     */
    @SerializedName("xCordinate")
    public double x;

    @SerializedName("yCordinate")
    public double y;

    /**
     * Holds the label built by setLocationName.
     */
    private String locationName;

    public WoundLocation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public int getSide() {
        return realmGet$side();
    }

    public void setSide(int side) {
        this.realmSet$side(side);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        this.realmSet$groupName(groupName);
    }

    public String getSubGroup() {
        return realmGet$subGroup();
    }

    public void setSubGroup(String subGroup) {
        this.realmSet$subGroup(subGroup);
    }

    public double getX() {
        return realmGet$x();
    }

    public void setX(double x) {
        this.realmSet$x(x);
    }

    public double getY() {
        return realmGet$y();
    }

    public void setY(double y) {
        this.realmSet$y(y);
    }

    public String getLocationName() {
        return realmGet$locationName();
    }

    /**
     * Uses its arguments, not the stored side and name fields, so the label can disagree with them
     * when other values are passed. For side 2 and name "Elbow" the label is "Back - Elbow"; a
     * null name gives "Back - null".
     */
    public void setLocationName(int side, String name) {
        this.realmSet$locationName(String.format("%s - %s", getSideName(side), name));
    }

    /**
     * Maps side codes 1 to 4 to Right, Back, Left and Feet; any other value, including 0 and
     * negatives, falls through to Front, so an unknown code never fails.
     */
    private static String getSideName(int side) {
        switch (side) {
            case 1:
                return RIGHT;
            case 2:
                return BACK;
            case 3:
                return LEFT;
            case 4:
                return FEET;
            default:
                return FRONT;
        }
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$locationName() {
        return locationName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$side() {
        return side;
    }

    @Override
    public String realmGet$subGroup() {
        return subGroup;
    }

    @Override
    public double realmGet$x() {
        return x;
    }

    @Override
    public double realmGet$y() {
        return y;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$locationName(String locationName) {
        // Stores the finished label as given; setLocationName is its only caller here.
        this.locationName = locationName;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$side(int side) {
        this.side = side;
    }

    @Override
    public void realmSet$subGroup(String subGroup) {
        this.subGroup = subGroup;
    }

    @Override
    public void realmSet$x(double x) {
        this.x = x;
    }

    @Override
    public void realmSet$y(double y) {
        this.y = y;
    }
}
