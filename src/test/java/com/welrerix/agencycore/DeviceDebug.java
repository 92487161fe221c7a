package com.welrerix.agencycore;

import android.os.Debug;
import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDebug;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's android.os.Debug (registered in robolectric.properties): as on a device, stopping method tracing
 * when no trace runs only logs, where Robolectric's own shadow throws "Tracing is not started".
 */
@Implements(Debug.class)
public class DeviceDebug extends ShadowDebug {
    @Implementation
    protected static void stopMethodTracing() {
        if (ReflectionHelpers.<Boolean>getStaticField(ShadowDebug.class, "tracingStarted")) {
            ShadowDebug.stopMethodTracing();
        } else {
            Log.w("Debug", "Trace stop requested, but no trace currently running");
        }
    }
}
