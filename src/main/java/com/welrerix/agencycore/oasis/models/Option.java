package com.welrerix.agencycore.oasis.models;

import com.google.gson.annotations.SerializedName;

/**
 * A choice of a question: a form node with the value it stands for.
 */
public class Option extends Question {

    @SerializedName("Value")
    private String value = "";
    @SerializedName("CountValue")
    private String countValue = "";

    public String getValue() {
        return value;
    }

    public String getCountValue() {
        return countValue;
    }
}
