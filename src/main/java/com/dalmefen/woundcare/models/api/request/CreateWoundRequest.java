/*
 * Request body for a new wound: the patient, episode, note and user it belongs to, its type, its
 * location by id and name, a side code, optional wound type and subtype ids, an onset date as text
 * and a present-on-admission flag. The primitive ints always appear in the JSON, while the boxed
 * Integer and Boolean fields can be null; under Gson's default settings null fields are left out
 * of the output.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class CreateWoundRequest {
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    @SerializedName(value = "NoteId", alternate = {"noteId"})
    private String noteId;
    @SerializedName(value = "UserId", alternate = {"userId"})
    private String userId;
    /**
     * This string Type sits beside the numeric woundTypeId; the two are independent fields, and
     * both are written.
     */
    @SerializedName(value = "Type", alternate = {"type"})
    private String type;
    /**
     * locationId and side are primitives, so an unset value goes out as 0 instead of being
     * omitted.
     */
    @SerializedName(value = "LocationId", alternate = {"locationId"})
    private int locationId;
    @SerializedName(value = "Location", alternate = {"location"})
    private String location;
    @SerializedName(value = "Side", alternate = {"side"})
    private int side;
    /**
     * Boxed, so an unset value stays null and can be told apart from id 0.
     */
    @SerializedName(value = "WoundTypeId", alternate = {"woundTypeId"})
    private Integer woundTypeId;
    @SerializedName(value = "WoundSubtypeId", alternate = {"woundSubtypeId"})
    private Integer woundSubtypeId;
    /**
     * A plain string; nothing here checks or converts its format.
     */
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private String onsetDate;
    /**
     * Boolean rather than boolean, so it has three states: true, false, or null when never set.
     */
    @SerializedName(value = "PresentOnAdmission", alternate = {"presentOnAdmission"})
    private Boolean presentOnAdmission;

    /**
     * Leaves every reference field null and both ints at 0 until setters run.
     */
    public CreateWoundRequest() {
    }

    /**
     * Twelve arguments in field order; woundTypeId, woundSubtypeId and presentOnAdmission accept
     * null, while locationId and side cannot. The compiler will not catch a swap among the
     * adjacent strings patientId, episodeId, noteId, userId and type.
     */
    public CreateWoundRequest(String patientId, String episodeId, String noteId, String userId, String type, int locationId, String location, int side, Integer woundTypeId, Integer woundSubtypeId, String onsetDate, Boolean presentOnAdmission) {
        this.patientId = patientId;
        this.episodeId = episodeId;
        this.noteId = noteId;
        this.userId = userId;
        this.type = type;
        this.locationId = locationId;
        this.location = location;
        this.side = side;
        this.woundTypeId = woundTypeId;
        this.woundSubtypeId = woundSubtypeId;
        this.onsetDate = onsetDate;
        this.presentOnAdmission = presentOnAdmission;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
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

    public Boolean getPresentOnAdmission() {
        return presentOnAdmission;
    }

    public void setPresentOnAdmission(Boolean presentOnAdmission) {
        this.presentOnAdmission = presentOnAdmission;
    }
}
