/*
 * Sends failed network calls to Crashlytics as non-fatal reports. Each method first stores the
 * request's method and URL under the "Request" key and only then records an exception, so the key
 * is already set when that report is made.
 */
package com.welrerix.agencycore.utilities;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Reports failed Retrofit/OkHttp calls to Crashlytics as non-fatals, with the request's method and URL. */
public class ApiErrorLogger {
    public static void crashlyticsLogFailedApiRequest(Request request, IOException error) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Request", request.method() + " " + request.url());
        crashlytics.recordException(error);
    }

    /**
     * An error response carries no exception of its own, so one is built from the status, for
     * example "HTTP 404 Not Found for " followed by the URL.
     */
    public static void crashlyticsLogApiErrorResponse(Request request, Response response) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("Request", request.method() + " " + request.url());
        crashlytics.setCustomKey("Status", String.valueOf(response.code()));
        crashlytics.recordException(new IOException("HTTP " + response.code() + " " + response.message() + " for " + request.url()));
    }
}
