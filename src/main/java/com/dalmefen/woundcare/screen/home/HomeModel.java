/*
 * Gives the home presenter access to the wound repository and session database, filling its fields
 * through the injector in the constructor. It holds two subscriptions, to body sides and to wound
 * documentation lookup objects, and forwards their items to presenter callbacks. Update methods
 * start refreshes whose outcomes go to the given success and error callbacks. Getters return what
 * the repository or session database already stores. onDestroy ends both subscriptions and cancels
 * pending repository API calls.
 */
package com.dalmefen.woundcare.screen.home;

import com.dalmefen.woundcare.models.api.response.CompleteWoundManagerResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class HomeModel extends BaseModel {
    @Inject
    IWoundRepository mRepository;
    @Inject
    IWoundSessionDatabase mWoundSessionDatabase;

    private Subscription mWoundLookupSubscription;
    private Subscription mWoundDocumentationLookupSubscription;

    public HomeModel() {
        // Injection runs before any method can be called, so the repository and database fields
        // are set from construction on.
        Injector.get().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks let onDestroy run even if a subscribe method was never called. Resetting to
        // null makes a second onDestroy skip the unsubscribe.
        if (mWoundLookupSubscription != null) {
            mWoundLookupSubscription.unsubscribe();
            mWoundLookupSubscription = null;
        }
        if (mWoundDocumentationLookupSubscription != null) {
            mWoundDocumentationLookupSubscription.unsubscribe();
            mWoundDocumentationLookupSubscription = null;
        }
        // Pending repository calls are cancelled after both subscriptions are ended.
        mRepository.cancelPendingApiCalls();
    }

    public void subscribeToWoundAreaLookups(ObjectCallback<List<BodySide>> callback) {
        // callback::onCallback adapts the presenter's callback to the repository's subscriber
        // form. The returned Subscription is kept so onDestroy can end it.
        mWoundLookupSubscription = mRepository.subscribeToBodySides(callback::onCallback);
    }

    public void updateWoundAreas(SimpleCallback callback, ObjectCallback<Throwable> errorCallback) {
        mRepository.updateWoundAreas(callback, errorCallback);
    }

    public List<BodySide> getStoredBodySides() {
        return mRepository.getStoredBodySides();
    }

    public void updateWoundDocumentationOptions(SimpleCallback callback, ObjectCallback<Throwable> errorCallback) {
        mRepository.updateWoundDocumentationOptions(callback, errorCallback);
    }

    public void subscribeToWoundDocumentationLookups(ObjectCallback<List<WoundDocumentationLookupObject>> callback) {
        // Same pattern as the body-side subscription, held separately so each can be ended
        // independently.
        mWoundDocumentationLookupSubscription = mRepository.subscribeToWoundDocumentationObjects(callback::onCallback);
    }

    public List<WoundDocumentationLookupObject> getWoundDocumentationLookupObjects() {
        return mRepository.getWoundDocumentationLookupObjects();
    }

    public List<WoundInfo> getAllStoredWoundInfo() {
        return mRepository.getAllStoredWoundInfo();
    }

    public void completeWoundManager(boolean isFeatureComplete, ObjectCallback<CompleteWoundManagerResponse> callback, ObjectCallback<Throwable> errorCallback) {
        mRepository.completeWoundManager(isFeatureComplete, callback, errorCallback);
    }

    /**
     * Completion and unassociated-order state come from the session database, not the repository.
     */
    public boolean isWoundManagerComplete() {
        return mWoundSessionDatabase.isWoundManagerComplete();
    }

    public boolean hasUnassociatedOrders() {
        return mWoundSessionDatabase.hasUnassociatedOrders();
    }
}
