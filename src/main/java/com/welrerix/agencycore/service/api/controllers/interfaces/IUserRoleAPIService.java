/*
 * Declares one GET that returns the users and their roles, parsed into the library's
 * NotesV2UserDataFetchWithRoles model.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface IUserRoleAPIService {
    /**
     * The parameters start with deviceId and then token, unlike most services here, so callers
     * must pass their arguments in this order.
     */
    @GET("User/UsersDataFetchWithRoles")
    @Headers({
            "Content-Type: application/json",
            "X-Api-Version: 1"
    })
    Call<NotesV2UserDataFetchWithRoles> getUsersAndRoles(
            @Header("Device-Id") String deviceId,
            @Header("Authorization-Token") String token,
            @Header("UserId") String userId,
            @Header("AgencyId") String agencyId
    );
}
