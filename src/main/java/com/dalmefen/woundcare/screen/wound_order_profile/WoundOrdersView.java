/*
 * Methods the wound orders presenter calls on its screen: list updates, dialogs, toasts inherited
 * from BaseView, and navigation to related screens.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.app.AlertDialog;

import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.screen.base.BaseView;

import io.realm.RealmResults;

public interface WoundOrdersView extends BaseView {

    void onAddNewWoundOrderClick ();

    void showDialogMessage (WoundOrder order, String type);

    /**
     * Receives the Realm query results from the model's subscription.
     */
    void setWoundOrderList (RealmResults<WoundOrder> woundOrderList);

    void refreshWoundOrderList ();

    void changeCollapseOrExpandButtonText(boolean shouldExpand);

    void openToolTipScreen();

    void showEditOrderDialog(WoundOrder order);

    void dismissDialog (AlertDialog dialog);

    void navigateBackToWoundDocumentation(WoundOrder order);

    void navigateBackToAddWoundOrder(WoundOrder order);

    void navigateToCreateWound(WoundOrder order);
}
