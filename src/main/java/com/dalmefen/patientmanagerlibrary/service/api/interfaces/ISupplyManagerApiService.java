/*
 * Retrofit declarations for the supply fetch, search, delete, add and edit calls. Every method
 * sends the same four headers: authorization token, agency id, user id and device id. Each returns
 * an unexecuted Call, which the caller must enqueue or execute and may cancel. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.models.SupplyTemplateRequest;
import com.dalmefen.patientmanagerlibrary.request.supply.AddEditSupplyRequest;
import com.dalmefen.patientmanagerlibrary.request.supply.SupplySearchRequest;
import com.dalmefen.patientmanagerlibrary.response.ApiResponse;
import com.dalmefen.patientmanagerlibrary.response.supply.AddEditDeleteResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The supplies worksheet of a visit, on the agency-core host. */
public interface ISupplyManagerApiService {
    /**
     * Patient, episode, event and assessment type travel as query parameters, and Retrofit leaves
     * out any query parameter whose value is null. The list comes wrapped in ApiResponse.
     */
    @GET("Supply/GetSupplies")
    Call<ApiResponse<List<Supply>>> getSupplies(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                                @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                                @Query("patientId") String patientId, @Query("episodeId") String episodeId,
                                                @Query("eventId") String eventId, @Query("assessmentType") String assessmentType);

    /**
     * Search posts its criteria as the body. Unlike getSupplies, the result is a bare list with no
     * ApiResponse wrapper.
     */
    @POST("Supply/Search")
    Call<List<SupplyLookup>> searchSupplies(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                            @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                            @Body SupplySearchRequest request);

    /**
     * Delete posts a SupplyTemplateRequest. Delete, add and edit all take a free-form QueryMap
     * whose entries are appended as query parameters, and all answer with AddEditDeleteResponse.
     */
    @POST("Supply/Delete")
    Call<AddEditDeleteResponse> deleteSupply(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                             @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                             @Body SupplyTemplateRequest request, @QueryMap Map<String, String> query);

    /**
     * Add and edit have identical signatures. Only the path decides whether the server creates a
     * supply or changes one.
     */
    @POST("Supply/Add")
    Call<AddEditDeleteResponse> addSupply(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                          @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                          @Body AddEditSupplyRequest request, @QueryMap Map<String, String> query);

    @POST("Supply/Edit")
    Call<AddEditDeleteResponse> editSupply(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                           @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                           @Body AddEditSupplyRequest request, @QueryMap Map<String, String> query);
}
