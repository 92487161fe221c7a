/*
 * Lets an implementer be registered as an AndroidX lifecycle observer. Each annotation maps one
 * lifecycle event to one method, so the owner's lifecycle drives these calls.
 */
package com.welrerix.agencycore.utilities.lifecycle.interfaces;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface ILifeCycleAwareEntity extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) void onResume();
    @OnLifecycleEvent(Lifecycle.Event.ON_START) void onStart();
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) void onCreate();
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) void onPause();
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) void onDestroy();
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) void onStop();
    /**
     * Runs on every lifecycle event, in addition to the method for that specific event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY) void onAny();
}
