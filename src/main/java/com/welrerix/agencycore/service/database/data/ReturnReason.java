/*
 * Holds one return comment read from JSON: who left it, the text, and when it was created.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONObject;

/** A comment left when an order or communication note was returned. */
public class ReturnReason {
    private final String mName;
    private final String mComments;
    private final String mCreated;

    /**
     * Missing keys become "", so the getters never return null.
     */
    public ReturnReason(JSONObject json) {
        mName = json.optString("Name");
        mComments = json.optString("Comments");
        mCreated = json.optString("Created");
    }

    public String getName() {
        return mName;
    }

    public String getComments() {
        return mComments;
    }

    public String getCreated() {
        return mCreated;
    }
}
