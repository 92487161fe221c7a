/*
 * Holds one point of a wound score chart: an int score read from the woundScore key and the week
 * it belongs to, kept as a string.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

@SuppressWarnings("PropertyName")
public class Score extends RealmObject {

    @SerializedName("woundScore")
    private int value;

    @SerializedName("week")
    private String week;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
