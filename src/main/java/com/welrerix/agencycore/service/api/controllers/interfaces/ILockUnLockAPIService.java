/*
 * Declares two POST endpoints that lock and unlock a note, each sending the four identity headers
 * and returning a parsed APIResponse.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import com.welrerix.agencycore.service.model.APIResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ILockUnLockAPIService {
        /**
         * Every query parameter comes from the map, so its keys must match what the server
         * expects; Retrofit rejects a null map, and a null key or value in it.
         */
        @Headers({
                "Content-Type: application/json",
                "X-Api-Version: 1"
        })
        @POST("/Oasis/LockNote")
        Call<APIResponse> LockNote(
                @Header("Authorization-Token") String token,
                @Header("Device-Id") String deviceId,
                @Header("AgencyId") String agencyId,
                @Header("UserId") String userId,
                @QueryMap HashMap<String, String> params
        );
    /**
     * Unlike LockNote, the parameters are fixed here: a null id is left out of the URL, while the
     * primitive isMobile is always sent as true or false.
     */
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    @POST("/Oasis/UnlockNote")
    Call<APIResponse> UnLockNote(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId,
            @Query("id") String id,
            @Query("isMobile") boolean isMobile
    );
    }
