/*
 * Sits between the patient list view and its model. A refresh clears the search, shows the spinner
 * and asks the model to refresh; on either result it hides the spinner and shows the stored list
 * and timestamp, and a failure also shows a toast. Search text and clicks are passed straight back
 * to the view.
 */
package com.welrerix.agencycore.main.fragments.mypatients;

import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.utilities.Collections;

import java.util.List;

public class PatientPresenter {

    private PatientView mView;
    private PatientModel mModel;

    public PatientPresenter(PatientView view, PatientModel model) {
        mView = view;
        mModel = model;
    }

    public void onViewCreated() {
        refreshPatients();
    }

    public void onDestroy() {
        mModel.onDestroy();
        // The view is cleared, and the model's destroyed flag keeps its callbacks from reaching
        // the now-null view.
        mView = null;
    }

    private void refreshPatients() {
        mView.clearSearchView();
        mView.showLoading(true);
        mModel.refreshPatients(
                () -> {
                    mView.showLoading(false);
                    updatePatientListView();
                },
                e -> {
                    mView.showLoading(false);
                    // Even on failure, the list is reloaded from the local database, so patients
                    // stored earlier still show.
                    updatePatientListView();
                    mView.showToast("Unable to refresh patients");
                }
        );
    }

    public void onRefreshClick() {
        refreshPatients();
    }

    public void onSearchFilterChange(String query) {
        mView.applyFilter(query);
    }

    public void onPatientClick(PatientData patient) {
        mView.navigateToPatientProfile(patient);
    }

    private void updatePatientListView() {
        List<PatientData> patientsList = mModel.getPatientsList();
        // An empty list still reaches setPatientList, which clears old rows, while a null list is
        // skipped.
        if (Collections.isNullOrEmpty(patientsList)) {
            mView.showToast("No patients found");
        }
        if (patientsList != null) {
            mView.setPatientList(patientsList);
        }
        mView.setLastUpdateTimeStamp(mModel.getLastUpdatedTimeStamp());
    }
}
