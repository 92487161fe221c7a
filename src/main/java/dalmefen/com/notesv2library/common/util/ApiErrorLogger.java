/*
 * Static helpers that note failed HTTP calls in Crashlytics: an IOException gives a log line and a
 * recorded non-fatal, while an error status gives a log line only.
 */
package dalmefen.com.notesv2library.common.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Records failed API requests and error responses to Crashlytics, with the method, URL and status. */
public final class ApiErrorLogger {
    private ApiErrorLogger() {
    }

    public static void crashlyticsLogFailedApiRequest(Request request, IOException exception) {
        FirebaseCrashlytics.getInstance().log("API request failed: " + request.method() + " " + request.url()
                + ": " + exception.getMessage());
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    public static void crashlyticsLogApiErrorResponse(Request request, Response response) {
        // Records no exception, so this line reaches Crashlytics only with a later report, for
        // example API error 500: POST followed by the URL.
        FirebaseCrashlytics.getInstance().log("API error " + response.code() + ": " + request.method() + " " + request.url());
    }
}
