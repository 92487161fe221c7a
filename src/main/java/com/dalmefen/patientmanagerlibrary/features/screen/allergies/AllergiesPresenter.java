/*
 * Drives the allergies screen. On creation it shows loading and asks the model for the profile's
 * allergies, splits them by their deprecated flag into active and inactive lists, and hands each
 * list to one of the view's two adapters. Add, edit, restore and delete read their input from the
 * view's dialog fields or from the given allergy, build a request and call the model with three
 * callbacks: success, error and offline. Each path turns loading off and shows a toast.
 * Swipe-started actions also ask the view to put the swiped row back when they fail. Both lists
 * stay null until the first successful load.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;
import com.dalmefen.patientmanagerlibrary.request.allergies.AddAllergyRequest;
import com.dalmefen.patientmanagerlibrary.request.allergies.UpdateAllergyRequest;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.ArrayList;
import java.util.List;

public class AllergiesPresenter extends BasePresenter {

    /**
     * Given at construction; every callback below reports back through mView.
     */
    private AllergiesView mView;
    private AllergiesModel mModel;
    /**
     * Set by extractArguments and read back through getFeature.
     */
    private String mFeature;

    // Store active allergies
    private ArrayList<AllergyModel> mActiveAllergyList;
    // Store in active allergies
    private ArrayList<AllergyModel> mInActiveAllergyList;

    /**
     * Passes both objects to BasePresenter and keeps typed references for the calls below.
     */
    AllergiesPresenter(AllergiesView view, AllergiesModel model) {
        super(view, model);
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onCreated() {
        // Base setup runs first, then loading is shown so it covers the request; each getAllergies
        // callback hides it again.
        super.onCreated();
        mView.showLoading(true);
        getAllergies();
    }


    /**
     * Generate active and inactive list of allergies
     */
    private void generateActiveAndInActiveList(List<AllergyModel> allergyList) {
        // New lists are built on every call, so a reload replaces the old contents instead of
        // appending; a null or empty input leaves two empty, non-null lists.
        mActiveAllergyList = new ArrayList<>();
        mInActiveAllergyList = new ArrayList<>();

        if (Collections.isNullOrEmpty(allergyList))
            return;

        for (AllergyModel model : allergyList) {
            // Deprecated allergies count as inactive; every other allergy goes to the active list.
            if (Boolean.valueOf(model.getIsDeprecated())) {
                mInActiveAllergyList.add(model);
            } else {
                mActiveAllergyList.add(model);
            }
        }
    }

    /**
     * Lets the view put back the active row at position when a swipe delete fails.
     */
    void onCancelUpdatingActiveAllergy(int position) {
        mView.onCancelUpdatingActiveAllergy(position);
    }

    void onCancelUpdatingInactiveAllergy(int position) {
        mView.onCancelUpdatingInActiveAllergy(position);
    }

    /**
     * Returns the list from the latest successful load, or null before any load has succeeded.
     */
    ArrayList<AllergyModel> getActiveAllergyList() {
        return mActiveAllergyList;
    }

    ArrayList<AllergyModel> getInActiveAllergyList() {
        return mInActiveAllergyList;
    }

    /**
     * Get allergies list for the current profile
     */
    private void getAllergies() {
        // The model answers through one of three callbacks: the fetched list, an error, or an
        // offline signal.
        mModel.getAllergies(
                allergies -> {
                    // Generate the active and inactive lists
                    generateActiveAndInActiveList(allergies);
                    // Set adapters to recyclerviews
                    mView.initActiveAdapter(mActiveAllergyList);
                    mView.initInactiveAdapter(mInActiveAllergyList);
                    mView.showLoading(false);
                    mView.showShortToast(AllergyToastMessage.GET_SUCCESS_MESSAGE);
                },
                throwable -> {
                    mView.showLoading(false);
                    mView.showShortToast(throwable.getMessage());
                },
                () -> {
                    mView.showLoading(false);
                    mView.showShortToast(AllergyToastMessage.GET_OFFLINE_MESSAGE);
                }
        );
        // Called after mModel.getAllergies returns, outside the three callbacks.
        mView.stopRefresh();
    }

    /**
     * Add Allergy for the current profile
     */
    void addAllergy(final boolean clearAfterAdd) {
        String allergyName = mView.getAllergyName();
        String allergyType = mView.getAllergyType();

        // A null or empty name or type stops here with a toast, before loading is shown or any
        // request is sent.
        if (Strings.isNullOrEmpty(allergyName) || Strings.isNullOrEmpty(allergyType)) {
            mView.showShortToast(AllergyToastMessage.EMPTY_FIELDS);
            return;
        }

        AddAllergyRequest request = new AddAllergyRequest();
        request.setName(allergyName);
        request.setType(allergyType);

        mView.showLoading(true);

        // If clearAfterAdd is true, the dialog stays open and its fields are cleared for another
        // entry; if false, the dialog closes and the view refreshes. Error and offline close the
        // dialog through the helpers.
        mModel.addAllergy(request,
                () -> {
                    mView.showLoading(false);
                    mView.showShortToast(AllergyToastMessage.ADD_SUCCESS_MESSAGE);
                    if (!clearAfterAdd) {
                        mView.dismissAlertDialog();
                        mView.refreshView();
                    } else {
                        mView.clearNameAndType();
                    }
                },
                throwable -> handleError(throwable.getMessage()),
                () -> handleOffline(AllergyToastMessage.ADD_OFFLINE_MESSAGE)
        );
    }

    /**
     * Update allergy for the current profile
     */
    void updateAllergy(String status, AllergyModel allergy) {

        String allergyName = mView.getAllergyName();
        String allergyType = mView.getAllergyType();

        if (Strings.isNullOrEmpty(allergyName) || Strings.isNullOrEmpty(allergyType)) {
            mView.showShortToast(AllergyToastMessage.EMPTY_FIELDS);
            return;
        }

        // The model builds the request from the existing allergy, the edited name and type, and
        // the chosen status.
        UpdateAllergyRequest updateAllergyRequest = mModel
                .getUpdateAllergyRequest(allergy, allergyName, allergyType, status);

        mView.showLoading(true);

        mModel.updateAllergy(updateAllergyRequest,
                () -> handleSuccess(AllergyToastMessage.UPDATE_SUCCESS_MESSAGE),
                throwable -> handleError(throwable.getMessage()),
                () -> handleOffline(AllergyToastMessage.UPDATE_OFFLINE_MESSAGE)
        );
    }

    /**
     * Update allergy for the current profile from swipe
     */
    void updateAllergyFromSwipe(AllergyModel allergy, int position) {

        // A swipe uses the allergy's own name and type, not the dialog fields, so no empty check
        // runs; the status is always STATUS_RESTORE.
        String allergyName = allergy.getName();
        String allergyType = allergy.getType();

        UpdateAllergyRequest updateAllergyRequest = mModel
                .getUpdateAllergyRequest(allergy, allergyName, allergyType, AllergiesModel.STATUS_RESTORE);

        mView.showLoading(true);

        mModel.updateAllergy(updateAllergyRequest,
                () -> handleSuccess(AllergyToastMessage.UPDATE_SUCCESS_MESSAGE),
                throwable -> {
                    handleError(throwable.getMessage());
                    onCancelUpdatingInactiveAllergy(position);
                },
                () -> {
                    handleOffline(AllergyToastMessage.UPDATE_OFFLINE_MESSAGE);
                    onCancelUpdatingInactiveAllergy(position);
                }
        );
    }

    /**
     * Delete allergy for the current profile
     */
    void deleteAllergy(AllergyModel allergy) {
        mView.showLoading(true);

        // Deleting needs only the allergy's profile id and its own id.
        mModel.deleteAllergy(allergy.getProfileId(),
                allergy.getId(),
                () -> handleSuccess(AllergyToastMessage.DELETE_SUCCESS_MESSAGE),
                throwable -> handleError(throwable.getMessage()),
                () -> handleOffline(AllergyToastMessage.DELETE_OFFLINE_MESSAGE)
        );
    }

    /**
     * Delete allergy for the current profile from swipe
     */
    void deleteAllergyFromSwipe(final AllergyModel allergy, int position) {
        mView.showLoading(true);

        mModel.deleteAllergy(allergy.getProfileId(),
                allergy.getId(),
                () -> handleSuccess(AllergyToastMessage.DELETE_SUCCESS_MESSAGE),
                throwable -> {
                    handleError(throwable.getMessage());
                    onCancelUpdatingActiveAllergy(position);
                },
                () -> {
                    handleOffline(AllergyToastMessage.DELETE_OFFLINE_MESSAGE);
                    onCancelUpdatingActiveAllergy(position);
                }
        );
    }

    /**
     * Handle error during api call
     */
    private void handleError(String message) {
        // Every helper hides loading, closes the dialog and shows the message; only handleSuccess
        // also asks the view to refresh.
        mView.showLoading(false);
        mView.dismissAlertDialog();
        mView.showShortToast(message);
    }

    /**
     * Handle offline error during api call
     */
    private void handleOffline(String message) {
        mView.showLoading(false);
        mView.dismissAlertDialog();
        mView.showShortToast(message);
    }

    /**
     * Handle success during api call
     */
    private void handleSuccess(String message) {
        mView.showLoading(false);
        mView.dismissAlertDialog();
        mView.showShortToast(message);
        mView.refreshView();
    }

    /**
     * Assign all the arguments
     *
     * @param feature to pass to screen
     */
    public void extractArguments(String feature) {
        mFeature = feature;
    }

    public String getFeature() {
        return mFeature;
    }

    /**
     * Forwards isNew, the allergy and isActive unchanged to the view's dialog.
     */
    void openAllergyDialog(boolean isNew, AllergyModel allergy, boolean isActive) {
        mView.openAddAllergyDialog(isNew, allergy, isActive);
    }

    public void activateAllergy(String status, int position) {

    }

    public void inactivateAllergy(String status, int position) {

    }
}
