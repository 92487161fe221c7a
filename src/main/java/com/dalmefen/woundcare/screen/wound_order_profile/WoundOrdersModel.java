/*
 * Gives the wound-orders screen access to the wound repository, the session database and the
 * screen's argument flags. Most methods pass straight through to IWoundRepository. The list
 * subscription is kept so onDestroy can release it and cancel pending API calls. The flags come
 * from a Bundle that setBundle must supply before any of the is... getters is called.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.os.Bundle;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import io.realm.RealmResults;

import javax.inject.Inject;

import rx.Subscription;

public class WoundOrdersModel extends BaseModel {

    @Inject
    IWoundDatabase mDatabase;

    @Inject
    IWoundRepository mWoundRepo;

    @Inject
    IWoundSessionDatabase mWoundSessionDatabase;

    private Subscription mWoundOrdersListSubscription;

    private Bundle mBundle;

    /**
     * Dependencies are filled in at construction, so a new model can reach the repository right
     * away.
     */
    public WoundOrdersModel() {
        Injector.get().inject(this);
    }

    public void getWoundOrders(ObjectCallback<Throwable> errorCallback, int tabType) {
        mWoundRepo.getWoundOrders(errorCallback, tabType);
    }

    /**
     * Returns nothing: it only asks the repository to update the visibility of all orders for the
     * selected tab.
     */
    public void getWoundOrdersFromDB(boolean setOtherOrders, int tabSelected) {
        mWoundRepo.updateVisibilityToAllWoundOrders(setOtherOrders, tabSelected);
    }

    public void setVisibilityForSingleOrderInDB(WoundOrder woundOrder) {
        mWoundRepo.updateVisibilityForSingleOrder(woundOrder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list subscription is released before pending API calls are cancelled.
        unsubscribeWoundOrdersList();
        mWoundRepo.cancelPendingApiCalls();
    }

    private void unsubscribeWoundOrdersList() {
        if (mWoundOrdersListSubscription != null) {
            // The field is nulled after unsubscribing, so a second call does nothing.
            mWoundOrdersListSubscription.unsubscribe();
            mWoundOrdersListSubscription = null;
        }
    }

    void onDeleteWoundOrder(WoundOrder woundOrder, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback) {
        mWoundRepo.deleteWoundOrder(woundOrder, successCallback, errorCallback);
    }

    public void subscribeToWoundOrdersList(ObjectCallback<RealmResults> object, int tabSelected) {
        // The callback is adapted through a method reference; the stored Subscription is the one
        // onDestroy releases.
        mWoundOrdersListSubscription= mWoundRepo.subscribeToWoundOrdersList(object::onCallback, tabSelected);

    }

    public String getVisitType() {
        return mWoundSessionDatabase.getVisitType();
    }

    public boolean isVisitTypePhysicianOrder() {
        // Bundle.getBoolean returns false for a missing key, but mBundle itself must already be
        // set or this throws NullPointerException.
        return mBundle.getBoolean("isPhysicianOrderVisit");
    }

    public void setBundle(Bundle bundle) {
        mBundle=bundle;
    }

    public boolean isLandingPageNewWoundOrderButton() {
        return mBundle.getBoolean("isLandingPageNewWoundOrderButton");
    }

    public boolean isFromWoundOrderProfileButton() {
        return mBundle.getBoolean("isFromWoundOrderProfileButton");
    }

    public boolean isSubsequentVisit() {
        return mBundle.getBoolean("isSubsequentVisit");
    }

    public void editOrderSaveCall(WoundOrder woundOrder, String editedText, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback) {
        mWoundRepo.editOrderSaveCall(woundOrder, editedText, successCallback, errorCallback);
    }
}
