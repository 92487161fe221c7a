/*
 * Declares the Retrofit endpoints behind the medication profile: listing a patient's medications,
 * drug-drug interaction checks, classification and drug search, a profile snapshot, and add, edit,
 * status, delete and sign operations. The api/ reads carry the patient id in the URL, while the
 * Medication/ paths take a query or a JSON body. Every method returns an unexecuted Call that a
 * web service enqueues after choosing the host. All header and id values are plain Strings, so
 * only argument position tells them apart.
 */
package com.dalmefen.patientmanagerlibrary.service.api.controllers;

import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.MedicationProfileSnapShot;
import com.dalmefen.patientmanagerlibrary.request.medication.AddMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.DeleteMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.EditMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.SignMedicationProfileRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.UpdateMedicationStatusRequest;
import com.dalmefen.patientmanagerlibrary.response.ApiResponse;
import com.dalmefen.patientmanagerlibrary.response.supply.AddEditDeleteResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The medication profile: reads and drug look-ups on the API host, changes on the agency-core host
 * (the web service points the interceptor at the right one).
 */
public interface IMedicationApiService {
    /**
     * In this read and the other api/ reads, the four headers come in the order token, device,
     * agency, user. patientId fills the {patientId} segment.
     */
    @GET("api/Patient/{patientId}/Medications")
    Call<List<Medication>> getMedications(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                          @Header("Agency-Id") String agencyId, @Header("User-Id") String userId,
                                          @Path("patientId") String patientId);

    /**
     * Each entry of drugs becomes its own query parameter, so the map's keys must be the parameter
     * names the server expects. Retrofit rejects a null key or value in the map.
     */
    @GET("api/Patient/{patientId}/DrugDrugInteractions")
    Call<DrugInteraction[]> getInteractions(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                            @Header("Agency-Id") String agencyId, @Header("User-Id") String userId,
                                            @Path("patientId") String patientId, @QueryMap Map<String, String> drugs);

    /**
     * Looks up the classifications for one drug id and decodes the reply as a bare array of
     * strings.
     */
    @GET("api/Classifications")
    Call<String[]> getMedicationClassification(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                               @Header("Agency-Id") String agencyId, @Header("User-Id") String userId,
                                               @Query("lexiDrugId") String lexiDrugId);

    /**
     * Term is sent as a query parameter. Retrofit omits a null query value, which leaves the
     * request with no term.
     */
    @GET("api/Drugs")
    Call<List<MedicationLookup>> searchMedications(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                                   @Header("Agency-Id") String agencyId, @Header("User-Id") String userId,
                                                   @Query("Term") String term);

    /**
     * From here on, the header order changes to token, agency, user, device. A caller who reuses
     * the argument order of the api/ reads would send the device id as Agency-Id.
     */
    @GET("Medication/ProfileSnapShot")
    Call<MedicationProfileSnapShot> getMedicationProfileSnapShot(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                                                 @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                                                 @Query("patientId") String patientId);

    /**
     * Add, edit, status update, delete and sign share one shape: a JSON body and an ApiResponse
     * wrapping AddEditDeleteResponse. One handler can therefore read the outcome of any of them.
     */
    @POST("Medication/Add")
    Call<ApiResponse<AddEditDeleteResponse>> addMedication(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                                           @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                                           @Body AddMedicationRequest request);

    @POST("Medication/Edit")
    Call<ApiResponse<AddEditDeleteResponse>> editMedication(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                                            @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                                            @Body EditMedicationRequest request);

    @POST("Medication/UpdateStatus")
    Call<ApiResponse<AddEditDeleteResponse>> updateMedicationStatus(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                                                    @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                                                    @Body UpdateMedicationStatusRequest request);

    @POST("Medication/Delete")
    Call<ApiResponse<AddEditDeleteResponse>> deleteMedication(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                                              @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                                              @Body DeleteMedicationRequest request);

    /**
     * Signing takes its own request type but returns the same wrapped response as the edits.
     */
    @POST("Medication/SignProfile")
    Call<ApiResponse<AddEditDeleteResponse>> signMedicationProfile(@Header("Authorization-Token") String authToken, @Header("Agency-Id") String agencyId,
                                                                   @Header("User-Id") String userId, @Header("Device-Id") String deviceId,
                                                                   @Body SignMedicationProfileRequest request);
}
