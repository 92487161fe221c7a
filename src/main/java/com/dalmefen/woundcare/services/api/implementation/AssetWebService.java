/*
 * Uploads an image file to the agency server and fetches a stored asset by id, reporting each
 * outcome to a success or an error callback. createAsset builds a Volley multipart POST itself. It
 * takes the auth token, device, user and agency ids and the base URL from the session database,
 * and queues the request on a static RequestQueue shared by every instance. getAsset instead
 * builds a Retrofit call and hands it, with a RetrofitCallback, to the inherited enqueueCall. Both
 * methods read the injected fields, which the constructor fills before any method can run.
 */
package com.dalmefen.woundcare.services.api.implementation;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.SimpleMultiPartRequest;
import com.android.volley.toolbox.Volley;
import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.RetrofitCallback;
import com.dalmefen.woundcare.models.exceptions.ErrorException;
import com.dalmefen.woundcare.models.exceptions.OfflineException;
import com.dalmefen.woundcare.services.api.interfaces.IAssetWebService;
import com.dalmefen.woundcare.services.api.retrofit.IAssetApiService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.utilities.Utilities;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AssetWebService extends BaseWebService implements IAssetWebService {

    /*
     * Services
     */
    @Inject IAssetApiService mAssetApiService;
    @Inject IWoundSessionDatabase mSessionDatabase;

    /**
     * Static, so one queue lives for the whole process and is shared by all AssetWebService
     * instances; it stays null until the first upload made while online.
     */
    private static RequestQueue sRequestQueue;

    public AssetWebService() {
        // Fills both @Inject fields at construction; the session database is read on every call,
        // so a method run before this would hit null fields.
        Injector.get().inject(this);
    }

    @Override
    public void createAsset(Context context, String path, final ObjectCallback onSuccess, final ObjectCallback<Throwable> onError) {
        if (Utilities.hasInternet(context)) {
            String token = mSessionDatabase.getAuthToken();
            String deviceId = mSessionDatabase.getDeviceId();
            String userId = mSessionDatabase.getUserId();
            String agencyId = mSessionDatabase.getAgencyId();
            // The path is appended to the stored base URL as is, with no separator handling, so
            // the base value decides the exact final address.
            String uploadUrl = mSessionDatabase.getBaseAgencyCoreUrl() + "/Wound/UploadImage";
            // On success the raw Volley response goes to onSuccess; any Volley error is replaced
            // by a generic ErrorException, so the caller never sees the status or cause.
            SimpleMultiPartRequest request = new SimpleMultiPartRequest(Request.Method.POST, uploadUrl, onSuccess::onCallback, error -> onError.onCallback(new ErrorException("An error has occurred.")));
            // The file found at the local path is sent as the multipart part named "file".
            request.addFile("file", path);
            Map<String, String> map = new HashMap<>();
            map.put("Authorization-Token", token);
            map.put("Device-Id", deviceId);
            map.put("UserId", userId);
            map.put("AgencyId", agencyId);
            // The session values are sent as request headers, not as form fields of the multipart
            // body.
            request.setHeaders(map);
            // One request queue is made on the first upload and shared by all later uploads.
            if (sRequestQueue == null) {
                // The application context is held instead of the passed one, since the static
                // queue outlives any single screen that calls this method.
                sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            sRequestQueue.add(request);
        } else {
            // With no connection nothing is read from the session or sent, and the caller gets
            // only an OfflineException.
            onError.onCallback(new OfflineException("There was an error while offline."));
        }
    }

    @Override
    public void getAsset(Context context, String id, final ObjectCallback onSuccess, final ObjectCallback<Throwable> onError) {
        // The call is scoped by the session's agency id plus the asset id; the callback below maps
        // every outcome to one of the two callbacks.
        enqueueCall(context, mAssetApiService.getAsset(mSessionDatabase.getAgencyId(), id), new RetrofitCallback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The response, its status and its body must all pass; a non-2xx reply or an empty
                // body ends in "Failed to get asset."
                if (response != null && response.isSuccessful() && response.body() != null) {
                    onSuccess.onCallback(response.body());
                } else {
                    onError.onCallback(new ErrorException("Failed to get asset."));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The Retrofit Throwable is dropped, and the caller gets only a generic
                // ErrorException.
                onError.onCallback(new ErrorException("An error has occurred."));
            }

            @Override
            public void onOffline() {
                onError.onCallback(new OfflineException("There was an error while offline."));
            }
        });
    }
}
