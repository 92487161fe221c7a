/*
 * Retrofit endpoint for one asset; agencyId and id fill the two path segments, resolved against
 * the client's base URL.
 */
package com.dalmefen.woundcare.services.api.retrofit;

import com.dalmefen.woundcare.models.api.response.ApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IAssetApiService {
    @GET("Asset/{agencyId}/{id}")
    Call<ApiResponse> getAsset(@Path("agencyId") String agencyId, @Path("id") String id);
}
