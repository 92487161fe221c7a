/*
 * Holds one physician entry that Gson fills from the JSON keys Value, Text, Group, Disabled and
 * Selected, and that Realm can store because the class extends RealmObject. Text and value have
 * setters, and the two-argument constructor sets only these; group and disabled can only come from
 * JSON.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Physician extends RealmObject {
    @SerializedName("Value")
    private String value;
    @SerializedName("Text")
    private String text;
    @SerializedName("Group")
    private String group;
    @SerializedName("Disabled")
    private boolean disabled;
    @SerializedName("Selected")
    private boolean selected;

    /**
     * Realm requires a public no-argument constructor on its models, and because another
     * constructor is declared, this one has to be written out.
     */
    public Physician() {
    }

    /**
     * Text comes first and value second; e.g. new Physician("Name", "id-1") gives getText() "Name"
     * and getValue() "id-1".
     */
    public Physician(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGroup() {
        return group;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selected is the only boolean with a setter, so selection can be changed locally after
     * loading.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
