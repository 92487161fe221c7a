/*
 * Drives the add or edit medication form. extractArguments parses either a Medication JSON or a
 * MedicationLookup JSON, stores identifiers, dates and selections in fields, and pushes the values
 * into the view. The view then reports toggles, picker choices and dates back through the public
 * setters. completeMedication, editMedication, discontinueMedication, activateMedication and
 * deleteMedication validate where needed and build a request from view getters plus stored fields.
 * They pass it to the model with success and error callbacks that clear loading, show a toast and
 * navigate. Edit, delete and the status requests read mMedication, which only the medication
 * branch of extractArguments assigns.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.MedicationType;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.request.medication.AddMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.EditMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.UpdateMedicationStatusRequest;
import com.dalmefen.patientmanagerlibrary.utilities.Constants;
import com.dalmefen.patientmanagerlibrary.utilities.DateTimeUtil;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * This class represents the presenter for the Add or Edit Medication screen.
 * This class communicates the events triggered from the view to the Model (via Callbacks)
 * and passes the results back to the view.
 */

public class AddEditMedicationPresenter extends BasePresenter {

    private AddEditMedicationView mView;
    private AddEditMedicationModel mModel;
    /**
     * Parsed in extractArguments from medication JSON; its id and profile id identify the record
     * in edit, delete and status requests.
     */
    private Medication mMedication;
    /**
     * Parsed only when no medication JSON was given; the add request takes its drug id from here.
     */
    private MedicationLookup mMedicationLookup;
    /**
     * Code and label change together in the toggle handlers; the edit request includes a
     * MedicationType only when both are non-empty.
     */
    private String mMedicationTypeValue = "";
    private String mMedicationTypeText = "";
    /**
     * Filled from the medication or lookup and replaceable through setLexiId; it is used for the
     * classification fetch and the edit request.
     */
    private String mLexiDrugId;
    /**
     * Only kept and shown in the view; requests read the route back from the view.
     */
    private String mRoute = "";
    private String mSelectedPhysicianId;

    /**
     * Codes that setMedicationType maps to view toggles; any other value is ignored there.
     */
    public static final String TYPE_N = "N";
    public static final String TYPE_C = "C";
    public static final String TYPE_U = "U";
    /**
     * Labels paired with the codes above and sent as MedicationType text in edit requests.
     */
    public static final String NEW = "NEW";
    public static final String CHANGED = "CHANGED";
    public static final String UNCHANGED = "UNCHANGED";
    /**
     * Category values for status requests; STATUS_ACTIVE is also compared, ignoring case, with the
     * loaded category to set mIsActive.
     */
    public static final String STATUS_DC = "DC";
    public static final String STATUS_ACTIVE = "Active";


    /**
     * Date parts used to reopen the pickers at the last choice. When loaded from a Calendar the
     * month is 0-based, so March is 2. They are 0 when never set or after resetThroughDate.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;
    private int mThroughYear;
    private int mThroughMonth;
    private int mThroughDay;

    private boolean mIsLongStanding;
    /**
     * Sent as the create-order flag in add, edit and status requests; it is set only through
     * setOrderToBeCreated.
     */
    private boolean mIsOrderToBeCreated;
    private boolean mMedicationAtHome;
    private boolean mIsEdit;
    /**
     * Signed and active state from the loaded medication, used only to choose which edit buttons
     * the view shows.
     */
    private boolean mIsSigned;
    private boolean mIsActive;

    /**
     * An empty string means nothing is selected; index 0 in either picker maps to empty, which
     * fails classification validation and leaves physician fields out of requests.
     */
    private String mClassificationString = "";
    private String mPhysicianString = "";

    private int mSelectedClassificationIndex;
    private int mSelectedPhysicianIndex;

    private List<String> mClassificationList;


    private List<Physician> mPhysicianList;

    public AddEditMedicationPresenter(AddEditMedicationView view, AddEditMedicationModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        mView.setPageTitle();
    }

    /**
     * Method to complete the medication
     *
     * @param shouldNavigateBack : Flag to decide if should navigate back
     */
    public void completeMedication(boolean shouldNavigateBack) {

        // Every check must pass before anything is sent; otherwise only a generic toast is shown,
        // and the failing fields were already marked by validation.
        if (validateFieldsForAddEdit()) {
            mView.showLoading(true);
            // The request is built now, so it carries the view's values at the moment of the tap.
            mModel.addMedication(constructAddMedicationRequest(), b -> {
                mView.showLoading(false);
                mView.showToast("Medication added successfully");
                // Both model flags are set before navigating, so the next screen can see that a
                // medication was added and the list changed.
                mModel.setDidAddMedication(true);
                mModel.setIsMedicationAltered(true);
                if (shouldNavigateBack)
                    mView.navigateBack();
                else
                    mView.navigateToHome(mIsEdit);
            }, e -> {
                mView.showLoading(false);
                mView.showToast(e.getMessage());
            });
        } else {
            mView.showToast("One of the required fields is empty");
        }
    }

    /**
     * Constructs the new Request for Adding a new Medication
     *
     * @return : Complete AddMedicationRequest Object
     */
    private AddMedicationRequest constructAddMedicationRequest() {
        // Needs mMedicationLookup from the lookup branch of extractArguments, because the drug id
        // is read from it.
        AddMedicationRequest addMedicationRequest = new AddMedicationRequest();
        addMedicationRequest.setMedicationDosage(mView.getMedicationDescription());
        addMedicationRequest.setAmount(mView.getMedicationAmount());
        addMedicationRequest.setClassification(mClassificationString);
        addMedicationRequest.setFrequency(mView.getMedicationFrequency());
        addMedicationRequest.setRoute(mView.getRoute());
        addMedicationRequest.setCreateOrder(mIsOrderToBeCreated);
        addMedicationRequest.setIsLongStanding(mIsLongStanding);
        addMedicationRequest.setMedicationType(mMedicationTypeValue);
        // The drug id comes from the lookup, not from mLexiDrugId, so setLexiId does not change
        // add requests.
        addMedicationRequest.setLexiDrugId(mMedicationLookup.getLexiDrugId());
        addMedicationRequest.setStartDate(mView.getStartDate());
        addMedicationRequest.setDCThroughDate(mView.getThroughDate());
        addMedicationRequest.setMedicationType(mMedicationTypeValue);
        // Name and id are set independently and only when non-empty, so an unselected physician
        // leaves the request's defaults.
        if (!Strings.isNullOrEmpty(mPhysicianString))
            addMedicationRequest.setPhysicianIdText(mPhysicianString);
        if (!Strings.isNullOrEmpty(mSelectedPhysicianId))
            addMedicationRequest.setPhysicianId(mSelectedPhysicianId);
        return addMedicationRequest;
    }

    /**
     * Validates all the Add form's fields
     *
     * @return : Flag to notify is all fields pass or not
     */
    private boolean validateFieldsForAddEdit() {
        // Errors are cleared first, and each check runs into its own variable before the final
        // AND. This way all checks run and every failing field is marked, not just the first.
        resetErrors();
        boolean validDescription = validateDescription();
        boolean validAmount = validateAmount();
        boolean validClassification = validateClassification();
        boolean validFrequency = validateFrequency();
        boolean validRoute = validateRoute();
        // This check reads the view's toggles directly rather than the presenter's stored flags.
        boolean validIsOrderTobeCreated = validateIsOrderTobeCreated();
        return validDescription && validAmount && validClassification && validFrequency && validRoute && validIsOrderTobeCreated;
    }

    /**
     * Re-sets all the errors to false
     */
    private void resetErrors() {
        mView.setDescriptionError(false);
        mView.setAmountError(false);
        mView.setClassificationError(false);
        // Clears the classification error.
        mView.setClassificationError(false);
        mView.setFrequencyError(false);
        mView.setRouteError(false);
        mView.setOrderCreationError(false);
    }

    /**
     * Validates the Description field
     *
     * @return : Flag to notify is field pass or not
     */
    private boolean validateDescription() {
        // The field fails when the view text is null or empty.
        boolean validDescription = !Strings.isNullOrEmpty(mView.getMedicationDescription());
        mView.setDescriptionError(!validDescription);
        return validDescription;
    }

    /**
     * Validates the Amount field
     *
     * @return : Flag to notify is field pass or not
     */
    private boolean validateAmount() {
        boolean validAmount = !Strings.isNullOrEmpty(mView.getMedicationAmount());
        mView.setAmountError(!validAmount);
        return validAmount;
    }

    /**
     * Validates the Classification field
     *
     * @return : Flag to notify is field pass or not
     */
    private boolean validateClassification() {
        boolean validClassification = !Strings.isNullOrEmpty(mClassificationString);
        mView.setClassificationError(!validClassification);
        return validClassification;
    }

    /**
     * Validates the Frequency field
     *
     * @return : Flag to notify is field pass or not
     */
    private boolean validateFrequency() {
        boolean validFrequency = !Strings.isNullOrEmpty(mView.getMedicationFrequency());
        mView.setFrequencyError(!validFrequency);
        return validFrequency;
    }

    /**
     * Validates the Route field
     *
     * @return : Flag to notify is field pass or not
     */
    private boolean validateRoute() {
        boolean validRoute = !Strings.isNullOrEmpty(mView.getRoute());
        mView.setRouteError(!validRoute);
        return validRoute;
    }


    /**
     * Validates the Order creation field
     *
     * @return : Flag to notify is field pass or not
     */
    private boolean validateIsOrderTobeCreated() {
        // Passes when at least one of the two toggles, create order or available at home, is on;
        // it fails only when both are off.
        boolean validIsOrderTobeCreated = mView.isOrderTobeCreated() || mView.isMedicationAvailableAtHome();
        mView.setOrderCreationError(!validIsOrderTobeCreated);
        return validIsOrderTobeCreated;
    }


    /**
     * Validates the fields needed for discontinuing (Order creation field)
     *
     * @return : Flag to notify is field pass or not
     */
    private boolean validateFieldsForDiscontinue() {
        // Discontinuing needs only the order choice; resetting first clears error marks left on
        // other fields by an earlier add or edit attempt.
        resetErrors();
        return validateIsOrderTobeCreated();
    }

    /**
     * Asks the model to Edit the medication
     *
     * @param isForActivation : Flag to decide is the medication needs to be activated
     */
    public void editMedication(boolean isForActivation) {
        // Uses the same validation as adding; isForActivation only changes the success toast text.
        if (validateFieldsForAddEdit()) {
            mView.showLoading(true);
            // Only the altered flag is set here, not the added flag that completeMedication sets.
            mModel.editMedication(constructEditMedicationRequest(), b -> {
                mModel.setIsMedicationAltered(true);
                mView.showLoading(false);
                String message = !isForActivation ? "Medication updated successfully" : "Medication activated successfully";
                mView.showToast(message);
                mView.navigateToHome(mIsEdit);
            }, e -> {
                mView.showLoading(false);
                mView.showToast(e.getMessage());
            });
        } else {
            mView.showToast("One of the required fields is empty");
        }
    }

    /**
     * Constructs the new Request for Editing a new Medication
     *
     * @return : Complete EditMedicationRequest Object
     */
    private EditMedicationRequest constructEditMedicationRequest() {
        EditMedicationRequest editMedicationRequest = new EditMedicationRequest();
        // Needs mMedication, so it works only after extractArguments parsed medication JSON.
        editMedicationRequest.setId(mMedication.getId());
        editMedicationRequest.setProfileId(mMedication.getProfileId());
        editMedicationRequest.setMedicationDosage(mView.getMedicationDescription());
        editMedicationRequest.setAmount(mView.getMedicationAmount());
        editMedicationRequest.setClassification(mClassificationString);
        editMedicationRequest.setFrequency(mView.getMedicationFrequency());
        editMedicationRequest.setRoute(mView.getRoute());
        editMedicationRequest.setCreateOrder(mIsOrderToBeCreated);
        editMedicationRequest.setIsLongStanding(mIsLongStanding);
        // The type is attached only after a toggle handler set both code and label; otherwise the
        // request's type is left unset.
        if (!Strings.isNullOrEmpty(mMedicationTypeValue) && !Strings.isNullOrEmpty(mMedicationTypeText)) {
            MedicationType medicationType = new MedicationType();
            medicationType.setText(mMedicationTypeText);
            medicationType.setValue(mMedicationTypeValue);
            editMedicationRequest.setMedicationType(medicationType);
        }
        // Uses mLexiDrugId, so a drug picked through search and passed to setLexiId replaces the
        // loaded one.
        editMedicationRequest.setLexiDrugId(mLexiDrugId);
        editMedicationRequest.setStartDate(mView.getStartDate());
        editMedicationRequest.setDCThroughDate(mView.getThroughDate());
        if (!Strings.isNullOrEmpty(mPhysicianString))
            editMedicationRequest.setPhysicianName(mPhysicianString);
        if (!Strings.isNullOrEmpty(mSelectedPhysicianId))
            editMedicationRequest.setPhysicianId(mSelectedPhysicianId);
        return editMedicationRequest;
    }

    /**
     * Asks the model to delete the medication
     */
    public void deleteMedication() {
        mView.showLoading(true);
        // Deletion has no form validation and identifies the record only by id and profile id.
        mModel.deleteMedication(mMedication.getId(), mMedication.getProfileId(), b -> {
            mModel.setIsMedicationAltered(true);
            mView.showLoading(false);
            mView.showToast("Medication deleted successfully");
            mView.navigateToHome(mIsEdit);
        }, e -> {
            mView.showLoading(false);
            mView.showToast(e.getMessage());
        });
    }

    /**
     * Updates the Medication's Start date
     *
     * @param year  : Updated year
     * @param month : Updated month
     * @param day   : Updated day
     */
    public void updateStartMedicationDate(int year, int month, int day) {
        // Stored so the picker reopens on this date, then shown in the view.
        mStartYear = year;
        mStartMonth = month;
        mStartDay = day;

        mView.updateMedicationStartDate(year, month, day);
    }

    /**
     * Updates the Medication's Through date
     *
     * @param year  : Updated year
     * @param month : Updated month
     * @param day   : Updated day
     */
    public void updateThroughMedicationDate(int year, int month, int day) {
        mThroughYear = year;
        mThroughMonth = month;
        mThroughDay = day;

        mView.updateMedicationThroughDate(year, month, day);
    }

    public void showStartDatePicker() {
        // Tells the view the date is not yet confirmed before it opens the picker at the stored
        // parts.
        mView.onMedicationStartDateSet(false);
        mView.showStartDatePicker(mStartYear, mStartMonth, mStartDay);
    }

    public void showThroughDatePicker() {
        mView.onMedicationThroughDateSet(false);
        mView.showThroughDatePicker(mThroughYear, mThroughMonth, mThroughDay);
    }

    /**
     * Extracts the arguments
     *
     * @param medicationJson : Medication Object as JSON
     * @param lookupJson     : Lookup Object as JSON
     * @param isEdit         : Flag to notify if is edit or not
     */
    public void extractArguments(String medicationJson, String lookupJson, boolean isEdit) {
        // Medication JSON takes precedence: when it is non-empty the lookup JSON is ignored. With
        // neither, only mIsEdit changes.
        Gson gson = new Gson();
        mIsEdit = isEdit;
        if (!Strings.isNullOrEmpty(medicationJson)) {
            mMedication = gson.fromJson(medicationJson, Medication.class);
            mIsSigned = mMedication.getIsMedicationSigned();
            mLexiDrugId = mMedication.getLexiDrugId();
            // A missing dosage is shown as Constants.NOT_AVAILABLE, while missing amount, route
            // and frequency become empty strings.
            mView.setMedicationDescription(!Strings.isNullOrEmpty(mMedication.getMedicationDosage()) ? mMedication.getMedicationDosage() : Constants.NOT_AVAILABLE);
            mView.setMedicationQuantity(!Strings.isNullOrEmpty(mMedication.getAmount()) ? mMedication.getAmount() : "");

            if (!Strings.isNullOrEmpty(mMedication.getStartDate())) {
                // If the date string cannot be turned into a Calendar, the start date stays unset.
                Calendar calendar = DateTimeUtil.toCalendar(mMedication.getStartDate());
                if (calendar != null) {
                    mStartYear = calendar.get(Calendar.YEAR);
                    mStartMonth = calendar.get(Calendar.MONTH);
                    mStartDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // Passing through updateStartMedicationDate also shows the date in the view.
                    updateStartMedicationDate(mStartYear, mStartMonth, mStartDay);
                }
            }

            if (!Strings.isNullOrEmpty(mMedication.getDCThroughDate())) {
                Calendar calendar = DateTimeUtil.toCalendar(mMedication.getDCThroughDate());
                if (calendar != null) {
                    mThroughYear = calendar.get(Calendar.YEAR);
                    mThroughMonth = calendar.get(Calendar.MONTH);
                    mThroughDay = calendar.get(Calendar.DAY_OF_MONTH);
                    updateThroughMedicationDate(mThroughYear, mThroughMonth, mThroughDay);
                }
            }
            mRoute = !Strings.isNullOrEmpty(mMedication.getRoute()) ? mMedication.getRoute() : "";
            mView.setSelectedRoute(mRoute);
            mView.setMedicationFrequency(!Strings.isNullOrEmpty(mMedication.getFrequency()) ? mMedication.getFrequency() : "");

            MedicationType medicationType = mMedication.getMedicationType();
            // A missing type or empty type value falls back to TYPE_N, which selects the New
            // toggle in the view.
            setMedicationType(medicationType != null && !Strings.isNullOrEmpty(medicationType.getValue()) ? medicationType.getValue() : TYPE_N);
            if (mMedication.getIsLongStanding() != null)
                mView.setLongStanding(mMedication.getIsLongStanding());

            // A null flag leaves both toggles untouched. true turns on create-order and turns off
            // at-home; false does the reverse.
            if (mMedication.getCreateOrder() != null) {
                mView.setNewOrderTobeCreated(mMedication.getCreateOrder());
                mView.setMedicationAvailableAtHome(!mMedication.getCreateOrder());
            }

            // Empty classification, physician id or physician name keep the fields' current
            // values.
            if (!Strings.isNullOrEmpty(mMedication.getClassification()))
                mClassificationString = mMedication.getClassification();

            if (!Strings.isNullOrEmpty(mMedication.getPhysicianId()))
                mSelectedPhysicianId = mMedication.getPhysicianId();

            if (!Strings.isNullOrEmpty(mMedication.getPhysicianName()))
                mPhysicianString = mMedication.getPhysicianName();
            // For example, a category of "ACTIVE" or "active" makes mIsActive true; anything else,
            // including null, makes it false.
            mIsActive = STATUS_ACTIVE.equalsIgnoreCase(mMedication.getMedicationCategory());

        } else if (!Strings.isNullOrEmpty(lookupJson)) {
            mMedicationLookup = gson.fromJson(lookupJson, MedicationLookup.class);
            mLexiDrugId = mMedicationLookup.getLexiDrugId();
            mView.setMedicationDescription(!Strings.isNullOrEmpty(mMedicationLookup.getName()) ? mMedicationLookup.getName() : Constants.NOT_AVAILABLE);

            // In this branch mMedication is non-null only if an earlier call had parsed medication
            // JSON.
            if (mMedication != null) {
                MedicationType medicationType = mMedication.getMedicationType();
                setMedicationType(medicationType != null && !Strings.isNullOrEmpty(medicationType.getValue()) ? medicationType.getValue() : TYPE_N);
            } else {
                // A task id other than the empty GUID means the medication is available at home
                if (!Strings.isNullOrEmpty(mModel.getTaskId()) && !Constants.ZERO_GUID.equals(mModel.getTaskId()))
                    mView.setMedicationAvailableAtHome(true);
                else
                    mView.setNewOrderTobeCreated(true);
                // A new entry from lookup always starts as type N.
                setMedicationType(TYPE_N);
            }
        }
    }

    /**
     * Called when Description is clicked for navigating to Search
     */
    public void onDescriptionClicked() {
        // Search is opened only in edit mode; otherwise the click is ignored.
        if (mIsEdit)
            mView.navigateToSearch(mIsEdit);
    }

    /**
     * Sets the selected Classification Index
     *
     * @param index  : Selected Index
     * @param classification : Selected Classification String
     */
    public void setSelectedClassificationIndex(int index, String classification) {
        mSelectedClassificationIndex = index;
        // Index 0 is the placeholder and clears the classification, for example (0, "x") stores
        // "".
        mClassificationString = index == 0 ? "" : classification;
    }


    /**
     * Sets the Classifications list
     *
     * @param classifications : Copy of list of Classification
     */
    public void setClassifications(List<String> classifications) {
        // In edit mode this reads mMedication, so the medication must already be parsed. The
        // stored classification becomes the title, or the placeholder text when there is none.
        String classification = mIsEdit && !Strings.isNullOrEmpty(mMedication.getClassification()) ? mMedication.getClassification() : "Choose Classification";
        mClassificationList = classifications;
        mView.setClassifications(classifications, classification);
    }

    public void fetchMedicationClassifications() {
        mView.showLoading(true);
        // Classifications depend on the current drug id. The returned array is copied into a
        // modifiable ArrayList before being handed on.
        mModel.fetchMedicationClassifications(mLexiDrugId, strings -> {
            mView.showLoading(false);
            setClassifications(new ArrayList<>(Arrays.asList(strings)));
        }, e -> {
            mView.showLoading(false);
            mView.showToast(e.getMessage());
        });
    }

    public void fetchPhysicians() {
        mView.showLoading(true);
        mModel.getPhysicians(physicians -> {
            mView.showLoading(false);
            setPhysicians(physicians);
        }, e -> {
            mView.showLoading(false);
            mView.showToast(e.getMessage());
        });
    }

    public void fetchRouteList() {
        // The route list comes from the model synchronously, with no loading indicator.
        mView.setMedicationRouteView(mModel.getRouteList());
    }

    /**
     * Reset's all visual effects for clicking a button
     */
    public void resetTypeButtons() {
        mView.resetTypeButtons();
    }

    /**
     * Called when New Toggle is set to checked
     */
    public void onNewClicked() {
        // Only presenter state changes here; the view handles the toggle visuals.
        mMedicationTypeValue = TYPE_N;
        mMedicationTypeText = NEW;
    }

    /**
     * Called when Changed Toggle is set to checked
     */
    public void onChangedClicked() {
        mMedicationTypeValue = TYPE_C;
        mMedicationTypeText = CHANGED;
    }


    /**
     * Called when Unchanged Toggle is set to checked
     */
    public void onUnchangedClicked() {
        mMedicationTypeValue = TYPE_U;
        mMedicationTypeText = UNCHANGED;
    }

    /**
     * Calls the respective button when clicked from given string
     *
     * @param type : Medication Type String
     */
    public void setMedicationType(String type) {
        // A string switch needs a non-null type. Codes other than N, C or U do nothing.
        switch (type) {
            case TYPE_N:
                mView.onNewClicked();
                break;
            case TYPE_C:
                mView.onChangedClicked();
                break;
            case TYPE_U:
                mView.onUnchangedClicked();
                break;
            default:
                break;
        }
    }

    public void setLongStanding(boolean isLongStanding) {
        mIsLongStanding = isLongStanding;
        // A long-standing medication hides the through date, and clearing the flag shows it again.
        mView.showThroughDate(!mIsLongStanding);
    }

    public void setOrderToBeCreated(Boolean isOrderToBeCreated) {
        // The Boolean is unboxed into the primitive field.
        mIsOrderToBeCreated = isOrderToBeCreated;
    }

    public void setMedicationAtHome(boolean isMedicationAtHome) {
        mMedicationAtHome = isMedicationAtHome;
    }

    public void setLexiId(String lexiId) {
        mLexiDrugId = lexiId;
    }

    public void setEditButtons() {
        // The view picks its buttons from edit mode, signed state and active state.
        mView.setEditButtons(mIsEdit, mIsSigned, mIsActive);
    }

    public void setPhysicians(List<Physician> physicians) {
        // Same pattern as classifications: the loaded name and id are preselected in edit mode,
        // otherwise a placeholder name and an empty id are used.
        String physicianName = mIsEdit && !Strings.isNullOrEmpty(mMedication.getPhysicianName()) ? mMedication.getPhysicianName() : "Choose Physician";
        String physicianId = mIsEdit && !Strings.isNullOrEmpty(mMedication.getPhysicianId()) ? mMedication.getPhysicianId() : "";
        mPhysicianList = physicians;
        mView.setPhysicians(physicians, physicianName, physicianId);
    }

    public void setSelectedPhysicianIndex(int selectedIndex, String physician, String id) {
        mSelectedPhysicianIndex = selectedIndex;
        // Index 0 clears the name, but the id is stored as given.
        mPhysicianString = selectedIndex == 0 ? "" : physician;
        mSelectedPhysicianId = id;
    }

    /**
     * Asks the model to discontinue the medication
     */
    public void discontinueMedication() {
        // Discontinuing checks only that an order choice is made, with its own toast on failure.
        if (validateFieldsForDiscontinue()) {
            mView.showLoading(true);
            mModel.updateMedicationStatus(constructUpdateMedicationStatusRequest(false), b -> {
                mView.showLoading(false);
                mView.showToast("Medication discontinued successfully");
                mView.navigateToHome(mIsEdit);
                mModel.setIsMedicationAltered(true);
            }, e -> {
                mView.showLoading(false);
                mView.showToast(e.getMessage());
            });
        } else {
            mView.showToast("Please select if order is to be created");
        }
    }

    /**
     * Builds the UpdateMedicationStatusRequest for discontinuing/activating the medication
     *
     * @param isForActivation : Flag for medication activation
     * @return : Fully constructed object
     */
    private UpdateMedicationStatusRequest constructUpdateMedicationStatusRequest(boolean isForActivation) {
        UpdateMedicationStatusRequest updateMedicationStatusRequest = new UpdateMedicationStatusRequest();
        // Today's date is sent as month/day/year. Calendar.MONTH is 0-based, so March (2) becomes
        // 3, and no zero-padding is added, giving forms like 3/5/yyyy.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        updateMedicationStatusRequest.setDischargeDate(month + "/" + day + "/" + year);
        // Both flags are sent and are always opposites.
        updateMedicationStatusRequest.setCreateOrder(mIsOrderToBeCreated);
        updateMedicationStatusRequest.setDontCreateOrder(!mIsOrderToBeCreated);
        updateMedicationStatusRequest.setMedProfileId(mMedication.getProfileId());
        updateMedicationStatusRequest.setMedicationId(mMedication.getId());
        // The same builder serves both actions: false sends STATUS_DC and true sends
        // STATUS_ACTIVE.
        updateMedicationStatusRequest.setMedicationCategory(!isForActivation ? STATUS_DC : STATUS_ACTIVE);
        return updateMedicationStatusRequest;
    }

    /**
     * Asks the model to activate the medication, then edits it
     */
    public void activateMedication() {
        // Validates the full form before changing status, so the edit that follows does not fail
        // halfway through.
        if (validateFieldsForAddEdit()) {
            mView.showLoading(true);
            mModel.updateMedicationStatus(constructUpdateMedicationStatusRequest(true), b -> {
                // The altered flag is set once the call returns, whether or not activation
                // succeeded.
                mModel.setIsMedicationAltered(true);
                if (b) {
                    // Loading stays on here; editMedication validates again, sends the edit, and
                    // its callbacks clear loading and navigate.
                    editMedication(true);
                } else {
                    mView.showToast("Could not activate medication");
                    mView.showLoading(false);
                }
            }, e -> {
                mView.showLoading(false);
                mView.showToast(e.getMessage());
            });
        } else {
            mView.showToast("One of the required fields is empty");
        }
    }

    public void resetThroughDate(boolean isSet) {
        // With true, the through date parts go back to 0 and the view text is emptied; with false
        // nothing changes.
        if (isSet) {
            mThroughYear = 0;
            mThroughMonth = 0;
            mThroughDay = 0;
            mView.setMedicationThroughDate("");
        }
    }

    /**
     * These only ask the view to confirm; the view then calls deleteMedication,
     * discontinueMedication or activateMedication.
     */
    public void showDeleteMedicationConfirmation() {
        mView.showDeleteMedicationConfirmation();
    }

    public void showDiscontinueMedicationConfirmation() {
        mView.showDiscontinueMedicationConfirmation();
    }

    public void showActivateMedicationConfirmation() {
        mView.showActivateMedicationConfirmation();
    }
}
