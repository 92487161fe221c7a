/*
 * Gives the rest of the app one entry point for wound data by combining the wound, lookup and
 * asset web services with the wound and lookup databases. Its fields are filled by dependency
 * injection in the constructor, and every method relies on them. Reads and subscribe methods go
 * straight to the database. The update, history, order and reactivation-setup methods call a web
 * service and, on success, rewrite the stored rows before the caller's success callback runs, so a
 * caller reading the database from that callback sees the new data. Other web calls pass the
 * caller's callbacks through unchanged, and failures reach the failure callback without any
 * database change.
 */
package com.dalmefen.woundcare.services.repository.implementation;

import android.content.Context;

import com.dalmefen.woundcare.models.api.response.CompleteWoundManagerResponse;
import com.dalmefen.woundcare.models.api.response.CompleteWoundResponse;
import com.dalmefen.woundcare.models.api.response.CreateWoundResult;
import com.dalmefen.woundcare.models.api.response.SaveAndExitResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.LoadPreviousResponse;
import com.dalmefen.woundcare.models.data.OrderType;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.ReactivateWoundResponse;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.api.interfaces.IAssetWebService;
import com.dalmefen.woundcare.services.api.interfaces.ILookupWebService;
import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class WoundRepository implements IWoundRepository {

    /**
     * Used only for creating and fetching assets, and cancelled together with the other services
     * in cancelPendingApiCalls.
     */
    @Inject
    IAssetWebService mAssetWebService;

    /**
     * Passed to the lookup and asset web service calls; the wound web service calls here never
     * receive it.
     */
    @Inject
    Context mContext;

    @Inject
    ILookupWebService mLookupWebService;

    @Inject
    IWoundWebService mWoundWebService;

    /**
     * Holds the wound data that the getters and subscribe methods read and that the refresh
     * callbacks clear and rewrite.
     */
    @Inject
    IWoundDatabase mDatabase;

    /**
     * Written only by updateWoundLocations; nothing in this class reads from it.
     */
    @Inject
    ILookupDatabase mLookupDatabase;


    /**
     * Every method dereferences an injected field, so injection has to finish here before any
     * method is called.
     */
    public WoundRepository()
    {
        Injector.get().inject(this);
    }


    /**
     * The returned Subscription belongs to the caller; the repository keeps no reference to it and
     * never unsubscribes it.
     */
    @Override
    public Subscription subscribeToBodySides(Action1<RealmResults<BodySide>> callback)
    {
        return mDatabase.subscribeToBodySides(callback);
    }

    @Override
    public Subscription subscribeToWoundDocumentationObjects(Action1<RealmResults<WoundDocumentationLookupObject>> callback)
    {
        return mDatabase.subscribeToWoundDocumentationLookupObjects(callback);
    }

    @Override
    public Subscription subscribeToActiveWounds(Action1<RealmResults<ActiveWound>> callback)
    {
        return mDatabase.subscribeToActiveWounds(callback);
    }

    @Override
    public Subscription subscribeToActiveWound(String woundId, Action1<RealmResults<ActiveWound>> callback)
    {
        return mDatabase.subscribeToActiveWound(woundId, callback);
    }

    @Override
    public Subscription subscribeToWoundHistoryList(Action1<RealmResults<WoundsHistoryModel>> callback)
    {
        return mDatabase.subscribeToWoundHistoryList(callback);
    }

    @Override
    public Subscription subscribeToWoundManagerList(Action1<RealmResults<WoundInfo>> callback)
    {
        return mDatabase.subscribeToWoundManagerList(callback);
    }

    @Override
    public Subscription subscribeToReactivationSetup(Action1<RealmResults<ReactivationSetupResponse>> callback)
    {
        return mDatabase.subscribeToReactivationSetup(callback);
    }

    @Override
    public Subscription subscribeToPatientWounds(int id, Action1<RealmResults<PatientWound>> callback)
    {
        return mDatabase.subscribeToPatientWounds(id, callback);
    }

    /**
     * Looks the wound up by a String id through getPatientWoundById, unlike
     * subscribeToPatientWounds, which takes an int.
     */
    @Override
    public Subscription subscribeToPatientWound(String id, Action1<RealmResults<PatientWound>> callback)
    {
        return mDatabase.subscribeToPatientWoundById(id, callback);
    }

    @Override
    public void updateWoundLocations(final ObjectCallback<List<WoundLocation>> successCallback, ObjectCallback<Throwable> failCallback)
    {
        // The locations are written to the lookup database before successCallback runs.
        // successCallback is called without a null check, so a null callback throws inside the
        // response handler.
        mLookupWebService.getWoundLocations(mContext, locations -> {

            // save these guys in the db
            mLookupDatabase.setLocations(locations);

            successCallback.onCallback(locations);

        }, failCallback);
    }

    @Override
    public void updateWoundAreas(SimpleCallback successCallback, ObjectCallback<Throwable> failCallback)
    {
        // The response arrives as an array and is wrapped with Arrays.asList, a fixed-size list
        // view over it. Clearing has to come before saving: the other way round, the clear would
        // also delete the sides just saved.
        mLookupWebService.getWoundAreas(mContext, sides -> {

            // save these guys in database, in place of the stored ones (sides have no primary key)
            mDatabase.clearWoundAreas();
            mDatabase.saveWoundSides(Arrays.asList(sides));

            successCallback.onCallback();

        }, failCallback);
    }

    @Override
    public void updateWoundDocumentationOptions(SimpleCallback successCallback, ObjectCallback<Throwable> failCallback)
    {
        // As with the wound areas, the old lookups are cleared before the new ones are saved, so
        // the table ends up holding only this response.
        mLookupWebService.getWoundDocumentationOptions(mContext, woundDocumentationLookupObjects -> {

            // we have new data, so clear out the old
            mDatabase.clearWoundLookup();

            // save lookups in database
            mDatabase.saveWoundLookup(woundDocumentationLookupObjects);

            successCallback.onCallback();

        }, failCallback);
    }

    @Override
    public void prepareWoundManager(SimpleCallback successCallback, ObjectCallback<Throwable> failCallback)
    {
        mWoundWebService.prepareWoundManager(successCallback, failCallback);
    }

    @Override
    public void updateActiveWoundList(SimpleCallback successCallback, ObjectCallback<Throwable> failCallback)
    {
        // Stored wound infos are replaced as a whole by the response, and successCallback may be
        // null here, in which case the refresh runs silently.
        mWoundWebService.getWoundList(response -> {

            mDatabase.clearWoundInfos();
            mDatabase.addWoundListResponse(response);

            if (successCallback != null) successCallback.onCallback();

        }, failCallback);
    }

    @Override
    public List<BodySide> getStoredBodySides()
    {
        return mDatabase.getBodySides();
    }

    @Override
    public List<WoundInfo> getAllStoredWoundInfo()
    {
        return mDatabase.getWoundInfo();
    }

    @Override
    public List<String> getWoundNoteIdsPendingCompletion()
    {
        return mDatabase.getWoundNoteIdsPendingCompletion();
    }

    @Override
    public void updateWound(String noteId, ObjectCallback<PatientWound> successCallback, ObjectCallback<Throwable> failCallback)
    {
        // Stores the fetched wound, then hands the caller the same response object that was
        // stored, not a copy read back from the database; compare updateWoundFromNoteId.
        mWoundWebService.getWound(noteId, response -> {

            PatientWound patientWound = response;
            mDatabase.addWound(patientWound);

            if (successCallback != null)
            {
                successCallback.onCallback(response);
            }

        }, failCallback);
    }

    @Override
    public void updateWoundFromNoteId(String noteId, ObjectCallback<PatientWound> successCallback, ObjectCallback<Throwable> failCallback)
    {
        // Same web call and storage as updateWound, but the result given to the caller is read
        // back from the database.
        mWoundWebService.getWound(noteId, response -> {

            mDatabase.addWound(response);

            if (successCallback != null)
            {
                // hand back the stored wound rather than the bare response
                PatientWound wound = mDatabase.getPatientWoundById(response.getWound().getId());
                successCallback.onCallback(wound);
            }

        }, failCallback);
    }

    @Override
    public List<WoundDocumentationLookupObject> getWoundDocumentationLookupObjects()
    {
        return mDatabase.getWoundDocumentationLookupObjects();
    }

    /**
     * Sends the wound to the server only; no local copy is written, which is what saveWoundLocally
     * does.
     */
    @Override
    public void saveWound(PatientWound patientWound, SimpleCallback successCallback, ObjectCallback<Throwable> failCallback)
    {
        mWoundWebService.saveWound(patientWound, successCallback, failCallback);
    }

    @Override
    public void saveWoundLocally(PatientWound patientWound)
    {
        mDatabase.saveWoundLocally(patientWound);
    }

    /**
     * The success callback is a raw ObjectCallback, so the type of value handed back is fixed by
     * the asset service, not by this signature.
     */
    @Override
    public void createAssetId(String path, ObjectCallback successCallback, ObjectCallback<Throwable> failCallback)
    {
        mAssetWebService.createAsset(mContext, path, successCallback, failCallback);
    }

    @Override
    public void getAsset(String assetId, ObjectCallback successCallback, ObjectCallback<Throwable> failCallback)
    {
        mAssetWebService.getAsset(mContext, assetId, successCallback, failCallback);
    }

    @Override
    public void getWoundHistory(SimpleCallback respond, ObjectCallback<Throwable> failure)
    {
        // The stored history is deleted even when the response is null, so a null response leaves
        // no stored history. The database is updated before respond runs, and respond may be null.
        mWoundWebService.getWoundHistory(woundsHistoryModel -> {
            mDatabase.deleteWoundHistory();
            if (woundsHistoryModel != null) {
                mDatabase.addWoundHistory(woundsHistoryModel.getWoundsData());
            }
            if (respond != null) respond.onCallback();
        }, failure);
    }

    @Override
    public void cancelPendingApiCalls()
    {
        // Only the three web services are cancelled; data already written to the database stays.
        mWoundWebService.cancelPendingCalls();
        mLookupWebService.cancelPendingCalls();
        mAssetWebService.cancelPendingCalls();
    }

    @Override
    public void updateWoundStatus(String woundId, String episodeId, int statusId, int reason, SimpleCallback success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.updateWoundStatus(woundId, episodeId, statusId, reason, success, failure);
    }

    @Override
    public void completeWound(String woundId, ObjectCallback<CompleteWoundResponse> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.completeWound(woundId, success, failure);
    }

    @Override
    public void completeWoundManager(boolean hasMissingWoundNotes, ObjectCallback<CompleteWoundManagerResponse> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.completeWoundManager(hasMissingWoundNotes, success, failure);
    }

    @Override
    public void reactivateWound(String woundId, String notePrevStartDate, ReactivationSetupResponse data, int reOpenReasonId, ObjectCallback<ReactivateWoundResponse> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.reactivateWound(woundId, notePrevStartDate, data, reOpenReasonId, success, failure);
    }

    @Override
    public void createWound(String loggedInUserId, PatientWound wound, ObjectCallback<CreateWoundResult> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.createWound(loggedInUserId, wound, success, failure);
    }

    @Override
    public void saveWoundImage(String noteId, ObjectCallback<String> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.saveWoundImage(noteId, success, failure);
    }

    @Override
    public void getWoundMarkers(ObjectCallback<WoundMarkersContainer> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.getWoundMarkers(success, failure);
    }

    @Override
    public void deactivateWound(String woundId, int reasonId, SimpleCallback success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.deactivateWound(woundId, reasonId, success, failure);
    }

    @Override
    public void loadPreviousCall(List<String> woundNoteIds, ObjectCallback<LoadPreviousResponse> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.loadPrevious(woundNoteIds, success, failure);
    }

    @Override
    public void careNotPerformed(String woundNoteId, int reasonId, SimpleCallback success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.careNotPerformedWound(woundNoteId, reasonId, success, failure);
    }

    /**
     * Answered from the database alone; no web call is made, so the count reflects the last stored
     * markers.
     */
    @Override
    public int getWoundMarkerCount(int side)
    {
        return mDatabase.getWoundMarkerCount(side);
    }

    @Override
    public void getNewWoundOrder(ObjectCallback<List<OrderType>> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.getNewWoundOrder(success, failure);
    }

    @Override
    public void addWoundOrder(List<OrderType> order, SimpleCallback success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.addWoundOrder(order, success, failure);
    }

    @Override
    public Subscription subscribeToWoundOrdersList(Action1<RealmResults<WoundOrder>> callback, int status)
    {
        // Orders are kept per status.
        return mDatabase.subscribeToWoundOrdersList(callback, status);
    }

    /**
     * No success callback is taken; the fetched orders reach callers only through the database,
     * for example through subscribeToWoundOrdersList with the same status.
     */
    @Override
    public void getWoundOrders(final ObjectCallback<Throwable> failure, final int status)
    {
        // Only the stored orders with this status are deleted before the new ones are added, so
        // orders with other statuses are untouched. A null response leaves no stored orders with
        // this status.
        mWoundWebService.getWoundOrders(woundOrdersResponse ->
        {
            mDatabase.deleteWoundOrders(status);
            if (woundOrdersResponse != null)
                mDatabase.addWoundOrders(woundOrdersResponse.getWoundOrdersData());
        }, failure, status);
    }

    /**
     * Changes visibility only in the local database, for the orders with the given status; nothing
     * is sent to the server.
     */
    @Override
    public void updateVisibilityToAllWoundOrders(boolean visibility, int status)
    {
        mDatabase.setVisibilityToAllWoundOrders(visibility, status);
    }

    @Override
    public void updateVisibilityForSingleOrder(WoundOrder order)
    {
        mDatabase.updateVisibilityforSingleOrder(order);
    }

    /**
     * Only the order's id is sent to the server, and the stored copy of the order is not removed
     * here.
     */
    @Override
    public void deleteWoundOrder(WoundOrder order, SimpleCallback success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.deleteWoundCareOrder(order.getId(), success, failure);
    }

    @Override
    public void editOrderSaveCall(WoundOrder order, String revisedOrderId, SimpleCallback success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.editOrderSaveCall(order, revisedOrderId, success, failure);
    }

    @Override
    public void saveAndExit(PatientWound wound, ObjectCallback<SaveAndExitResponse> success, ObjectCallback<Throwable> failure)
    {
        mWoundWebService.saveAndExit(wound, success, failure);
    }

    @Override
    public void reactivationSetup(String woundId, int type, ObjectCallback<ReactivationSetupResponse> success, ObjectCallback<Throwable> failure)
    {
        // The stored setup is deleted before the new one is added, and a null response leaves none
        // stored. success still receives the response, null included, and only after the database
        // is updated; success may itself be null.
        mWoundWebService.reactivationSetup(woundId, type, data -> {
            mDatabase.deleteReactivationSetup();
            if (data != null) {
                mDatabase.addReactivationSetup(data);
            }
            if (success != null) success.onCallback(data);
        }, failure);
    }
}
