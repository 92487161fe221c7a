package com.welrerix.agencycore.patientfragments;

/**
 * Callback used to refresh the allergies.
 */
public interface AddAllergyCallBack {
    /**
     * Called so that implementers reload the allergies they show.
     */
    void updateAllergies();
}
