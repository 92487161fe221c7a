/*
 * Retrofit interface that uploads one file as a multipart asset, with token, device and agency
 * identifiers sent as headers.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.custom.model.AssetResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IAssetWebService {


    /**
     * POSTs to a path relative to the Retrofit base URL; the returned Call does nothing until it
     * is executed or enqueued.
     */
    @Multipart
    @POST("api/v1/asset-external/add")
    Call<AssetResponse> uploadAsset(  @Header("Authorization-Token") String authorizationToken,
                                      @Header("Device-Id") String deviceId,
                                      @Header("Agency-Id") String agencyId, @Part MultipartBody.Part file);

}
