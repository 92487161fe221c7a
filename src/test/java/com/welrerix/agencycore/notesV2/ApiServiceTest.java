/*
 * Checks that ApiService.enqueue, given a context with no active network, reports offline through
 * the callback and leaves the Retrofit call unexecuted. The fake PendingCallManager and
 * RetrofitCallback both append to one shared events list, so the test can assert the exact
 * sequence enqueue caused: only "offline", with no pending call added or removed. The call is
 * built against a locally started back end, so a real request could have gone out had the offline
 * branch not been taken.
 */
package com.welrerix.agencycore.notesV2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.welrerix.agencycore.notesV2.service.app.api.ApiService;
import com.welrerix.agencycore.notesV2.service.app.api.PendingCallManager;

import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The app's Retrofit queue, its offline branch: nothing is sent and the caller hears it is offline. (Online, it is every V2 note job's path.) */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceTest {

    /**
     * A one-route Retrofit interface whose only job here is to give enqueue a real Call object.
     */
    interface Api {
        @GET("api/ICD10Codes")
        Call<ResponseBody> codes();
    }

    /**
     * Ordered record shared by the fake manager and the callback; comparing it whole catches both
     * extra and missing events.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * cancelPendingCalls records nothing, so it cannot show up in events.
     */
    private final PendingCallManager manager = new PendingCallManager() {
        public void addPendingCall(Call call) { events.add("add"); }
        public void removePendingCall(Call call) { events.add("remove"); }
        public void cancelPendingCalls() { }
    };

    private final RetrofitCallback<ResponseBody> callback = new RetrofitCallback<ResponseBody>() {
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) { events.add("response " + response.code()); }
        public void onFailure(Call<ResponseBody> call, Throwable t) { events.add("failure"); }
        public void onOffline() { events.add("offline"); }
    };

    /**
     * Each use starts the back end and builds a fresh client; the trailing slash is needed because
     * Retrofit rejects a base URL without one.
     */
    private Call<ResponseBody> call() throws Exception {
        return new Retrofit.Builder().baseUrl(backend.Backend.start(0) + "/").build().create(Api.class).codes();
    }

    @Test
    public void offlineSendsNothing() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // With no active network info, the shadowed ConnectivityManager reports the device as
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Call<ResponseBody> call = call();
        ApiService.enqueue(app, call, manager, callback);
        // List.of equality checks order and count, so any add, remove, response or failure
        // alongside "offline" fails the test.
        assertEquals(List.of("offline"), events);
        assertEquals(false, call.isExecuted());
    }
}
