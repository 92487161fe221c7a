/*
 * Starts ApiService for one request. It wraps the caller in a ResponseReceiver and packs that
 * receiver and the request details into a Bundle. The Bundle is attached to an Intent, and the
 * service is then launched.
 */
package com.welrerix.agencycore.service.api

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler

class ApiServiceInitializerImpl : ApiServiceInitializer {
    override fun startApiService(
        receiver: Any,
        context: Context,
        requestName: String,
        requestType: RequestType,
        url: String,
        body: String?
    ) {
        val mServiceReceiver =
            ResponseReceiver(context, Handler(), requestType, url, body)
        // The cast throws ClassCastException unless receiver implements ResponseReceiver.Receiver.
        mServiceReceiver.setReceiver(receiver as ResponseReceiver.Receiver)


        val intent = Intent(context, ApiService::class.java)

        val serviceBundle = Bundle()
        serviceBundle.putParcelable("receiver", mServiceReceiver)
        serviceBundle.putString("url", url)
        serviceBundle.putString("requestName", requestName)
        serviceBundle.putSerializable("type", requestType)
        // A null body is stored as a null value under "requestEntity".
        serviceBundle.putString("requestEntity", body)

        ApiService.setPayload(serviceBundle, intent)

        // On API 26 and later the service is started with startForegroundService, and below that
        // with plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
        else context.startService(intent)
    }
}
