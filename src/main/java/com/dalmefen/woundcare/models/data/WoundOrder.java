/*
 * Describes one order linked to a patient, an episode and possibly a wound, as received from JSON
 * and stored in Realm. Gson fills each field from its capitalized or camel-case key. Realm keys
 * the records on the order id. Beyond its accessors the class has no logic, and the expanded flag
 * is stored the same way as the fields that come from the server.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WoundOrder extends RealmObject {
    /**
     * This is the primary key, so Realm holds one order per id. Storing a second order with an
     * equal id either fails or replaces the first, depending on how it is inserted.
     */
    @PrimaryKey
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    @SerializedName(value = "OrderText", alternate = {"orderText"})
    private String orderText;
    @SerializedName(value = "OrderTypeName", alternate = {"orderTypeName"})
    private String orderTypeName;
    /**
     * Both type id and status are primitive ints. A missing or null key therefore gives 0, which
     * can't be told apart from a real value of 0.
     */
    @SerializedName(value = "OrderTypeId", alternate = {"orderTypeId"})
    private int orderTypeId;
    @SerializedName(value = "Status", alternate = {"status"})
    private int status;
    /**
     * The wound id stays null when the payload has no WoundId or woundId key.
     */
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    /**
     * Created is kept as the raw string from the payload; nothing here parses or sorts it.
     */
    @SerializedName(value = "Created", alternate = {"created"})
    private String created;
    /**
     * Defaults to false when the payload does not carry the key.
     */
    @SerializedName(value = "IsExpanded", alternate = {"isExpanded"})
    private boolean isExpanded;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
