/*
 * Drives the medication search screen between its view and model. onCreated prepares the screen,
 * and fetchMedicationLookups turns a query into a displayed result list. decideNavigation sends a
 * chosen lookup back or forward depending on the edit flag set by extractArguments.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.ArrayList;
import java.util.List;

public class SearchMedicationPresenter extends BasePresenter {

    private SearchMedicationView mView;
    private SearchMedicationModel mModel;
    /**
     * False until extractArguments is called; false means a chosen lookup opens the add/edit
     * screen.
     */
    private boolean mIsEdit;

    public SearchMedicationPresenter(SearchMedicationView view, SearchMedicationModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        mView.setPageTitle();
        mView.setSearchHint();
        mView.setQueryListener();
        mView.showProgressBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title each time the screen resumes.
        mView.setPageTitle();
    }

    public void fetchMedicationLookups(String query) {
        // Shown before the length check, so every path below must hide it again.
        mView.showProgressBar(true);
        // Only queries of four or more characters are sent: "asp" clears the list, while "aspi"
        // fetches.
        if (!Strings.isNullOrEmpty(query) && query.length() > 3) {
            mModel.fetchMedicationLookups(query,
                    (List<MedicationLookup> lookups) -> {
                        // A null or empty result still replaces the list after the toast.
                        if (Collections.isNullOrEmpty(lookups)) {
                            mView.showToast("No medications found");
                        }
                        mView.setAdapter(lookups);
                        mView.showProgressBar(false);
                    },
                    (throwable) -> {
                        // A failure clears the list without showing a message.
                        mView.setAdapter(new ArrayList<>());
                        mView.showProgressBar(false);
                    });
        } else {
            mView.setAdapter(new ArrayList<>());
            mView.showProgressBar(false);
        }
    }

    public void extractArguments(boolean isEdit) {
        mIsEdit = isEdit;
    }

    public void decideNavigation(MedicationLookup lookup) {
        // Clears the results before leaving, so stale matches are not shown on return.
        mView.setAdapter(new ArrayList<>());
        if (mIsEdit) {
            mView.navigateBack(lookup);
        } else {
            mView.navigateForward(lookup);
        }
    }

    public void resetSearchView() {
        mView.resetSearchView();
    }
}
