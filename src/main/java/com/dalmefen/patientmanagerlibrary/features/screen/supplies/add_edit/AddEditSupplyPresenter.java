/*
 * Holds the state of the add/edit supply screen and turns user actions into model calls.
 * extractArguments parses the incoming JSON, records the edit flag and fills the view. The chosen
 * date is kept as year, zero-based month and day fields that updateSupplyDate sets and the date
 * picker reads back. completeSupply and saveSupply validate their input first, and deleteSupply
 * does not. Each of the three shows loading and calls the model with a success callback and an
 * error callback, and both callbacks hide loading and show a toast.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.utilities.Constants;
import com.dalmefen.patientmanagerlibrary.utilities.DateTimeUtil;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;
import com.google.gson.Gson;

import java.util.Calendar;

public class AddEditSupplyPresenter extends BasePresenter {

    private AddEditSupplyView mView;
    private AddEditSupplyModel mModel;
    private SupplyLookup mSupplyLookup;
    private Supply mSupply;
    private boolean mIsEdit;

    /**
     * Zero until a date is set, with the month zero-based as in Calendar. The all-zero triple
     * makes the view open the picker on today.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    public AddEditSupplyPresenter(AddEditSupplyView view, AddEditSupplyModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();

    }

    public void completeSupply(String description, String quantity, String date, boolean addAnother) {
        if(validateFields(description, quantity, date)) {
            mView.showLoading(true);

            // Starts from now and overwrites only year, month and day, so the stored millis keep
            // the current time of day. The date text argument takes part only in validation.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonth);
            calendar.set(Calendar.DAY_OF_MONTH, mDay);

            // The quantity is parsed as an int, and the timestamp is sent as its decimal string;
            // for example, millis 1000 becomes "1000".
            mModel.addSupply(description, Integer.parseInt(quantity), calendar.getTimeInMillis() +"",
                    result -> {
                        mView.showToast("Supply added successfully");
                        mView.showLoading(false);

                        // With addAnother, only this screen is popped; otherwise navigateToHome
                        // removes this screen and, in add mode, one more entry.
                        if(addAnother) {
                            mView.navigateBack();
                        } else {
                            mView.navigateToHome(mIsEdit);
                        }
                    }, throwable -> {
                        mView.showLoading(false);
                        mView.showToast(throwable.getMessage());
                    });
        } else {
            mView.showToast("One of the fields is empty");
        }
    }

    private boolean validateFields(String description, String quantity, String date) {
        // All three strings must pass the Strings.isNullOrEmpty check; any failure gives the
        // single "One of the fields is empty" toast.
        return !Strings.isNullOrEmpty(description) && !Strings.isNullOrEmpty(quantity) && !Strings.isNullOrEmpty(date);
    }

    public void saveSupply(String description, String quantity, String date) {
        if(validateFields(description, quantity, date)) {
            mView.showLoading(true);

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonth);
            calendar.set(Calendar.DAY_OF_MONTH, mDay);

            // Uses the identifier of the supply parsed in extractArguments, so it relies on a
            // supply argument having been passed.
            mModel.editSupply(mSupply.getUniqueIdentifier(), description, Integer.parseInt(quantity), calendar.getTimeInMillis() +"",
                    result -> {
                mView.showToast("Supply updated successfully");
                mView.showLoading(false);
                mView.navigateToHome(mIsEdit);
            }, throwable -> {
                mView.showLoading(false);
                mView.showToast(throwable.getMessage());
            });
        } else {
            mView.showToast("One of the fields is empty");
        }
    }

    public void deleteSupply() {
        mView.showLoading(true);

        // Reached from the confirmation dialog's listener; on success the view goes home with the
        // stored edit flag.
        mModel.deleteSupply(mSupply.getUniqueIdentifier(), result -> {
            mView.showToast("Supply deleted successfully");
            mView.showLoading(false);
            mView.navigateToHome(mIsEdit);
        }, throwable -> {
            mView.showLoading(false);
            mView.showToast(throwable.getMessage());
        });
    }

    public void updateSupplyDate(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;

        // The view formats the text, and the fragment's implementation overwrites the date text
        // with it.
        mView.updateSupplyDate(year, month, day);
        mView.onSupplyDateSet(true);
    }

    public void showDatePicker() {
        // Tells the view the date is being changed, then passes the stored parts; zeros mean no
        // date has been chosen yet.
        mView.onSupplyDateSet(false);
        mView.showDatePicker(mYear, mMonth, mDay);
    }

    public void extractArguments(String supply, String supplyLookup, boolean isEdit) {
        Gson gson = new Gson();
        mIsEdit = isEdit;

        // A full supply argument takes precedence over a lookup. When both are empty, nothing is
        // shown and the date stays unset.
        if(!Strings.isNullOrEmpty(supply)) {
            mSupply = gson.fromJson(supply, Supply.class);
            mView.setSupplyDescription(Strings.isNullOrEmpty(mSupply.getDescription()) ? Constants.NOT_AVAILABLE : mSupply.getDescription());
            // Quantities of zero or below are shown as Constants.NOT_AVAILABLE instead of a
            // number.
            mView.setSupplyQuantity(mSupply.getQuantity() > 0 ? mSupply.getQuantity() + "" : Constants.NOT_AVAILABLE);
            mView.setSupplyDate(Strings.isNullOrEmpty(mSupply.getDateForEdit()) ? Constants.NOT_AVAILABLE : mSupply.getDateForEdit());

            // getDateForEdit is read as milliseconds; the raw text set just above is then replaced
            // with the formatted date through updateSupplyDate.
            Calendar calendar = DateTimeUtil.toCalendarFromMillis(mSupply.getDateForEdit());

            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            updateSupplyDate(mYear, mMonth, mDay);
        }
        else if(!Strings.isNullOrEmpty(supplyLookup)) {
            // Lookup mode fills only the description; quantity and date are left for the user to
            // enter.
            mSupplyLookup = gson.fromJson(supplyLookup, SupplyLookup.class);
            mView.setSupplyDescription(Strings.isNullOrEmpty(mSupplyLookup.getDescription()) ? Constants.NOT_AVAILABLE : mSupplyLookup.getDescription());
        }
    }

    public void onDescriptionClicked() {
        // Description clicks lead to search only in edit mode; in add mode they do nothing.
        if(mIsEdit) {
            mView.navigateToSearch(mIsEdit);
        }
    }

    public void showDeleteConfirmation() {
        mView.showDeleteConfirmation();
    }
}
