/*
 * Declares the flow sheet operations keyed by a note id. Each update method reports its outcome
 * through a SimpleCallback on success or an ObjectCallback carrying the Throwable on failure. Each
 * subscribe method returns an rx Subscription that passes Realm query results to the given Action1
 * and can later be unsubscribed.
 */
package com.dalmefen.woundcare.services.repository.interfaces;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.ScoreChart;

import io.realm.RealmResults;

import rx.Subscription;
import rx.functions.Action1;

public interface IFlowSheetRepository {

    void updateFlowSheetDescriptors(String noteId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure);

    void updateFlowSheet(String noteId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure);

    void updateNoteComments(String noteId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure);

    void updateScoreChart(String noteId, SimpleCallback onSuccess, ObjectCallback<Throwable> onFailure);

    Subscription subscribeToFlowSheetDescriptors(String noteId, Action1<RealmResults<FlowSheetDescriptor>> onSubscriptionSuccess);

    Subscription subscribeToFlowSheet(String noteId, Action1<RealmResults<FlowSheet>> onSubscriptionSuccess);

    Subscription subscribeToScoreChart(String noteId, Action1<RealmResults<ScoreChart>> onSubscriptionSuccess);

    /**
     * Unlike the other subscribe methods, this one takes no note id and no action to receive
     * results.
     */
    Subscription subscribeToNoteComments();

}
