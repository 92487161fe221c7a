/*
 * Value/text pair that Gson reads from the "Value" and "Text" keys; setters also let one be built
 * by hand.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

public class MedicationType {
    @SerializedName("Value")
    private String value;
    @SerializedName("Text")
    private String text;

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
}
