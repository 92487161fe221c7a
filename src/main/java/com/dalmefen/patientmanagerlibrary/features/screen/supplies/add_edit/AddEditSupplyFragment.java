/*
 * Screen for adding a supply or editing an existing one, acting as the view half of a presenter
 * pair. It reads its arguments, hands them to AddEditSupplyPresenter, and forwards the button,
 * card and date clicks to that presenter. The presenter then calls back through AddEditSupplyView
 * methods to fill fields, open the date picker, toggle buttons and navigate. The presenter must
 * exist before arguments are extracted, and the edit flag read from those arguments decides which
 * buttons are shown. Dates travel as year, zero-based month and day, and are displayed as
 * month/day/year.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerView;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.search.SearchSupplyFragment;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.Calendar;
import java.util.Locale;

public class AddEditSupplyFragment extends BaseFragment implements AddEditSupplyView {

    /**
     * These view fields are assigned when onCreateView binds the inflated layout, so they are null
     * before that call.
     */
    @BindView (R2.id.supply_detail_description) TextView mSupplyDescriptionView;
    @BindView (R2.id.supplies_description_card_view) CardView mSupplyDescriptionCardView;
    @BindView (R2.id.supply_quantity_edittext) EditText mSupplyQuantityView;
    @BindView (R2.id.supply_date_calendar_image) ImageView mDateImage;
    @BindView (R2.id.supply_clear_date_image) ImageView mClearDateImage;
    @BindView (R2.id.supply_date) TextView mDateTextView;
    @BindView (R2.id.supply_complete_button) Button mSupplyCompleteButton;
    @BindView (R2.id.supply_complete_add_another_button) Button mSupplyCompleteAddAnotherButton;
    @BindView (R2.id.supply_save_button) Button mSupplySaveButton;
    @BindView (R2.id.supply_date_container) RelativeLayout mDateContainer;
    @BindView (R2.id.supply_delete_button) Button mSupplyDeleteButton;

    @BindString (R2.string.add_supplies) String mAddSupplyString;
    @BindString (R2.string.supply_details) String mSupplyDetailsString;

    /**
     * Rebuilt on every showDatePicker call; it hands the picked values to the presenter instead of
     * writing the date text itself.
     */
    private DatePickerDialog.OnDateSetListener mDatePicker;

    private AddEditSupplyPresenter mPresenter;
    private SupplyLookup mSupplyLookup;
    /**
     * True only when the arguments carry isEdit as true; with no arguments bundle it stays false,
     * which leaves the screen in add mode.
     */
    private boolean mIsEdit;

    /**
     * The bundle is read later under the keys "supplyObject" and "supplyLookupObject", which hold
     * JSON strings, and "isEdit".
     */
    public static AddEditSupplyFragment getNewInstance(
        Bundle arguments) {

        AddEditSupplyFragment fragment = new AddEditSupplyFragment();
        fragment.setArguments (arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.supplies_add_edit, container, false);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created first because extractArgumentsToPresenter calls it.
        // setEditButtons runs last because mIsEdit is known only after extraction.
        mPresenter = initPresenter();
        setPresenter(mPresenter);

        extractArgumentsToPresenter();

        mPresenter.onCreated();

        setEditButtons(mIsEdit);
    }

    private void extractArgumentsToPresenter(){
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Missing keys become empty strings, which the presenter treats as nothing to show.
            String supply = bundle.getString("supplyObject", "");
            String supplyLookup = bundle.getString("supplyLookupObject", "");
            mIsEdit = bundle.getBoolean("isEdit", false);

            mPresenter.extractArguments(supply, supplyLookup, mIsEdit);
        }
    }

    @Override
    public void setPageTitle() {
        setTitle(mSupplyDetailsString);
    }

    @Override
    public void onSupplyDateSet(boolean isSet) {

    }

    @SuppressLint ("DefaultLocale")
    @Override
    public void updateSupplyDate(
        int year,
        int month,
        int day) {

        // The month arrives zero-based, so it is shifted by one: year Y, month 11, day 3 prints as
        // 12/3/Y. Locale.US fixes the digit format regardless of the device locale.
        setSupplyDateView(String.format(Locale.US, "%d/%d/%d",
            month + 1,
            day,
            year));
    }

    @OnClick (R2.id.supply_complete_button)
    public void onSupplyCompleteClick() {
        // The text is passed only for validation; the presenter builds the stored timestamp from
        // its own year, month and day fields. With addAnother false, a successful add goes home.
        mPresenter.completeSupply(mSupplyDescriptionView.getText().toString(), mSupplyQuantityView.getText().toString(),
            mDateTextView.getText().toString(), false);
    }

    @OnClick (R2.id.supply_complete_add_another_button)
    public void onCompleteAddSupplyClick() {
        // Same as the complete button but with addAnother true, so a successful add pops only this
        // screen.
        mPresenter.completeSupply(mSupplyDescriptionView.getText().toString(), mSupplyQuantityView.getText().toString(),
            mDateTextView.getText().toString(), true);
    }

    @OnClick (R2.id.supply_save_button)
    public void onSaveSupplyClick() {
        // Edit-mode save; the presenter attaches the identifier of the supply parsed from the
        // arguments.
        mPresenter.saveSupply(mSupplyDescriptionView.getText().toString(), mSupplyQuantityView.getText().toString(),
            mDateTextView.getText().toString());
    }

    @OnClick (R2.id.supply_delete_button)
    public void onDeleteSupplyClick() {
        mPresenter.showDeleteConfirmation();
    }

    @OnClick (R2.id.supply_date_calendar_image)
    public void onDateImageClicked() {
        mPresenter.showDatePicker();
    }

    @OnClick (R2.id.supplies_description_card_view)
    public void onDescriptionClicked() {
        mPresenter.onDescriptionClicked();
    }

    @OnClick (R2.id.supply_date_container)
    public void onDateContainerClicked() {
        mPresenter.showDatePicker();
    }

    @Override
    public void showDatePicker(
        int year,
        int month,
        int day) {

        mDatePicker = (view, pickedYear, monthOfYear, dayOfMonth) -> mPresenter.updateSupplyDate(pickedYear, monthOfYear, dayOfMonth);
        // All three zero is the presenter's state before any date was chosen, because its int
        // fields start at zero; the picker then opens on today instead.
        boolean isNonParamaterized = year == 0 && month == 0 && day == 0;

        if (isNonParamaterized) {
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
            mDatePicker,
            year,
            month,
            day);
        datePickerDialog.show();
    }

    @Override
    public void setSupplyDescription(String description) {
        mSupplyDescriptionView.setText(description);
    }

    @Override
    public void setSupplyQuantity(String quantity) {
        mSupplyQuantityView.setText(quantity);
    }

    @Override
    public void setSupplyDate(String date) {
        mDateTextView.setText(date);
    }

    @Override
    public void navigateToHome(boolean isEdit) {
        // One pop leaves this screen; in add mode a second pop removes one more back-stack entry.
        // Afterwards the hosting activity, which must implement PatientManagerView, gets
        // refreshSuppliesHome.
        getFragmentManager().popBackStack();

        if (!isEdit) {
            getFragmentManager().popBackStack();
        }

        ((PatientManagerView)getLifecycleActivity()).refreshSuppliesHome();
    }

    @Override
    public void navigateBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void setEditButtons(boolean isEdit){
        // Edit mode shows save and delete and hides both complete buttons; add mode shows the
        // reverse.
        mSupplyCompleteButton.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mSupplyCompleteAddAnotherButton.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mSupplySaveButton.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mSupplyDeleteButton.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToSearch(boolean isEdit) {
        Bundle bundle = new Bundle();
        // The search screen receives only the edit flag under "isEdit", and it is added with the
        // tag "searchSupplyFragment".
        bundle.putBoolean("isEdit", isEdit);

        navigateTo(SearchSupplyFragment.class, bundle, "searchSupplyFragment");
    }

    @Override
    public void showDeleteConfirmation(){
        // The last listener argument runs deleteSupply on the presenter; the listener passed
        // before it is null.
        showDialog("Confirmation", "Are you sure you want to delete the supply?", false,
                "No", "Yes", null, (dialog, which) -> mPresenter.deleteSupply());
    }

    @Override
    public AddEditSupplyPresenter initPresenter() {
        // Assigns mPresenter as a side effect as well as returning it, so the field is set even if
        // a caller ignores the result.
        return mPresenter = new AddEditSupplyPresenter(this, new AddEditSupplyModel(getContext()));
    }

    public void setSupplyDateView(String date){
        // Text that Strings.isNullOrEmpty rejects is replaced with an empty string, so the view
        // never receives null.
        mDateTextView.setText(Strings.isNullOrEmpty(date) ? "" : date);
    }
}
