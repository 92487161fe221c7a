package com.dalmefen.pinlibrary;

import android.content.Context;

/**
 * Implemented by the host app: names the activities that check and set the PIN.
 */
public interface PinInitiator {
    Class<?> getPinCheckerActivity(Context context);

    Class<?> getPinSetterActivity(Context context);

    int getTimerOffThreshold();
}
