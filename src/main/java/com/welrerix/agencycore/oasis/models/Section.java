package com.welrerix.agencycore.oasis.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level OASIS section; an empty membership means it applies to every assessment.
 */
public class Section {

    @SerializedName("Label")
    private String label = "";
    @SerializedName("Membership")
    private String membership = "";
    @SerializedName("SubSections")
    private List<SubSection> subSections = new ArrayList<>();

    public String getLabel() { return label; }
    public String getMembership() { return membership; }
    public List<SubSection> getSubSections() { return subSections; }
}
