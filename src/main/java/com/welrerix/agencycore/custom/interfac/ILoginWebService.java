/*
 * Fetches service tasks and post tasks for an agency URL and token, delivering the ApiResponse to
 * a SimpleApiCallback instead of returning it.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;

public interface ILoginWebService {

    void getServiceTask(String agencyURL, String token, SimpleApiCallback<ApiResponse> callback);

    void getPostTasks(String agencyURL, String token, SimpleApiCallback<ApiResponse> callback);


}
