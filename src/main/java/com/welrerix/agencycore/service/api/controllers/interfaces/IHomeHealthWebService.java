/*
 * Callback contract for fetching the user's details and uploading a picture file, with results
 * reported through success and failure callbacks instead of return values.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.service.model.userDetail.UserDetails;

import java.io.File;

public interface IHomeHealthWebService {
    void getUserDetails(
            ObjectCallback<UserDetails> success,
            ObjectCallback<Throwable> failure
    );

    void uploadUserPicture(
            File file,
            SimpleCallback success,
            SimpleCallback failure
    );
}
