/*
 * Declares one GET that fetches tooltip content for a schema; apart from the two fixed headers,
 * the caller supplies every header in a map.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import com.welrerix.agencycore.service.api.ToolTipResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IToolTipApiService{
    /**
     * Map entries are sent alongside the fixed headers; a null schemaId leaves the query parameter
     * out rather than sending an empty one.
     */
    @GET("/api/V1/GetToolTip")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    public Call<ToolTipResponse> getToolTip (
            @HeaderMap Map<String, String> headers,
            @Query("schemaId") String schemaId
    );
}
