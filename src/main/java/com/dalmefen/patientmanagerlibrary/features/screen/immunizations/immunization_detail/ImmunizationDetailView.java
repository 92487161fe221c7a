/*
 * Declares what a screen must provide on top of BaseView: getters for what the user has entered or
 * chosen, getters for display strings, boolean queries about selections and mode, and void
 * callbacks that report outcomes, navigate or clear the form. Every String getter is marked
 * @Nullable, so any caller must handle a null return, even for fields the form may leave blank.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail;

import androidx.annotation.Nullable;

import com.dalmefen.patientmanagerlibrary.base.BaseView;

public interface ImmunizationDetailView extends BaseView {

    @Nullable
    String getImmunizationType();

    @Nullable
    String getImmunizationDate();

    @Nullable
    String getDateDocumented();

    boolean isDueDateRequired();

    @Nullable
    String getImmunizationDueDate();

    boolean isContraindicatedSelected();

    boolean isDeclinedSelected();

    @Nullable
    String getDeclineReasonOther();

    @Nullable
    String getSkilledNurseString();

    @Nullable
    String getPatientString();

    @Nullable
    String getTapToChooseString();

    @Nullable
    String getContraindicatedString();

    @Nullable
    String getDeclinedString();

    @Nullable
    String getOtherString();

    @Nullable
    String getReason();

    boolean isAddingImmunization();

    /**
     * The three show methods take no arguments, so the implementing screen chooses the message it
     * displays.
     */
    void showError();

    void showSuccess();

    void showAllFieldsRequired();

    void onSaveAndExit();

    void onSaveAndAddAnother();

    void onBackPressed();

    void clearFields();

    @Nullable
    String getPersonAdministering();

    @Nullable
    String getManufacturer();

    @Nullable
    String getLotNumber();

    @Nullable
    String getComorbidity();

    @Nullable
    String getAdministeredBy();

    boolean isCOVIDImmunizationSelected();
}
