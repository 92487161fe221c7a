/*
 * Holds one state name and abbreviation read from a JSON object.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONObject;

/** A US state from states.json. */
public class StatesData {
    private final String mName;
    private final String mAbbreviation;

    public StatesData(JSONObject json) {
        // Lowercase keys win, and the capitalised spelling is read only when the lowercase key is
        // absent.
        mName = json.optString("name", json.optString("Name"));
        mAbbreviation = json.optString("abbreviation", json.optString("Abbreviation"));
    }

    public String getName() {
        return mName;
    }

    public String getAbbreviation() {
        return mAbbreviation;
    }
}
