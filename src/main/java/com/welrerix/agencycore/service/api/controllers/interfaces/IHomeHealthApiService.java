/*
 * Declares the Retrofit endpoints for the signed-in user's own record: a multipart PATCH that
 * uploads a profile picture and a GET that fetches user details. Both send the same four identity
 * headers, passed in per call, and each method returns a Call that runs only when it is executed
 * or enqueued.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import com.welrerix.agencycore.service.model.userDetail.UserDetails;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;

public interface IHomeHealthApiService {
    /**
     * The part carries its own form-data name and content, so the caller builds it in full; the
     * reply comes back as a raw body with no conversion.
     */
    @Multipart
    @PATCH("/User/ProfilePicture")
    Call<ResponseBody> uploadProfilePicture(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId,
            @Part MultipartBody.Part part
    );

    /**
     * The leading slash makes the path start at the host root, dropping any path segment on the
     * base URL; the JSON reply is converted into UserDetails.
     */
    @GET("/User/Badge")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    Call<UserDetails> getUserDetail(
            @Header("Authorization-Token") String token,
            @Header("Device-Id") String deviceId,
            @Header("AgencyId") String agencyId,
            @Header("UserId") String userId
    );
}
