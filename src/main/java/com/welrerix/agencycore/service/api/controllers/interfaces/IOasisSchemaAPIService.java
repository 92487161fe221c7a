/*
 * Declares the Retrofit endpoints for note schema ids, assessment and visit status updates, note
 * completion and time-entry settings. Each method takes the identity headers plus either a query
 * map or a request body that the configured converter serializes, and returns a Call that runs
 * only when it is executed or enqueued. Paths without a leading slash resolve under the base URL's
 * path, while paths with one start at the host root.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import com.welrerix.agencycore.service.UpdateSkilledNurseStatusRequest;
import com.welrerix.agencycore.service.api.UpdateStatusRequest;
import com.welrerix.agencycore.service.database.data.TimeEntry;
import com.welrerix.agencycore.service.model.APIResponse;
import com.welrerix.agencycore.service.model.CompleteNoteRequest;
import com.welrerix.agencycore.service.model.TimeEntryRequest;
import com.welrerix.agencycore.service.realm.model.OasisVersion;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface IOasisSchemaAPIService {
    /**
     * With a base URL whose path ends in api/, this path resolves to api/Schedule/GetNoteSchemaId,
     * whereas /Oasis/UpdateAssessementStatus below would drop the api/ segment.
     */
    @GET("Schedule/GetNoteSchemaId")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    Call<OasisVersion> getSchemaId(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId,
            @QueryMap Map<String, String> params
    );

    /**
     * Returns the raw body without JSON conversion, so the caller has to read and close it.
     */
    @POST("/Oasis/UpdateAssessementStatus")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    Call<ResponseBody> updateOasisStatus(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId,
            @Body UpdateStatusRequest request
    );

    /**
     * Same raw-body handling as the assessment update; only the path and the request type differ.
     */
    @POST("/ScheduleStatus/Update")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    Call<ResponseBody> updateSkilledNurseStatus(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId,
            @Body UpdateSkilledNurseStatusRequest request
    );
    /**
     * The reply is parsed into APIResponse, unlike the two status updates above, which return the
     * raw body.
     */
    @POST("Schedule/MobileNotesComplete")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    Call<APIResponse> completeNote(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId,
            @Body CompleteNoteRequest completeNoteRequest
    );
    /**
     * This call is a POST with a body even though it fetches data, and its headers run UserId
     * before AgencyId, the reverse of the other methods, so positional arguments given in the
     * usual order would swap the two values.
     */
    @POST("Schedule/TimeEntryAgencyToggleInfo")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    Call<TimeEntry> getTimeEntry(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("UserId") String userId,
            @Header("AgencyId") String agencyId,
            @Body TimeEntryRequest request
    );
}
