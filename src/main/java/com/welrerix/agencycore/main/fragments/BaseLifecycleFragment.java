/*
 * Connects a framework Fragment to the AndroidX lifecycle. It relays each creation-to-destruction
 * callback as the matching event to its own LifecycleRegistry, which getLifecycle hands to
 * observers.
 */
package com.welrerix.agencycore.main.fragments;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A platform Fragment that is also a LifecycleOwner, so state-aware callbacks can follow it. */
public class BaseLifecycleFragment extends Fragment implements LifecycleOwner {
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upward events are dispatched after super, so observers run once the fragment's own step
        // has finished.
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        // Downward events are dispatched before super, mirroring the upward order, so observers
        // react while the fragment is still in its earlier state.
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // After ON_DESTROY the registry reports the destroyed state, and observers tied to it are
        // released.
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
