/*
 * Gives the view-wounds screen one object over the wound repository, the local wound database, the
 * session database and the features service, all injected when the constructor runs. It owns the
 * screen's live feeds: at most one body-side subscription and one wound subscription per body
 * side, kept in a map keyed by the side number. onDestroy must run when the screen goes away so
 * those feeds end and pending repository calls are cancelled. The other methods forward straight
 * to one dependency with the caller's callbacks.
 */
package com.dalmefen.woundcare.screen.view_wounds;

import android.content.Context;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ViewWoundsModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IWoundCareFeaturesService mWoundCareFeaturesService;
    @Inject IWoundSessionDatabase mWoundSessionDatabase;

    /**
     * Keyed by the body-side number given to subscribeToPatientWounds; each value is the
     * repository subscription still live for that side.
     */
    private final Map<Integer, Subscription> mWoundsSubscriptions = new HashMap<>();
    /**
     * Null while no body-side feed is live; unsubscribeBodySide resets it to null after
     * cancelling.
     */
    private Subscription mBodySidesSubscription;

    public ViewWoundsModel() {
        // Injection runs here, so the @Inject fields above are set before any other method of the
        // instance can be called.
        Injector.get().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The body-side and wound feeds are dropped and repository requests still in flight are
        // cancelled, so their callbacks do not reach a destroyed screen.
        unsubscribeBodySide();
        unsubscribeWounds();
        mRepository.cancelPendingApiCalls();
    }

    public void subscribeToPatientWounds(int bodySide, ObjectCallback<RealmResults<PatientWound>> callback) {
        // Each call cancels the previous wound feed of the same body side before storing the new
        // one, so at most one wound subscription per body side is live at a time.
        Subscription previous = mWoundsSubscriptions.remove(bodySide);
        if (previous != null) {
            previous.unsubscribe();
        }
        // The method reference adapts the caller's ObjectCallback to the repository's listener;
        // the returned Subscription is what unsubscribeWounds and the next call for the same side
        // cancel.
        mWoundsSubscriptions.put(bodySide, mRepository.subscribeToPatientWounds(bodySide, callback::onCallback));
    }

    /**
     * A second call finds the map already empty and does nothing.
     */
    public void unsubscribeWounds() {
        for (Subscription subscription : mWoundsSubscriptions.values()) {
            subscription.unsubscribe();
        }
        mWoundsSubscriptions.clear();
    }

    /**
     * Clearing the field makes a repeated call a no-op, so onDestroy and subscribeToBodySides can
     * both call it.
     */
    private void unsubscribeBodySide() {
        if (mBodySidesSubscription != null) {
            mBodySidesSubscription.unsubscribe();
            mBodySidesSubscription = null;
        }
    }

    public void subscribeToBodySides(ObjectCallback<List<BodySide>> callback) {
        unsubscribeBodySide();
        mBodySidesSubscription = mRepository.subscribeToBodySides(callback::onCallback);
    }

    public void updatePatientWounds(SimpleCallback success, ObjectCallback<Throwable> exception) {
        mRepository.updateActiveWoundList(success, exception);
    }

    public void prepareWoundManager(SimpleCallback success, ObjectCallback<Throwable> exception) {
        mRepository.prepareWoundManager(success, exception);
    }

    public List<PatientWound> getStoredPatientWounds() {
        return mDatabase.getAllPatientWounds();
    }

    public void getWoundMarkers(ObjectCallback<WoundMarkersContainer> success, ObjectCallback<Throwable> exception) {
        mRepository.getWoundMarkers(success, exception);
    }

    public int getWoundMarkerCount(int bodySide) {
        return mRepository.getWoundMarkerCount(bodySide);
    }

    boolean hasUnassociatedOrders() {
        // Package-private helper for the presenter's add-wound check; it reads the stored wound
        // list response and dereferences it directly.
        return mDatabase.getWoundListResponse().hasUnassociatedOrders();
    }

    public void navigateToPatientManager(Context context) {
        // A null context makes this a no-op; otherwise the session database and the fixed
        // "physicianorder" argument are handed to the features service.
        if (context != null) {
            mWoundCareFeaturesService.startPatientManager(context, mWoundSessionDatabase,
                    "physicianorder");
        }
    }

    public String getVisitType() {
        return mWoundSessionDatabase.getVisitType();
    }

    public boolean isWoundManagerComplete() {
        return mWoundSessionDatabase.isWoundManagerComplete();
    }
}
