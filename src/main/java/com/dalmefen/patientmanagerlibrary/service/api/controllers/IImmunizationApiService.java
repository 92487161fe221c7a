/*
 * Declares the Retrofit endpoints for listing, adding, declining or contraindicating, activating,
 * inactivating and deleting a patient's immunizations. Each method only builds an unexecuted Call.
 * The immunization web service supplies the session token and device id, points the shared URL
 * interceptor at the agency-core host, and enqueues the call.
 */
package com.dalmefen.patientmanagerlibrary.service.api.controllers;

import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.dalmefen.patientmanagerlibrary.request.immunizations.AddImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.request.immunizations.DeclineContraindicateImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.response.immunizations.GetImmunizationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** A patient's immunization log, on the agency-core host. */
public interface IImmunizationApiService {
    /**
     * patientId goes in the query string. Every parameter is a String, so callers must keep the
     * token, device id, patient id order by position.
     */
    @GET("Immunization/List")
    Call<GetImmunizationResponse> getImmunizations(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                                   @Query("patientId") String patientId);

    @POST("Immunization/Add")
    Call<Immunization> addImmunization(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                       @Body AddImmunizationRequest request);

    @POST("Immunization/DeclineContraindicate")
    Call<Immunization> declineContraindicateImmunization(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                                         @Body DeclineContraindicateImmunizationRequest request);

    /**
     * The id replaces {id} in the path, so activate, inactivate and delete all address one
     * immunization by id and send no body. Activate and inactivate differ only in the path suffix.
     */
    @POST("Immunization/{id}/Activate")
    Call<Immunization> activateImmunization(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                            @Path("id") String immunizationId);

    @POST("Immunization/{id}/Inactivate")
    Call<Immunization> inactivateImmunization(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                              @Path("id") String immunizationId);

    @DELETE("Immunization/{id}")
    Call<Immunization> deleteImmunization(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                          @Path("id") String immunizationId);
}
