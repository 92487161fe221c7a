/*
 * Realm-stored record that ties a wound note to its item, its wound and its visit date. It is
 * filled from JSON whose keys may be PascalCase or camelCase. Gson accepts either name when
 * reading and writes the PascalCase one.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FlowSheetDescriptor extends RealmObject {
    @SerializedName(value = "ItemId", alternate = {"itemId"})
    private String itemId;
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    /**
     * woundNoteId, not itemId, is the primary key, so Realm keeps at most one descriptor per wound
     * note id, and two rows can never share a note id.
     */
    @PrimaryKey
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    @SerializedName(value = "VisitDate", alternate = {"visitDate"})
    private String visitDate;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
