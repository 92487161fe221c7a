/*
 * Loads a wound's flow-sheet responses through the injected web service and keeps them for the
 * presenter, caching the first response so its first-visit info can be read later. A caller must
 * first pass the bundle to setFlowSheetBundle, because getWoundFlowSheet reads "woundId" and
 * "woundNumber" from it and fires no callback when the bundle is missing or the id is null or
 * empty. onSaveInstance writes the selections and the stored list into a bundle, and
 * setSavedFlowSheetResponse puts a restored list back, so loading and restoring leave the same two
 * fields set.
 */
package com.dalmefen.woundcare.screen.wound_flowsheet;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalmefen.woundcare.models.api.response.WoundFlowSheetResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetNoteInfo;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.utilities.extensions.Collections;
import com.dalmefen.woundcare.utilities.extensions.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WoundFlowSheetModel extends BaseModel {
    /**
     * Set by the injector call in the constructor, so it is ready before any load runs.
     */
    @Inject IFlowSheetWebService mFlowSheetWebService;
    /**
     * Whatever list the last load or restore supplied, possibly null or empty; this is the list
     * onSaveInstance puts into the bundle.
     */
    private List<WoundFlowSheetResponse> mFlowSheetResponseList;
    private Bundle mFlowSheetBundle;
    /**
     * First element of the latest non-empty list; an empty or null list later leaves the previous
     * value in place.
     */
    private WoundFlowSheetResponse mFlowSheetResponse;


    WoundFlowSheetModel() {
        // Must run before getWoundFlowSheet, which uses the injected web service.
        Injector.get().inject(this);
    }

    void setFlowSheetBundle(Bundle intentBundle) {
        mFlowSheetBundle = intentBundle;
    }

    void getWoundFlowSheet(
            ObjectCallback<List<WoundFlowSheetResponse>> callback,
            ObjectCallback<Throwable> errorCallback) {
        if (mFlowSheetBundle != null) {
            String woundId = mFlowSheetBundle.getString("woundId");
            // Bundle.getInt yields 0 when the key is absent, so a missing number is sent as 0.
            int woundNumber = mFlowSheetBundle.getInt("woundNumber");

            if (!Strings.isNullOrEmpty(woundId)) {
                mFlowSheetWebService.getWoundFlowSheet(woundId, woundNumber, woundFlowSheet -> {
                    if (!Collections.isNullOrEmpty(woundFlowSheet.getWoundFlowSheetResponseList())
                            && woundFlowSheet.getWoundFlowSheetResponseList().size() > 0) {
                        // Only a non-empty list replaces the cached first response, so
                        // getFirstVisitInfo keeps returning data from an earlier load if a later
                        // one comes back empty.
                        mFlowSheetResponse = woundFlowSheet.getWoundFlowSheetResponseList().get(0);
                    }

                    mFlowSheetResponseList = woundFlowSheet.getWoundFlowSheetResponseList();
                    // The raw list is passed on even when null or empty; the presenter checks it
                    // before building views.
                    callback.onCallback(woundFlowSheet.getWoundFlowSheetResponseList());
                }, errorCallback);
            }
        }
    }

    /**
     * Returns null until a load returns a non-empty list. Restoring a non-empty list through
     * setSavedFlowSheetResponse also sets this value.
     */
    WoundFlowSheetNoteInfo getFirstVisitInfo() {
        if (mFlowSheetResponse == null) {
            return null;
        }

        return mFlowSheetResponse.getWoundFlowSheetFirstVisitInfo();
    }

    void onSaveInstance(Bundle outBundle,
                        int episodeSelection,
                        int visitSelection) {
        outBundle.putInt("episodeSelectionKey", episodeSelection);
        outBundle.putInt("visitSelectionKey", visitSelection);
        // The stored list is cast to ArrayList for the bundle, so it must be an ArrayList instance
        // or null when this runs.
        outBundle.putParcelableArrayList("woundFlowSheetResponseKey", (ArrayList<? extends Parcelable>) mFlowSheetResponseList);
    }

    /**
     * Sets the flow sheet responses restored from a saved instance.
     */
    void setSavedFlowSheetResponse(List<WoundFlowSheetResponse> flowSheetResponse) {
        if (!Collections.isNullOrEmpty(flowSheetResponse)) {
            mFlowSheetResponse = flowSheetResponse.get(0);
        }
        // The list is stored even when null or empty, unlike the first response above.
        mFlowSheetResponseList = flowSheetResponse;
    }
}
