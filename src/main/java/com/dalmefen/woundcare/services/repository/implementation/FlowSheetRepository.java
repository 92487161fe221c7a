/*
 * Each update method asks the web service for data and writes the answer into the database inside
 * its success callback. Only after that write is requested does it fire onSuccess. Failures go
 * straight to onFailure without touching the database. The subscribe methods hand back the
 * database's own subscriptions, so screens learn about changes from the realm rather than from the
 * callbacks. Both collaborators are injected in the constructor.
 */
package com.dalmefen.woundcare.services.repository.implementation;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.ScoreChart;
import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IFlowSheetDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IFlowSheetRepository;

import javax.inject.Inject;

import io.realm.RealmResults;
import rx.Subscription;
import rx.functions.Action1;

/** Fetches flow-sheet data from the web service into the realm; screens subscribe to the realm. */
public class FlowSheetRepository implements IFlowSheetRepository {
    // Callers may pass null callbacks: the data then reaches them through the subscriptions.
    @Inject IFlowSheetDatabase mDatabase;
    @Inject IFlowSheetWebService mWebService;

    public FlowSheetRepository() {
        // Fills mDatabase and mWebService through the injector, so both are set before any update
        // or subscribe call.
        Injector.get().inject(this);
    }

    @Override
    public void updateFlowSheetDescriptors(String woundId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure) {
        mWebService.getFlowSheetItems(woundId, items -> {
            mDatabase.updateFlowSheetItems(items);
            if (onSuccess != null) onSuccess.onCallback();
        }, onFailure);
    }

    @Override
    public void updateFlowSheet(String noteId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure) {
        mWebService.getFlowSheet(noteId, flowSheet -> {
            mDatabase.updateFlowSheet(flowSheet);
            if (onSuccess != null) onSuccess.onCallback();
        }, onFailure);
    }

    @Override
    public void updateNoteComments(String noteId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure) {
        // Refreshes comments by refetching the note's whole flow sheet; onSuccess and onFailure
        // behave as in updateFlowSheet.
        updateFlowSheet(noteId, onSuccess, onFailure);
    }

    @Override
    public void updateScoreChart(String woundId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure) {
        mWebService.getWoundScores(woundId, scores -> {
            // The scores are stored under the wound id passed in, not one taken from the answer.
            mDatabase.updateScoreChart(woundId, scores);
            if (onSuccess != null) onSuccess.onCallback();
        }, onFailure);
    }

    @Override
    public Subscription subscribeToFlowSheetDescriptors(String woundId, Action1<RealmResults<FlowSheetDescriptor>> onSubscriptionSuccess) {
        // Passes the database's subscription straight back and keeps no reference to it, so ending
        // it is up to the caller.
        return mDatabase.subscribeToFlowSheetItemsByWoundId(woundId, onSubscriptionSuccess);
    }

    @Override
    public Subscription subscribeToFlowSheet(String noteId, Action1<RealmResults<FlowSheet>> onSubscriptionSuccess) {
        return mDatabase.subscribeToFlowSheet(noteId, onSubscriptionSuccess);
    }

    @Override
    public Subscription subscribeToScoreChart(String woundId, Action1<RealmResults<ScoreChart>> onSubscriptionSuccess) {
        return mDatabase.subscribeToScoreChart(woundId, onSubscriptionSuccess);
    }

    @Override
    public Subscription subscribeToNoteComments() {
        return null;
    }
}
