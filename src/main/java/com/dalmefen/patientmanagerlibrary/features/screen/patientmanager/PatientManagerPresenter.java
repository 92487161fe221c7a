/*
 * Reads the feature label the model holds when the screen is created, turns it into a Feature with
 * Feature.fromLabel and asks the view to open the matching screen. postOfflineCalls is passed
 * straight through to the model.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.patientmanager;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.features.Feature;

/** Opens the screen of the session's feature. */
public class PatientManagerPresenter extends BasePresenter {
    private final PatientManagerView mView;
    private final PatientManagerModel mModel;

    public PatientManagerPresenter(PatientManagerView view, PatientManagerModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        String label = mModel.getFeature();
        Feature feature = Feature.fromLabel(label);
        // fromLabel gives null for a label it cannot map; the view then shows "Unknown feature: "
        // plus that label, and no screen opens.
        if (feature == null) {
            mView.showToast("Unknown feature: " + label);
            return;
        }
        switch (feature) {
            case IMMUNIZATIONS:
                mView.showImmunizations();
                break;
            case SUPPLIES:
                mView.showSupplies();
                break;
            case PHYSICIAN_ORDERS:
                // Only this case and MEDICATIONS pass the feature's label on to the view; the
                // other three take no argument.
                mView.showPhysicianOrder(feature.getLabel());
                break;
            case MEDICATIONS:
                mView.showMedications(feature.getLabel());
                break;
            case ALLERGIES:
                mView.showAllergies();
                break;
        }
    }

    public void postOfflineCalls() {
        mModel.postOfflineCalls();
    }
}
