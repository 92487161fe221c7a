/*
 * Routes process lifecycle events to one PinSecurity receiver: ON_RESUME calls onAppResumed,
 * ON_STOP calls onAppStop, and every other event does nothing. When a MethodCallsLogger is passed,
 * a call runs only if the logger approves that method name.
 */
package com.dalmefen.pinlibrary;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PinSecurity_LifecycleAdapter implements GeneratedAdapter {
    final PinSecurity mReceiver;

    PinSecurity_LifecycleAdapter(PinSecurity receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // PinSecurity has no handler for every event, so the onAny pass returns without calling
        // anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onAppResumed", 1)) {
                this.mReceiver.onAppResumed();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppStop", 1)) {
                this.mReceiver.onAppStop();
            }
            return;
        }
    }
}
