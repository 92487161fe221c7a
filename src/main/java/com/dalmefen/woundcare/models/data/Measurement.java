/*
 * Realm-stored value with no primary key, so identical measurements can sit in separate rows. Gson
 * reads it from either key casing.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/** One tunneling or undermining measurement: clock position and length (cm). */
public class Measurement extends RealmObject {
    @SerializedName(value = "Clock", alternate = {"clock"})
    private int clock;
    @SerializedName(value = "Measurement", alternate = {"measurement"})
    private double measurement;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one. This empty
     * constructor is what still lets Realm and Gson create instances.
     */
    public Measurement() {
    }

    public Measurement(int clock, double measurement) {
        this.clock = clock;
        this.measurement = measurement;
    }

    public int getClock() {
        return clock;
    }

    public void setClock(int clock) {
        this.clock = clock;
    }

    public double getMeasurement() {
        return measurement;
    }

    public void setMeasurement(double measurement) {
        this.measurement = measurement;
    }
}
