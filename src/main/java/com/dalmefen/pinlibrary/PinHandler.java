package com.dalmefen.pinlibrary;

import android.content.Context;

/**
 * Holds the host app's PinInitiator, which PinSecurity asks for the activity to open.
 */
public class PinHandler {
    private static final PinHandler sInstance = new PinHandler();
    private PinInitiator mPinInitiator;

    public static PinHandler getInstance() {
        return sInstance;
    }

    public void setPinInitiator(Context context, PinInitiator pinInitiator) {
        mPinInitiator = pinInitiator;
    }

    public PinInitiator getPinInitiator() {
        return mPinInitiator;
    }
}
