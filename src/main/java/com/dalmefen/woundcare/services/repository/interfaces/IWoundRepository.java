/*
 * Declares the wound data operations a caller needs for active and patient wounds, body sides,
 * history, documentation options, reactivation and wound orders. Most asynchronous operations
 * report success through a SimpleCallback or a typed ObjectCallback, and failure through an
 * ObjectCallback carrying the Throwable. The subscribe methods return an rx Subscription that
 * passes Realm query results to an Action1 and can later be unsubscribed. A few methods instead
 * return values or lists directly, and cancelPendingApiCalls is offered for stopping outstanding
 * asynchronous work.
 */
package com.dalmefen.woundcare.services.repository.interfaces;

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

import io.realm.RealmResults;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public interface IWoundRepository {

    /**
     * The subscribe methods share one shape: an Action1 receives RealmResults of the named type,
     * and the caller keeps the returned Subscription so it can unsubscribe when the results are no
     * longer needed.
     */
    Subscription subscribeToActiveWounds(Action1<RealmResults<ActiveWound>> onChange);

    /**
     * The body side is passed as an int here, while subscribeToBodySides delivers BodySide
     * objects.
     */
    Subscription subscribeToPatientWounds(int bodySide, Action1<RealmResults<PatientWound>> onChange);

    Subscription subscribeToActiveWound(String id, Action1<RealmResults<ActiveWound>> onChange);

    Subscription subscribeToPatientWound(String id, Action1<RealmResults<PatientWound>> onChange);

    Subscription subscribeToBodySides(Action1<RealmResults<BodySide>> onChange);

    Subscription subscribeToWoundHistoryList(Action1<RealmResults<WoundsHistoryModel>> onChange);

    Subscription subscribeToWoundDocumentationObjects(Action1<RealmResults<WoundDocumentationLookupObject>> onChange);

    Subscription subscribeToReactivationSetup(Action1<RealmResults<ReactivationSetupResponse>> onChange);

    Subscription subscribeToWoundManagerList(Action1< RealmResults<WoundInfo>> onChange);

    /**
     * Parameter order differs from the other subscribe methods: the action comes first and the int
     * order mode second.
     */
    Subscription subscribeToWoundOrdersList(Action1<RealmResults<WoundOrder>> onChange, int orderMode);

    /**
     * Returns a count directly, with no callback, for the given body side.
     */
    int getWoundMarkerCount(int side);

    void getWoundMarkers(ObjectCallback<WoundMarkersContainer> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    /**
     * The refreshed PatientWound is handed to the success callback rather than returned.
     */
    void updateWound(String woundId, ObjectCallback<PatientWound> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void saveWound(PatientWound wound, SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    /**
     * Takes no callbacks, so the caller gets no report of success or failure from this method.
     */
    void saveWoundLocally(PatientWound wound);

    /**
     * Same wound argument as saveWound, but the success callback receives a SaveAndExitResponse
     * instead of a bare completion signal.
     */
    void saveAndExit(PatientWound wound, ObjectCallback<SaveAndExitResponse> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void createWound(String noteId, PatientWound wound, ObjectCallback<CreateWoundResult> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void updateActiveWoundList(SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void updateWoundLocations(ObjectCallback<List<WoundLocation>> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void updateWoundAreas(SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void getWoundHistory(SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void careNotPerformed(String noteId, int reason, SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void deactivateWound(String woundId, int reasonId, SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    /**
     * Takes a ReactivationSetupResponse, which is the type reactivationSetup delivers to its
     * success callback, so a caller can feed that result into this method.
     */
    void reactivateWound(String noteId, String notePrevStartDate, ReactivationSetupResponse setupRespond, int reason,
                         ObjectCallback<ReactivateWoundResponse> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void reactivationSetup(String noteId, int reason, ObjectCallback<ReactivationSetupResponse> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void updateWoundDocumentationOptions(SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void saveWoundImage(String imagePath, ObjectCallback<String> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void getNewWoundOrder(ObjectCallback<List<OrderType>> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void prepareWoundManager(SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    /**
     * The success callback uses the raw ObjectCallback type, so the signature does not fix the
     * type of the value it receives; getAsset has the same shape.
     */
    void createAssetId(String path, ObjectCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void addWoundOrder(List<OrderType> orders, SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void editOrderSaveCall(WoundOrder woundOrder, String href, SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void getAsset(String assetId, ObjectCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void deleteWoundOrder(WoundOrder existingWoundOrder, SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    /**
     * Has only an error callback; within this interface, subscribeToWoundOrdersList is the method
     * that delivers WoundOrder results.
     */
    void getWoundOrders(ObjectCallback<Throwable> onErrorCallback, int hideFuture);

    /**
     * This method and the next take no callbacks and return nothing, so any effect is seen only
     * through other calls or subscriptions.
     */
    void updateVisibilityForSingleOrder(WoundOrder woundOrder);

    void updateVisibilityToAllWoundOrders(boolean isChecked, int hideFuture);

    void loadPreviousCall(List<String> notes, ObjectCallback<LoadPreviousResponse> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void updateWoundFromNoteId(String noteId, ObjectCallback<PatientWound> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void updateWoundStatus(String noteId, String episodeId, int status, int reason, SimpleCallback onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    /**
     * These getters return lists directly instead of reporting through callbacks, so a caller gets
     * the result on the calling thread.
     */
    List<WoundDocumentationLookupObject> getWoundDocumentationLookupObjects();

    List<BodySide> getStoredBodySides();

    List<WoundInfo> getAllStoredWoundInfo();

    List<String> getWoundNoteIdsPendingCompletion();

    void completeWound(String noteId, ObjectCallback<CompleteWoundResponse> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    /**
     * The boolean is passed straight through to the operation; the signature gives no way to learn
     * the missing notes themselves.
     */
    void completeWoundManager(boolean hasMissingWoundNotes, ObjectCallback<CompleteWoundManagerResponse> onSuccessCallback, ObjectCallback<Throwable> onErrorCallback);

    void cancelPendingApiCalls();
}
