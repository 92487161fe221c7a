/*
 * Static wrapper around Firebase Analytics and Crashlytics. Call init first; until then both log
 * methods do nothing. They also do nothing when given a null throwable or a null or empty event
 * name.
 */
package com.dalmefen.patientmanagerlibrary.utilities;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PMFirebaseUtil {
    private static FirebaseAnalytics sAnalytics;
    private static FirebaseCrashlytics sCrashlytics;

    public static void init(FirebaseAnalytics analytics) {
        sAnalytics = analytics;
        // Crashlytics comes from its singleton, while the analytics instance is supplied by the
        // caller.
        sCrashlytics = FirebaseCrashlytics.getInstance();
    }

    public static void logFirebaseCrashlyticsException(Throwable throwable) {
        if (sCrashlytics != null && throwable != null) {
            sCrashlytics.recordException(throwable);
        }
    }

    public static void logFirebaseAnalyticsEvent(String name) {
        if (sAnalytics != null && !Strings.isNullOrEmpty(name)) {
            // Each event is sent with an empty parameter bundle, so only its name is recorded.
            sAnalytics.logEvent(name, new Bundle());
        }
    }
}
