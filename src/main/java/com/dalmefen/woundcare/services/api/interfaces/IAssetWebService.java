/*
 * Callback contract for creating an asset from a path and fetching one by id, with results or a
 * Throwable delivered to callbacks instead of returned.
 */
package com.dalmefen.woundcare.services.api.interfaces;

import android.content.Context;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;

public interface IAssetWebService {
    void createAsset(Context context, String path, ObjectCallback successCallback, ObjectCallback<Throwable> errCallback);

    void getAsset(Context context, String assetId, ObjectCallback successCallback, ObjectCallback<Throwable> errCallback);

    void cancelPendingCalls();
}
