// Stand-in for com.github.ajalt.reprint.core.Reprint (not served by any registry): the device's
// fingerprint reader, with one finger enrolled. authenticate() listens until a touch or a cancel; the run
// gives the touch with touch(boolean), standing for the finger: the enrolled one succeeds and ends the
// listening, any other fails without ending it, as a reader does.
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class Reprint {
    private static final int MODULE_TAG = 1;
    private static AuthenticationListener listening;

    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return true;
    }

    public static boolean hasFingerprintRegistered() {
        return true;
    }

    public static void authenticate(AuthenticationListener listener) {
        listening = listener;
    }

    public static void cancelAuthentication() {
        listening = null;
    }

    /** A finger on the reader: the enrolled one or another. Nothing happens while no one listens. */
    public static void touch(boolean enrolledFinger) {
        AuthenticationListener listener = listening;
        if (listener == null) {
            return;
        }
        if (enrolledFinger) {
            listening = null;
            listener.onSuccess(MODULE_TAG);
        } else {
            listener.onFailure(AuthenticationFailureReason.AUTHENTICATION_FAILED, false, "Fingerprint not recognized. Try again.", MODULE_TAG, 0);
        }
    }
}
