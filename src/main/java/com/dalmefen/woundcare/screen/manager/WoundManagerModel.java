package com.dalmefen.woundcare.screen.manager;

import com.dalmefen.woundcare.models.api.response.CompleteWoundManagerResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.LoadPreviousResponse;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Screen model for the wound manager. It forwards API work to the repository and local reads to
 * the wound and session databases, all filled by injection in the constructor.
 */
public class WoundManagerModel extends BaseModel {
    //<editor-fold desc="Variables">
    @Inject
    IWoundRepository mRepository;
    @Inject
    IWoundDatabase mDatabase;
    @Inject
    IWoundSessionDatabase mSessionDatabase;

    //active wounds list
    private RealmResults<WoundInfo> mActiveWounds;

    //<editor-fold desc="Subscriptions">
    private Subscription mActiveWoundsSubscription;
    private Subscription mWoundListSubscription;
    private Subscription mWoundDocumentationLookupSubscription;
    private Subscription mWoundLookupSubscription;
    //</editor-fold>
    //</editor-fold>

    public WoundManagerModel() {
        // Injection must finish before any other method runs, since every call goes through the
        // injected repository or databases.
        Injector.get().inject(this);
    }

    //<editor-fold desc="API Calls">

    /***
     * Updates the lookup tables for the wound areas.
     * @param successCallback The SimpleCallback success callback that defines what to do if the
     *                        API call succeeds.
     * @param errorCallback   The ObjectCallback error callback that defines what to do if the
     *                        API call fails.
     */
    public void updateWoundAreas(SimpleCallback successCallback,
                                 ObjectCallback<Throwable> errorCallback) {
        mRepository.updateWoundAreas(successCallback, errorCallback);
    }

    /***
     * Updates the list of active wounds for this patient.
     * @param successCallback The SimpleCallback success callback that defines what to do if the API
     *                        call succeeds.
     * @param errorCallback   The ObjectCallback error callback that defines what to do if the API
     *                        call fails.
     */
    public void updateActiveWounds(SimpleCallback successCallback,
                                   ObjectCallback<Throwable> errorCallback) {
        mRepository.updateActiveWoundList(successCallback, errorCallback);
    }

    public void prepareWoundManager(SimpleCallback successCallback,
                                    ObjectCallback<Throwable> errorCallback) {
        mRepository.prepareWoundManager(successCallback, errorCallback);
    }

    /***
     * Updates the dropdown options for the wound documentation cards.
     * @param successCallback The SimpleCallback success callback that defines what to do if the API
     *                        call succeeds.
     * @param errorCallback   The ObjectCallback error callback that defines what to do if the API
     *                        call fails.
     */
    public void updateWoundDocumentationOptions(SimpleCallback successCallback,
                                                ObjectCallback<Throwable> errorCallback) {
        mRepository.updateWoundDocumentationOptions(successCallback, errorCallback);
    }

    /**
     * Returns the wound documentation lookup objects from the repository.
     */
    public List<WoundDocumentationLookupObject> getWoundDocumentationLookupObjects() {
        return mRepository.getWoundDocumentationLookupObjects();
    }

    /**
     * This API call will fetch this patients wound history.
     * @param successCallback The SimpleCallback success callback that defines what to do if the API
     *                        call succeeds.
     * @param errorCallback   The ObjectCallback error callback that defines what to do if the API
     *                        call fails.
     */
    public void getWoundHistory(SimpleCallback successCallback,
                                ObjectCallback<Throwable> errorCallback) {
        mRepository.getWoundHistory(successCallback, errorCallback);
    }
    //</editor-fold>

    //<editor-fold desc="Subscriptions">
    public List<BodySide> getStoredBodySides() {
        return mRepository.getStoredBodySides();
    }

    /**
     * This will subscribe to body side lookup changes.
     * @param callback The ObjectCallback of wound area to subscribe to.
     */
    public void subscribeToWoundAreaLookups(ObjectCallback<List<BodySide>> callback) {
        // The method reference evaluates the callback right away, so a null callback throws
        // NullPointerException here rather than on the first emission. The returned subscription
        // is kept so onDestroy can release it.
        mWoundLookupSubscription = mRepository.subscribeToBodySides(callback::onCallback);
    }

    public void
    subscribeToWoundDocumentationLookups(
            ObjectCallback<List<WoundDocumentationLookupObject>> callback) {
        mWoundDocumentationLookupSubscription = mRepository.subscribeToWoundDocumentationObjects(
                callback::onCallback);
    }

    /**
     * This will subscribe to wound manager list changes.
     * @param callback The ObjectCallback to subscribe to changes to.
     */
    public void subscribeToWoundManagerList(ObjectCallback<RealmResults> callback) {
        // This is stored so unsubscribeActiveWounds can release it on destroy.
        mActiveWoundsSubscription = mRepository.subscribeToWoundManagerList(
                callback::onCallback);
    }

    /***
     * This will subscribe to wound list changes.
     * @param callback The ObjectCallback to subscribe to changes to.
     */
    public void subscribeToWoundList(ObjectCallback<RealmResults> callback) {
        mWoundListSubscription = mRepository.subscribeToWoundHistoryList(callback::onCallback);
    }

    //<editor-fold desc="Unsubscribe">
    /***
     * This will unsubscribe from the active wounds list.
     */
    private void unsubscribeActiveWounds() {
        // The null check and reset make this idempotent, so a repeated call does nothing.
        if (mActiveWoundsSubscription != null) {
            mActiveWoundsSubscription.unsubscribe();
            mActiveWoundsSubscription = null;
        }
    }

    /***
     * This will unsubscribe from the wound area list.
     */
    private void unsubscribeWoundLookup() {
        if (mWoundLookupSubscription != null) {
            mWoundLookupSubscription.unsubscribe();
            mWoundLookupSubscription = null;
        }
    }
    //</editor-fold>

    /***
     * On destroy, unsubscribe from the active wounds and wound area lookups, and cancel any
     * pending API calls.
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs first. Subscriptions are then released before pending API calls are
        // cancelled.
        super.onDestroy();
        unsubscribeActiveWounds();
        unsubscribeWoundLookup();
        if (mWoundDocumentationLookupSubscription != null) { mWoundDocumentationLookupSubscription.unsubscribe(); }
        if (mWoundListSubscription != null) { mWoundListSubscription.unsubscribe(); }
        mRepository.cancelPendingApiCalls();
    }
    //</editor-fold>

    /***
     * This will return the active wounds list.
     * @return active wounds.
     */
    public RealmResults<WoundInfo> getActiveWounds() {
        return mActiveWounds;
    }

    /**
     * This api call will deactivate the selected wound.
     *
     * @param wound WoundInfo of the selected wound.
     * @param reasonId id of the reason picked for deactivating.
     * @param successCallback success callback
     * @param errorCallback error callback
     */
    public void deactivateWound(WoundInfo wound, int reasonId,
                          SimpleCallback successCallback,
                          ObjectCallback<Throwable> errorCallback) {
        // Only the note id and reason id reach the repository. A null wound throws
        // NullPointerException here, before any request is made.
        String woundNoteId = wound.getWoundNoteId();
        mRepository.deactivateWound(woundNoteId, reasonId, successCallback, errorCallback);
    }

    public void loadPreviousCall(List<String> woundNoteIds,
                                 ObjectCallback<LoadPreviousResponse> successCallback,
                                 ObjectCallback<Throwable> errorCallback) {
        mRepository.loadPreviousCall(woundNoteIds, successCallback, errorCallback);
    }

    /**
     * This will hit the api care not performed end point. This will document the wound care not
     * performed.
     *
     * @param wound           wound info.
     * @param reasonId        id of the reason care was not performed.
     * @param successCallback success callback.
     * @param errorCallback   error callback.
     */
    public void careNotPerformed(WoundInfo wound, int reasonId,
                                 SimpleCallback successCallback,
                                 ObjectCallback<Throwable> errorCallback) {
        // As with deactivateWound, a null wound throws before the repository is reached, and the
        // reason id is passed through unchanged.
        mRepository.careNotPerformed(wound.getWoundNoteId(), reasonId, successCallback,
                errorCallback);
    }

    /**
     * This reads the local wound database for the given note id, not the repository.
     */
    public List<WoundDocumentationLookupObject> getWoundDocumentationLookupList(String noteId) {
        return mDatabase.getWoundLookUp(noteId);
    }

    /**
     * This will return the wound info stored in the database.
     *
     * @return wound info list
     */
    public List<WoundInfo> getWoundInfo() {
        return mDatabase.getWoundInfo();
    }

    /**
     * This returns the patients name.
     * @return patient name.
     */
    @Override
    public String getPatientName() {
        return mSessionDatabase.getPatientName();
    }

    /**
     * This returns the visit date.
     * @return visit date.
     */
    public String getVisitDate() {
        return mSessionDatabase.getVisitDate();
    }

    /**
     * Complete Wound Manager API call.
     * @param removeOrders        Whether wound orders not associated with a wound are removed.
     * @param completeSuccessCall Success ObjectCallback.
     * @param completeErrorCall   Error ObjectCallback.
     */
    public void completeWoundManager(boolean removeOrders,
                                     ObjectCallback<CompleteWoundManagerResponse> completeSuccessCall,
                                     ObjectCallback<Throwable> completeErrorCall) {
        // The flag goes straight to the repository, which decides how completion is
        // carried out.
        mRepository.completeWoundManager(removeOrders, completeSuccessCall, completeErrorCall);
    }

    /**
     * Returns all the stored wound infos.
     * @return List of stored WoundInfos.
     */
    public List<WoundInfo> getAllStoredWoundInfo() {
        return mRepository.getAllStoredWoundInfo();
    }

    /**
     * This checks to see if the wound manager screen is complete or not.
     * @return True if the wound manager screen is complete, false if it is not complete.
     */
    public boolean isWoundManagerComplete() {
        return mSessionDatabase.isWoundManagerComplete();
    }

    public String getVisitType() {
        return mSessionDatabase.getVisitType();
    }

    public boolean hasUnassociatedOrders() {
        return mSessionDatabase.hasUnassociatedOrders();
    }
}
