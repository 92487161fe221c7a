/*
 * Gives the wound history presenter access to the wound repository and database: a one-shot
 * history fetch with success and error callbacks, a subscription to the stored history list, and a
 * lookup query by group name. The subscription handle is kept so onDestroy can end it and then
 * cancel the repository's pending API calls.
 */
package com.dalmefen.woundcare.screen.wound_history;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class WoundHistoryModel extends BaseModel {
    @Inject IWoundRepository mWoundRepo;
    @Inject IWoundDatabase mDatabase;
    /**
     * Handle for the list subscription; null when none is active.
     */
    private Subscription mWoundListSubscription;

    public WoundHistoryModel() {
        Injector.get().inject(this);
    }

    public void getWoundHistory(SimpleCallback callback,
                                ObjectCallback<Throwable> errorCallback) {
        mWoundRepo.getWoundHistory(callback, errorCallback);
    }

    public void subscribeToWoundList(ObjectCallback<RealmResults> callback) {
        // Only the latest handle is kept, so onDestroy ends only the most recent subscription.
        mWoundListSubscription =
                mWoundRepo.subscribeToWoundHistoryList(callback::onCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeWoundHistoryList();
        // Pending API calls are cancelled after the list subscription ends, so no update reaches a
        // destroyed screen through it.
        mWoundRepo.cancelPendingApiCalls();
    }

    private void unsubscribeWoundHistoryList() {
        if (mWoundListSubscription != null) {
            mWoundListSubscription.unsubscribe();
            // Cleared after unsubscribing so a second call finds nothing to end.
            mWoundListSubscription = null;
        }
    }

    public List<WoundDocumentationLookupObject> getWoundDocumentationLookupList(String groupName) {
        return mDatabase.getWoundLookUp(groupName);
    }
}
