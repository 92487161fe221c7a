/*
 * Realm-stored node of a lookup tree that Gson can fill from JSON using the keys "Id", "Label" and
 * "SubTypes", where "SubTypes" holds further nodes of this same type. Each instance gets a random
 * UUID serial as its primary key when constructed, and parentSerial links a node to its parent, so
 * the tree can also be found by querying on parentSerial.
 */
package com.dalmefen.woundcare.screen.wound_documentation;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * The <h1>WoundDocumentationLookupObject</h1> class defined as Realm class,
 * and it is using on wound data storage
 *
 */

@SuppressWarnings("ALL")
public class WoundDocumentationLookupObject extends RealmObject {

    /**
     * Filled by the constructor rather than from JSON, because it has no SerializedName key, so
     * each constructed instance gets a distinct primary key.
     */
    @PrimaryKey
    private String serial;

    /**
     * Has no JSON key; it stays null until setParentSerial is called.
     */
    private String parentSerial;

    @SerializedName("Id")
    private int id;

    @SerializedName("Label")
    private String label;

    @SerializedName("SubTypes")
    private RealmList<WoundDocumentationLookupObject> nestedOptions;

    public WoundDocumentationLookupObject() {
        serial = UUID.randomUUID().toString();
    }

    /*Constants of LookUp Object*/
    public static final String ID = "id";
    public static final String TYPE = "type";
    /**
     * Match the field names parentSerial and serial, so queries can refer to the fields by these
     * strings.
     */
    public static final String PARENT_SERIAL = "parentSerial";
    public static final String SERIAL = "serial";

    /*Getters And Setters*/
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public RealmList<WoundDocumentationLookupObject> getNestedOptions() {
        return nestedOptions;
    }

    public void setNestedOptions(RealmList<WoundDocumentationLookupObject> nestedOptions) {
        this.nestedOptions = nestedOptions;
    }

    /**
     * True when the node has no children, meaning nestedOptions is null or empty; a node with at
     * least one sub-option returns false.
     */
    public boolean isNestedOption() {
        return (nestedOptions == null || (nestedOptions != null && nestedOptions.size() == 0));
    }

    public String getSerial() {
        return serial;
    }

    public String getParentSerial() {
        return parentSerial;
    }

    public void setParentSerial(String parentSerial) {
        this.parentSerial = parentSerial;
    }
}
