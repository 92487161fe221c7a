/*
 * Delivers one SimpleCallback only while its LifecycleOwner is resumed and defers it otherwise.
 * The constructor registers this object as an observer of the owner. onCallback records an
 * attempt, and if the owner is not resumed that attempt stays pending until onResume replays it.
 */
package com.welrerix.agencycore.utilities.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.welrerix.agencycore.custom.interfac.SimpleCallback;

public class SimpleStateAwareCallback extends LifeCycleAwareEntity {
  private SimpleCallback mCallback;
  private LifecycleOwner mLifecycleOwner;

  SimpleStateAwareCallback(LifecycleOwner lifecycleOwner) {
    super(true);

    addObserver(lifecycleOwner);
  }

  private void addObserver(LifecycleOwner lifecycleOwner) {
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("Please supply a non-null lifeCycleOwner");
    }

    lifecycleOwner.getLifecycle().addObserver(this);

    mLifecycleOwner = lifecycleOwner;
  }

  private void removeLifecycleObserver() {
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(this);
      mLifecycleOwner = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (isFirstAttemptMade() && isSticky()) {
      onCallback();
    }
  }

  /**
   * Example: called while paused, the flag stays true and nothing runs; the next onResume sees
   * flag and sticky both true and calls back here, now running.
   */
  public final void onCallback() {
    setFirstAttemptMade(true);
    if (isRunning()) {
      if (mCallback != null) {
        // Clearing the attempt flag first stops later resumes from replaying the callback. The
        // observer stays registered so the running flag keeps following the owner.
        setFirstAttemptMade(false);
        mCallback.onCallback();
      } else {
        System.out.println("=======Not calling the callback because it is null");
      }
    } else {
      System.out.println("=======Not calling the callback state is disabled");
    }
  }

  public void onCallback(final SimpleCallback callback) {
    // Replaces any pending callback, so only the latest one survives a pause.
    mCallback = callback;
    onCallback();
  }
}
