/*
 * Wraps the Retrofit endpoints behind the notes screens: fetching, saving, previous-note and
 * read-only notes, note status and unlock, therapy plan-of-care creation, recent diagnoses and
 * screenings. Each public method gathers credentials from shared preferences or the session
 * database, binds a base URL from user preferences to the call through the shared interceptor, and
 * hands the call to ApiService.enqueue with this object as the pending-call manager. Results come
 * back through success, error or offline callbacks. Fetched notes are patched with vital-signs and
 * visit-information templates loaded from assets before delivery. Successful getNotes responses
 * are also cached as JSON bytes per event so the offline path can rebuild them.
 */
package com.welrerix.agencycore.notesV2.service.notes.api.implementation;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.covid.Screening;
import dalmefen.com.notesv2library.common.model.exceptions.InternalServerErrorException;
import dalmefen.com.notesv2library.common.model.exceptions.OfflineException;
import dalmefen.com.notesv2library.common.model.exceptions.PageNotFoundException;
import dalmefen.com.notesv2library.common.model.notes.Disciplines;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.POCOrderCreation;
import dalmefen.com.notesv2library.common.model.notes.PatientDetails;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;
import dalmefen.com.notesv2library.common.service.bg_tasks.ConvertObjectFromAssetsTask;
import dalmefen.com.notesv2library.common.service.bg_tasks.params.FileParams;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.notesV2.service.app.api.ApiService;
import com.welrerix.agencycore.notesV2.service.app.api.PendingCallManager;
import com.welrerix.agencycore.notesV2.service.app.api.controllers.IDocumentsWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.offline.bgTasks.ResponseTask;
import com.welrerix.agencycore.service.UpdateSkilledNurseStatusRequest;
import com.welrerix.agencycore.service.api.UpdateStatusRequest;
import com.welrerix.agencycore.service.api.controllers.interfaces.ILockUnLockAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.model.APIResponse;
import com.welrerix.agencycore.service.model.CreatePocRequest;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.OfflineUtilities;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedHashTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements PendingCallManager as well, so every enqueue call below passes this instance to
 * ApiService. That gives cancelPendingCalls one list of all calls made through this object.
 */
public class NotesWebService implements INotesWebService, PendingCallManager {

    private static final String TAG = NotesWebService.class.getName();
    /**
     * Keys for the notes query maps. They are case-sensitive on the wire, and saveNotes uses
     * EVENT_ID where getNotesCall and getPreviousNote put a lowercase "eventId" literal.
     */
    private static final String NOTE_SCHEMA_ID = "noteSchemaId";
    /**
     * Name of the OASIS section whose subsections are searched for the vital-signs wrapper in
     * replaceVitalSigns.
     */
    private static final String PATIENT_HISTORY_DIAGNOSIS = "PatientHistoryAndDiagnoses";
    private static final String ASSESSMENT_TYPE = "assessmentType";
    private static final String LINK_NOTE = "linkNote";
    private static final String EVENT_ID = "EventId";
    private static Semaphore sSemaphore = new Semaphore(1);

    /**
     * Every injected field is filled by the inject call in the constructor, so none of them may be
     * used before construction finishes.
     */
    @Inject
    DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    @Inject
    IVisitDetailsDatabase mSessionDb;
    @Inject
    IDocumentsWebService mDocumentsWebService;
    @Inject
    ScheduleDBAdapter mScheduleDBAdapter;
    @Inject
    IOasisSchemaAPIService mOasisSchemaWebService;
    @Inject
    ILockUnLockAPIService mLockUnlockService;
    @Inject
    NotesV2IOfflineDatabase mOfflineDatabase;
    /**
     * One interceptor is shared by every request. Most methods bind a URL to a specific call,
     * while createTherapyPOC and getRecentDiagnoses pass only a URL.
     */
    @Inject
    BaseApiURLInterceptor mInterceptor;

    /**
     * The first four are set by populateCallParams, and the screening pair by
     * getCovidScreeningNotes. Each field holds whatever the most recent such call stored.
     */
    private String mAuthToken, mAgencyId, mDeviceId, mUserId, mAgencyName, mUserName, mCovidSchemaId, mEntityId;

    /**
     * Created lazily by addPendingCall, so it stays null until the first call is registered and
     * every reader null-checks it.
     */
    private List<Call> mPendingCalls;

    @Inject
    Context mContext;

    /**
     * The passed context is used only to reach the application's component. All later work uses
     * the injected mContext, so injection has to happen here before any method runs.
     */
    public NotesWebService(Context context) {
        CoreApplication.get(context).getAppComponent().inject(this);
    }


    /**
     * Reloads agency and user ids from shared preferences and device id and token from the
     * session-token map on every call. That way a changed login is picked up. Missing preference
     * entries become empty strings, but missing map entries come back as null.
     */
    private void populateCallParams() {
        SharedPreferences prefs = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        mAgencyId = prefs.getString("AgencyId", "");
        mUserId = prefs.getString("UserId", "");
        HashMap<String, String> tokens = Utilities.getSessionTokens(mContext);
        mDeviceId = tokens.get("deviceId");
        mAuthToken = tokens.get("tokenId");
    }

    /**
     * Reads a base URL from user preferences by key and binds it to this one call. When the flag
     * is true the URL is first passed through replaceAgencyCoreWithNotesUrl, which is how the
     * saveNotes retry reaches a different host.
     */
    private void setInterceptorFromSharedPrefs(Call call, String key, boolean replaceAgencyCoreWithNotesDomain) {
        String retrievedUrl = Utilities.getUserSharePref(mContext, key);
        if (replaceAgencyCoreWithNotesDomain) {
            retrievedUrl = Utilities.replaceAgencyCoreWithNotesUrl(retrievedUrl);
        }
        mInterceptor.setInterceptor(call, retrievedUrl);
    }

    @Override
    public void cancelApiCalls() {
    }

    @Override
    public void getToolTip(ObjectCallback<ToolTip> successCallback, ObjectCallback<Throwable> errorCallback) {
    }

    @Override
    public void getNotes(boolean isOasisDocument, String eventId, String schemaId, String assessmentTypeId, ObjectCallback<ApiResponse> successCallback, ObjectCallback<Throwable> errorCallback,
                         ObjectCallback<ApiResponse> offlineCallback) {
        getNotesCall(isOasisDocument, eventId, schemaId, assessmentTypeId, successCallback, errorCallback, offlineCallback);
    }

    /**
     * Fetches the previous note as a raw Gson tree map rather than a typed model. successCallback
     * and offlineCallback are invoked without null checks, so callers must supply both; only
     * errorCallback may be null.
     */
    @Override
    public void getPreviousNote(String eventId, String noteSchemaId, String assessmentType, boolean isOasis,
                                ObjectCallback<LinkedHashTreeMap> successCallback,
                                ObjectCallback<Throwable> errorCallback,
                                SimpleCallback offlineCallback) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("eventId", eventId);
        queryMap.put("schemaId", noteSchemaId);
        // Must run before the call is built, because mAuthToken and mDeviceId are read into the
        // request when getPreviousNote is invoked below.
        populateCallParams();

        // Non-OASIS requests still send assessmentType, just as an empty string, so the parameter
        // is always present.
        if (isOasis) {
            queryMap.put("assessmentType", assessmentType);
        } else {
            queryMap.put("assessmentType", "");
        }

        Call<LinkedHashTreeMap> call = mDocumentsWebService.getPreviousNote(mAuthToken, mDeviceId, queryMap);
        setInterceptorFromSharedPrefs(call, "BaseNotesApiUrl", false);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<LinkedHashTreeMap>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<LinkedHashTreeMap> call, Response<LinkedHashTreeMap> response) {
                // A null response, a non-2xx status and an empty body all go through onFailure, so
                // callers see one error path whatever went wrong.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Exception("call failed"));
                    return;
                }

                LinkedHashTreeMap oasis = response.body();
                if (oasis != null) {
                    successCallback.onCallback(oasis);
                } else {
                    onFailure(call, new Exception("Oasis is null"));
                }
            }

            @Override
            public void onFailure(Call<LinkedHashTreeMap> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

        });
    }


    /**
     * wasUsingFallbackUrl is false when callers start a save and true only on the internal retry.
     * It selects the URL rewrite and stops further retries.
     */
    @Override
    public void saveNotes(boolean isOasisDocument, String eventId, String schemaId, String assessmentTypeId, List<OutGoingElement> notes, ObjectCallback<SaveNotesResponse> successCallback,
                          ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback, boolean wasUsingFallbackUrl) {

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put(EVENT_ID, eventId);
        queryMap.put(NOTE_SCHEMA_ID, schemaId);
        if (isOasisDocument) {
            queryMap.put(ASSESSMENT_TYPE, assessmentTypeId);
        } else {
            queryMap.put(ASSESSMENT_TYPE, "");
        }

        // Credentials are reloaded on each attempt, including the retry, so a refreshed token
        // would be used the second time.
        populateCallParams();
        Call call = mDocumentsWebService.saveNotes(mAuthToken, mDeviceId, notes, queryMap);
        // On the first attempt the stored notes URL is used unchanged; on the retry it is
        // rewritten by replaceAgencyCoreWithNotesUrl.
        setInterceptorFromSharedPrefs(call, "BaseNotesApiUrl", wasUsingFallbackUrl);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<SaveNotesResponse>() {
            @Override
            public void onResponse(Call<SaveNotesResponse> call, Response<SaveNotesResponse> response) {
                // Both a 2xx with no body and a non-2xx response reach onFailure as plain
                // Exceptions. The retry branch there never fires for these; only the server-error
                // exception types passed in by ApiService trigger it.
                if (response.isSuccessful()) {
                    SaveNotesResponse notes = response.body();
                    if (notes != null) {
                        successCallback.onCallback(notes);
                    } else {
                        onFailure(call, new Exception("SaveNotesResponse is null"));
                        Logging.e(TAG, "SaveNotesResponse is null");
                    }
                } else {
                    onFailure(call, new Exception("SaveNotesResponse is null"));
                    Logging.e(TAG, "SaveNotesResponse is null");
                }

            }

            @Override
            public void onFailure(Call<SaveNotesResponse> call, Throwable t) {
                // Every failure is logged as an analytic event with the call before the retry
                // decision, so both attempts of a retried save are recorded.
                Utilities.logAnalyticEvent("URL Validation", call, mContext);
                // Server errors on the primary URL are retried once against the notes URL
                if ((t instanceof InternalServerErrorException || t instanceof PageNotFoundException) && !wasUsingFallbackUrl) {
                    // The retry runs only when event id, schema id, notes and all three callbacks
                    // are present. If any is missing the failure ends here without reaching
                    // errorCallback.
                    if (!Strings.isNullOrEmpty(eventId) && !Strings.isNullOrEmpty(schemaId) && notes != null && successCallback != null && errorCallback != null && offlineCallback != null) {
                        // Example: the first attempt fails with PageNotFoundException, so this
                        // recursive call passes true and uses the rewritten URL. If that fails
                        // too, the outer condition is false and errorCallback fires, so a save
                        // makes at most two attempts.
                        saveNotes(isOasisDocument, eventId, schemaId, assessmentTypeId, notes, successCallback, errorCallback, offlineCallback, true);
                    }
                } else {
                    if (errorCallback != null) {
                        errorCallback.onCallback(t);
                    }
                }
            }

            @Override
            public void onOffline() {
                // Offline, the request URL is recorded in the offline database under the event id
                // with method POST. The label is built from the session's visit name plus " Save
                // Note", followed by visit date and patient name. The body argument is an empty
                // string.
                mOfflineDatabase.saveOfflineData(eventId, "saveNote", call.request().url().toString(), "", mSessionDb.getVisitName() + " Save Note", mSessionDb.getVisitDate(), mSessionDb.getPatientName(), "POST");
                offlineCallback.onCallback();
            }
        });
    }

    @Override
    public void postOfflineCalls() {

        // Uploading of queued offline events is left to Utilities, using the upload tag and no
        // completion callback.
        Utilities.postOfflineEvents(mContext, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * The request takes assessment, agency, episode and user ids from the session database. From
     * the arguments it uses only patientId, disciplineTaskId and shouldOverride.
     */
    @Override
    public void createTherapyPOC(String taskId, String patientId, String episodeId, String disciplineTaskId, boolean shouldOverride, ObjectCallback<Boolean> successCallback,
                                 ObjectCallback<Throwable> errorCallback) {


        // The URL is read from the "BaseAgencyCoreUrl" preference and handed to the interceptor
        // before the call exists, using the URL-only form.
        String notesApiURL = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
        mInterceptor.setInterceptor(notesApiURL);

        CreatePocRequest createPocRequest = new CreatePocRequest();
        createPocRequest.setAssessmentId(mSessionDb.getTaskId());
        createPocRequest.setAgencyId(mSessionDb.getAgencyId());
        createPocRequest.setEpisodeId(mSessionDb.getEpisodeId());
        createPocRequest.setPatientId(patientId);
        createPocRequest.setDisciplineTaskId(disciplineTaskId);
        createPocRequest.setShouldOverride(shouldOverride);
        createPocRequest.setUserId(mSessionDb.getUserId());


        Call<POCOrderCreation> call = mDocumentsWebService.createTherapyPOC
                (mSessionDb.getAuthToken(), mSessionDb.getDeviceId(),
                        mSessionDb.getAgencyId(), mSessionDb.getUserId(), createPocRequest);

        ApiService.enqueue(mContext, call, NotesWebService.this, new RetrofitCallback<POCOrderCreation>() {

            @Override
            public void onResponse(Call<POCOrderCreation> call, Response<POCOrderCreation> response) {

                // Retrofit leaves the body null for non-2xx responses, so whenever this branch
                // runs isSuccessful is true. Any missing body is reported as a failure instead.
                if (response != null && response.body() != null) {
                    successCallback.onCallback(response.isSuccessful());
                } else {
                    onFailure(call, new Exception("call failed"));
                }

            }

            @Override
            public void onFailure(Call<POCOrderCreation> call, Throwable t) {

                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

            @Override
            public void onOffline() {

            }

        });


    }

    /**
     * The query identifies the visit by the session's task id sent as EventId, together with
     * agency and episode ids. Credentials also come from the session database, not
     * populateCallParams.
     */
    @Override
    public void getRecentDiagnoses(ObjectCallback<RecentDiagnoses> successCallback,
                                   ObjectCallback<Throwable> errorCallback) {

        String notesApiURL = Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
        mInterceptor.setInterceptor(notesApiURL);
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("EventId", mSessionDb.getTaskId());
        queryMap.put("AgencyId", mSessionDb.getAgencyId());
        queryMap.put("EpisodeId", mSessionDb.getEpisodeId());

        Call<RecentDiagnoses> call = mDocumentsWebService.getRecentDiagnoses((mSessionDb.getAuthToken()), mSessionDb.getDeviceId(),
                mSessionDb.getAgencyId(), mSessionDb.getUserId(), queryMap);

        ApiService.enqueue(mContext, call, NotesWebService.this, new RetrofitCallback<RecentDiagnoses>() {

            @Override
            public void onResponse(Call<RecentDiagnoses> call, Response<RecentDiagnoses> response) {

                if (response != null && response.body() != null) {
                    successCallback.onCallback(response.body());
                } else {
                    onFailure(call, new Exception("call failed"));
                }

            }

            @Override
            public void onFailure(Call<RecentDiagnoses> call, Throwable t) {

                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

            @Override
            public void onOffline() {

            }

        });
    }

    /**
     * Sends the task id and assessment type to the status endpoint on the stored
     * "BaseAgencyCoreUrl". Offline fires offlineCallBack, which must then be non-null.
     */
    @Override
    public void updateOasisStatus(String taskId, String assessmentType, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallBack) {

        populateCallParams();
        try {
            UpdateStatusRequest statusRequest = new UpdateStatusRequest(taskId, assessmentType);
            Call<ResponseBody> callStatusUpdate = mOasisSchemaWebService.updateOasisStatus(mAuthToken, mDeviceId, mAgencyId, mUserId, statusRequest);
            setInterceptorFromSharedPrefs(callStatusUpdate, "BaseAgencyCoreUrl", false);

            ApiService.enqueue(mContext, callStatusUpdate, NotesWebService.this, new RetrofitCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // This guard already rejects non-2xx, so the isSuccessful check below always
                    // reaches successCallback.
                    if (response == null || !response.isSuccessful()) {
                        onFailure(call, new Exception("call failed"));
                        return;
                    }

                    boolean isSuccessful = response.isSuccessful();
                    if (isSuccessful) {
                        successCallback.onCallback();
                    } else {
                        onFailure(call, new Exception("isSuccessful is null"));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (errorCallback != null) {
                        errorCallback.onCallback(t);
                    }
                }

                @Override
                public void onOffline() {
                    offlineCallBack.onCallback();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Mirrors updateOasisStatus, but the request carries episode, task and patient ids plus an
     * empty fourth value.
     */
    @Override
    public void updateSkilledNurseStatus(String taskId, String patientId, String episodeId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallBack) {

        populateCallParams();
        try {
            UpdateSkilledNurseStatusRequest statusRequest = new UpdateSkilledNurseStatusRequest(episodeId, taskId, patientId, "");
            OfflineUtilities.getGsonStringFromObject(statusRequest);

            Call<ResponseBody> callStatusUpdate = mOasisSchemaWebService.updateSkilledNurseStatus(mAuthToken, mDeviceId, mAgencyId, mUserId, statusRequest);
            setInterceptorFromSharedPrefs(callStatusUpdate, "BaseAgencyCoreUrl", false);

            ApiService.enqueue(mContext, callStatusUpdate, NotesWebService.this, new RetrofitCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response == null || !response.isSuccessful()) {
                        onFailure(call, new Exception("call failed"));
                        return;
                    }

                    boolean isSuccessful = response.isSuccessful();
                    if (isSuccessful) {
                        successCallback.onCallback();
                    } else {
                        onFailure(call, new Exception("isSuccessful is null"));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (errorCallback != null) {
                        errorCallback.onCallback(t);
                    }
                }

                @Override
                public void onOffline() {
                    offlineCallBack.onCallback();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports whether the call succeeded, not a value read from the body. Any 2xx gives true and
     * any other result goes to errorCallback, so successCallback never receives false.
     */
    @Override
    public void getIsNoteOpen(String eventId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback) {

        populateCallParams();
        Call<APIResponse> call = mDocumentsWebService.getIsNoteOpen(mAuthToken, mDeviceId, eventId);
        setInterceptorFromSharedPrefs(call, "BaseNotesApiUrl", false);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<APIResponse>() {
            // Offline is turned into an OfflineException on the error path rather than a separate
            // callback.
            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response == null || !response.isSuccessful()) {
                    onFailure(call, new Exception("call failed"));
                    return;
                }

                Boolean isSuccessful = response.isSuccessful();
                if (isSuccessful != null) {
                    successCallback.onCallback(isSuccessful);
                } else {
                    onFailure(call, new Exception("isSuccessful is null"));
                }
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });


    }

    @Override
    public void lockNote(String eventId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback) {

    }


    /**
     * Unlocks through the lock service on the stored "BaseAgencyCoreUrl" and passes true as the
     * final argument. Offline is reported as an OfflineException error rather than queued.
     */
    @Override
    public void unLockNote(String eventId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback) {

        populateCallParams();
        Call<APIResponse> call = mLockUnlockService.UnLockNote(mAuthToken, mDeviceId, mAgencyId, mUserId, eventId, true);
        setInterceptorFromSharedPrefs(call, "BaseAgencyCoreUrl", false);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {

                if (response.isSuccessful()) {
                    successCallback.onCallback();
                } else {
                    onFailure(call, new Exception("call failed"));
                }

            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());

            }


        });


    }

    /**
     * Duplicates are kept, since this is a plain list. The same call added twice needs two
     * removals.
     */
    @Override
    public void addPendingCall(Call call) {
        if (mPendingCalls == null) {
            mPendingCalls = new ArrayList<>();
        }
        mPendingCalls.add(call);
    }

    /**
     * Removes only the first matching entry, and does nothing before any call has been added.
     */
    @Override
    public void removePendingCall(Call call) {
        if (mPendingCalls != null) {
            mPendingCalls.remove(call);
        }
    }

    /**
     * Cancels every registered call but leaves the entries in the list. They stay until
     * removePendingCall is called for each one.
     */
    @Override
    public void cancelPendingCalls() {
        if (mPendingCalls != null) {
            for (Call call : mPendingCalls) {
                call.cancel();
            }
        }

    }

    private void readJsonFromAssets(ObjectCallback<ApiResponse> successCallback, ObjectCallback<Throwable> errorCallback) {
        new ConvertObjectFromAssetsTask<>(ApiResponse.class)
                .setCallback(response -> {
                    if (response != null) {
                        if (response.getSchema() != null) {
                            replaceVitalSigns(false, response, successCallback, null);
                        } else {
                            Utilities.showFailureToast(mContext);
                        }
                    } else {
                        errorCallback.onCallback(new Exception("Ah crap"));
                    }
                })
                .execute(new FileParams(mContext, "skillednurse.json"));
    }

    /**
     * Always sends linkNote=true. Unlike saveNotes, no retry against a rewritten URL is attempted
     * on failure.
     */
    private void getNotesCall(boolean isOasisDocument, String eventId, String schemaId, String assessmentTypeId, ObjectCallback<ApiResponse> successCallback,
                              ObjectCallback<Throwable> errorCallback, ObjectCallback<ApiResponse> offlineCallback) {

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("eventId", eventId);
        queryMap.put(LINK_NOTE, "true");
        populateCallParams();
        if (isOasisDocument) {
            queryMap.put(ASSESSMENT_TYPE, assessmentTypeId);
        } else {
            queryMap.put(ASSESSMENT_TYPE, "");
        }
        queryMap.put(NOTE_SCHEMA_ID, schemaId);

        Call<ApiResponse> call = mDocumentsWebService.getNotes(mAuthToken, mDeviceId, queryMap);
        setInterceptorFromSharedPrefs(call, "BaseNotesApiUrl", false);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<ApiResponse>() {
            @Override
            public void onOffline() {
                // A fresh DocumentManagerDBAdapter replaces the injected one here. Later online
                // responses in this instance write their cache through this new adapter.
                mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(mContext);
                try {
                    // Looks up the JSON bytes that the online branch stored under TAG_NOTE_FORMAT
                    // plus the event id. Example: a note for event "E1", fetched earlier while
                    // online, is read back, decoded as UTF-8, parsed by ResponseTask and then
                    // patched by replaceVitalSigns.
                    byte[] byteArrayFromQuery = mDocumentManagerDBAdapter.getByteData(ConstantUtil.TAG_NOTE_FORMAT + eventId);
                    if (byteArrayFromQuery != null && byteArrayFromQuery.length > 0) {
                        String autoSaveMetaData = new String(byteArrayFromQuery, "UTF-8");
                        if (!Strings.isNullOrEmpty(autoSaveMetaData)) {
                            ResponseTask responseTask = new ResponseTask();
                            responseTask.setCallback(table -> {
                                // A parse with no schema, missing or empty cached bytes, and a
                                // decoding failure all end in handleGetNotesOffline.
                                if (table != null && table.getSchema() != null) {
                                    replaceVitalSigns(isOasisDocument, table, successCallback, offlineCallback);
                                } else {
                                    handleGetNotesOffline(offlineCallback);
                                }
                            });
                            responseTask.execute(autoSaveMetaData);
                        } else {
                            handleGetNotesOffline(offlineCallback);
                        }
                    } else {
                        handleGetNotesOffline(offlineCallback);
                    }
                } catch (UnsupportedEncodingException e) {
                    Logging.e("GET_NOTE_ERROR", e.getMessage());
                    handleGetNotesOffline(offlineCallback);
                }
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Exception("call failed"));
                    return;
                }

                ApiResponse oasis = response.body();
                Schema localSchema = oasis.getSchema();
                // Patient details are stored before the schema check, so a response without a
                // schema still updates revision number and Medicare flag.
                setPatientDetails(oasis);

                if (localSchema != null) {
                    //replace the vital signs subsection with the local asset template
                    replaceVitalSigns(isOasisDocument, oasis, successCallback, offlineCallback);

                    //cache the note for offline use
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Type type = new TypeToken<ApiResponse>() {
                    }.getType();

                    // The JSON is built with pretty printing from the whole response, keyed by the
                    // same TAG_NOTE_FORMAT plus event id that the offline branch reads.
                    String jsonUpdate = gson.toJson(oasis, type);

                    if (!Strings.isNullOrEmpty(jsonUpdate)) {
                        // Only when serialization produced text is the note cached and the
                        // schedule row for the event marked as downloaded. The three trailing
                        // fields are stored as empty strings.
                        mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + eventId, jsonUpdate.getBytes(), "", "", "");
                        mScheduleDBAdapter.updateIsDownloaded("true", eventId);
                    }

                } else {
                    onFailure(call, new Exception("Oasis is null"));
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    /**
     * Writes revision number and Medicare-primary flag to the notes preferences with apply, which
     * commits asynchronously. Nothing is written when the response carries no patient details.
     */
    private void setPatientDetails(ApiResponse apiResponse) {
        PatientDetails patientDetails = apiResponse.getPatientDetails();
        if (patientDetails != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("NotesV2Prefs", Context.MODE_PRIVATE);
            if(sharedPreferences != null) {
                sharedPreferences.edit().putInt("revisionNumber", patientDetails.getRevisionNumber())
                        .putBoolean("isMedicarePrimaryInsurance", patientDetails.isMedicarePrimaryInsurance()).apply();
            }
        }
    }

    /**
     * Shows the not-available-offline toast, then passes null to offlineCallback if one was given,
     * so callers must handle a null note.
     */
    private void handleGetNotesOffline(ObjectCallback<ApiResponse> offlineCallback) {
        Utilities.showFailureToast(mContext, mContext.getResources().getString(R.string.note_not_available_offline));
        if (offlineCallback != null) {
            offlineCallback.onCallback(null);
        }
    }

    /**
     * Loads a replacement subsection from assets and swaps it into the schema in place, then
     * delivers the note. successCallback gets it when Utilities.hasInternet is true and
     * offlineCallback otherwise, so the callback chosen depends on connectivity at delivery time,
     * not on where the note came from.
     */
    private void replaceVitalSigns(boolean isOasisDocument, ApiResponse oasis, ObjectCallback<ApiResponse> successCallback, ObjectCallback<ApiResponse> offlineCallback) {

        Schema schema = oasis.getSchema();
        // OASIS notes for non-therapy tasks use "vital_signs.json". Every other case, including
        // OASIS therapy tasks and all non-OASIS notes, uses "vital_signs_skilled_nurse_note.json".
        final String vitalSignsAssetName = (isOasisDocument && !Disciplines.Therapy.isTherapyTask(mSessionDb.getDisciplineTaskId()))
                ? "vital_signs.json" : "vital_signs_skilled_nurse_note.json";

        new ConvertObjectFromAssetsTask<>(SubSection.class)
                .setCallback(vitalSignSubSection -> {
                    if (vitalSignSubSection != null) {
                        if (isOasisDocument) {
                            List<Section> sections = schema.getSections();
                            List<SubSection> subSections = new ArrayList<>();
                            int index = 0;
                            // Finds the first section named PatientHistoryAndDiagnoses, or for
                            // therapy tasks also one named VisitInformation. When neither exists,
                            // subSections stays an empty list and the schema is left unchanged.
                            for (int i = 0; i < sections.size(); i++) {
                                if (PATIENT_HISTORY_DIAGNOSIS.equals(sections.get(i).getName()) ||
                                        Disciplines.Therapy.isTherapyTask(mSessionDb.getDisciplineTaskId()) && "VisitInformation".equals(sections.get(i).getName())) {
                                    subSections = sections.get(i).getSubSections();
                                    index = i;
                                    break;
                                }
                            }

                            for (int j = 0; j < subSections.size(); j++) {
                                // The condition reduces to the name matching "VitalSignsWrapper",
                                // whatever the discipline. Example: subsections [A,
                                // VitalSignsWrapper] in section 0 give index 0 and j 1, and only
                                // that first match is replaced.
                                if (Disciplines.Therapy.isTherapyTask(mSessionDb.getDisciplineTaskId()) && "VitalSignsWrapper".equals(subSections.get(j).getName()) ||
                                        "VitalSignsWrapper".equals(subSections.get(j).getName())) {
                                    oasis.getSchema().getSections().get(index).getSubSections().set(j, vitalSignSubSection);
                                    break;
                                }
                            }

                            // The schema was already changed in place through getSections, so this
                            // sets the same object back.
                            oasis.setSchema(schema);

                            if (Utilities.hasInternet(mContext)) {
                                successCallback.onCallback(oasis);
                            } else {
                                offlineCallback.onCallback(oasis);
                            }

                        } else {
                            // For non-OASIS notes, vital signs are swapped into the first section
                            // first. Only then is "visit_info.json" loaded and swapped in under
                            // VisitInformation, so delivery waits for both asset loads.
                            oasis.setSchema(replaceSubsection(schema, vitalSignSubSection, "VitalSignsSection"));
                            new ConvertObjectFromAssetsTask<>(SubSection.class)
                                    .setCallback(visitInfoSubSection -> {
                                        oasis.setSchema(replaceSubsection(schema, visitInfoSubSection, "VisitInformation"));
                                        if (Utilities.hasInternet(mContext)) {
                                            successCallback.onCallback(oasis);
                                        } else {
                                            offlineCallback.onCallback(oasis);
                                        }
                                    })
                                    .execute(new FileParams(mContext, "visit_info.json"));
                        }

                    } else {
                        new Exception("Ah crap");
                    }
                })
                .execute(new FileParams(mContext, vitalSignsAssetName));

    }

    /**
     * Searches only the first section. Every subsection with the given name is replaced, since the
     * loop does not stop at a match. The schema is mutated in place and returned. A schema with no
     * sections throws IndexOutOfBoundsException from get(0).
     */
    private Schema replaceSubsection(Schema schema, SubSection subSectionToReplace, String name) {

        List<SubSection> visitUserSubSections = schema.getSections().get(0).getSubSections();
        for (int j = 0; j < visitUserSubSections.size(); j++) {
            if (name.equals(visitUserSubSections.get(j).getName())) {
                schema.getSections().get(0).getSubSections().set(j, subSectionToReplace);
            }
        }
        return schema;
    }

    /**
     * Counts as success only on exactly HTTP 200 with a body. Other codes reach errorCallback as a
     * bare Exception with no message, and offline is reported as an OfflineException.
     */
    @Override
    public void getScreenings(String entityId, ObjectCallback<List<Screening>> successCallback, ObjectCallback<Throwable> errorCallback) {

        Call<List<Screening>> call = mDocumentsWebService.getScreenings(mSessionDb.getAuthToken(), mSessionDb.getDeviceId(), mSessionDb.getAgencyId(), mSessionDb.getUserId(), entityId);
        setInterceptorFromSharedPrefs(call, "BaseAgencyCoreUrl", false);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<List<Screening>>() {
            @Override
            public void onResponse(Call<List<Screening>> call, Response<List<Screening>> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    successCallback.onCallback(response.body());

                } else {
                    if (errorCallback != null) {
                        errorCallback.onCallback(new Exception());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Screening>> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

            @Override
            public void onOffline() {
                if (errorCallback != null) {
                    errorCallback.onCallback(new OfflineException());
                }
            }
        });

    }

    /**
     * Success requires a 2xx that is specifically 204, so a 200 from the delete endpoint is
     * reported as an error.
     */
    @Override
    public void deleteScreening(String screeningId, SimpleCallback simpleCallback, ObjectCallback<Throwable> errorCallback) {
        Call<Void> call = mDocumentsWebService.deleteScreenings(mSessionDb.getAuthToken(), mSessionDb.getDeviceId(), mSessionDb.getAgencyId(), mSessionDb.getUserId(), screeningId);
        setInterceptorFromSharedPrefs(call, "BaseAgencyCoreUrl", false);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.isSuccessful() && response.code() == 204) {
                    simpleCallback.onCallback();
                } else {
                    if (errorCallback != null) {
                        errorCallback.onCallback(new Exception());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

            @Override
            public void onOffline() {
                if (errorCallback != null) {
                    errorCallback.onCallback(new OfflineException());
                }
            }
        });
    }

    /**
     * schemaId, eventId and assessmentTypeId are not sent. The request is keyed by a fixed
     * screening schema id and an entity id chosen from the session, and isOasisDocument only
     * selects the vital-signs template.
     */
    @Override
    public void getCovidScreeningNotes(boolean isOasisDocument, String eventId, String schemaId, String assessmentTypeId, ObjectCallback<ApiResponse> successCallback, ObjectCallback<Throwable> errorCallback, ObjectCallback<ApiResponse> offlineCallback) {
        String notesApiURL = Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");

        // Without a patient the screening is for the user
        if (mSessionDb.getPatientId().isEmpty()) {
            // One of two fixed schema ids is chosen and stored with the matching entity.
            // getPatientId must return non-null here, since isEmpty is called on it directly.
            mCovidSchemaId = "4d6e8838-08b5-4c58-b2f8-4b781e01e33b";
            mEntityId = mSessionDb.getUserId();
        } else {
            mCovidSchemaId = "21e93564-dad4-4a36-85bb-cf139784242b";
            mEntityId = mSessionDb.getPatientId();
        }


        // The session's agency id is passed twice, once with the credentials and again as the last
        // argument.
        Call<ApiResponse> call = mDocumentsWebService.getCovidScreeningNotes(mSessionDb.getAuthToken(), mSessionDb.getDeviceId(),
                mSessionDb.getAgencyId(), mSessionDb.getUserId(), mCovidSchemaId, mEntityId, mSessionDb.getAgencyId());

        mInterceptor.setInterceptor(call, notesApiURL);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<ApiResponse>() {

            @Override
            public void onOffline() {
                // Offline gives the caller null with no cached fallback, unlike getNotes.
                offlineCallback.onCallback(null);
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // The response is used without a null check here, so only the status and body
                // checks send it to onFailure.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Exception("call failed"));
                    return;
                }

                ApiResponse oasis = response.body();
                Schema localSchema = oasis.getSchema();

                if (localSchema != null) {
                    replaceVitalSigns(isOasisDocument, oasis, successCallback, offlineCallback);
                } else {
                    onFailure(call, new Exception("Oasis is null"));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

        });
    }

    /**
     * Fetches an existing screening by its id alone and post-processes it like
     * getCovidScreeningNotes. The event, schema and assessment arguments are not sent.
     */
    @Override
    public void getReadOnlyCovidScreeningNotes(String screeningId, boolean isOasisDocument, String eventId, String schemaId, String assessmentTypeId, ObjectCallback<ApiResponse> successCallback, ObjectCallback<Throwable> errorCallback, ObjectCallback<ApiResponse> offlineCallback) {
        String notesApiURL = Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");

        Call<ApiResponse> call = mDocumentsWebService.getReadOnlyCovidScreeningNotes(mSessionDb.getAuthToken(), mSessionDb.getDeviceId(),
                mSessionDb.getAgencyId(), mSessionDb.getUserId(), screeningId);

        mInterceptor.setInterceptor(call, notesApiURL);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<ApiResponse>() {

            @Override
            public void onOffline() {
                // Offline again gives the caller null with no cached fallback.
                offlineCallback.onCallback(null);
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Exception("call failed"));
                    return;
                }

                ApiResponse oasis = response.body();
                Schema localSchema = oasis.getSchema();

                // A response without a schema is reported as a failure; otherwise the read-only
                // note gets the same asset substitution as editable notes.
                if (localSchema != null) {
                    replaceVitalSigns(isOasisDocument, oasis, successCallback, offlineCallback);
                } else {
                    onFailure(call, new Exception("Oasis is null"));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });

    }


}
