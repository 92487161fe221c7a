/*
 * Holds one agency physician as an id and a display name, with toString returning that name.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONObject;

/** A physician of the agency (GET /api/Physicians). */
public class PhysicianData {
    private final String mId;
    private final String mName;

    public PhysicianData(JSONObject json) {
        mId = json.optString("Id");
        String display = json.optString("DisplayName");
        // An empty DisplayName falls back to "First Last", trimmed so that a missing part leaves
        // no stray space, e.g. only "Ana" gives "Ana".
        mName = display.isEmpty() ? (json.optString("FirstName") + " " + json.optString("LastName")).trim() : display;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
