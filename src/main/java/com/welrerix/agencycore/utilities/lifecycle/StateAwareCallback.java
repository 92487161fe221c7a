/*
 * Static wrap overloads return wrappers that implement the same callback interface as the one
 * given. Each wrapper forwards every invocation through its own SimpleStateAwareCallback, so calls
 * that arrive while the LifecycleOwner is not resumed are held until it resumes. Each wrapper
 * registers itself with the owner when it is built, and a null owner makes construction throw
 * IllegalArgumentException.
 */
package com.welrerix.agencycore.utilities.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ResponseReceiver;

public class StateAwareCallback {
  private StateAwareCallback() {}

  public static SimpleApiCallback wrap(LifecycleOwner lifecycleOwner, final SimpleApiCallback callback) {
    return new StateAwareSimpleApiCallbackWrapper(lifecycleOwner, callback);
  }

  public static SimpleCallback wrap(LifecycleOwner lifecycleOwner, final SimpleCallback callback) {
    return new StateAwareSimpleCallbackWrapper(lifecycleOwner, callback);
  }

  public static ObjectCallback wrap(LifecycleOwner lifecycleOwner, final ObjectCallback callback) {
    return new StateAwareObjectCallbackWrapper(lifecycleOwner, callback);
  }

  /**
   * Each overload builds a new wrapper, so wrapping twice registers two observers that gate
   * independently.
   */
  public static ResponseReceiver.Receiver wrap(LifecycleOwner lifecycleOwner, final ResponseReceiver.Receiver callback) {
    return new StateAwareResponseReceiverWrapper(lifecycleOwner, callback);
  }

  /**
   * Each wrapper owns one SimpleStateAwareCallback, which keeps a single pending callback. A
   * second call while the owner is paused replaces the first, so for example onFailure followed by
   * onSuccess while paused delivers only onSuccess on resume.
   */
  private static class BaseCallbackWrapper {
    private SimpleStateAwareCallback mCallbackWrapper;

    BaseCallbackWrapper(LifecycleOwner lifecycleOwner) {
      mCallbackWrapper = new SimpleStateAwareCallback(lifecycleOwner);
    }

    void call(final Runnable callback) {
      // The Runnable is adapted to a SimpleCallback by method reference; it captures the
      // arguments, so the deferred call receives those passed at invocation time.
      mCallbackWrapper.onCallback(callback::run);
    }
  }

  private static class StateAwareSimpleApiCallbackWrapper<T> extends BaseCallbackWrapper implements SimpleApiCallback<T> {
    private SimpleApiCallback<T> mCallback;

    StateAwareSimpleApiCallbackWrapper(LifecycleOwner lifecycleOwner, final SimpleApiCallback<T> callback) {
      super(lifecycleOwner);

      mCallback = callback;
    }

    @Override
    public void onSuccess(T response) {
      call(() -> mCallback.onSuccess(response));
    }

    @Override
    public void onFailure(String message) {
      call(() -> mCallback.onFailure(message));
    }

    @Override
    public void onFailure(ApiResponse response) {
      call(() -> mCallback.onFailure(response));
    }

    /**
     * Offline notices go through the same gate, so they too are held or replaced while paused.
     */
    @Override
    public void onOffline(boolean offline) {
      call(() -> mCallback.onOffline(offline));
    }
  }

  private static class StateAwareSimpleCallbackWrapper extends BaseCallbackWrapper implements SimpleCallback {
    private SimpleCallback mCallback;

    StateAwareSimpleCallbackWrapper(LifecycleOwner lifecycleOwner, final SimpleCallback callback) {
      super(lifecycleOwner);

      mCallback = callback;
    }

    @Override
    public void onCallback() {
      call(() -> mCallback.onCallback());
    }
  }

  private static class StateAwareObjectCallbackWrapper<T> extends BaseCallbackWrapper implements ObjectCallback<T> {
    private ObjectCallback mCallback;

    StateAwareObjectCallbackWrapper(LifecycleOwner lifecycleOwner, final ObjectCallback callback) {
      super(lifecycleOwner);

      mCallback = callback;
    }

    @Override
    public void onCallback(T object) {
      call(() -> mCallback.onCallback(object));
    }
  }

  private static class StateAwareResponseReceiverWrapper extends BaseCallbackWrapper implements ResponseReceiver.Receiver {
    private ResponseReceiver.Receiver mReceiver;

    StateAwareResponseReceiverWrapper(LifecycleOwner lifecycleOwner, final ResponseReceiver.Receiver callback) {
      super(lifecycleOwner);

      mReceiver = callback;
    }

    /**
     * Success and error share the single pending slot, so only the most recent one is delivered
     * after a resume.
     */
    @Override
    public void onReceiveSuccess(ApiResponse response) {
      call(() -> mReceiver.onReceiveSuccess(response));
    }

    @Override
    public void onReceiveError(ApiResponse response) {
      call(() -> mReceiver.onReceiveError(response));
    }
  }
}
