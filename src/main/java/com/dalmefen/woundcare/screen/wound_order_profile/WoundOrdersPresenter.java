/*
 * Connects a WoundOrdersView to a WoundOrdersModel for one tab of wound orders. On view creation
 * the view is subscribed to the model's order list and a server fetch is started; if that fetch
 * fails, the list is rebuilt from the local database. mShouldExpand is the only state the
 * presenter keeps: it is written by the collapse/expand click and read by that fallback reload.
 * Delete and edit calls to the model report back through success and error callbacks, which show a
 * toast and, on success, ask the view to refresh its list.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.screen.base.BasePresenter;
import com.dalmefen.woundcare.utilities.extensions.Strings;

public class WoundOrdersPresenter extends BasePresenter
        implements WoundOrdersAdapter.WoundOrderToggleClickListener {

    /**
     * Last collapse/expand choice; it starts false, so a fetch failure before any toggle reloads
     * the collapsed form.
     */
    private boolean mShouldExpand;
    private WoundOrdersView mView;
    private WoundOrdersModel mModel;

    public WoundOrdersPresenter(WoundOrdersView view, WoundOrdersModel model) {
        super(view, model);
        this.mView = view;
        this.mModel = model;
    }

    public void onCollapseOrExpandClick(boolean shouldExpand, int tabType) {
        this.mShouldExpand = shouldExpand;
        // Reloads the list from the local database with the new choice; the button text is then
        // changed to match the same flag.
        mModel.getWoundOrdersFromDB(shouldExpand, tabType);
        mView.changeCollapseOrExpandButtonText(mShouldExpand);
    }

    public void onViewCreated(int tabType) {
        // Subscribing comes before the fetch, so list changes caused by that fetch reach the view
        // through setWoundOrderList.
        mModel.subscribeToWoundOrdersList(mView::setWoundOrderList, tabType);
        getWoundOrders(tabType);
    }

    public void getWoundOrders(int tabType) {
        // Only an error callback is passed. On failure the list is rebuilt from the database using
        // the current mShouldExpand, then an error toast is shown.
        mModel.getWoundOrders(e -> {
            mModel.getWoundOrdersFromDB(mShouldExpand, tabType);
            mView.showToast("Internal Server Error: Unable To Refresh", "error");
        }, tabType);
    }

    @Override
    public void setVisibilityForSingleOrder(WoundOrder order) {
        mModel.setVisibilityForSingleOrderInDB(order);
    }

    public void onAddNewWoundOrderClick() {
        mView.onAddNewWoundOrderClick();
    }

    @Override
    public void showMessageOnDeleteWoundOrderClick(WoundOrder order) {
        mView.showDialogMessage(order, mModel.getVisitType());
    }

    public void onDeleteWoundOrderClick(WoundOrder order) {
        // The loading indicator is turned on before the call and turned off in both callbacks, so
        // it does not stay on after success or failure.
        mView.showLoading(true);
        mModel.onDeleteWoundOrder(order, () -> {
            mView.showLoading(false);
            mView.showToast("Delete Wound Order SUCCESS", "success");
            mView.refreshWoundOrderList();
        }, e -> {
            mView.showLoading(false);
            mView.showToast("The wound order could not be deleted. Please try again or contact Dalmefen for assistance.", "error");
        });
    }

    public String getVisitType() {
        return mModel.getVisitType();
    }

    public boolean isVisitTypePhysicianOrder() {
        return mModel.isVisitTypePhysicianOrder();
    }

    public void changeCollapseOrExpandButtonText(boolean expandButtonVisibility) {
        mView.changeCollapseOrExpandButtonText(expandButtonVisibility);
    }

    public void setBundle(Bundle args) {
        mModel.setBundle(args);
    }

    public boolean isSubsequentVisit() {
        return mModel.isSubsequentVisit();
    }

    /**
     * Null or empty text is rejected with a toast and the model is not called. The dialog is
     * dismissed only on success, so after a failed save it stays open and the user can try again.
     */
    void onEditOrderSave(WoundOrder order, String text, AlertDialog dialog) {
        if (Strings.isNullOrEmpty(text)) {
            mView.showToast("Order text is empty", "error");
        } else {
            mModel.editOrderSaveCall(order, text, () -> {
                mView.showToast("Edit Order success", "success");
                mView.refreshWoundOrderList();
                mView.dismissDialog(dialog);
            }, e -> mView.showToast("Edit Order failed", "error"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the new-order request refreshes the list; cancelled results
        // and other request codes are ignored.
        if (requestCode == WoundOrdersFragment.NEW_WOUND_ORDER_REQUEST && resultCode == Activity.RESULT_OK) {
            mView.refreshWoundOrderList();
        }
    }

    public void onOpenToolTipClicked() {
        this.mView.openToolTipScreen();
    }

    public boolean isLandingPageNewWoundOrderButton() {
        return mModel.isLandingPageNewWoundOrderButton();
    }

    public boolean isFromWoundOrderProfileButton() {
        return mModel.isFromWoundOrderProfileButton();
    }
}
