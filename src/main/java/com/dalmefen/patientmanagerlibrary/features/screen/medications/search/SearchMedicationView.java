/*
 * Operations a presenter calls on the medication search screen: setting the title, hint and query
 * listener; showing lookup results and a progress bar; resetting the search field; and leaving
 * backward or forward with the chosen lookup.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;

import java.util.List;

public interface SearchMedicationView extends BaseView {
    void setPageTitle();

    void setSearchHint();

    void setQueryListener();

    void setAdapter(List<MedicationLookup> lookups);

    void navigateBack(MedicationLookup lookup);

    void navigateForward(MedicationLookup lookup);

    void resetSearchView();

    void showProgressBar(boolean showProgressBar);
}
