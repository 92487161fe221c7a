/*
 * Retrofit endpoints for wound lookup data, all relative to the client's base URL; the three calls
 * differ in response shape: a bare BodySide array, an ApiResponse wrapping a list, and a String.
 */
package com.dalmefen.woundcare.services.api.retrofit;

import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.WoundLocation;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ILookupApiService {
    @GET("Wound/WoundAreas")
    Call<BodySide[]> getWoundAreas(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                   @Header("UserId") String userId, @Header("AgencyId") String agencyId);

    /**
     * Takes no header parameters, so this request goes out with only the headers the client itself
     * adds.
     */
    @GET("Wound/WoundLocations")
    Call<ApiResponse<List<WoundLocation>>> getWoundLocations();

    @GET("Wound/DocumentationOptions")
    Call<String> getWoundDocumentationOptions(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                              @Header("UserId") String userId, @Header("AgencyId") String agencyId);
}
