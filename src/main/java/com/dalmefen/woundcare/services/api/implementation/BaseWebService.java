/*
 * Base for the web services. enqueueCall checks connectivity, records the call in a lock-guarded
 * pending list and wraps the caller's callback so that finished calls leave the list.
 * cancelPendingCalls cancels and forgets everything still listed.
 */
package com.dalmefen.woundcare.services.api.implementation;

import android.content.Context;

import com.dalmefen.woundcare.models.callbacks.RetrofitCallback;
import com.dalmefen.woundcare.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/** Queues Retrofit calls when online (else onOffline) and cancels the ones still pending; a cancelled call reports nothing. */
public class BaseWebService {
    /**
     * A call stays here from enqueue until its first callback or a cancel. Every access holds this
     * list's lock.
     */
    private final List<Call<?>> mPendingCalls = new ArrayList<>();

    protected <T> void enqueueCall(Context context, Call<T> call, RetrofitCallback<T> callback) {
        if (!Utilities.hasInternet(context)) {
            // An offline call is never enqueued or tracked; the callback only gets onOffline.
            callback.onOffline();
            return;
        }
        synchronized (mPendingCalls) {
            mPendingCalls.add(call);
        }
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // The call is removed before the caller's callback runs, so a cancel started from
                // inside that callback no longer sees it.
                remove(c);
                callback.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                remove(c);
                // Failures of cancelled calls are dropped, so calls stopped by cancelPendingCalls
                // report no error to their callers.
                if (!c.isCanceled()) callback.onFailure(c, t);
            }
        });
    }

    private void remove(Call<?> call) {
        synchronized (mPendingCalls) {
            mPendingCalls.remove(call);
        }
    }

    public void cancelPendingCalls() {
        synchronized (mPendingCalls) {
            for (Call<?> call : mPendingCalls) call.cancel();
            // The list is cleared after cancelling, so any later remove from a cancelled call's
            // callback finds nothing.
            mPendingCalls.clear();
        }
    }
}
