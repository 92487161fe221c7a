/*
 * Drives the immunization log screen. On creation it asks the model for immunizations and hands
 * the active and inactive lists to the view. Each delete, inactivate or activate request goes
 * through the model; on success the view is told which list row to update, and on failure it is
 * shown an error. Row positions come from the view and are passed back unchanged, so they must
 * still point at the same rows when the callback fires.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.Immunization;

import java.util.List;

public class ImmunizationLogPresenter extends BasePresenter {
    private ImmunizationLogModel mModel;
    private ImmunizationLogView mView;

    public ImmunizationLogPresenter(ImmunizationLogView view, ImmunizationLogModel model) {
        super(view, model);
        mView  = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();

        mView.showLoading(true);

        // Loading is turned off in the success, error and completion callbacks alike, so the
        // spinner ends whichever of them the service invokes.
        mModel.getImmunizations(response -> {

            List<Immunization> activeImmunizations = response.getActiveImmunizations();
            List<Immunization> inactiveImmunizations = response.getInactiveImmunizations();
            mView.initActiveAdapter(activeImmunizations);
            mView.initInactiveAdapter(inactiveImmunizations);
            mView.showLoading(false);
        }, error -> {
            mView.showLoading(false);
            mView.showError();
        }, () -> mView.showLoading(false));
    }

    public void deleteImmunization(String immunizationId, boolean isActive, int position) {
        mModel.deleteImmunization(immunizationId, response -> {
            // isActive picks which of the two lists the position refers to.
            if(isActive) {
                mView.updateActiveListAfterDelete(position);
            } else {
                mView.updateInactiveListAfterDelete(position);
            }
        }, error -> mView.showError());
    }

    public void inactivateImmunization(String immunizationId, int position) {
        mModel.inactivateImmunization(immunizationId, response -> mView.updateActiveList(position), error -> mView.showError());
    }

    public void activateImmunization(String immunizationId, int position) {
        mModel.activateImmunization(immunizationId, response -> mView.updateInactiveList(position), error -> mView.showError());
    }

    public void onCancelUpdatingActiveImmunization(int position) {
        mView.onCancelUpdatingActiveImmunization(position);
    }

    public void onCancelUpdatingInactiveImmunization(int position) {
        mView.onCancelUpdatingInactiveImmunization(position);
    }
}
