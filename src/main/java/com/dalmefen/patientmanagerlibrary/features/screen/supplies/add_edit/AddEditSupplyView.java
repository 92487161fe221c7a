package com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit;

import com.dalmefen.patientmanagerlibrary.base.BaseView;

/**
 * Callbacks the presenter uses to drive the add/edit supply screen: filling fields, opening the
 * date picker, toggling add versus edit buttons, confirming deletion and navigating. Dates are
 * passed as year, zero-based month and day.
 */
public interface AddEditSupplyView extends BaseView {

    void setPageTitle();

    void onSupplyDateSet(boolean isSet);

    void showDatePicker(int year, int month, int day);

    void updateSupplyDate(int year, int month, int day);

    void setSupplyDescription(String description);

    void setSupplyQuantity(String quantity);

    void setSupplyDate(String date);

    void navigateToHome(boolean isEdit);

    void navigateBack();

    void setEditButtons(boolean isEdit);

    void navigateToSearch(boolean isEdit);

    void showDeleteConfirmation();
}
