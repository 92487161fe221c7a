/*
 * Retrofit builds each call from these annotations, and every method takes the auth token and
 * device id as headers and the patient id in the path, then returns a Call that has not run yet.
 */
package com.dalmefen.patientmanagerlibrary.service.api.controllers;

import com.dalmefen.patientmanagerlibrary.models.AllergyModel;
import com.dalmefen.patientmanagerlibrary.request.allergies.AddAllergyRequest;
import com.dalmefen.patientmanagerlibrary.request.allergies.UpdateAllergyRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** A patient's allergy profile, on the API host. */
public interface IAllergiesApiService {
    @GET("api/Patient/{patientId}/Allergies")
    Call<List<AllergyModel>> getAllergies(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                          @Path("patientId") String patientId);

    @POST("api/Patient/{patientId}/Allergies")
    Call<AllergyModel> addAllergy(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                  @Path("patientId") String patientId, @Body AddAllergyRequest request);

    /**
     * Unlike addAllergy, which posts to the collection path, the update uses PUT on a separate
     * UpdateAllergy path, and the body carries the allergy's Id and ProfileId.
     */
    @PUT("api/Patient/{patientId}/UpdateAllergy")
    Call<AllergyModel> updateAllergy(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                     @Path("patientId") String patientId, @Body UpdateAllergyRequest request);

    /**
     * DELETE sends no body, so the allergy is named by the allergyProfileId and allergyId query
     * parameters, and Retrofit drops a null one from the URL.
     */
    @DELETE("api/Patient/{patientId}/Allergy")
    Call<AllergyModel> deleteAllergy(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                     @Path("patientId") String patientId, @Query("allergyProfileId") String allergyProfileId,
                                     @Query("allergyId") String allergyId);
}
