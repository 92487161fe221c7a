/*
 * Connects the wound history screen to its model. onViewCreated subscribes to the stored wound
 * list and pushes each emission to the view. onRefresh asks the model to fetch again, but its
 * success handler only hides the spinner; the list itself is set only by the subscription
 * callback. onDestroy passes cleanup to the model.
 */
package com.dalmefen.woundcare.screen.wound_history;

import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.base.IBasePresenter;

import io.realm.RealmResults;

/** Wound history: the stored list is shown as it arrives; a refresh asks the back end again. */
public class WoundHistoryPresenter implements IBasePresenter {
    private final IWoundHistoryView mView;
    private final WoundHistoryModel mModel;

    public WoundHistoryPresenter(IWoundHistoryView view, WoundHistoryModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated() {
        // Each emission also hides the refresh spinner, which ends a refresh in progress. The
        // untyped result is cast to the wound list, which is why the unchecked warning is
        // suppressed.
        mModel.subscribeToWoundList(results -> {
            mView.showRefreshing(false);
            mView.setWoundHistoryList((RealmResults<WoundsHistoryModel>) results);
        });
    }

    public void onRefresh() {
        mView.showRefreshing(true);
        mModel.getWoundHistory(() -> mView.showRefreshing(false), e -> {
            mView.showRefreshing(false);
            // Uses fixed text when the exception carries no message.
            mView.showToast(e.getMessage() != null ? e.getMessage() : "Error while fetching wound history.", "error");
        });
    }

    public void onWoundHistoryItemClick(WoundsHistoryModel woundsHistoryModel) {
        mView.navigateToWoundHistoryDetails(woundsHistoryModel);
    }

    /** A wound documented in a later visit, or one the back end marks not reactivatable (no order), can't be reactivated. */
    public void onReactivateWoundClicked(WoundsHistoryModel woundsHistoryModel) {
        // The later-visit check asks the model, not the wound, and is checked before the order
        // check.
        if (mModel.isDocumentedInLaterVisits()) {
            mView.showLaterVisitCannotReactivateDialog();
        } else if (!woundsHistoryModel.isReactivateable()) {
            mView.showNoWoundOrderCannotReactivateDialog();
        } else {
            mView.showReactivateWoundDialog(woundsHistoryModel);
        }
    }

    public void onReactivateClicked(Integer woundSubTypeId, int reason, String woundNoteId) {
        // A null subtype id is sent as 0.
        mView.navigateToReactivateDocumentActivity(woundSubTypeId != null ? woundSubTypeId : 0, reason, woundNoteId);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
