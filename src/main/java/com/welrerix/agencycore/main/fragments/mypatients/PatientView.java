/*
 * Declares the calls PatientPresenter makes on its screen; PatientFragment implements them by
 * driving the swipe-refresh spinner, the adapter's filter and the profile activity.
 */
package com.welrerix.agencycore.main.fragments.mypatients;

import com.welrerix.agencycore.service.database.data.PatientData;

import java.util.List;

public interface PatientView {

    void setPatientList(List<PatientData> patients);
    void applyFilter(String query);
    void clearSearchView();
    void setLastUpdateTimeStamp(String lastUpdatedTS);
    void showLoading(boolean show);
    void showToast(String msg);
    void navigateToPatientProfile(PatientData patientData);
}
