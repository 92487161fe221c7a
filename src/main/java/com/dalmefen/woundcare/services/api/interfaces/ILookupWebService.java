/*
 * Declares the asynchronous wound lookups, each given a Context and reporting its typed list or
 * array to the success callback or a Throwable to the error callback, plus a cancelPendingCalls
 * method for lookups still pending.
 */
package com.dalmefen.woundcare.services.api.interfaces;

import android.content.Context;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;

import java.util.List;

public interface ILookupWebService {
    void getWoundAreas(Context context, ObjectCallback<BodySide[]> onSuccess, ObjectCallback<Throwable> onError);

    void getWoundLocations(Context context, ObjectCallback<List<WoundLocation>> onSuccess, ObjectCallback<Throwable> onError);

    void getWoundDocumentationOptions(Context context, ObjectCallback<List<WoundDocumentationLookupObject>> onSuccess, ObjectCallback<Throwable> onError);

    void cancelPendingCalls();
}
