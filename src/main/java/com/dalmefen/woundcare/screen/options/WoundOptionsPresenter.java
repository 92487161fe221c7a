/*
 * Tracks which wound area the user picked and controls the back and assessment buttons on the
 * options view. The list adapter reports picks and dismissals through the listener methods.
 * onBeginAssessmentClick then navigates with the picked area, or reports a failure when nothing is
 * picked. When editing, it also passes the wound's latest note id from the model.
 */
package com.dalmefen.woundcare.screen.options;

import android.os.Bundle;

import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.screen.base.IBasePresenter;
import com.dalmefen.woundcare.screen.options.list.WoundOptionListAdapter;

/** Picking the anatomic location of a new (or edited) wound, then going on to the wound location screen. */
public class WoundOptionsPresenter implements IBasePresenter, WoundOptionListAdapter.OnOptionInteractionListener {
    private final WoundOptionsView mView;
    private final WoundOptionsModel mModel;
    /**
     * Null until an option is clicked, and reset to null when the options are dismissed.
     */
    private WoundArea mSelected;

    public WoundOptionsPresenter(WoundOptionsView view, WoundOptionsModel model) {
        mView = view;
        mModel = model;
    }

    /**
     * A null bundle leaves the title and subtitle unchanged.
     */
    public void setArguments(Bundle arguments) {
        if (arguments == null) return;
        mView.setTitleView(arguments.getString(WoundOptionsFragment.TITLE));
        mView.setSubTitleView(arguments.getString(WoundOptionsFragment.SUB_TITLE));
    }

    @Override
    public void onViewCreated() {
        // The assessment button starts disabled and is enabled only by onOptionClicked.
        mView.enableBackButton(true);
        mView.enableAssessmentButton(false);
        mView.updateAssessmentButton();
    }

    @Override
    public void onOptionClicked(WoundArea woundArea) {
        mSelected = woundArea;
        mView.updateOptionSelected(woundArea);
        mView.enableAssessmentButton(true);
    }

    @Override
    public void onOptionsDismissed() {
        // Clears the selection but leaves the assessment button enabled. onBeginAssessmentClick
        // therefore checks for null itself.
        mSelected = null;
    }

    /** Editing keeps the wound's id and passes its latest note; a new wound has no id yet. */
    public void onBeginAssessmentClick(boolean isEditingWound, String woundId) {
        // No picked area shows the failure message instead of navigating.
        if (mSelected == null) {
            mView.showWoundLocationUpdateFailure();
        } else if (isEditingWound) {
            mView.navigateToWoundLocation(woundId, mSelected, mModel.getWoundNoteId(woundId));
        } else {
            mView.navigateToWoundLocation(woundId, mSelected);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Passes teardown on to the model.
        mModel.onDestroy();
    }
}
