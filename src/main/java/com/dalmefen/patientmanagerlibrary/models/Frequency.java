package com.dalmefen.patientmanagerlibrary.models;

/** One discipline's visit frequency on an order: its label (e.g. "Nursing") and the terms typed. */
public class Frequency {
    private final String frequencyLabel;
    private final String frequency;

    public Frequency(String frequencyLabel, String frequency) {
        this.frequencyLabel = frequencyLabel;
        this.frequency = frequency;
    }

    public String getFrequencyLabel() {
        return frequencyLabel;
    }

    public String getFrequency() {
        return frequency;
    }
}
