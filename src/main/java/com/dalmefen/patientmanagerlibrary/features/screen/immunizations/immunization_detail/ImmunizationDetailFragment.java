/*
 * Drives one form screen that either records a given immunization or records that one was declined
 * or contraindicated, depending on a boolean stored in the fragment's arguments. The fragment
 * binds its views and resources, builds a presenter over a model, then shows only the cards for
 * the chosen mode. The presenter works through the view methods: it reads spinner selections, text
 * fields and toggle states, and it shows toasts or clears the form. Every spinner is filled by one
 * adapter builder that puts the tap-to-choose hint at position 0, so the position handlers
 * subtract one before comparing with the index constants. Both date pickers share one set of day,
 * month and year fields. For a first COVID dose from Moderna or Pfizer, a due date is derived from
 * the administered date plus a fixed gap.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ImmunizationDetailFragment extends BaseFragment implements ImmunizationDetailView {

    /**
     * Argument key read back by isAddingImmunization; the factory below is the only shown writer
     * of it.
     */
    private static final String IS_ADDING_IMMUNIZATION = "isAddingImmunization";
    /**
     * Day gaps added to the administered date in updateDueDateDisplay; the Pfizer gap is used for
     * any manufacturer other than Moderna.
     */
    private static final int COVID_VACCINE_DOSE_GAP_IN_DAYS_PFIZER = 21;
    private static final int COVID_VACCINE_DOSE_GAP_IN_DAYS_MODERNA = 28;
    /**
     * Index into the administered-by options array built in initUiForAddImmunization (clinic,
     * pharmacist, physician office, skilled nurse, other), not a raw spinner position.
     */
    public static final int SKILLED_NURSE_POSITION = 3;
    /**
     * Index into the five-entry decline reasons array, where 4 is the other entry; the
     * contraindicated list has only four entries, so the free-text reason can only appear for
     * declines.
     */
    public static final int DECLINED_REASON_OTHER = 4;

    @BindColor(R.color.blue)
    int mBlueColor;
    @BindColor(R.color.white)
    int mWhiteColor;

    @BindView(R.id.type_of_immunization_spinner)
    AppCompatSpinner mImmunizationTypeSpinner;
    @BindView(R.id.comorbid_yes)
    Button mComorbidYes;
    @BindView(R.id.comorbid_no)
    Button mComorbidNo;
    @BindView(R.id.administered_by_spinner)
    AppCompatSpinner mAdministeredBySpinner;
    @BindView(R.id.person_administering)
    EditText mPersonAdministering;
    @BindView(R.id.lot_number)
    EditText mLotNumber;
    @BindView(R.id.immunization_date_input)
    TextView mDateAdministeredInput;
    @BindView(R.id.immunization_calendar)
    ImageView mDateAdministeredCalendarView;
    @BindView(R.id.immunization_clear_date)
    ImageView mDateAdministeredClearDateView;
    @BindView(R.id.date_documented_input)
    TextView mDateDocumentedInput;
    @BindView(R.id.date_documented_calendar)
    ImageView mDateDocumentedCalendarView;
    @BindView(R.id.date_documented_clear_date)
    ImageView mDateDocumentedClearDateView;
    @BindView(R.id.due_date_input)
    TextView mDueDateInput;
    @BindView(R.id.decline_reason_input)
    EditText mDeclineReasonOtherInput;
    @BindView(R.id.decline)
    Button mDeclineButton;
    @BindView(R.id.reason_spinner)
    AppCompatSpinner mReasonSpinner;
    @BindView(R.id.contraindicated)
    Button mContraindicatedButton;

    @BindView(R.id.due_date_card_view)
    CardView mDueDateCardView;
    @BindView(R.id.date_documented_card_view)
    CardView mDateDocumentedCardView;
    @BindView(R.id.administered_by_card_view)
    CardView mAdministeredByCardView;
    @BindView(R.id.person_administering_card_view)
    CardView mPersonAdministeringCardView;
    @BindView(R.id.lot_number_card_view)
    CardView mLotNumberCardView;
    @BindView(R.id.immunizations_date_card_view)
    CardView mDateAdministeredCardView;
    @BindView(R.id.manufacturer_card_view)
    CardView mManufacturerCardView;
    @BindView(R.id.decline_contraindicate_card_view)
    CardView mDeclineContraindicatedCardView;
    @BindView(R.id.other_reason_card_view)
    CardView mReasonCardView;

    @BindView(R.id.save_and_add_another)
    Button mSaveAndAddAnother;
    @BindView(R.id.save_and_exit)
    Button mSaveAndExit;

    @BindView(R.id.other_reason_title)
    TextView mOtherReasonLabel;

    @BindView(R.id.manufacturer_spinner)
    AppCompatSpinner mManufacturerSpinner;

    @BindString(R.string.other)
    String mOther;
    @BindString(R.string.occurrence_clinic)
    String mClinic;
    @BindString(R.string.occurrence_pharmacist)
    String mPharmacist;
    @BindString(R.string.occurrence_skilled_nurse)
    String mSkilledNurse;
    @BindString(R.string.tap_to_choose)
    String mTapToChooseHint;
    @BindString(R.string.occurrence_patient)
    String mPatient;
    @BindString(R.string.occurrence_declined)
    String mDeclined;
    @BindString(R.string.occurrence_declined_reason_1)
    String mDeclinedReason1;
    @BindString(R.string.occurrence_declined_reason_2)
    String mDeclinedReason2;
    @BindString(R.string.occurrence_declined_reason_3)
    String mDeclinedReason3;
    @BindString(R.string.occurrence_declined_reason_4)
    String mDeclinedReason4;
    @BindString(R.string.occurrence_contraindicated)
    String mContraindicated;
    @BindString(R.string.occurrence_contraindicated_reason_1)
    String mContraindicatedReason1;
    @BindString(R.string.occurrence_contraindicated_reason_2)
    String mContraindicatedReason2;
    @BindString(R.string.occurrence_contraindicated_reason_3)
    String mContraindicatedReason3;
    @BindString(R.string.occurrence_contraindicated_reason_4)
    String mContraindicatedReason4;
    @BindString(R.string.occurrence_physician_office)
    String mPhysicianOffice;
    @BindString(R.string.covid_19_first_shot_vaccine)
    String mCovidFirstDose;
    @BindString(R.string.covid_19_second_shot_vaccine)
    String mCovidSecondDose;
    @BindString(R.string.covid_19_single_shot_vaccine)
    String mCovidSingleDose;
    @BindString(R.string.occurrence_pfizer)
    String mPfizer;
    @BindString(R.string.occurrence_moderna)
    String mModerna;

    @BindString(R.string.add_immunization)
    String mAddImmunization;
    @BindString(R.string.decline_contraindicated_immunization)
    String mDeclineContraindicateImmunization;
    @BindString(R.string.add_another)
    String mAddAnother;

    @BindArray(R.array.immunization_types)
    String[] mTypeOfImmunization;
    @BindArray(R.array.manufacturer)
    String[] mManufacturer;

    /**
     * Shared date state: both pickers open at these values and write back into them, and the due
     * date is computed from them; mMonth is zero-based as in Calendar, so every display adds one.
     */
    private int mDay;
    private int mMonth;
    private int mYear;

    /**
     * Replaced on each date tap by a listener that writes only to the field that was tapped.
     */
    private DatePickerDialog.OnDateSetListener mDatePicker;

    /**
     * Created by initPresenter from onCreateView, so it is set before onViewCreated and every
     * click handler use it.
     */
    private ImmunizationDetailPresenter mPresenter;

    /**
     * Pass true for the add-immunization form and false for the decline/contraindicated form.
     */
    public static ImmunizationDetailFragment getNewInstance(boolean isAddingImmunization) {
        ImmunizationDetailFragment fragment = new ImmunizationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_ADDING_IMMUNIZATION, isAddingImmunization);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.immunization_detail, container, false);
        // Binding has to come before setTitle, because the title strings are bound resources and
        // are still unset until then.
        ButterKnife.bind(this, rootView);
        LibraryInjector.get().inject(this);
        // The title is chosen from the same mode flag that later decides which cards are shown.
        setTitle(isAddingImmunization() ? mAddImmunization : mDeclineContraindicateImmunization);
        setPresenter(mPresenter = initPresenter());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onCreated();

        if (Utility.isPostLollipop()) {
            mImmunizationTypeSpinner.setBackgroundResource(R.drawable.spinner_background);
            mAdministeredBySpinner.setBackgroundResource(R.drawable.spinner_background);
            mReasonSpinner.setBackgroundResource(R.drawable.spinner_background);
            mManufacturerSpinner.setBackgroundResource(R.drawable.spinner_background);
        }
        // The type spinner is filled in both modes; each mode branch then fills only its own
        // spinners and shows only its own cards.
        setUpSpinner(mImmunizationTypeSpinner, Arrays.asList(mTypeOfImmunization));
        if (isAddingImmunization()) initUiForAddImmunization();
        else initUiForDeclineImmunization();
    }

    @Override
    public ImmunizationDetailPresenter initPresenter() {
        mPresenter = new ImmunizationDetailPresenter(this, new ImmunizationDetailModel(getContext()));
        return mPresenter;
    }

    @Override
    public boolean isAddingImmunization() {
        Bundle arguments = getArguments();
        // With no arguments at all, the form defaults to add mode; a bundle lacking the key gives
        // getBoolean's default of false, which means decline mode.
        return arguments == null || arguments.getBoolean(IS_ADDING_IMMUNIZATION);
    }

    @Override
    public void clearFields() {
        // Resets inputs to the hint or to empty and hides the conditional cards, but leaves the
        // mode cards alone; mYear, mMonth and mDay keep the last pick, so the next dialog reopens
        // at that date.
        mImmunizationTypeSpinner.setSelection(0);
        mComorbidYes.setSelected(false);
        mComorbidNo.setSelected(false);

        mAdministeredBySpinner.setSelection(0);
        mPersonAdministering.setText(null);
        mLotNumber.setText(null);
        mDateAdministeredInput.setText(null);
        mDateAdministeredClearDateView.setVisibility(View.GONE);
        mDateAdministeredCalendarView.setVisibility(View.VISIBLE);
        mPersonAdministeringCardView.setVisibility(View.GONE);
        mLotNumberCardView.setVisibility(View.GONE);

        mDueDateCardView.setVisibility(View.GONE);
        mDueDateInput.setText(null);

        mManufacturerCardView.setVisibility(View.GONE);
        mManufacturerSpinner.setSelection(0);

        mDateDocumentedInput.setText(null);
        mDateDocumentedClearDateView.setVisibility(View.GONE);
        mDateDocumentedCalendarView.setVisibility(View.VISIBLE);

        mDeclineButton.setSelected(false);
        mContraindicatedButton.setSelected(false);
        mReasonSpinner.setSelection(0);
        mDeclineReasonOtherInput.setText(null);
        mReasonCardView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        requireActivity().onBackPressed();
    }

    @Override
    public void showError() {
        showToast(R.string.error_default);
    }

    @Override
    public void showSuccess() {
        showToast(R.string.immunization_was_updated_successfully);
    }

    @Override
    public void onSaveAndAddAnother() {
        // Passes the add-another label; the save-and-exit path below passes an empty string
        // instead, so the presenter receives which button led here.
        if (isAddingImmunization()) {
            mPresenter.addImmunization(mAddAnother);
        } else {
            mPresenter.declineContraindicateImmunization(mAddAnother);
        }
    }

    @Override
    public void onSaveAndExit() {
        if (isAddingImmunization()) {
            mPresenter.addImmunization("");
        } else {
            mPresenter.declineContraindicateImmunization("");
        }
    }

    @Override
    public void showAllFieldsRequired() {
        showToast(R.string.all_fields_are_required);
    }

    @Override
    public String getPatientString() {
        return mPatient;
    }

    @Override
    public String getImmunizationType() {
        // Returns the hint text when nothing real is chosen, since position 0 always holds the
        // hint.
        return (String) mImmunizationTypeSpinner.getSelectedItem();
    }

    @Override
    public String getAdministeredBy() {
        return (String) mAdministeredBySpinner.getSelectedItem();
    }

    @Override
    public String getPersonAdministering() {
        return mPersonAdministering.getText().toString();
    }

    @Override
    public String getLotNumber() {
        return mLotNumber.getText().toString();
    }

    @Override
    public String getImmunizationDate() {
        return mDateAdministeredInput.getText().toString();
    }

    @Override
    public String getDateDocumented() {
        return mDateDocumentedInput.getText().toString();
    }

    @Override
    public boolean isDeclinedSelected() {
        return mDeclineButton.isSelected();
    }

    @Override
    public String getDeclinedString() {
        return mDeclined;
    }

    @Override
    public String getReason() {
        return (String) mReasonSpinner.getSelectedItem();
    }

    @Override
    public String getDeclineReasonOther() {
        return mDeclineReasonOtherInput.getText().toString();
    }

    @Override
    public String getOtherString() {
        return mOther;
    }

    @Override
    public boolean isContraindicatedSelected() {
        return mContraindicatedButton.isSelected();
    }

    @Override
    public String getContraindicatedString() {
        return mContraindicated;
    }

    @Override
    public String getTapToChooseString() {
        return mTapToChooseHint;
    }

    @Override
    public String getSkilledNurseString() {
        return mSkilledNurse;
    }

    @OnItemSelected(R.id.type_of_immunization_spinner)
    public void onImmunizationTypeItemSelected(int position) {
        showManufacturerIfRequired();
        showDueDateIfRequired();
    }

    private void showManufacturerIfRequired() {
        // The manufacturer card appears only in add mode, and only for one of the three COVID type
        // entries.
        mManufacturerCardView.setVisibility(isCOVIDImmunizationSelected() && isAddingImmunization() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isCOVIDImmunizationSelected() {
        String selectedImmunizationString = getImmunizationType();
        // Matches against the bound resource strings, so the types array must contain these exact
        // texts for the card and due date to appear; the hint never matches.
        return selectedImmunizationString.equals(mCovidFirstDose) || selectedImmunizationString.equals(mCovidSecondDose) || selectedImmunizationString.equals(mCovidSingleDose);
    }

    @Override
    public String getManufacturer() {
        // String.valueOf turns a missing selection into the text "null" rather than a null
        // reference; in decline mode this spinner is never given an adapter, so isDueDateRequired
        // still compares plain strings.
        return String.valueOf(mManufacturerSpinner.getSelectedItem());
    }

    @OnItemSelected(R.id.manufacturer_spinner)
    public void onManufacturerItemSelected(int position) {
        showDueDateIfRequired();
    }

    private void showDueDateIfRequired() {
        // Only toggles the card; the due date text itself is recomputed only when an administered
        // date is picked, not when the type or manufacturer changes.
        mDueDateCardView.setVisibility(isDueDateRequired() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isDueDateRequired() {
        String selectedImmunizationString = getImmunizationType();
        String selectedManufacturerString = getManufacturer();
        // A due date is needed only for the first-dose type combined with Moderna or Pfizer;
        // second or single doses, other manufacturers and the hint all hide it.
        return selectedImmunizationString.equals(mCovidFirstDose) && (selectedManufacturerString.equals(mModerna) || selectedManufacturerString.equals(mPfizer));
    }

    private void updateDueDateDisplay() {
        Calendar calendar = Calendar.getInstance();
        // Example: mYear 2021, mMonth 0, mDay 10 (January 10) plus the Moderna gap of 28 gives
        // February 7, and Calendar.add carries the month over; with Pfizer's 21 the result is
        // January 31.
        calendar.set(mYear, mMonth, mDay);
        if (getManufacturer().equals(mModerna)) {
            calendar.add(Calendar.DAY_OF_MONTH, COVID_VACCINE_DOSE_GAP_IN_DAYS_MODERNA);
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, COVID_VACCINE_DOSE_GAP_IN_DAYS_PFIZER);
        }
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Month is shifted from zero-based and nothing is zero-padded, so the Moderna example
        // above displays as 2/7/2021.
        String requiredDueDate = String.format(Locale.US, "%d/%d/%d", month + 1, day, year);
        mDueDateInput.setText(requiredDueDate);
    }

    @Override
    public String getImmunizationDueDate() {
        return mDueDateInput.getText().toString();
    }

    @Override
    public String getComorbidity() {
        if (mComorbidYes.isSelected()) {
            // The returned value follows the button's displayed label, lowercased; an empty string
            // means neither toggle is on.
            return mComorbidYes.getText().toString().toLowerCase();
        } else if (mComorbidNo.isSelected()) {
            return mComorbidNo.getText().toString().toLowerCase();
        } else return "";
    }

    @OnClick(R.id.comorbid_yes)
    public void onComorbidityYesClick() {
        // The two buttons act as a toggle pair: tapping the selected one clears it, and tapping
        // either one clears the other, so at most one is ever selected.
        boolean currentSelectedState = mComorbidYes.isSelected();
        mComorbidYes.setSelected(!currentSelectedState);
        mComorbidNo.setSelected(false);
    }

    @OnClick(R.id.comorbid_no)
    public void onComorbidityNoClick() {
        boolean currentSelectedState = mComorbidNo.isSelected();
        mComorbidNo.setSelected(!currentSelectedState);
        mComorbidYes.setSelected(false);
    }

    @OnItemSelected(R.id.administered_by_spinner)
    public void onAdministeredByItemSelected(int position) {
        // Position 0 of every spinner is the tap-to-choose hint, so subtracting 1 maps the
        // position back onto the options array built in initUiForAddImmunization, where index 3 is
        // the skilled nurse entry (spinner position 4).
        mPersonAdministeringCardView.setVisibility(position - 1 == SKILLED_NURSE_POSITION ? View.VISIBLE : View.GONE);
        mLotNumberCardView.setVisibility(position - 1 == SKILLED_NURSE_POSITION ? View.VISIBLE : View.GONE);
    }

    @OnItemSelected(R.id.reason_spinner)
    public void onImmunizationReasonItemSelected(int position) {
        // Needs spinner position 5, which exists only in the decline list (the hint plus five
        // reasons); the contraindicated list ends at position 4, so there the other-reason field
        // stays hidden.
        mOtherReasonLabel.setVisibility(position - 1 == DECLINED_REASON_OTHER ? View.VISIBLE : View.GONE);
        mDeclineReasonOtherInput.setVisibility(position - 1 == DECLINED_REASON_OTHER ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.immunization_date_documented)
    public void onDateAdministeredClick() {
        // The dialog opens at the shared date fields, which hold today's date from
        // initDateAdministered or the last date picked in either picker.
        mDatePicker = (datePicker, year, month, day) -> {
            mYear = year;
            mMonth = month;
            mDay = day;
            updateDateAdministeredDisplay();
        };

        DatePickerDialog dateAdministeredDialog = new DatePickerDialog(requireContext(), mDatePicker, mYear, mMonth, mDay);
        dateAdministeredDialog.show();
    }

    @OnClick(R.id.date_documented)
    public void onDateDocumentedClick() {
        mDatePicker = (datePicker, year, month, day) -> {
            mYear = year;
            mMonth = month;
            mDay = day;
            updateDateDocumentedDisplay();
        };

        DatePickerDialog dateDocumentedDialog = new DatePickerDialog(requireContext(), mDatePicker, mYear, mMonth, mDay);
        dateDocumentedDialog.show();
    }

    @OnClick(R.id.immunization_clear_date)
    public void onClearDateAdministeredClick() {
        if (mDateAdministeredInput != null) {
            mDateAdministeredInput.setText(null);
        }
        mDateAdministeredCalendarView.setVisibility(View.VISIBLE);
        mDateAdministeredClearDateView.setVisibility(View.GONE);
        // Clearing the administered date also empties the due date derived from it; the shared
        // date fields keep the old pick.
        mDueDateInput.setText(null);
    }

    @OnClick(R.id.date_documented_clear_date)
    public void onClearDateDocumentedClick() {
        if (mDateDocumentedInput != null) {
            mDateDocumentedInput.setText(null);
        }
        mDateDocumentedCalendarView.setVisibility(View.VISIBLE);
        mDateDocumentedClearDateView.setVisibility(View.GONE);
    }

    @OnClick(R.id.decline)
    public void onImmunizationDeclineClick() {
        // The reason spinner is refilled with the decline list on every tap, even when the tap
        // turns decline off.
        String[] reasons = new String[]{mDeclinedReason1, mDeclinedReason2, mDeclinedReason3, mDeclinedReason4, mOther};
        setUpSpinner(mReasonSpinner, Arrays.asList(reasons));

        boolean currentlySelected = mDeclineButton.isSelected();
        mDeclineButton.setSelected(!currentlySelected);

        boolean declineSelected = mDeclineButton.isSelected();
        // Turning decline on or off always clears contraindicated, so the two can never both be
        // selected, and the reason card follows decline's new state.
        mContraindicatedButton.setSelected(false);
        mReasonCardView.setVisibility(!declineSelected ? View.GONE : View.VISIBLE);
        // The free-text other reason is emptied on each decline tap; the contraindicated tap does
        // not touch it.
        mDeclineReasonOtherInput.setText(null);
    }

    @OnClick(R.id.contraindicated)
    public void onImmunizationContraindicatedClick() {
        // Four contraindication reasons, with no other entry, so DECLINED_REASON_OTHER never
        // matches in this list.
        String[] reasons = new String[]{mContraindicatedReason1, mContraindicatedReason2, mContraindicatedReason3, mContraindicatedReason4};
        setUpSpinner(mReasonSpinner, Arrays.asList(reasons));

        boolean currentlySelected = mContraindicatedButton.isSelected();
        mContraindicatedButton.setSelected(!currentlySelected);

        boolean contraindicateSelected = mContraindicatedButton.isSelected();
        mDeclineButton.setSelected(false);
        mReasonCardView.setVisibility(!contraindicateSelected ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.save_and_add_another)
    public void onSaveAndAddAnotherClick() {
        mPresenter.onSaveAndAddAnotherClick();
    }

    @OnClick(R.id.save_and_exit)
    public void onSaveAndExitClick() {
        mPresenter.onSaveAndExitClick();
    }

    private void setUpSpinner(AppCompatSpinner spinner, List<String> options) {
        spinner.setAdapter(makeAdapter(options));
    }

    // The first entry is always the "tap to choose" hint, so real options start at position 1.
    private ArrayAdapter<String> makeAdapter(List<String> options) {
        List<String> spinnerStringsWithHint = new ArrayList<>();
        spinnerStringsWithHint.add(mTapToChooseHint);
        // A null or empty option list yields a spinner holding only the hint.
        if (!Collections.isNullOrEmpty(options)) spinnerStringsWithHint.addAll(options);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.custom_spinner_item, spinnerStringsWithHint);
        adapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
        return adapter;
    }

    private void setCalendarDate(Calendar calendar) {
        // Copies the calendar's date into the shared fields, keeping Calendar's zero-based month.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void updateDateAdministeredDisplay() {
        // Example: mYear 2021, mMonth 0, mDay 10 displays as 1/10/2021.
        String date = String.format(Locale.US, "%d/%d/%d", mMonth + 1, mDay, mYear);
        if (mDateAdministeredInput != null) {
            mDateAdministeredInput.setText(date);
        }
        // Swaps the calendar icon for the clear icon, the reverse of what
        // onClearDateAdministeredClick does.
        mDateAdministeredCalendarView.setVisibility(View.GONE);
        mDateAdministeredClearDateView.setVisibility(View.VISIBLE);

        // The due date is written only when the current type and manufacturer call for one;
        // otherwise any earlier due text is left as it was.
        if (isDueDateRequired()) {
            updateDueDateDisplay();
        }
    }

    private void updateDateDocumentedDisplay() {
        String date = String.format(Locale.US, "%d/%d/%d", mMonth + 1, mDay, mYear);
        if (mDateDocumentedInput != null) {
            mDateDocumentedInput.setText(date);
        }
        mDateDocumentedCalendarView.setVisibility(View.GONE);
        mDateDocumentedClearDateView.setVisibility(View.VISIBLE);
    }

    private void initDateAdministered() {
        // Seeds the picker with today but leaves the field blank, so a date still has to be picked
        // explicitly.
        Calendar today = Calendar.getInstance();
        setCalendarDate(today);
        mDateAdministeredInput.setText(null);
        mDueDateInput.setText(null);
    }

    private void initDateDocumented() {
        Calendar today = Calendar.getInstance();
        setCalendarDate(today);
        mDateDocumentedInput.setText(null);
    }

    private void initUiForAddImmunization() {
        // The order matters, since SKILLED_NURSE_POSITION refers to index 3 of this array.
        String[] administeredByOptions = new String[]{mClinic, mPharmacist, mPhysicianOffice, mSkilledNurse, mOther};
        setUpSpinner(mAdministeredBySpinner, Arrays.asList(administeredByOptions));
        initDateAdministered();
        mAdministeredByCardView.setVisibility(View.VISIBLE);
        mDateAdministeredCardView.setVisibility(View.VISIBLE);
        // Only add mode gives the manufacturer spinner options.
        setUpSpinner(mManufacturerSpinner, Arrays.asList(mManufacturer));
    }

    private void initUiForDeclineImmunization() {
        // Decline mode seeds the shared date with today and shows the documented-date and
        // decline/contraindicated cards.
        initDateDocumented();
        mDateDocumentedCardView.setVisibility(View.VISIBLE);
        mDeclineContraindicatedCardView.setVisibility(View.VISIBLE);
    }
}
