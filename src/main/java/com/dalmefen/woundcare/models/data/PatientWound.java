/*
 * Stores one wound placed on a patient body map as a Realm record, keyed by a string id, that Gson
 * also fills from JSON. The position is two floats, which setLocation and getLocation exchange
 * with a Coordinates object. The side code and name give a display label when no label is stored.
 * The other fields link the wound to its documentation, wound, asset and active-wound records, and
 * hold the completion flag, validation message and cluster id.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PatientWound extends RealmObject {

    /**
     * ID and SIDE hold the names of the id and side fields as strings.
     */
    public static final String ID = "id";

    public static final String SIDE = "side";

    public static final String LOCATION_ID = "locationId";

    private static final String FRONT = "Front";

    private static final String BACK = "Back";

    private static final String RIGHT = "Right";

    private static final String LEFT = "Left";

    private static final String FEET = "Feet";

    @PrimaryKey
    @SerializedName("id")
    private String id;

    /**
     * Gson reads and writes the coordinates under the keys xCordinate and yCordinate, exactly as
     * spelled here, so JSON that uses any other key leaves x and y at 0.
     */
    @SerializedName("xCordinate")
    private float x;

    @SerializedName("yCordinate")
    private float y;

    private String name;

    private int side;

    private String locationName;

    @SerializedName("isComplete")
    private boolean mIsComplete;

    @SerializedName("validationMessage")
    private String mValidationMessage;

    @SerializedName("clusterId")
    private int mClusterId;

    @SerializedName("documentation")
    private Documentation documentation;

    @SerializedName("wound")
    private Wound wound;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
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

    /**
     * A null argument is ignored and keeps the previous x and y.
     */
    public void setLocation(Coordinates coordinates){
        if (coordinates != null){
            x = coordinates.getX();
            y = coordinates.getY();
        }
    }

    /**
     * Builds a new Coordinates from x and y on each call, so changing the returned object does not
     * move the wound; only setLocation or setX and setY do that.
     */
    public Coordinates getLocation(){
        Coordinates coordinates = new Coordinates();
        coordinates.setX(x);
        coordinates.setY(y);
        return coordinates;
    }

    public String getLocationName() {
        // A stored label wins; otherwise the label is built from the current side and name, e.g.
        // side 3 with name Heel gives "Left - Heel", and a null name gives "Left - null".
        return locationName != null  ? locationName : String.format("%s - %s", getSideName(side), name);
    }

    public void setLocationName(int side, String name){
        // Formats from the arguments, not the fields, and leaves side and name unchanged, so later
        // setSide or setName calls do not update this stored label.
        locationName = String.format("%s - %s", getSideName(side), name);
    }

    public boolean isComplete() {
        return mIsComplete;
    }

    public void setComplete(boolean complete) {
        this.mIsComplete = complete;
    }

    public int getClusterId() {
        return mClusterId;
    }

    public void setClusterId(int clusterId) {
        mClusterId = clusterId;
    }

    public String getValidationMessage() {
        return mValidationMessage;
    }

    public void setValidationMessage(String validationMessage) {
        mValidationMessage = validationMessage;
    }

    public Documentation getDocumentation() {
        return documentation;
    }

    public void setDocumentation(Documentation documentation) {
        this.documentation = documentation;
    }

    public Wound getWound() {
        return wound;
    }

    public void setWound(Wound wound) {
        this.wound = wound;
    }

    private Asset mAsset;
    private ActiveWound mActiveWound;

    public Asset getAsset() {
        return mAsset;
    }

    public void setAsset(Asset asset) {
        this.mAsset = asset;
    }

    public ActiveWound getActiveWound() {
        return mActiveWound;
    }

    public void setActiveWound(ActiveWound wound) {
        this.mActiveWound = wound;
    }

    private String getSideName(int side){
        // Maps 1 to Right, 2 to Back, 3 to Left and 4 to Feet; 0, the default side, and any other
        // value fall through to Front.
        switch (side){
            case 1:
                return RIGHT;
            case 2:
                return BACK;
            case 3:
                return LEFT;
            case 4:
                return FEET;
        }
        return FRONT;
    }

}
