/*
 * Declares Retrofit endpoints for notes, infectious-disease screenings, note locks, recent
 * diagnoses and therapy plan-of-care creation, and each method returns a Call that runs only when
 * executed or enqueued. Every method sends the session token and device id as headers, and several
 * also send agency and user ids. Paths that begin with a slash resolve from the host root, while
 * those without one are appended to the base URL's path, so the two kinds can reach different
 * prefixes on the same base URL.
 */
package com.welrerix.agencycore.notesV2.service.app.api.controllers;

import dalmefen.com.notesv2library.common.model.covid.Screening;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.POCOrderCreation;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;

import com.welrerix.agencycore.service.model.APIResponse;
import com.welrerix.agencycore.service.model.CreatePocRequest;
import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IDocumentsWebService {
    /**
     * Each map entry becomes one query parameter, so the map alone decides which notes come back.
     */
    @GET("/api/V1/Get")
    Call<ApiResponse> getNotes(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                               @QueryMap Map<String, String> params);

    /**
     * The outgoing elements form the PATCH body and are written by the converter registered with
     * Retrofit, with the query parameters taken from the map.
     */
    @PATCH("/api/V1/MobileSave")
    Call<SaveNotesResponse> saveNotes(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                 @Body List<OutGoingElement> notes, @QueryMap Map<String, String> params);

    /**
     * This is a relative path, and Retrofit leaves the EntityId parameter out of the URL when it
     * is given null.
     */
    @GET("Agency/GetInfectiousScreeningResults")
    Call<List<Screening>> getScreenings(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                        @Header("AgencyId") String agencyId, @Header("UserId") String uid,
                                        @Query("EntityId") String entityId);

    /**
     * The return type is Call<Void>, so any response body is discarded, and the screening id is
     * URL-encoded into the path.
     */
    @DELETE("Agency/DeleteInfectiousScreening/{screeningId}")
    Call<Void> deleteScreenings(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                @Header("AgencyId") String agencyId, @Header("UserId") String uid,
                                @Path("screeningId") String screeningId);

    /**
     * These fixed headers are sent along with the per-call token and device headers.
     */
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    @GET("/api/Task/{taskId}/GetIsNoteOpen")
    Call<APIResponse> getIsNoteOpen(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                    @Path("taskId") String taskId);

    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    @GET("/api/V1/GetRecentDiagnoses")
    Call<RecentDiagnoses> getRecentDiagnoses(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                             @Header("AgencyId") String agencyId, @Header("UserId") String uid,
                                             @QueryMap Map<String, String> params);

    /**
     * The agency id travels twice, once as the AgencyId header and once as the third path segment,
     * and the two are separate parameters, so a caller must supply both.
     */
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    @GET("api/V2/schema/{schemaId}/{entityId}/{agencyId}/FormData")
    Call<ApiResponse> getCovidScreeningNotes(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                             @Header("AgencyId") String agencyId, @Header("UserId") String uid,
                                             @Path("schemaId") String schemaId, @Path("entityId") String entityId,
                                             @Path("agencyId") String pathAgencyId);

    /**
     * This uses the same headers as getCovidScreeningNotes, but the note is addressed by a single
     * path segment.
     */
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    @GET("api/V2/notedata/{notedata}/View")
    Call<ApiResponse> getReadOnlyCovidScreeningNotes(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                                     @Header("AgencyId") String agencyId, @Header("UserId") String uid,
                                                     @Path("notedata") String noteData);

    /**
     * The response is parsed into Gson's internal map type rather than a model class, so callers
     * read its fields by key.
     */
    @GET("/api/V1/GetPreviousAssessmentFormData")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<LinkedHashTreeMap> getPreviousNote(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                            @QueryMap Map<String, String> params);

    @GET("/api/V1/GetVisitNote")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<ApiResponse> getSkilledNurseNotes(@Header("Authorization-Token") String sessionToken, @Header("Device-Id") String deviceID,
                                           @QueryMap Map<String, String> params);

    /**
     * The body is a raw JSONObject, and how it is written depends on the converter registered with
     * Retrofit.
     */
    @POST("/Oasis/LockNote")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<APIResponse> LockNote(@Header("Authorization-Token") String sessionToken,
                               @Header("Device-Id") String deviceID,
                               @Body JSONObject jsonObject);


    /**
     * This matches LockNote, with the same body and headers, sent to the unlock path.
     */
    @POST("/Oasis/UnlockNote")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<APIResponse> UnLockNote(@Header("Authorization-Token") String sessionToken,
                                 @Header("Device-Id") String deviceID,
                                 @Body JSONObject jsonObject);

    /**
     * This posts the plan-of-care request and parses the created order from the response.
     */
    @POST("/TherapyPlanOfCare/CreateTherapyPoc")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<POCOrderCreation> createTherapyPOC(@Header("Authorization-Token") String sessionToken,
                                            @Header("Device-Id") String deviceID,
                                            @Header("AgencyId") String agencyId,
                                            @Header("UserId") String userId,
                                            @Body CreatePocRequest params);

}
