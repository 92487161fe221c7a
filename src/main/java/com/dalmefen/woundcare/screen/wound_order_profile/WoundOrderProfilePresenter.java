package com.dalmefen.woundcare.screen.wound_order_profile;

import com.dalmefen.woundcare.models.data.WoundOrder;

/** What picking or editing an order does, by how the order profile was opened. */
public class WoundOrderProfilePresenter implements WoundOrdersAdapter.WoundOrderSelectAndEditListener {
    private final WoundOrdersView mView;
    private final WoundOrdersModel mModel;

    public WoundOrderProfilePresenter(WoundOrdersView view, WoundOrdersModel model) {
        mView = view;
        mModel = model;
    }

    /** Opened to add a wound: the order goes back to the new wound; during a later visit: to its documentation. */
    @Override
    public void onWoundOrderSelected(WoundOrder order) {
        if (mModel.isLandingPageNewWoundOrderButton()) {
            mView.navigateBackToAddWoundOrder(order);
        } else if (mModel.isSubsequentVisit()) {
            mView.navigateBackToWoundDocumentation(order);
        } else {
            mView.navigateToCreateWound(order);
        }
    }

    @Override
    public void onEditWoundOrderClick(WoundOrder order) {
        mView.showEditOrderDialog(order);
    }
}
