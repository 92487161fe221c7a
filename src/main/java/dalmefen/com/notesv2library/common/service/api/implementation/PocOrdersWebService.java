/*
 * Wraps the plan-of-care and orders endpoints of IPocOrdersApiService as asynchronous operations
 * that report back through callbacks. Each request method reads the current session values from
 * the visit details database, such as auth token, device id, patient, agency, user, discipline and
 * task ids and base URLs. It then builds a query map or fills a request object, gives a base URL
 * to the shared URL interceptor, and hands the Retrofit call to ApiService.enqueue with this
 * object as the pending call manager. Outcomes go to three caller callbacks: success gets the
 * unwrapped body, error gets HTTP failures, missing bodies and transport errors, and offline gets
 * no-connection cases. Calls given to addPendingCall are kept in a lazily created list so they can
 * be cancelled together.
 */
package dalmefen.com.notesv2library.common.service.api.implementation;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.base.PendingCallManager;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.APIResponse;
import dalmefen.com.notesv2library.common.model.plan_of_care.POCApiResponse;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocProfile;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;
import dalmefen.com.notesv2library.common.service.api.ApiService;
import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.controllers.IPocOrdersApiService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.request.CovidScreeningRequest;
import dalmefen.com.notesv2library.common.service.api.request.SaveProblemStatementRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.AddNewPhysicianOrderRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocProfileUpdatesRequest;
import dalmefen.com.notesv2library.common.service.api.response.CovidAnswerResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.AddNewPhysicianOrderResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.GetProblemStatementSchemaResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.ProblemStatementResponse;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class PocOrdersWebService implements IPocOrdersWebService, PendingCallManager {
    /**
     * Keys for the query maps built by the request methods; each value comes from the session
     * database or from a method argument.
     */
    private static final String PATIENT_ID = "patientId";
    private static final String AGENCY_ID = "agencyId";
    private static final String DISCIPLINE = "discipline";
    private static final String STATEMENT_ID = "statementId";
    private static final String ORDER_ID = "orderId";
    private static final String USER_ID = "userId";
    private static final String ORIGIN_ID = "originId";
    private static final String ORIGINATED_FROM = "originatedFrom";

    /**
     * The injected fields stay null until the constructor's inject call runs, and every request
     * method depends on them.
     */
    @Inject
    IPocOrdersApiService mPocOrdersApiService;

    @Inject
    IVisitDetailsDatabase mSessionDatabase;

    @Inject
    Context mContext;

    @Inject
    BaseApiURLInterceptor mURLInterceptor;

    /**
     * Holds the calls given to addPendingCall; it stays null until the first add, so every reader
     * checks for null first.
     */
    private List<Call> mPendingCalls;

    /**
     * Injection happens inside the constructor, so a new instance needs no outside wiring before
     * its methods are called.
     */
    public PocOrdersWebService() {
        LibraryInjector.get().inject(this);
    }

    @Override
    public void getMissingProblemStatements(final ObjectCallback<List<ProblemStatement>> successCallback,
                                            final ObjectCallback<Throwable> errorCallback,
                                            final SimpleCallback offlineCallback) {
        // The query carries only patient, agency and discipline; a null session value is put into
        // the map as null.
        Map<String, String> request = new HashMap<>();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();
        String patientId = mSessionDatabase.getPatientId();
        String agencyId = mSessionDatabase.getAgencyId();
        String discipline = mSessionDatabase.getDiscipline();
        String baseNotesApi = mSessionDatabase.getBaseNotesApi();

        request.put(PATIENT_ID, patientId);
        request.put(AGENCY_ID, agencyId);
        request.put(DISCIPLINE, discipline);

        // The base URL goes to the shared interceptor before the call is created and enqueued;
        // every request method except saveCovidScreening follows this order.
        mURLInterceptor.setInterceptor(baseNotesApi);
        Call<List<ProblemStatement>> call = mPocOrdersApiService
                .getMissingProblemStatements(authToken, deviceId, request);
        // Passing this gives ApiService the pending-call methods below; the anonymous callback
        // turns Retrofit outcomes into the caller's three callbacks.
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<List<ProblemStatement>>() {

            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<List<ProblemStatement>> call, Response<List<ProblemStatement>> response) {
                // Success needs a non-null response, a 2xx status and a body; anything else, such
                // as a 404 or a 200 with an empty body, goes to onFailure with a generic
                // exception.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    successCallback.onCallback(response.body());
                } else {
                    // Calling this callback's own onFailure keeps one path through which every
                    // kind of error reaches the caller.
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // If errorCallback is null, failures are dropped without any notice to the caller.
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void getProblemStatementById(String statementId, final ObjectCallback<GetProblemStatementSchemaResponse>
            successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback) {
        // Unlike the list query, this one carries the statement id and identifies the visit.
        // ORIGIN_ID gets the session task id, ORIGINATED_FROM gets the discipline task id, and no
        // agency id is sent.
        Map<String, String> request = new HashMap<>();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();
        String patientId = mSessionDatabase.getPatientId();
        String discipline = mSessionDatabase.getDiscipline();
        String visitId = mSessionDatabase.getTaskId();
        String baseNotesApi = mSessionDatabase.getBaseNotesApi();
        String userId = mSessionDatabase.getUserId();
        String disciplineTaskId = mSessionDatabase.getDisciplineTaskId();

        request.put(PATIENT_ID, patientId);
        request.put(STATEMENT_ID, statementId);
        request.put(DISCIPLINE, discipline);
        request.put(ORIGIN_ID, visitId);
        request.put(ORIGINATED_FROM, disciplineTaskId);
        request.put(USER_ID, userId);

        mURLInterceptor.setInterceptor(baseNotesApi);
        Call<GetProblemStatementSchemaResponse> call = mPocOrdersApiService
                .getProblemStatementById(authToken, deviceId, request);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<GetProblemStatementSchemaResponse>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<GetProblemStatementSchemaResponse> call,
                                   Response<GetProblemStatementSchemaResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    GetProblemStatementSchemaResponse res = response.body();
                    // ValidationContainer.INSTANCE is shared state. Its old rules are cleared and
                    // replaced with this schema's rules before successCallback runs, so code
                    // inside the callback already sees the new rules. A failed call leaves the
                    // previous rules in place.
                    ValidationContainer.INSTANCE.getValidations().clear();
                    ValidationContainer.INSTANCE.getValidations().putAll(res.getValidationInfo().getValidations());

                    successCallback.onCallback(res);
                } else {
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void saveProblemStatement(SaveProblemStatementRequest saveRequest,
                                     final ObjectCallback<ProblemStatementResponse> successCallback,
                                     final ObjectCallback<Throwable> errorCallback,
                                     final SimpleCallback offlineCallback) {
        // The caller's request object is sent unchanged; only the auth token, device id and base
        // URL come from the session.
        String baseNotesApi = mSessionDatabase.getBaseNotesApi();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();

        mURLInterceptor.setInterceptor(baseNotesApi);
        Call<ProblemStatementResponse> call = mPocOrdersApiService
                .saveProblemStatement(authToken, deviceId, saveRequest);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<ProblemStatementResponse>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<ProblemStatementResponse> call, Response<ProblemStatementResponse>
                    response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    ProblemStatementResponse res = response.body();
                    // The body was already checked for null above, so this branch always reaches
                    // successCallback.
                    if (res != null) {
                        successCallback.onCallback(res);
                    }
                } else {
                    onFailure(call, new Exception("Save Problem Statement call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void getActiveOrders(final ObjectCallback<PocProfile> successCallback,
                                final ObjectCallback<Throwable> errorCallback,
                                final SimpleCallback offlineCallback) {
        // The query has the same shape as getProblemStatementById, but adds agency id and has no
        // statement id.
        Map<String, String> request = new HashMap<>();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();
        String patientId = mSessionDatabase.getPatientId();
        String agencyId = mSessionDatabase.getAgencyId();
        String userId = mSessionDatabase.getUserId();
        String discipline = mSessionDatabase.getDiscipline();
        String baseNotesApi = mSessionDatabase.getBaseNotesApi();
        String taskId = mSessionDatabase.getTaskId();
        String disciplineTaskId = mSessionDatabase.getDisciplineTaskId();

        request.put(PATIENT_ID, patientId);
        request.put(AGENCY_ID, agencyId);
        request.put(USER_ID, userId);
        request.put(DISCIPLINE, discipline);
        request.put(ORIGIN_ID, taskId);
        request.put(ORIGINATED_FROM, disciplineTaskId);

        mURLInterceptor.setInterceptor(baseNotesApi);
        // The call is typed on the wrapper POCApiResponse, while the caller's callback takes the
        // PocProfile inside it.
        Call<POCApiResponse> call = mPocOrdersApiService.getActiveOrders(authToken, deviceId, request);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<POCApiResponse>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<POCApiResponse> call, Response<POCApiResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // Only the wrapper's data reaches the caller; the rest of POCApiResponse is
                    // dropped.
                    successCallback.onCallback(response.body().getData());
                } else {
                    onFailure(call, new Exception("Get POC Active Orders call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void savePocProfileUpdates(PocProfileUpdatesRequest updateRequest,
                                      final ObjectCallback<Boolean> successCallback,
                                      final ObjectCallback<Throwable> errorCallback,
                                      final SimpleCallback offlineCallback) {
        // The caller's request object is changed in place: session identifiers overwrite any user,
        // agency, patient, episode and discipline it already carried.
        updateRequest.setUserId(mSessionDatabase.getUserId());
        updateRequest.setAgencyId(mSessionDatabase.getAgencyId());
        updateRequest.setPatientId(mSessionDatabase.getPatientId());
        updateRequest.setEpisodeId(mSessionDatabase.getEpisodeId());
        updateRequest.setDiscipline(mSessionDatabase.getDiscipline());
        String taskId = mSessionDatabase.getTaskId();
        // Origin id falls back when the session has no task id. If taskId is null or "",
        // getOriginId reads the stored order id, and if none is stored the request goes out with
        // "".
        updateRequest.setOriginId(!Strings.isNullOrEmpty(taskId) ? taskId : getOriginId());
        updateRequest.setOriginatedFrom(mSessionDatabase.getDisciplineTaskId());
        String baseNotesApi = mSessionDatabase.getBaseNotesApi();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();

        mURLInterceptor.setInterceptor(baseNotesApi);
        Call<ProblemStatementResponse> call = mPocOrdersApiService
                .savePocProfileUpdates(authToken, deviceId, updateRequest);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<ProblemStatementResponse>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<ProblemStatementResponse> call, Response<ProblemStatementResponse>
                    response) {
                // The body's own isSuccessful flag must also be true, so an HTTP 200 whose body
                // reports failure is treated as an error.
                if (response != null && response.isSuccessful() && response.body() != null
                        && response.body().isSuccessful()) {
                    // The condition above required the flag to be true, so the caller always
                    // receives true here.
                    successCallback.onCallback(response.body().isSuccessful());
                } else {
                    onFailure(call, new Exception("Save POC Updates call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void addNewPhysicianOrder(AddNewPhysicianOrderRequest request,
                                     final ObjectCallback<AddNewPhysicianOrderResponse> successCallback,
                                     final ObjectCallback<Throwable> errorCallback,
                                     final SimpleCallback offlineCallback) {
        // This call targets the agency core API instead of the notes API. Agency and user ids
        // travel as separate arguments rather than in a map.
        String baseAgencyCoreApi = mSessionDatabase.getBaseAgencyCoreApi();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();
        String agencyId = mSessionDatabase.getAgencyId();
        String userId = mSessionDatabase.getUserId();

        mURLInterceptor.setInterceptor(baseAgencyCoreApi);
        // The caller's request object is passed as given, with no session fields written into it.
        Call<AddNewPhysicianOrderResponse> call = mPocOrdersApiService.addNewPhysicianOrder(authToken, deviceId, agencyId, userId, request);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<AddNewPhysicianOrderResponse>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<AddNewPhysicianOrderResponse> call, Response<AddNewPhysicianOrderResponse>
                    response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    AddNewPhysicianOrderResponse res = response.body();
                    if (res != null) {
                        successCallback.onCallback(res);
                    }
                } else {
                    onFailure(call, new Exception("Add New Physician Order call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void completeOrder(String statementId, String orderId,
                              final ObjectCallback<Boolean> successCallback,
                              final ObjectCallback<Throwable> errorCallback,
                              final SimpleCallback offlineCallback) {
        // The query carries patient, agency, user, order, statement and episode ids. Agency and
        // user ids are also passed as separate arguments.
        Map<String, String> request = new HashMap<>();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();
        String patientId = mSessionDatabase.getPatientId();
        String agencyId = mSessionDatabase.getAgencyId();
        String userId = mSessionDatabase.getUserId();
        String episodeId = mSessionDatabase.getEpisodeId();
        String baseNotesApi = mSessionDatabase.getBaseNotesApi();

        request.put(PATIENT_ID, patientId);
        request.put(AGENCY_ID, agencyId);
        request.put(USER_ID, userId);
        request.put(ORDER_ID, orderId);
        request.put(STATEMENT_ID, statementId);
        // The episode key is an inline literal with a leading capital, not one of the constants
        // above, so changing its spelling changes the key that is sent.
        request.put("EpisodeId", episodeId);

        mURLInterceptor.setInterceptor(baseNotesApi);
        Call<APIResponse> call = mPocOrdersApiService.completeOrder(authToken, deviceId, agencyId, userId, request);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<APIResponse>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // response.isSuccessful() is always true in this branch, so the caller
                    // receives true; the APIResponse body itself is not inspected.
                    successCallback.onCallback(response.isSuccessful());
                } else {
                    onFailure(call, new Exception("Complete Order call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void deleteOrder(String statementId, String orderId, final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback) {
        // The delete query holds only user, order and statement ids. Agency id goes only as a
        // separate argument, and no patient id is sent.
        Map<String, String> request = new HashMap<>();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();
        String agencyId = mSessionDatabase.getAgencyId();
        String userId = mSessionDatabase.getUserId();
        String baseNotesApi = mSessionDatabase.getBaseNotesApi();

        request.put(USER_ID, userId);
        request.put(ORDER_ID, orderId);
        request.put(STATEMENT_ID, statementId);

        mURLInterceptor.setInterceptor(baseNotesApi);
        Call<APIResponse> call = mPocOrdersApiService.deleteOrder(authToken, deviceId, agencyId, userId, request);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<APIResponse>() {
            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    successCallback.onCallback(response.isSuccessful());
                } else {
                    onFailure(call, new Exception("Delete Order call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }
        });
    }

    @Override
    public void saveCovidScreening(String electronicSignature, String entityId,
                                   Map<String, Object> covidRequestBody,
                                   final ObjectCallback<CovidAnswerResponse> successCallback,
                                   final ObjectCallback<Throwable> errorCallback,
                                   final SimpleCallback offlineCallback) {

        // The screening body combines the arguments with fixed values: the mobile flag is true and
        // the screening type is 1.
        CovidScreeningRequest request = new CovidScreeningRequest();
        request.setEntityId(entityId);
        request.setClinicianSignature(electronicSignature);
        request.setIsMobile(true);
        request.setScreeningType(1);
        // A non-empty session patient id selects the first fixed schema id, and an empty one
        // selects the second. getPatientId must not return null here, because isEmpty is called on
        // its result.
        if (!mSessionDatabase.getPatientId().isEmpty()) {
            request.setSchemaId("21e93564-dad4-4a36-85bb-cf139784242b");
        } else {
            request.setSchemaId("4d6e8838-08b5-4c58-b2f8-4b781e01e33b");
        }
        request.setData(covidRequestBody);

        String baseAgencyCoreApi = mSessionDatabase.getBaseAgencyCoreApi();
        String authToken = mSessionDatabase.getAuthToken();
        String deviceId = mSessionDatabase.getDeviceId();
        String agencyId = mSessionDatabase.getAgencyId();
        String userId = mSessionDatabase.getUserId();
        // The call is created first and then passed with the agency core URL to the interceptor's
        // two-argument overload. The other methods set the URL before building the call.
        Call<CovidAnswerResponse> call = mPocOrdersApiService.saveCovidScreening(authToken, deviceId, agencyId, userId, request);
        mURLInterceptor.setInterceptor(call, baseAgencyCoreApi);

        // With no context, nothing is enqueued and none of the callbacks ever fires.
        if (mContext != null) {
            ApiService.enqueue(mContext, call, this, new RetrofitCallback<CovidAnswerResponse>() {
                @Override
                public void onResponse(Call<CovidAnswerResponse> call, Response<CovidAnswerResponse> response) {
                    // Success needs a 2xx status and a non-null body; otherwise onFailure reports
                    // a generic exception to the caller.
                    if (response.isSuccessful() && response.body() != null) {
                        successCallback.onCallback(response.body());
                    } else {
                        onFailure(call, new Exception("Save Covid Screening call failed"));
                    }
                }

                @Override
                public void onFailure(Call<CovidAnswerResponse> call, Throwable t) {
                    if (errorCallback != null) {
                        errorCallback.onCallback(t);
                    }
                }

                @Override
                public void onOffline() {
                    // The offline callback is optional for this method: a null one is skipped.
                    if (offlineCallback != null) {
                        offlineCallback.onCallback();
                    }
                }
            });
        }
    }


    /**
     * The first add creates the list; adding the same call twice stores it twice.
     */
    @Override
    public void addPendingCall(Call call) {
        if (mPendingCalls == null) {
            mPendingCalls = new ArrayList<>();
        }

        mPendingCalls.add(call);
    }

    @Override
    public void removePendingCall(Call call) {
        // List.remove drops only the first matching entry; before any add has happened, the call
        // is ignored.
        if (mPendingCalls != null) {
            mPendingCalls.remove(call);
        }
    }

    @Override
    public void cancelApiCalls() {

    }

    @Override
    public void cancelPendingCalls() {
        // Cancels every tracked call in list order but leaves them all in the list; entries leave
        // only through removePendingCall.
        if (mPendingCalls != null) {
            for (Call call : mPendingCalls) {
                call.cancel();
            }
        }
    }

    /**
     * Fallback origin id for savePocProfileUpdates. The result is "" when no orderId is stored.
     */
    private String getOriginId() {
        // Reads from the app-private preferences file named here, so mContext must be set. This is
        // reached only when the session task id is null or empty.
        SharedPreferences prefs = mContext.getSharedPreferences("PatientManagerSessionPrefs", Context.MODE_PRIVATE);
        return prefs.getString("orderId", "");
    }
}
