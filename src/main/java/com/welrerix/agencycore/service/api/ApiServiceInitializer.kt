/*
 * Lets callers start a background request by naming the receiver, request name, type, URL and
 * optional body.
 */
package com.welrerix.agencycore.service.api

import android.content.Context

interface ApiServiceInitializer {

    fun startApiService(
        receiver: Any,
        context: Context,
        requestName: String,
        requestType: RequestType,
        url: String,
        body: String?
    );
}
