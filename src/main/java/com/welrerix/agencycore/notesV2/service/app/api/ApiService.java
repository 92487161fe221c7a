package com.welrerix.agencycore.notesV2.service.app.api;

import android.content.Context;

import com.welrerix.agencycore.utilities.Utilities;

import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Queues the app's Retrofit calls: offline the call is not sent and onOffline runs; online it is
 * tracked by the screen's PendingCallManager (when one is given) until it ends.
 */
public final class ApiService {
    private ApiService() {
    }

    public static <T> void enqueue(Context context, Call<T> call, final PendingCallManager manager,
                                   final RetrofitCallback<T> callback) {
        if (!Utilities.hasInternet(context)) {
            callback.onOffline();
            return;
        }
        if (manager != null) manager.addPendingCall(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (manager != null) manager.removePendingCall(c);
                callback.onResponse(c, response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (manager != null) manager.removePendingCall(c);
                callback.onFailure(c, t);
            }
        });
    }
}
