/*
 * Implements the wound back-end calls on top of BaseWebService. Each public method builds a
 * Retrofit call from IWoundApiService, mostly passing the session's token, device, user and agency
 * ids together with patient, episode or note ids read from the session database at call time. It
 * hands the call to send, which turns the HTTP outcome into either a success value or a Throwable
 * for the error callback. sendApi adds a check of the ApiResponse success flag for some calls.
 * getWound reshapes the body and getWoundMarkers stores it before calling back. When offline, no
 * request is made and the error callback gets an OfflineHandledException.
 */
package com.dalmefen.woundcare.services.api.implementation;

import android.content.Context;

import com.dalmefen.woundcare.models.api.request.CareNotPerformedRequest;
import com.dalmefen.woundcare.models.api.request.CompleteWoundManagerRequest;
import com.dalmefen.woundcare.models.api.request.CompleteWoundRequest;
import com.dalmefen.woundcare.models.api.request.CreateWoundRequest;
import com.dalmefen.woundcare.models.api.request.DeactivateWoundRequest;
import com.dalmefen.woundcare.models.api.request.DeleteWoundOrderRequest;
import com.dalmefen.woundcare.models.api.request.EditOrderRequest;
import com.dalmefen.woundcare.models.api.request.LoadPreviousRequest;
import com.dalmefen.woundcare.models.api.request.OrderTypeRequest;
import com.dalmefen.woundcare.models.api.request.PrepareWoundManagerRequest;
import com.dalmefen.woundcare.models.api.request.ReactivateWoundRequest;
import com.dalmefen.woundcare.models.api.request.SaveAndExitWoundRequest;
import com.dalmefen.woundcare.models.api.request.SaveWoundRequest;
import com.dalmefen.woundcare.models.api.request.UploadWoundImageRequest;
import com.dalmefen.woundcare.models.api.request.WoundStatusUpdateRequest;
import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.dalmefen.woundcare.models.api.response.CompleteWoundManagerResponse;
import com.dalmefen.woundcare.models.api.response.CompleteWoundResponse;
import com.dalmefen.woundcare.models.api.response.CreateWoundResult;
import com.dalmefen.woundcare.models.api.response.SaveAndExitResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.RetrofitCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.LoadPreviousResponse;
import com.dalmefen.woundcare.models.data.OrderType;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.ReactivateWoundResponse;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.models.data.Wound;
import com.dalmefen.woundcare.models.data.WoundListResponse;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.models.data.WoundOrdersResponseData;
import com.dalmefen.woundcare.models.data.WoundsHistoryResponseData;
import com.dalmefen.woundcare.models.enums.Side;
import com.dalmefen.woundcare.models.exceptions.ErrorException;
import com.dalmefen.woundcare.models.exceptions.OfflineHandledException;
import com.dalmefen.woundcare.services.api.BaseApiURLInterceptor;
import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.api.retrofit.IWoundApiService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/** The wound-care back-end calls; every call carries the session's credentials as headers. */
public class WoundWebService extends BaseWebService implements IWoundWebService {
    @Inject IWoundApiService mWoundApiService;
    @Inject IWoundSessionDatabase mSessionDatabase;
    @Inject Context mContext;
    @Inject IWoundDatabase mWoundDatabase;
    @Inject BaseApiURLInterceptor mURLInterceptor;

    public WoundWebService() {
        // Injection runs in the constructor and fills the five fields before any call can be made.
        Injector.get().inject(this);
    }

    /**
     * Header values are read from the session on every call and never cached, so a changed login
     * or agency applies to the next request.
     */
    private String token() { return mSessionDatabase.getAuthToken(); }
    private String device() { return mSessionDatabase.getDeviceId(); }
    private String user() { return mSessionDatabase.getUserId(); }
    private String agency() { return mSessionDatabase.getAgencyId(); }

    /**
     * A fresh map is built each time, so getWound and reactivationSetup can add keys without them
     * leaking into other calls. The session note id is sent under the key "eventId".
     */
    private Map<String, String> patientParams() {
        Map<String, String> params = new HashMap<>();
        params.put("patientId", mSessionDatabase.getPatientId());
        params.put("episodeId", mSessionDatabase.getEpisodeId());
        params.put("eventId", mSessionDatabase.getNoteId());
        return params;
    }

    /** A 2xx answer with a body (any 2xx for Void) goes to onSuccess; anything else to onError. */
    private <T> void send(Call<T> call, ObjectCallback<T> onSuccess, ObjectCallback<Throwable> errorOrNull) {
        ObjectCallback<Throwable> onError = errorOrNull != null ? errorOrNull : e -> { }; // callers may pass none (the wound manager's history fetch)
        // The callback given to BaseWebService keeps the success and error callbacks; a cancelled
        // call's failure never reaches it.
        enqueueCall(mContext, call, new RetrofitCallback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // For example, a 200 or 204 with an empty body reaches onSuccess with null, while
                // a 201 with no body goes to onError. Any 4xx or 5xx also goes to onError, with a
                // generic message in place of the server's error body.
                if (response.isSuccessful() && (response.body() != null || response.code() == 204 || response.code() == 200)) {
                    onSuccess.onCallback(response.body());
                } else {
                    onError.onCallback(new ErrorException("An error has occurred."));
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // Network errors and other Throwables from Retrofit are passed on unchanged.
                onError.onCallback(t);
            }

            @Override
            public void onOffline() {
                // Being offline is reported through the error path, and its own exception type
                // separates it from network and HTTP failures.
                onError.onCallback(new OfflineHandledException("There was an error while offline."));
            }
        });
    }

    /** As send, and the body's own success flag must be set too. */
    private void sendApi(Call<ApiResponse> call, SimpleCallback onSuccess, ObjectCallback<Throwable> onError) {
        // The flag check needs a body. A null body, which an empty 200 produces, becomes the
        // generic error.
        send(call, body -> {
            if (body != null && body.isSuccessful()) onSuccess.onCallback();
            else onError.onCallback(new ErrorException(body == null ? "An error has occurred." : body.getMessage()));
        }, onError);
    }

    @Override
    public void getWoundList(ObjectCallback<WoundListResponse> successCallback, ObjectCallback<Throwable> errCallback) {
        // Patient, episode and note ids travel as the parameter map.
        send(mWoundApiService.getWoundList(token(), device(), user(), agency(), patientParams()), successCallback, errCallback);
    }

    @Override
    public void getWoundHistory(ObjectCallback<WoundsHistoryResponseData> successCallback, ObjectCallback<Throwable> errCallback) {
        send(mWoundApiService.getWoundHistory(token(), device(), user(), agency(), mSessionDatabase.getPatientId()), successCallback, errCallback);
    }

    @Override
    public void getWoundOrders(ObjectCallback<WoundOrdersResponseData> successCallback, ObjectCallback<Throwable> errCallback, int status) {
        // The status number is sent unchanged, together with the session's patient and episode
        // ids.
        send(mWoundApiService.getWoundOrders(token(), device(), user(), agency(), mSessionDatabase.getPatientId(),
                mSessionDatabase.getEpisodeId(), status), successCallback, errCallback);
    }

    @Override
    public void saveWoundImage(String body, ObjectCallback<String> successCallback, ObjectCallback<Throwable> errCallback) {
        // The note id comes from the session; the image text is sent as given.
        send(mWoundApiService.saveWoundImage(token(), device(), user(), agency(), new UploadWoundImageRequest(mSessionDatabase.getNoteId(), body)),
                result -> {
                    // result can be null here because send accepts an empty 200. errCallback is
                    // checked for null because, unlike send, this lambda has no substitute
                    // handler.
                    if (result != null) successCallback.onCallback(result.getWoundNoteId());
                    else if (errCallback != null) errCallback.onCallback(new ErrorException("An error has occurred."));
                }, errCallback);
    }

    @Override
    public void getWound(String woundId, ObjectCallback<PatientWound> successCallback, ObjectCallback<Throwable> errCallback) {
        // Copy of the patient parameters with the wound id added.
        Map<String, String> params = patientParams();
        params.put("woundId", woundId);
        send(mWoundApiService.getWound(token(), device(), user(), agency(), params), response -> {
            // An empty 200 arrives here as null and is turned into the generic error, or is
            // silently dropped when no error callback was given.
            if (response == null) {
                if (errCallback != null) errCallback.onCallback(new ErrorException("An error has occurred."));
                return;
            }
            PatientWound patientWound = new PatientWound();
            // Two response shapes are accepted. A nested wound that has an id is used as it is;
            // otherwise the wound, nested or new, is filled from the flat fields of the response.
            Wound wound = response.getWound() != null ? response.getWound() : new Wound();
            if (wound.getId() == null) {
                wound.setId(response.getId());
                wound.setWoundNumber(response.getWoundNumber());
                wound.setLocationId(response.getLocationId());
                wound.setWoundType(response.getWoundTypeId());
                wound.setWoundSubType(response.getWoundSubtypeId());
                wound.setOnsetDate(response.getOnsetDate());
                wound.setLastDocumentedWoundNoteId(response.getWoundNoteId());
            }
            int side = 0;
            // The side is matched by constant name in any letter case or by its ordinal as digits,
            // so "1" gives 1. With no match, including a null side, it stays 0.
            for (Side s : Side.values()) if (s.name().equalsIgnoreCase(response.getSide()) || String.valueOf(s.ordinal()).equals(response.getSide())) side = s.ordinal();
            // The patient wound takes the wound's id, which after the fill above equals the
            // response id whenever no nested id was given.
            patientWound.setId(wound.getId());
            patientWound.setName(response.getLocation());
            patientWound.setSide(side);
            patientWound.setWound(wound);
            patientWound.setDocumentation(response.getDocumentation());
            successCallback.onCallback(patientWound);
        }, errCallback);
    }

    @Override
    public void prepareWoundManager(SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // The response body is ignored; only success or failure is reported.
        send(mWoundApiService.prepareWoundManager(token(), device(), user(), agency(), new PrepareWoundManagerRequest(
                mSessionDatabase.getPatientId(), mSessionDatabase.getEpisodeId(), mSessionDatabase.getNoteId())), v -> successCallback.onCallback(), errCallback);
    }

    @Override
    public void getWoundMarkers(ObjectCallback<WoundMarkersContainer> successCallback, ObjectCallback<Throwable> errCallback) {
        send(mWoundApiService.getWoundMarkers(token(), device(), user(), agency(), patientParams()), markers -> {
            // Stored markers are replaced rather than merged, and this happens before the
            // callback, so code run from the callback reads the new set.
            mWoundDatabase.deleteWoundMarkers(); // the body map counts each side's wounds from the saved markers
            mWoundDatabase.saveWoundMarkers(markers);
            successCallback.onCallback(markers);
        }, errCallback);
    }

    @Override
    public void reactivationSetup(String woundId, int type, ObjectCallback<ReactivationSetupResponse> successCallback, ObjectCallback<Throwable> errCallback) {
        Map<String, String> params = patientParams();
        params.put("woundId", woundId);
        // The type number is sent as text in the parameter map.
        params.put("type", String.valueOf(type));
        send(mWoundApiService.reactivationSetup(token(), device(), user(), agency(), params), successCallback, errCallback);
    }

    @Override
    public void updateWoundStatus(String woundId, String episodeId, int statusId, int reason, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // Unlike the other calls, only the request body is passed here: no session header values
        // and no ids from the session.
        sendApi(mWoundApiService.updateWoundStatus(new WoundStatusUpdateRequest(woundId, episodeId, statusId, reason)), successCallback, errCallback);
    }

    @Override
    public void loadPrevious(List<String> dates, ObjectCallback<LoadPreviousResponse> successCallback, ObjectCallback<Throwable> errCallback) {
        // The dates go into the request body as given, with the session's patient and episode ids.
        send(mWoundApiService.loadPreviousWound(token(), device(), user(), agency(),
                new LoadPreviousRequest(mSessionDatabase.getPatientId(), mSessionDatabase.getEpisodeId(), dates)), successCallback, errCallback);
    }

    @Override
    public void saveWound(PatientWound wound, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // Any body is ignored. Failure follows send's rules, with no ApiResponse flag check.
        send(mWoundApiService.saveWound(token(), device(), user(), agency(), new SaveWoundRequest(wound.getId(), mSessionDatabase.getPatientId(),
                mSessionDatabase.getEpisodeId(), wound.getWound(), wound.getDocumentation())), result -> successCallback.onCallback(), errCallback);
    }

    @Override
    public void deactivateWound(String woundId, int reasonId, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // Uses sendApi, so a 2xx whose body reports failure calls onError with the body's message.
        sendApi(mWoundApiService.deactivateWound(token(), device(), user(), agency(),
                new DeactivateWoundRequest(woundId, mSessionDatabase.getEpisodeId(), reasonId)), successCallback, errCallback);
    }

    @Override
    public void careNotPerformedWound(String careNotPerformedNoteId, int reasonId, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // The note id is the one passed in, not the session note. Episode and patient ids come
        // from the session.
        sendApi(mWoundApiService.updateCareNotPerformedWound(token(), device(), user(), agency(), new CareNotPerformedRequest(careNotPerformedNoteId,
                mSessionDatabase.getEpisodeId(), mSessionDatabase.getPatientId(), reasonId)), successCallback, errCallback);
    }

    @Override
    public void saveAndExit(PatientWound wounds, ObjectCallback<SaveAndExitResponse> successCallback, ObjectCallback<Throwable> errCallback) {
        // Unlike saveWound, no patient id goes in the request. The SaveAndExitResponse body is
        // passed on, and it can be null after an empty 200.
        send(mWoundApiService.saveAndExit(token(), device(), user(), agency(), new SaveAndExitWoundRequest(wounds.getId(),
                mSessionDatabase.getEpisodeId(), wounds.getWound(), wounds.getDocumentation())), successCallback, errCallback);
    }

    @Override
    public void reactivateWound(String woundId, String notePrevStartDate, ReactivationSetupResponse template, int reasonId,
                                ObjectCallback<ReactivateWoundResponse> successCallback, ObjectCallback<Throwable> errCallback) {
        // The request holds the wound id, the previous start date, the session's episode id and
        // the reason.
        send(mWoundApiService.reactivateWound(token(), device(), user(), agency(),
                new ReactivateWoundRequest(woundId, notePrevStartDate, mSessionDatabase.getEpisodeId(), reasonId)), successCallback, errCallback);
    }

    @Override
    public void completeWoundManager(boolean hasMissingWoundNotes, ObjectCallback<CompleteWoundManagerResponse> successCallback, ObjectCallback<Throwable> errCallback) {
        // hasMissingWoundNotes is sent with the session's patient, episode and note ids.
        send(mWoundApiService.completeWoundManager(token(), device(), user(), agency(), new CompleteWoundManagerRequest(mSessionDatabase.getPatientId(),
                mSessionDatabase.getEpisodeId(), mSessionDatabase.getNoteId(), hasMissingWoundNotes)), successCallback, errCallback);
    }

    @Override
    public void editOrderSaveCall(WoundOrder updatedOrderData, String editedText, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // Only the order id and the new text are sent.
        send(mWoundApiService.editOrderSave(token(), device(), user(), agency(), new EditOrderRequest(updatedOrderData.getId(),
                editedText)), v -> successCallback.onCallback(), errCallback);
    }

    @Override
    public void deleteWoundCareOrder(String orderId, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // The body is ignored; success means only that send accepted the HTTP status.
        send(mWoundApiService.deleteWoundCareOrder(token(), device(), user(), agency(), new DeleteWoundOrderRequest(orderId)), v -> successCallback.onCallback(), errCallback);
    }

    @Override
    public void completeWound(String noteId, ObjectCallback<CompleteWoundResponse> successCallback, ObjectCallback<Throwable> errCallback) {
        // noteId comes from the caller; episode and patient ids come from the session.
        send(mWoundApiService.completeWound(token(), device(), user(), agency(), new CompleteWoundRequest(noteId, mSessionDatabase.getEpisodeId(),
                mSessionDatabase.getPatientId())), successCallback, errCallback);
    }

    @Override
    public void getNewWoundOrder(ObjectCallback<List<OrderType>> successCallback, ObjectCallback<Throwable> errCallback) {
        // Sends only the header values and returns the order types as listed in the body.
        send(mWoundApiService.getNewWoundOrder(token(), device(), user(), agency()), successCallback, errCallback);
    }

    @Override
    public void addWoundOrder(List<OrderType> orderTypes, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback) {
        // The given order types are sent with the session's patient and episode ids, and the reply
        // body is ignored.
        send(mWoundApiService.addWoundOrder(token(), device(), user(), agency(), new OrderTypeRequest(mSessionDatabase.getPatientId(),
                mSessionDatabase.getEpisodeId(), orderTypes)), v -> successCallback.onCallback(), errCallback);
    }

    @Override
    public void createWound(String type, PatientWound wound, ObjectCallback<CreateWoundResult> successCallback, ObjectCallback<Throwable> errCallback) {
        // wound.getWound() must not be null, since its fields are read below.
        Wound woundData = wound.getWound();
        // The user id goes both in the headers and in the request body. The location name and side
        // come from the patient wound, and the remaining fields from its wound.
        send(mWoundApiService.createWound(token(), device(), user(), agency(), new CreateWoundRequest(mSessionDatabase.getPatientId(),
                mSessionDatabase.getEpisodeId(), mSessionDatabase.getNoteId(), user(), type, woundData.getLocationId(), wound.getLocationName(), wound.getSide(),
                woundData.getWoundType(), woundData.getWoundSubType(), woundData.getOnsetDate(), woundData.getPresentOnAdmission())), successCallback, errCallback);
    }
}
