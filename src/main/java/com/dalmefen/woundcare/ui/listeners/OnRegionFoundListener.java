/*
 * Receives hit-test results: either the body region touched or the patient wound touched.
 */
package com.dalmefen.woundcare.ui.listeners;

import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.ui.drawings.models.BodyRegion;

public interface OnRegionFoundListener {
    void onRegionFound(BodyRegion bodyRegion);

    void onWoundFound(PatientWound patientWound);
}
