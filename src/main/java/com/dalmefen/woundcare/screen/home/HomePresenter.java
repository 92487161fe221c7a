/*
 * Coordinates the home screen. On creation it subscribes to body-side and documentation lookup
 * streams, asks the model to refresh both, and checks whether to request the unassociated-orders
 * dialog. A successful wound area refresh calls initUi, which loads the footer and wound views.
 * Navigation methods pick left or right containers using the view's isTablet. Back handling
 * depends on whether the wound manager is complete.
 */
package com.dalmefen.woundcare.screen.home;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.exceptions.OfflineException;
import com.dalmefen.woundcare.models.exceptions.OfflineHandledException;
import com.dalmefen.woundcare.screen.base.BasePresenter;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.utilities.extensions.Collections;

import java.util.List;

public class HomePresenter extends BasePresenter {
    private static final int WOUND_STATUS_INAVLID = 1;

    private HomeView mView;
    private HomeModel mModel;

    public HomePresenter(HomeView view, HomeModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated() {
        mModel.subscribeToWoundAreaLookups(this::onWoundAreasRetrieved);
        mModel.subscribeToWoundDocumentationLookups(this::onWoundDocumentationLookupRetrieved);
        // The UI is built only after wound areas refresh successfully. A failure hides loading and
        // shows an error toast instead.
        mModel.updateWoundAreas(() -> mView.initUi(), e -> {
            mView.showLoading(false);
            boolean hasStoredBodySides = !Collections.isNullOrEmpty(mModel.getStoredBodySides());
            // If the error is OfflineHandledException and no body sides are stored, it becomes an
            // OfflineException reading "No stored wound areas were found". If body sides are
            // stored, the original message is kept with " Using stored locations." appended.
            e = e instanceof OfflineHandledException && !hasStoredBodySides ? new OfflineException("No stored wound areas were found"): e;
            mView.showToast(String.format("%s%s", e.getMessage(), hasStoredBodySides ? " Using stored locations." : ""), "error");
        });

        mModel.updateWoundDocumentationOptions(() -> {
                    // nothing to do on success
                },
                e -> {
                    mView.showLoading(false);
                    // Only an offline-handled error with no stored options produces a toast. Any
                    // other error just hides loading.
                    if (e instanceof OfflineHandledException && Collections.isNullOrEmpty(mModel.getWoundDocumentationLookupObjects())) {
                        mView.showToast("No stored wound documentation options were found", "error");
                    }
                });

        // Both conditions must hold; the activity then also requires its launch flag before
        // showing the dialog.
        if (mModel.hasUnassociatedOrders() && !mModel.isWoundManagerComplete()) {
            mView.showUnassociatedOrdersDialog();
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
        mModel.onDestroy();
    }

    public void loadWoundViews() {
        // The body fragment always goes on the left. On tablets the right container is also made
        // visible and given the wound manager.
        mView.replaceBodyFragmentLeft();
        if (mView.isTablet()) {
            mView.showRightFragment(true);
            mView.replaceWoundManagerFragmentRight();
        }
    }

    public void onWoundAreasRetrieved(List<BodySide> bodySides) {
        // A null or empty list leaves the loading state unchanged.
        if (!Collections.isNullOrEmpty(bodySides)) {
            mView.showLoading(false);
        }
    }

    private void onWoundDocumentationLookupRetrieved(List<WoundDocumentationLookupObject> options) {
    }

    public void loadResourcesView() {
        // On tablets resources replace the right pane and the left is kept; otherwise they replace
        // the left pane.
        if (mView.isTablet()) {
            mView.replaceResourcesFragmentRight();
        } else {
            mView.replaceResourcesFragmentLeft();
        }
    }

    public void loadDocumentView() {
        // The document view always goes in the left container, on tablets too.
        mView.replaceWoundManagerFragmentLeft();
    }

    public void loadFooter() {
        mView.loadFooter();
    }

    public void loadWoundHistoryView() {
        if (mView.isTablet()) {
            mView.replaceWoundHistoryFragmentRight();
        } else {
            mView.replaceWoundHistoryFragmentLeft();
        }
    }

    public void onBackPressed() {
        // A completed wound manager allows normal back behaviour; otherwise the exit confirmation
        // dialog is shown first.
        if (mModel.isWoundManagerComplete()) {
            mView.delegateBackPressToParent();
        } else {
            mView.showExitDialog();
        }
    }
}
