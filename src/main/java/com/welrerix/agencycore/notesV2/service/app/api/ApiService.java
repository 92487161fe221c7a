package com.welrerix.agencycore.notesV2.service.app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Queues a Retrofit call for the app: offline (no active network) goes to onOffline without sending;
 * otherwise the call is tracked by the PendingCallManager until it answers or fails. Answers reach the callback on the
 * main thread, as Retrofit delivers them on a device.
 */
public class ApiService {

    public static <T> void enqueue(Context context, final Call<T> call, final PendingCallManager manager, final RetrofitCallback<T> callback) {
        if (!isOnline(context)) {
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
                    callback.onFailure(c, t);
                });
            }
        });
    }

    static boolean isOnline(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
