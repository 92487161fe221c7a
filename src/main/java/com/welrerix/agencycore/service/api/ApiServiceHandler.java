/*
 * Entry point callers use to send an API request. Each call first injects its
 * ApiServiceInitializer from the application's Dagger component and then passes the request
 * details on to it.
 */
package com.welrerix.agencycore.service.api;

import android.content.Context;

import com.welrerix.agencycore.application.CoreApplication;

import javax.inject.Inject;

public class ApiServiceHandler {

    @Inject
    ApiServiceInitializer apiServiceInitializer;

    private void init(Context context) {
        // Injection runs again on every send, so apiServiceInitializer is null until the first
        // sendRequestToApi.
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    public void sendRequestToApi(Object callerInstance, Context appContext, String requestName, RequestType requestType, String requestURL) {
        // Requests without a body go through the full overload with a null payload.
        sendRequestToApi(callerInstance, appContext, requestName, requestType, requestURL, null);
    }

    public void sendRequestToApi(Object callerInstance, Context appContext, String requestName, RequestType requestType, String requestURL, String payload) {
        init(appContext);
        apiServiceInitializer.startApiService(callerInstance, appContext, requestName, requestType, requestURL, payload);
    }

}
