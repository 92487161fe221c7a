/*
 * Callback contract for loading users and roles; it takes only the device id and token, while the
 * API call beneath it also needs the user and agency ids.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles;
import dalmefen.com.notesv2library.common.service.api.interfaces.WebService;

import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;

import retrofit2.Response;

public interface IUserRoleWebService extends WebService {
    /**
     * Success receives the whole Retrofit Response, so the caller can check the HTTP status and
     * headers as well as the body.
     */
    void getUsersAndRoles(
            String deviceId,
            String token,
            ObjectCallback<Response<NotesV2UserDataFetchWithRoles>> success,
            ObjectCallback<Throwable> failure,
            SimpleCallback complete
    );
}
