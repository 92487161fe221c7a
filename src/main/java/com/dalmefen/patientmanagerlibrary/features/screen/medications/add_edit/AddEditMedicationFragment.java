/*
 * Drives the screen for adding or editing one medication entry. It acts as the passive view of an
 * AddEditMedicationPresenter: clicks, switch changes, spinner picks and date-picker results go to
 * the presenter, and the presenter calls back to fill fields, flag errors, show buttons and
 * navigate. The presenter is created in onViewCreated, and the launch arguments are handed to it
 * before it loads physicians, classifications and routes. The order-creation and found-at-home
 * switches are kept opposite to each other, both on screen and in the presenter. Drug interactions
 * and signature open as further fragments, and the medication list is refreshed when the screen
 * leaves.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.drug_interactions.DrugInteractionListFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.search.SearchMedicationFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.signature.SignatureFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerView;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.IOnBackPressed;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AddEditMedicationFragment extends BaseFragment implements AddEditMedicationView, IOnBackPressed {
    /**
     * Back-stack tag under which callers can place this fragment.
     */
    public static final String TAG_ADD_EDIT_MEDICATION_FRAGMENT = "addEditMedicationFragment";
    @BindView(R2.id.medication_description_card_view)
    CardView mMedicationDescriptionCardView;
    @BindView(R2.id.description_view)
    TextView mMedicationDescriptionView;
    @BindView(R2.id.clear_start_date)
    ImageView mStartClearDateImage;
    @BindView(R2.id.medication_start_date_container)
    RelativeLayout mStartDateContainer;
    @BindView(R2.id.amount_View)
    EditText mMedicationQuantityView;
    @BindView(R2.id.route_view)
    AppCompatAutoCompleteTextView mRouteView;
    @BindView(R2.id.route_label)
    TextView mRouteLabelTextView;
    @BindView(R2.id.date_through_cardview)
    CardView mDateThroughCardView;
    @BindView(R2.id.clear_through_date)
    ImageView mThroughClearDateImage;
    @BindView(R2.id.medication_through_date_container)
    RelativeLayout mThroughDateContainer;
    @BindView(R2.id.create_order_switch)
    Switch mCreateOrderSwitch;
    @BindView(R2.id.long_standing_switch)
    Switch mLongStandingSwitch;
    @BindView(R2.id.medication_complete_button)
    Button mMedicationCompleteButton;
    @BindView(R2.id.medication_complete_add_another_button)
    Button mMedicationCompleteAddAnotherButton;
    @BindView(R2.id.medication_delete_button)
    Button mMedicationDeleteButton;
    @BindView(R2.id.medication_save_button)
    Button mMedicationSaveButton;
    @BindView(R2.id.medication_activate_button)
    Button mMedicationActivateButton;
    @BindView(R2.id.medication_discontinue_button)
    Button mMedicationDiscontinueButton;
    @BindView(R2.id.medication_frequency_View)
    EditText mMedicationFrequencyView;
    @BindView(R2.id.classification_spinner)
    AppCompatSpinner mClassificationSpinner;
    @BindString(R2.string.medication_details)
    String mMedicationDetailsString;
    @BindString(R2.string.add_medication_title)
    String mAddMedicationString;

    @BindView(R2.id.new_button)
    Button mNewButton;
    @BindView(R2.id.changed_button)
    Button mChangedButton;
    @BindView(R2.id.unchanged_button)
    Button mUnchangedButton;
    @BindView(R2.id.start_date_textview)
    TextView mStartDateTextView;
    @BindView(R2.id.medication_start_date_image_view)
    ImageView mStartDateImage;
    @BindView(R2.id.patient_manager_medication_dosage_label)
    TextView mDosageLabelTextView;
    @BindView(R2.id.amount_label)
    TextView mAmountLabelTextView;
    @BindView(R2.id.patient_manager_medication_amount_label)
    TextView mClassificationLabelTextView;
    @BindView(R2.id.medication_frequency_label)
    TextView mFrequencyLabelTextView;

    /**
     * Kept so the listener given to the most recent start-date dialog stays referenced; it
     * forwards the picked date to the presenter.
     */
    private DatePickerDialog.OnDateSetListener mStartDatePicker;
    private DatePickerDialog.OnDateSetListener mThroughDatePicker;
    @BindView(R2.id.through_date_textview)
    TextView mThroughDateTextView;
    @BindView(R2.id.medication_through_date_image_view)
    ImageView mThroughDateImage;
    @BindView(R2.id.switch_medication_found)
    Switch mMedicationFoundSwitch;
    @BindView(R2.id.physician_list_spinner)
    AppCompatSpinner mPhysicianSpinner;
    private String mFeature;
    private AddEditMedicationPresenter mPresenter;
    /**
     * Created on the first route-list update and reused afterwards.
     */
    private ListPopupWindow mListPopupWindow;
    /**
     * Copied from the "isEdit" argument; it stays false when no arguments bundle was set.
     */
    private boolean mIsEdit;
    private MedicationLookup mMedicationLookup;

    /**
     * The bundle becomes the fragment arguments, which are read later in onViewCreated under the
     * keys "medicationObject", "supplyLookupObject", "isEdit" and "Feature".
     */
    public static AddEditMedicationFragment getNewInstance(Bundle bundle) {
        AddEditMedicationFragment addEditMedicationFragment = new AddEditMedicationFragment();
        addEditMedicationFragment.setArguments(bundle);
        return addEditMedicationFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.medication_add_edit, container, false);
        // Binding fills every @BindView and @BindString field and wires the @OnClick and
        // @OnCheckedChanged handlers, so none of them can be used before this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before the arguments are extracted, because extraction passes
        // them straight to mPresenter.
        mPresenter = initPresenter();
        setPresenter(mPresenter);
        // Arguments go in before onCreated and the fetch calls, so the presenter already holds the
        // medication and edit flag when those run.
        extractArgumentsToPresenter();
        mPresenter.onCreated();
        mPresenter.setEditButtons();
        mPresenter.fetchPhysicians();
        mPresenter.fetchMedicationClassifications();
        mPresenter.fetchRouteList();
    }

    private void extractArgumentsToPresenter() {
        Bundle argumentsBundle = getArguments();
        // With no arguments the presenter is never given extractArguments, mIsEdit stays false and
        // mFeature stays null.
        if (argumentsBundle != null) {
            // Missing JSON strings default to empty, while a missing "Feature" key leaves mFeature
            // null.
            String medicationObject = argumentsBundle.getString("medicationObject", "");
            String supplyLookupObject = argumentsBundle.getString("supplyLookupObject", "");
            mIsEdit = argumentsBundle.getBoolean("isEdit", false);
            mFeature = argumentsBundle.getString("Feature");
            mPresenter.extractArguments(medicationObject, supplyLookupObject, mIsEdit);
        }
    }


    @Override
    public void setPageTitle() {
        setTitle(mMedicationDetailsString);
    }


    @Override
    public void updateMedicationStartDate(int year, int month, int day) {
        // The month comes in zero-based, as Calendar and DatePickerDialog use it, so one is added;
        // month index 0, day 5 gives "1/5/" followed by the year. Fields are not zero-padded.
        setMedicationStartDateView(String.format(Locale.US, "%d/%d/%d", month + 1, day, year));
    }

    @Override
    public void updateMedicationThroughDate(int year, int month, int day) {
        setMedicationThroughDateView(String.format(Locale.US, "%d/%d/%d", month + 1, day, year));
    }

    @OnClick(R2.id.medication_complete_button)
    public void onMedicationCompleteClick() {
        mPresenter.completeMedication(false);
    }

    @OnClick(R2.id.medication_complete_add_another_button)
    public void onCompleteAddMedicationClick() {
        mPresenter.completeMedication(true);
    }

    @OnClick(R2.id.medication_save_button)
    public void onSaveMedicationClick() {
        mPresenter.editMedication(false);
    }

    @OnClick(R2.id.medication_delete_button)
    public void onDeleteMedicationClick() {
        mPresenter.showDeleteMedicationConfirmation();
    }

    @OnClick(R2.id.medication_discontinue_button)
    public void onDiscontinueMedicationClick() {
        mPresenter.showDiscontinueMedicationConfirmation();
    }

    @OnClick(R2.id.medication_activate_button)
    public void onActivateMedicationClick() {
        mPresenter.showActivateMedicationConfirmation();
    }

    @OnClick(R2.id.medication_start_date_image_view)
    public void onStartDateImageClicked() {
        mPresenter.showStartDatePicker();

    }

    @OnClick(R2.id.medication_through_date_image_view)
    public void onThroughDateImageClicked() {
        mPresenter.showThroughDatePicker();
    }

    @OnClick(R2.id.medication_description_card_view)
    public void onDescriptionClicked() {
        mPresenter.onDescriptionClicked();
    }

    @OnClick(R2.id.medication_start_date_container)
    public void onStartDateContainerClicked() {
        mPresenter.showStartDatePicker();
    }

    @OnClick(R2.id.medication_through_date_container)
    public void onThroughDateContainerClicked() {
        mPresenter.showThroughDatePicker();
    }

    @Override
    public void showStartDatePicker(int year, int month, int day) {
        // The picked values, month still zero-based, go to the presenter rather than straight into
        // the text view.
        mStartDatePicker = (datePicker, pickedYear, pickedMonth, pickedDay) -> mPresenter.updateStartMedicationDate(pickedYear, pickedMonth, pickedDay);
        // An all-zero date means none is set yet, so the picker opens on today
        boolean isNotSet = year == 0 && month == 0 && day == 0;
        if (isNotSet) {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH);
            day = today.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mStartDatePicker, year, month, day);
        datePickerDialog.show();

    }

    @Override
    public void showThroughDatePicker(int year, int month, int day) {
        // Same as the start picker, but results go to updateThroughMedicationDate.
        mThroughDatePicker = (datePicker, pickedYear, pickedMonth, pickedDay) -> mPresenter.updateThroughMedicationDate(pickedYear, pickedMonth, pickedDay);
        // An all-zero date means none is set yet, so the picker opens on today
        boolean isNotSet = year == 0 && month == 0 && day == 0;
        if (isNotSet) {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH);
            day = today.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mThroughDatePicker, year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void setMedicationDescription(String description) {
        mMedicationDescriptionView.setText(description);
    }

    @Override
    public void setMedicationQuantity(String quantity) {
        mMedicationQuantityView.setText(quantity);
    }

    @Override
    public void setMedicationStartDate(String date) {
        mStartDateTextView.setText(date);
    }


    @Override
    public void setMedicationThroughDate(String date) {
        mThroughDateTextView.setText(date);
    }

    @Override
    public void onMedicationStartDateSet(boolean isStartDateSet) {

    }

    @Override
    public void onMedicationThroughDateSet(boolean isThroughDateSet) {

    }

    @Override
    public void navigateToHome(boolean isAddedAnother) {
        // The first pop always removes this screen. Without "add another" a second pop removes the
        // screen below it as well, so add-another returns only to the screen beneath this one.
        getFragmentManager().popBackStack();
        if (!isAddedAnother) {
            getFragmentManager().popBackStack();
        }
        ((PatientManagerView) getLifecycleActivity()).refreshMedicationsHome();
    }

    @Override
    public void navigateBack() {
        getFragmentManager().popBackStack();
    }

    /**
     * Add mode shows Complete and Complete-and-add-another. Edit mode shows Save instead. Delete
     * is hidden for signed medications. Activate and Discontinue never show together. The two
     * flags are independent, so with both false, Delete and Activate both show.
     */
    @Override
    public void setEditButtons(boolean isEdit, boolean isSigned, boolean isActive) {
        mMedicationCompleteButton.setVisibility((isEdit) ? View.GONE : View.VISIBLE);
        mMedicationCompleteAddAnotherButton.setVisibility((isEdit) ? View.GONE : View.VISIBLE);
        mMedicationSaveButton.setVisibility((isEdit) ? View.VISIBLE : View.GONE);
        mMedicationDeleteButton.setVisibility((isEdit && !isSigned) ? View.VISIBLE : View.GONE);
        mMedicationActivateButton.setVisibility((isEdit && !isActive) ? View.VISIBLE : View.GONE);
        mMedicationDiscontinueButton.setVisibility((isEdit && isActive) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToSearch(boolean isEdit) {
        // Only the edit flag is forwarded; the search screen gets no medication data from here.
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        navigateTo(SearchMedicationFragment.class, args, "searchMedicationFragment");
    }

    @Override
    public void setMedicationRouteView(List<String> routeList) {
        // The popup is created lazily once and only re-anchored on later calls.
        if (mListPopupWindow == null) {
            mListPopupWindow = new ListPopupWindow(getLifecycleActivity());
        }
        // A fresh adapter replaces any earlier list, so each call shows exactly the latest route
        // list.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>
                        (getLifecycleActivity(), android.R.layout.simple_dropdown_item_1line, routeList);
        mRouteView.setAdapter(adapter);
        mListPopupWindow.setAnchorView(mRouteView);
        mListPopupWindow.setModal(true);
        mRouteView.setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dropdown size is set in raw pixels, not density-independent units.
        mRouteView.setDropDownHeight(600);
        // Suggestions appear as soon as one character has been typed.
        mRouteView.setThreshold(1);
    }

    @Override
    public AddEditMedicationPresenter initPresenter() {
        // The model gets the fragment context, so this must run while the fragment is attached.
        mPresenter = new AddEditMedicationPresenter(this, new AddEditMedicationModel(getContext()));
        return mPresenter;
    }


    public void setMedicationStartDateView(String startDate) {
        // Null and empty both clear the text view.
        mStartDateTextView.setText((Strings.isNullOrEmpty(startDate)) ? "" : startDate);
    }

    public void setMedicationThroughDateView(String throuoghDate) {
        mThroughDateTextView.setText((Strings.isNullOrEmpty(throuoghDate)) ? "" : throuoghDate);
    }


    @Override
    public void setClassifications(List<String> medicationClassifications, String classification) {
        // A null list becomes a list holding only the placeholder.
        if (medicationClassifications == null) {
            medicationClassifications = new ArrayList<>();
        }
        // This inserts into the caller's list, so the list passed in grows by one and every real
        // classification shifts up one index.
        medicationClassifications.add(0, "Choose Classification");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getLifecycleActivity(),
                R.layout.custom_spinner_item, medicationClassifications);
        adapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
        mClassificationSpinner.setAdapter(adapter);
        // Each case-insensitive match calls setSelection, so with duplicates the last match wins;
        // with no match the placeholder at position 0 stays selected.
        for (int itemIndex = 0; itemIndex < medicationClassifications.size(); itemIndex++) {
            if (!Strings.isNullOrEmpty(medicationClassifications.get(itemIndex))
                    && medicationClassifications.get(itemIndex).equalsIgnoreCase(classification)) {
                mClassificationSpinner.setSelection(itemIndex);
            }
        }
        mClassificationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position passed on counts the placeholder, so the first real classification
                // arrives as 1.
                mPresenter.setSelectedClassificationIndex(position, mClassificationSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mPresenter.setSelectedClassificationIndex(0, mClassificationSpinner.getSelectedItem().toString());
            }
        });
    }

    @Override
    public void setClassification(int classificationIndex) {

    }

    @Override
    public void setMedicationFrequency(String frequency) {
        mMedicationFrequencyView.setText(frequency);
    }

    @Override
    public void resetTypeButtons() {
        // All three type buttons go back to gray normal text; each keeps its own background so the
        // row reads as one rounded segment.
        makeTypeButton(mNewButton, R.color.DarkGray, Typeface.NORMAL, R.drawable.patient_manager_gray_button_left_rounded);
        makeTypeButton(mChangedButton, R.color.DarkGray, Typeface.NORMAL, R.drawable.patient_manager_gray_button);
        makeTypeButton(mUnchangedButton, R.color.DarkGray, Typeface.NORMAL, R.drawable.patient_manager_gray_button_right_rounded);
    }

    @Override
    @OnClick(R2.id.new_button)
    public void onNewClicked() {
        // The presenter reset runs before this button is restyled, so nothing it does can undo the
        // blue bold highlight applied next.
        mPresenter.resetTypeButtons();
        makeTypeButton(mNewButton, R.color.dalmefen_blue, Typeface.BOLD, R.drawable.patient_manager_gray_button_left_rounded);
        mPresenter.onNewClicked();
    }

    @Override
    @OnClick(R2.id.changed_button)
    public void onChangedClicked() {
        mPresenter.resetTypeButtons();
        makeTypeButton(mChangedButton, R.color.dalmefen_blue, Typeface.BOLD, R.drawable.patient_manager_gray_button);
        mPresenter.onChangedClicked();
    }

    @Override
    @OnClick(R2.id.unchanged_button)
    public void onUnchangedClicked() {
        mPresenter.resetTypeButtons();
        makeTypeButton(mUnchangedButton, R.color.dalmefen_blue, Typeface.BOLD, R.drawable.patient_manager_gray_button_right_rounded);
        mPresenter.onUnchangedClicked();

    }

    @Override
    public void setLongStanding(Boolean isLongStanding) {
        // Unboxing means a null value throws here. setChecked fires onLongStandingSelected only
        // when the state changes, so the direct presenter call below ensures the presenter gets
        // the value even when the switch was already in that state.
        mLongStandingSwitch.setChecked(isLongStanding);
        mPresenter.setLongStanding(isLongStanding);
    }

    @Override
    public void setNewOrderTobeCreated(Boolean isOrderToBeCreated) {
        // Turning this switch on fires onOrderCreationSelected, which unchecks the found switch;
        // that fires onMedicationAtHomeSelected, which sets this switch to true again, a no-op, so
        // the chain stops after one round.
        mCreateOrderSwitch.setChecked(isOrderToBeCreated);
        // The presenter is set directly for both flags because setChecked fires no listener when
        // the state is unchanged.
        mPresenter.setOrderToBeCreated(isOrderToBeCreated);
        mPresenter.setMedicationAtHome(!isOrderToBeCreated);

    }

    @Override
    public void setMedicationAvailableAtHome(Boolean isAvailableAtHome) {
        // Mirror of setNewOrderTobeCreated: the found switch and the order switch always end
        // opposite, in the views and the presenter.
        mMedicationFoundSwitch.setChecked(isAvailableAtHome);
        mPresenter.setMedicationAtHome(isAvailableAtHome);
        mPresenter.setOrderToBeCreated(!isAvailableAtHome);
    }

    @Override
    public String getMedicationDescription() {
        return mMedicationDescriptionView.getText().toString();
    }

    @Override
    public String getMedicationFrequency() {
        return mMedicationFrequencyView.getText().toString();
    }

    @Override
    public String getMedicationAmount() {
        return mMedicationQuantityView.getText().toString();
    }

    @Override
    public String getStartDate() {
        // Returns whatever the text view shows, which is "M/D/YYYY" after a picker update, or the
        // text last given to a setter.
        return mStartDateTextView.getText().toString();
    }

    @Override
    public String getThroughDate() {
        return mThroughDateTextView.getText().toString();
    }

    @Override
    public String getRoute() {
        return mRouteView.getText().toString();
    }

    @Override
    public boolean isOrderTobeCreated() {
        // Reads the switch itself, not the presenter's copy of the flag.
        return mCreateOrderSwitch.isChecked();
    }

    @Override
    public boolean isMedicationAvailableAtHome() {
        return mMedicationFoundSwitch.isChecked();
    }

    @Override
    public void setPhysicians(List<Physician> physicianList, String physicianName, String physicianId) {

        // The placeholder has an empty id, which the listener below uses to tell it apart from
        // real physicians.
        Physician defaultPhysician = new Physician("Choose Physician", "");
        // Inserts into the caller's list, so it must be non-null and mutable, and it grows by one.
        physicianList.add(0, defaultPhysician);
        List<String> listPhysicianNames = new ArrayList<>();
        List<String> physicianIdList = new ArrayList<>();

        // Names and ids are built in the same pass, so index i in each list and in the adapter
        // refers to the same physician.
        for (Physician physician : physicianList) {
            listPhysicianNames.add(physician.getText());
            physicianIdList.add(physician.getValue());
        }
        // Without an attached activity no adapter is set, though the listener is still attached.
        if (getLifecycleActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getLifecycleActivity(),
                    R.layout.custom_spinner_item, listPhysicianNames);
            adapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
            mPhysicianSpinner.setAdapter(adapter);

            for (int itemIndex = 0; itemIndex < adapter.getCount(); itemIndex++) {
                // Both the name, case-insensitively, and the id must match; the last match wins.
                // physicianName must not be null, or this call throws.
                if (physicianName.equalsIgnoreCase(adapter.getItem(itemIndex)) && physicianId.equals(physicianIdList.get(itemIndex))) {
                    mPhysicianSpinner.setSelection(itemIndex);
                }
            }
        }

        mPhysicianSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder, whose id is empty, does not update the presenter, so an
                // earlier choice is left in place.
                if (!Collections.isNullOrEmpty(physicianIdList) && !Strings.isNullOrEmpty(physicianIdList.get(position)))
                    mPresenter.setSelectedPhysicianIndex(position, mPhysicianSpinner.getSelectedItem().toString(), physicianIdList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mPresenter.setSelectedPhysicianIndex(0, mPhysicianSpinner.getSelectedItem().toString(), "");
            }
        });


    }


    @Override
    public void showThroughDate(boolean isOrderCreated) {
        // The through-date card shows only when an order is to be created.
        mDateThroughCardView.setVisibility(isOrderCreated ? View.VISIBLE : View.GONE);
        // The presenter gets true when the card is hidden and false when it is shown.
        mPresenter.resetThroughDate(!isOrderCreated);
    }

    @Override
    public void setSelectedRoute(String selectedRoute) {
        mRouteView.setText(selectedRoute);
    }

    @Override
    public void setDescriptionError(boolean isError) {
        // A non-null message shows the error marker on the label; null clears it.
        mDosageLabelTextView.setError((isError) ? "Description is mandatory" : null);
    }

    @Override
    public void setAmountError(boolean isError) {
        mAmountLabelTextView.setError((isError) ? "Amount is mandatory" : null);
    }

    @Override
    public void setClassificationError(boolean isError) {
        mClassificationLabelTextView.setError((isError) ? "Classification is mandatory" : null);
    }

    @Override
    public void setFrequencyError(boolean isError) {
        mFrequencyLabelTextView.setError((isError) ? "Frequency is mandatory" : null);
    }

    @Override
    public void setRouteError(boolean isError) {
        mRouteLabelTextView.setError((isError) ? "Route is mandatory" : null);
    }

    @Override
    public void setOrderCreationError(boolean isError) {
        // Switch is a TextView, so it can carry the same error marker as the labels.
        mCreateOrderSwitch.setError((isError) ? "Choose either of the two bottom most switches" : null);
    }

    @Override
    public void showDeleteMedicationConfirmation() {
        // Nothing is deleted until the dialog invokes the lambda handed to showDialog, which calls
        // deleteMedication.
        showDialog(getString(R.string.confirmation),
                getString(R.string.delete_medication_warning),
                false,
                getString(R.string.no),
                getString(R.string.yes),
                null,
                (dialog, which) -> mPresenter.deleteMedication());
    }

    @Override
    public void showDiscontinueMedicationConfirmation() {
        // Discontinuing runs only through the lambda given to showDialog.
        showDialog(getString(R.string.confirmation),
                getString(R.string.discontinue_medication_warning),
                false,
                getString(R.string.no),
                getString(R.string.yes),
                null,
                (dialog, which) -> mPresenter.discontinueMedication());

    }

    @Override
    public void showActivateMedicationConfirmation() {
        // Activating runs only through the lambda given to showDialog.
        showDialog(getString(R.string.confirmation),
                getString(R.string.activate_medication_warning),
                false,
                getString(R.string.no),
                getString(R.string.yes),
                null,
                (dialog, which) -> mPresenter.activateMedication());

    }

    @Override
    public void navigateToDrugInteraction(List<DrugInteraction> drugInteractionList) {
        Bundle args = new Bundle();
        // Feature and the edit flag are forwarded so the interaction screen sees the same context
        // as this one.
        args.putString("Feature", mFeature);
        args.putBoolean("isEdit", mIsEdit);
        Gson gson = new Gson();
        // Gson turns the list into a JSON string, since the bundle carries it as text; a null list
        // becomes the string "null".
        args.putString("drugInteractionList", gson.toJson(drugInteractionList));
        navigateTo(DrugInteractionListFragment.class, args, "DrugInteractionList");
    }

    @Override
    public void navigateToSignature() {
        Bundle args = new Bundle();
        // Only Feature is forwarded to the signature screen.
        args.putString("Feature", mFeature);
        navigateTo(SignatureFragment.class, args, "SignatureFragment");
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnCheckedChanged(R2.id.long_standing_switch)
    public void onLongStandingSelected(CompoundButton switchCompat, boolean isSelected) {
        mPresenter.setLongStanding(isSelected);
    }

    @OnCheckedChanged(R2.id.create_order_switch)
    public void onOrderCreationSelected(CompoundButton switchCompat, boolean isSelected) {
        // Besides telling the presenter, this keeps the found switch the opposite of this one; the
        // found handler then sets this switch to a value it already holds, so the callbacks stop
        // there.
        mPresenter.setOrderToBeCreated(isSelected);
        mMedicationFoundSwitch.setChecked(!isSelected);
    }

    @OnCheckedChanged(R2.id.switch_medication_found)
    public void onMedicationAtHomeSelected(CompoundButton switchCompat, boolean isSelected) {
        // Mirror of onOrderCreationSelected: the order switch is set to the opposite state, and
        // its handler then sets this switch to the value it already holds.
        mPresenter.setMedicationAtHome(isSelected);
        mCreateOrderSwitch.setChecked(!isSelected);
    }

    private void makeTypeButton(Button button, int colour, int textStyle, int drawable) {
        // Colour and drawable are resource ids resolved against the fragment context, so the
        // fragment must be attached.
        button.setTextColor(ContextCompat.getColor(getContext(), colour));
        // A null typeface keeps the default font family and applies only the style.
        button.setTypeface(null, textStyle);
        button.setBackground(ContextCompat.getDrawable(getContext(), drawable));
    }

    public void setLexiId(String lexiId) {
        // mPresenter is set in onViewCreated, so calling this earlier throws.
        mPresenter.setLexiId(lexiId);
    }
}
