/*
 * Drives the view-wounds screen. onViewCreated shows loading, requests the wound markers and, once
 * they arrive, subscribes to the body-side list. Each emission of that list runs
 * prepareWoundManager, then updatePatientWounds, then builds tabs and subscribes per side to wound
 * results that relabel the tabs with counts. Button state comes from the session's visit type and
 * completion flag, and onDestroy hands teardown to the model.
 */
package com.dalmefen.woundcare.screen.view_wounds;

import android.content.Context;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.exceptions.OfflineHandledException;
import com.dalmefen.woundcare.screen.base.IBasePresenter;
import com.dalmefen.woundcare.utilities.extensions.Collections;

import java.util.List;

public class ViewWoundsPresenter implements IBasePresenter {
    private ViewWoundsView mView;
    private ViewWoundsModel mModel;
    /**
     * Field used as the loop index over body sides and put back to 0 after the loop.
     */
    private int currentIndex = 0;

    public ViewWoundsPresenter(ViewWoundsView view, ViewWoundsModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onViewCreated() {
        mView.showLoading(true);
        mView.showInstructions();
        // The marker container itself is unused; success only starts the body-side feed, and
        // loading stays visible until the chain in getUpdatedWounds ends.
        mModel.getWoundMarkers(container-> initTabs(), e -> {
            mView.showLoading(false);
            mView.showToast("Error while fetching wound markers.", "error");
        });
        // These run right after the marker request is issued, without waiting for its result.
        mView.showPhysicianOrderButton(mModel.getVisitType());
        mView.setAddWoundButtonVisibility();
        if (mModel.isWoundManagerComplete()) {
            mView.disableButtonsOnWoundCompletion();
        }
    }

    private void initTabs() {
        mModel.subscribeToBodySides(this::getUpdatedWounds);
    }

    private void getUpdatedWounds(List<BodySide> bodySides) {
        mView.showLoading(true);
        // Order: prepare the wound manager, then update the active wound list, then build tabs. A
        // prepare failure shows a dialog that leaves the screen, while an update failure hides
        // loading (and builds the tabs when offline with stored wounds).
        mModel.prepareWoundManager(() -> {
            mModel.updatePatientWounds(() -> {
                // An empty body-side list skips tab setup but still reaches the hide-loading step
                // below.
                if (bodySides.size() > 0) {
                    mView.setupTabs(bodySides);
                }

                // While the view is in adding-wound mode no per-side wound feed is opened, so tab
                // titles are not refreshed with counts.
                if (!mView.isAddingWoundParam()) {
                    for (currentIndex = 0; currentIndex < bodySides.size(); currentIndex++) {
                        final BodySide bodySide = bodySides.get(currentIndex);
                        // The model replaces any earlier feed for the same side, so a re-emitted
                        // body-side list does not stack listeners; for example three wounds on
                        // side 2 give refreshTabName(2, 3), while null or empty results leave the
                        // title as is.
                        mModel.subscribeToPatientWounds(bodySide.getSide(), results -> {
                            if(mView != null) {
                                if(results != null && results.size()>0) {
                                    if (bodySide != null) {
                                        mView.refreshTabName(bodySide.getSide(), results.size());
                                    }
                                }
                            }
                        });
                    }
                    currentIndex = 0;
                }
                mView.showLoading(false);
            }, e -> {
                mView.showLoading(false);
                // The offline toast appears only when the local store also holds no wounds; with
                // stored wounds the tabs are set up offline.
                if (e instanceof OfflineHandledException && Collections.isNullOrEmpty(mModel.getStoredPatientWounds())) {
                    mView.showToast("No offline patient wounds were found", "error");
                } else if (e instanceof OfflineHandledException && bodySides.size() > 0) {
                    mView.setupTabs(bodySides);
                }
            });

        }, e -> {
            mView.showLoading(false);
            mView.showDialog("Error", e.getMessage(), false, null,
                    "OK", null, (dialog, which) -> mView.onBackPressed());
        });
    }

    @Override
    public void onPause() { }

    @Override
    public void onResume() { }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }

    public void navigateToAddWounds() {
        // Checks run in order, so the unassociated-orders message appears only when
        // isDocumentedInLaterVisits is false, and navigation happens only when orders exist.
        if (mModel.isDocumentedInLaterVisits()) {
            mView.showCanNotAddWoundDialog();
        } else if (!mModel.hasUnassociatedOrders()) {
            mView.showNoUnassociatedMessage();
        } else {
            mView.navigateToAddWounds();
        }
    }

    public int getWoundMarkerCount(int bodySide) {
        return mModel.getWoundMarkerCount(bodySide);
    }

    public void navigateToWoundOrderProfile() {
        mView.navigateToWoundOrderProfile();
    }

    public void navigateToPatientManager(Context context) {
        mModel.navigateToPatientManager(context);
    }
}
