/*
 * Realm record, keyed by id, that holds the clock-position options as a list of lookup objects
 * read from JSON by Gson.
 */
package com.dalmefen.woundcare.models.data;

import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DocumentationItems extends RealmObject {
    /**
     * Primary key: storing another record with the same id through an update-style insert replaces
     * this one.
     */
    @PrimaryKey
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    /**
     * Realm stores list elements as linked rows, so WoundDocumentationLookupObject must itself be
     * a Realm model class.
     */
    @SerializedName(value = "ClockPosition", alternate = {"clockPosition"})
    private RealmList<WoundDocumentationLookupObject> clockPosition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<WoundDocumentationLookupObject> getClockPosition() {
        return clockPosition;
    }

    public void setClockPosition(RealmList<WoundDocumentationLookupObject> clockPosition) {
        this.clockPosition = clockPosition;
    }
}
