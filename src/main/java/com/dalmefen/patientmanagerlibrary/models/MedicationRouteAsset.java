/*
 * Wraps the JSON "Routes" array as a list of strings; the list is null when the key is absent.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MedicationRouteAsset {
    @SerializedName("Routes")
    private List<String> routes;

    public List<String> getRoutes() {
        return routes;
    }
}
