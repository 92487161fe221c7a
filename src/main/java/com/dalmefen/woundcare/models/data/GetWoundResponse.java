/*
 * Holds one wound as the back end returns it: summary fields for a single wound note, plus a
 * nested Wound and a Documentation object that Gson parses in the same pass. The class extends no
 * Realm type, so it lives only in memory unless its parts are stored some other way. Each key is
 * read in PascalCase or camelCase and written back in PascalCase.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

public class GetWoundResponse {
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    /**
     * This is a primitive int, so a response without this key reads as 0 rather than null. The
     * same holds for locationId.
     */
    @SerializedName(value = "WoundNumber", alternate = {"woundNumber"})
    private int woundNumber;
    @SerializedName(value = "LocationId", alternate = {"locationId"})
    private int locationId;
    @SerializedName(value = "Location", alternate = {"location"})
    private String location;
    @SerializedName(value = "Side", alternate = {"side"})
    private String side;
    /**
     * Both type ids are boxed Integers that stay null when the key is missing, so check them
     * before unboxing. The key here is spelled "WoundSubtypeId" with a lower-case t, while Wound
     * uses "WoundSubType". Gson matches names by exact case, so the two classes do not read each
     * other's keys.
     */
    @SerializedName(value = "WoundTypeId", alternate = {"woundTypeId"})
    private Integer woundTypeId;
    @SerializedName(value = "WoundSubtypeId", alternate = {"woundSubtypeId"})
    private Integer woundSubtypeId;
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private String onsetDate;
    /**
     * Gson builds this nested Wound as a fresh object from the JSON. Although Wound is a
     * RealmObject type, nothing in this class stores it in Realm.
     */
    @SerializedName(value = "Wound", alternate = {"wound"})
    private Wound wound;
    @SerializedName(value = "Documentation", alternate = {"documentation"})
    private Documentation documentation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public Integer getWoundTypeId() {
        return woundTypeId;
    }

    public void setWoundTypeId(Integer woundTypeId) {
        this.woundTypeId = woundTypeId;
    }

    public Integer getWoundSubtypeId() {
        return woundSubtypeId;
    }

    public void setWoundSubtypeId(Integer woundSubtypeId) {
        this.woundSubtypeId = woundSubtypeId;
    }

    public String getOnsetDate() {
        return onsetDate;
    }

    public void setOnsetDate(String onsetDate) {
        this.onsetDate = onsetDate;
    }

    public Wound getWound() {
        return wound;
    }

    public void setWound(Wound wound) {
        this.wound = wound;
    }

    public Documentation getDocumentation() {
        return documentation;
    }

    public void setDocumentation(Documentation documentation) {
        this.documentation = documentation;
    }
}
