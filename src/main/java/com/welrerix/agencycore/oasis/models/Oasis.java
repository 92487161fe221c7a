/*
 * Root of a form document: Gson fills the section list from the JSON key "Sections", which starts
 * empty rather than null, and toString writes the whole object back as compact JSON.
 */
package com.welrerix.agencycore.oasis.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Oasis {

    @SerializedName(value = "Sections")
    private List<Section> sections = new ArrayList<>();

    public List<Section> getSections() {
        return sections;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
