/*
 * Gives the body-display screen its data: the patient's gender from the session store, live
 * streams of patient wounds and body sides, and wound areas and markers looked up by side. Each
 * subscribe call cancels the earlier subscription of the same kind before it starts a new one, so
 * at most one wound stream and one body-side stream are live for a model. onDestroy cancels both
 * streams and marks the model destroyed.
 */
package com.dalmefen.woundcare.screen.view_wounds.fragment;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.data.WoundMarker;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.dalmefen.woundcare.utilities.Log;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class BodyDisplayModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IWoundSessionDatabase mWoundSessionDatabase;

    /**
     * Handles for the live streams; each is null when no stream of that kind is active, and the
     * unsubscribe methods use that to skip the cancel.
     */
    private Subscription mWoundsSubscription;
    private Subscription mBodySideSubscription;
    /**
     * Set only by onDestroy and read only for logging in the body-side callback.
     */
    private boolean mIsDestroyed;

    public BodyDisplayModel() {
        // Fills the @Inject fields during construction, so every method below can use them as soon
        // as the model exists.
        Injector.get().inject(this);
    }

    public String getGender() {
        return mWoundSessionDatabase.getGender();
    }

    public void subscribeToPatientWounds(int bodySide, ObjectCallback<RealmResults<PatientWound>> callback) {
        unsubscribeWounds();
        // The method reference passes the repository's results straight to the caller's callback.
        mWoundsSubscription = mRepository.subscribeToPatientWounds(bodySide, callback::onCallback);
    }

    public void subscribeToBodySide(int bodySideId, ObjectCallback<BodySide> callback) {
        unsubscribeBodySide();
        // The lambda runs for each body-side result set the database emits, not just once.
        mBodySideSubscription = mDatabase.subscribeToBodySides(bodySides -> {
            Log.d("Body", "isDestroyed? " + mIsDestroyed);
            System.out.println("================callback with body side Id" + bodySideId);
            if(bodySides.where().equalTo("side", bodySideId).findFirst() == null) {
                System.out.println("================callback returning null with body side Id" + bodySideId);
            }
            // Each emission is filtered to the row whose side field equals bodySideId; the
            // callback gets the first match, or null when that side is absent.
            callback.onCallback(bodySides.where().equalTo("side", bodySideId).findFirst());
        });
    }

    public void unsubscribeWounds() {
        if (mWoundsSubscription != null) {
            mWoundsSubscription.unsubscribe();
            mWoundsSubscription = null;
        }
    }

    public void unsubscribeBodySide() {
        if (mBodySideSubscription != null) {
            mBodySideSubscription.unsubscribe();
            mBodySideSubscription = null;
        }
    }

    public WoundArea getWoundArea(int bodySideId, String viewName) {
        return mDatabase.getWoundAreaCopy(bodySideId, viewName);
    }

    public List<WoundMarker> getPointsToDraw(int bodySideId) {
        return mDatabase.getWoundMarkersBySide(bodySideId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeWounds();
        unsubscribeBodySide();
        // The flag is set only after both streams are cancelled.
        mIsDestroyed = true;
    }
}
