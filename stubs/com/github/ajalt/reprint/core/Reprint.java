// Stand-in for com.github.ajalt.reprint.core.Reprint (not served by any registry): there is no
// fingerprint hardware here, so it reports none present and every authentication fails at once.
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class Reprint {
    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return false;
    }

    public static boolean hasFingerprintRegistered() {
        return false;
    }

    public static void authenticate(AuthenticationListener listener) {
        listener.onFailure(AuthenticationFailureReason.NO_HARDWARE, true, "No fingerprint hardware", 0, 0);
    }

    public static void cancelAuthentication() {
    }
}
