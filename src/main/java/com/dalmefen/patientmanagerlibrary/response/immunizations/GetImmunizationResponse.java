/*
 * Immunizations split into ActiveImmunizations and InactiveImmunizations lists that Gson fills,
 * where a list whose key is missing from the JSON stays null rather than empty.
 */
package com.dalmefen.patientmanagerlibrary.response.immunizations;

import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetImmunizationResponse {
    @SerializedName("ActiveImmunizations")
    private List<Immunization> activeImmunizations;
    @SerializedName("InactiveImmunizations")
    private List<Immunization> inactiveImmunizations;

    public List<Immunization> getActiveImmunizations() {
        return activeImmunizations;
    }

    public List<Immunization> getInactiveImmunizations() {
        return inactiveImmunizations;
    }
}
