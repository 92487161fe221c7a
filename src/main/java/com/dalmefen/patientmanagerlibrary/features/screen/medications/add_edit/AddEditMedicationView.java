/*
 * Screen contract the add and edit presenter drives. Getters supply form input for validation and
 * request building; setters push loaded values, lists, toggles and per-field error flags;
 * navigation and confirmation methods hand control to the screen.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Physician;

import java.util.List;

/**
 * <p>
 * This interface is responsible for communication between the presenter and the Add or Edit Medication screen
 */

public interface AddEditMedicationView extends BaseView {

    void navigateBack();

    /**
     * The presenter's order validation reads both toggles and passes when at least one is on.
     */
    boolean isOrderTobeCreated();

    boolean isMedicationAvailableAtHome();

    String getMedicationDescription();

    String getMedicationAmount();

    String getMedicationFrequency();

    void setMedicationDescription(String description);

    void setMedicationQuantity(String text);

    void setMedicationStartDate(String startDate);

    void setMedicationThroughDate(String throughDate);

    /**
     * Receives the presenter's stored date parts, which are 0 when nothing is set.
     */
    void showStartDatePicker(int year, int month, int day);

    void showThroughDatePicker(int year, int month, int day);

    void showThroughDate(boolean show);

    void updateMedicationStartDate(int year, int month, int day);

    void updateMedicationThroughDate(int year, int month, int day);

    /**
     * These strings are sent in add and edit requests as given.
     */
    String getStartDate();

    String getThroughDate();

    void navigateToHome(boolean isEdit);

    /**
     * classifyTitle is the loaded classification in edit mode, otherwise the placeholder text.
     */
    void setClassifications(List<String> classifications, String classifyTitle);

    void setClassification(int index);

    /**
     * Called by the presenter's setMedicationType for the N, C and U codes.
     */
    void onNewClicked();

    void onChangedClicked();

    void onUnchangedClicked();

    void resetTypeButtons();

    /**
     * The presenter passes false before opening the matching picker.
     */
    void onMedicationStartDateSet(boolean isSet);

    void onMedicationThroughDateSet(boolean isSet);

    void setLongStanding(Boolean isLongStanding);

    void setNewOrderTobeCreated(Boolean isNewOrderTobeCreated);

    void setMedicationAvailableAtHome(Boolean isMedicationAvailableAtHome);

    /**
     * The presenter sets each flag to false before validating, then sets it to true for each field
     * that fails.
     */
    void setDescriptionError(boolean error);

    void setAmountError(boolean error);

    void setClassificationError(boolean error);

    void setSelectedRoute(String selectedRoute);

    void setFrequencyError(boolean error);

    /**
     * Decides which action buttons show from edit mode, signed state and active state.
     */
    void setEditButtons(boolean isEdit, boolean isSigned, boolean isActive);

    void setRouteError(boolean error);

    void setOrderCreationError(boolean error);

    void showDiscontinueMedicationConfirmation();

    void showActivateMedicationConfirmation();

    void showDeleteMedicationConfirmation();

    void setPageTitle();

    /**
     * physicianName is the loaded name or a placeholder, and physicianId is empty when none is
     * loaded.
     */
    void setPhysicians(List<Physician> physicianList, String physicianName, String physicianId);

    void navigateToDrugInteraction(List<DrugInteraction> drugInteractionList);

    void setMedicationFrequency(String frequency);

    void setMedicationRouteView(List<String> routeList);

    void navigateToSignature();

    void navigateToSearch(boolean isEdit);

    String getRoute();
}
