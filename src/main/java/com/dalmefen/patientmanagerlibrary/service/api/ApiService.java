package com.dalmefen.patientmanagerlibrary.service.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalmefen.patientmanagerlibrary.base.PendingCallManager;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.RetrofitCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.utilities.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Queues Retrofit calls: offline calls are not sent, sent calls are tracked until they finish, and
 * the answer is handed to the callback on the main thread (the screens update views from it).
 */
public final class ApiService {
    public static <T> void enqueue(Context context, Call<T> call, PendingCallManager manager, RetrofitCallback<T> callback) {
        if (!Utility.hasInternet(context)) {
            callback.onOffline();
            return;
        }
        if (manager != null) manager.addPendingCall(call);
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> {
                    if (manager != null) manager.removePendingCall(c);
                    callback.onResponse(c, response);
                });
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> {
                    if (manager != null) manager.removePendingCall(c);
                    if (!c.isCanceled()) callback.onFailure(c, t);
                });
            }
        });
    }

    /**
     * A successful response with a body goes to onSuccess; any other outcome to onError with the
     * failure message, or to onOffline (onError when null) when there is no connection.
     */
    public static <T> void enqueue(Context context, Call<T> call, PendingCallManager manager, ObjectCallback<T> onSuccess,
                                   ObjectCallback<Throwable> onError, SimpleCallback onOffline, String failure) {
        enqueue(context, call, manager, new RetrofitCallback<T>() {
            @Override
            public void onOffline() {
                if (onOffline != null) onOffline.onCallback();
                else onFailure(call, new Exception(failure));
            }

            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) onSuccess.onCallback(response.body());
                else onFailure(c, new Exception(failure));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (onError != null) onError.onCallback(new Exception(failure));
            }
        });
    }
}
