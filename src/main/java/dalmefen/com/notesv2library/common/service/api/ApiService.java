package dalmefen.com.notesv2library.common.service.api;

import android.content.Context;

import dalmefen.com.notesv2library.common.base.PendingCallManager;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a Retrofit call when the device is online and tracks it in the manager until it ends;
 * offline, the call is not sent and the callback's onOffline runs.
 */
public final class ApiService {
    private ApiService() {
    }

    public static <T> void enqueue(Context context, Call<T> call, final PendingCallManager manager,
                                   final RetrofitCallback<T> callback) {
        if (!Utility.hasInternet(context)) {
            callback.onOffline();
            return;
        }
        if (manager != null) manager.addPendingCall(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> finishedCall, Response<T> response) {
                if (manager != null) manager.removePendingCall(finishedCall);
                callback.onResponse(finishedCall, response);
            }

            @Override
            public void onFailure(Call<T> finishedCall, Throwable t) {
                if (manager != null) manager.removePendingCall(finishedCall);
                callback.onFailure(finishedCall, t);
            }
        });
    }
}
