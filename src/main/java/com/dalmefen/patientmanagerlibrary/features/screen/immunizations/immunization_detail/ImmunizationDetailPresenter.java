/*
 * Reads each form value from ImmunizationDetailView, checks the required fields for the chosen
 * path, builds the matching request and sends it through ImmunizationDetailModel with loading
 * shown. Both requests end in onSaved or onError, and each of those hides the loading indicator
 * again. A failed check shows the "all fields required" message and sends nothing.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.request.immunizations.AddImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.request.immunizations.DeclineContraindicateImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

/**
 * Checks and sends an administered immunization, or a declined/contraindicated one. An empty
 * addAnother label means save and exit; otherwise the form is cleared for the next one.
 */
public class ImmunizationDetailPresenter extends BasePresenter {
    private final ImmunizationDetailView mView;
    private final ImmunizationDetailModel mModel;

    public ImmunizationDetailPresenter(ImmunizationDetailView view, ImmunizationDetailModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    /**
     * Both save clicks only hand control back to the view; no save starts here.
     */
    public void onSaveAndAddAnotherClick() {
        mView.onSaveAndAddAnother();
    }

    public void onSaveAndExitClick() {
        mView.onSaveAndExit();
    }

    /**
     * A value counts as chosen only when it is non-empty and is not the "tap to choose" hint, so a
     * spinner still showing that hint fails.
     */
    private boolean chosen(String value) {
        return !Strings.isNullOrEmpty(value) && !value.equals(mView.getTapToChooseString());
    }

    public void addImmunization(String addAnother) {
        // Calling equals on the nurse string keeps a null administeredBy from throwing; null just
        // counts as not by a nurse.
        boolean byNurse = mView.getSkilledNurseString().equals(mView.getAdministeredBy());
        boolean covid = mView.isCOVIDImmunizationSelected();
        // && binds tighter than ||, so each line is one required-field rule: a skilled-nurse entry
        // with a person but no lot number fails, while any other administrator needs neither
        // field.
        if (!chosen(mView.getImmunizationType()) || !chosen(mView.getAdministeredBy()) || Strings.isNullOrEmpty(mView.getImmunizationDate())
                || byNurse && (Strings.isNullOrEmpty(mView.getPersonAdministering()) || Strings.isNullOrEmpty(mView.getLotNumber()))
                || covid && !chosen(mView.getManufacturer())
                || mView.isDueDateRequired() && Strings.isNullOrEmpty(mView.getImmunizationDueDate())) {
            mView.showAllFieldsRequired();
            return;
        }
        AddImmunizationRequest request = new AddImmunizationRequest();
        request.setImmunizationType(mView.getImmunizationType());
        request.setAdministeredBy(mView.getAdministeredBy());
        if (byNurse) {
            request.setPersonAdministering(mView.getPersonAdministering());
            request.setLotNumber(mView.getLotNumber());
        }
        request.setImmunizationDate(mView.getImmunizationDate());
        if (covid) request.setManufacturer(mView.getManufacturer());
        if (mView.isDueDateRequired()) request.setDueDate(mView.getImmunizationDueDate());
        request.setComorbidity(mView.getComorbidity());
        mView.showLoading(true);
        // The service result is ignored; addAnother is carried to onSaved to choose between
        // leaving and clearing the form.
        mModel.addImmunization(request, result -> onSaved(addAnother), this::onError);
    }

    public void declineContraindicateImmunization(String addAnother) {
        boolean declined = mView.isDeclinedSelected();
        String reason = mView.getReason();
        // Free-text reason applies only to a decline whose reason equals the Other string; a
        // contraindication with that reason sends the Other string itself.
        boolean other = declined && mView.getOtherString().equals(reason);
        // Example: Declined with reason Other and empty free text fails, and so does a form with
        // neither Declined nor Contraindicated selected.
        if (!chosen(mView.getImmunizationType()) || Strings.isNullOrEmpty(mView.getDateDocumented())
                || !declined && !mView.isContraindicatedSelected() || !chosen(reason)
                || other && Strings.isNullOrEmpty(mView.getDeclineReasonOther())) {
            mView.showAllFieldsRequired();
            return;
        }
        DeclineContraindicateImmunizationRequest request = new DeclineContraindicateImmunizationRequest();
        request.setImmunizationType(mView.getImmunizationType());
        request.setDateDocumented(mView.getDateDocumented());
        // Declined wins when both report selected.
        request.setOccurrence(declined ? mView.getDeclinedString() : mView.getContraindicatedString());
        request.setReason(other ? mView.getDeclineReasonOther() : reason);
        mView.showLoading(true);
        mModel.declineContraindicateImmunization(request, result -> onSaved(addAnother), this::onError);
    }

    private void onSaved(String addAnother) {
        mView.showLoading(false);
        mView.showSuccess();
        // null or "" means save and exit; any other label clears the form for the next entry.
        if (Strings.isNullOrEmpty(addAnother)) mView.onBackPressed();
        else mView.clearFields();
    }

    private void onError(Throwable error) {
        mView.showLoading(false);
        mView.showError();
    }
}
