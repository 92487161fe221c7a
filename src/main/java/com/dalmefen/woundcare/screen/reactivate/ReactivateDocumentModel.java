/*
 * Loads a reactivation setup and sends a reactivation through the wound repository. The setup
 * arrives through a repository subscription, not through the request callback. reactivate reads
 * the stored setup response back from the wound database, together with the session visit date.
 * The caller should therefore run loadSetup and wait for its result before reactivating. onDestroy
 * ends the subscription.
 */
package com.dalmefen.woundcare.screen.reactivate;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.ReactivateWoundResponse;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import javax.inject.Inject;

import rx.Subscription;

/** Reactivation of an inactive wound: the back end's setup for it, then the reactivation itself. */
public class ReactivateDocumentModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IWoundCareFeaturesService mWoundCareFeaturesService;
    @Inject IManagedRealm mManagedRealm;
    /**
     * Holds the subscription opened by loadSetup so onDestroy can end it.
     */
    private Subscription mSubscription;

    public ReactivateDocumentModel() {
        Injector.get().inject(this);
    }

    /**
     * Subscribes before making the request and passes null as the request's success callback, so
     * the setup reaches onSetup only through the subscription. Empty result sets are skipped, and
     * only the first result is delivered. Calling this again replaces the stored subscription
     * without ending the earlier one.
     */
    public void loadSetup(String woundNoteId, int reason, ObjectCallback<ReactivationSetupResponse> onSetup, ObjectCallback<Throwable> onError) {
        mSubscription = mRepository.subscribeToReactivationSetup(results -> {
            if (!results.isEmpty()) onSetup.onCallback(results.first());
        });
        mRepository.reactivationSetup(woundNoteId, reason, null, onError);
    }

    public void reactivate(String woundNoteId, int reason, ObjectCallback<ReactivateWoundResponse> onSuccess, ObjectCallback<Throwable> onError) {
        // Sends whatever setup response the wound database holds now, along with the session's
        // visit date and the given reason.
        mRepository.reactivateWound(woundNoteId, mSessionDatabase.getVisitDate(), mDatabase.getReactivationSetupResponse(), reason, onSuccess, onError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when loadSetup was never called.
        if (mSubscription != null) mSubscription.unsubscribe();
    }
}
