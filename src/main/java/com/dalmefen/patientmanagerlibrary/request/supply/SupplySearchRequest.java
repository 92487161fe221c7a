/*
 * Body holding one search string that Gson sends under the key Query, which stays null if setQuery
 * is never called.
 */
package com.dalmefen.patientmanagerlibrary.request.supply;

import com.google.gson.annotations.SerializedName;

public class SupplySearchRequest {
    @SerializedName("Query")
    private String query;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
