/*
 * Declares one GET that downloads a printable PDF as a raw stream, chosen by query parameters and
 * sent with the usual four identity headers.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface IPdfAPIService {
    /**
     * The ResponseBody is left unconverted so the bytes can be streamed to a file; the caller must
     * read and close it, and Retrofit rejects null entries in the map.
     */
    @GET("/Print/GetPrintPdfDownload/Get")
    @Headers({
            "Content-Type: application/octet-stream",
            "X-Api-Version: 1"
    })
    Call<ResponseBody> getPdf(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId,
            @QueryMap Map<String, String> params
    );
}
