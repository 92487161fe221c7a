/*
 * Declares the asynchronous flow-sheet calls: each takes its lookup key, a success callback for
 * the typed result and an error callback for a Throwable, so results come back through callbacks
 * instead of return values.
 */
package com.dalmefen.woundcare.services.api.interfaces;

import com.dalmefen.woundcare.models.api.response.FlowSheetByEpisode;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.Score;

import java.util.List;

public interface IFlowSheetWebService {
    void getFlowSheetItems(String woundId, ObjectCallback<List<FlowSheetDescriptor>> onSuccess, ObjectCallback<Throwable> onError);

    void getFlowSheet(String id, ObjectCallback<FlowSheet> onSuccess, ObjectCallback<Throwable> onError);

    void getWoundScores(String id, ObjectCallback<List<Score>> onSuccess, ObjectCallback<Throwable> onError);

    void getWoundFlowSheet(String woundId, int attemptedVisit, ObjectCallback<FlowSheetByEpisode> onSuccess, ObjectCallback<Throwable> onError);
}
