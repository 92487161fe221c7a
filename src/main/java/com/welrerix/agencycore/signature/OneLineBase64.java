package com.welrerix.agencycore.signature;

import android.util.Base64;

/** Base64 text of file bytes for message attachments, on one line. */
public final class OneLineBase64 {
    private OneLineBase64() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
