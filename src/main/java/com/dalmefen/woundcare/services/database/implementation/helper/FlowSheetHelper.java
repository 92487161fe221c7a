/*
 * Writes flow sheets, their descriptor items and per-wound score charts to Realm, and offers Rx
 * subscriptions that redeliver matching query results as they change. Each update method runs
 * inside one executeTransaction, so its writes commit together. The subscribe methods filter on a
 * wound id string and leave unsubscribing to the caller.
 */
package com.dalmefen.woundcare.services.database.implementation.helper;

import android.content.Context;

import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.Score;
import com.dalmefen.woundcare.models.data.ScoreChart;
import com.dalmefen.woundcare.services.database.interfaces.IFlowSheetDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;

import io.realm.RealmResults;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class FlowSheetHelper extends BaseHelper implements IFlowSheetDatabase {

    public FlowSheetHelper(Context context, IManagedRealm managedRealm) {
        super(context, managedRealm);
    }

    @Override
    public void updateFlowSheetItem(FlowSheetDescriptor item) {
        // copyToRealmOrUpdate inserts the object or overwrites the stored one with the same
        // primary key, so saving one item again does not duplicate it.
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(item));
    }

    @Override
    public void updateFlowSheetItems(List<FlowSheetDescriptor> items) {
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(items));
    }

    @Override
    public void updateFlowSheet(FlowSheet flowSheet) {
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(flowSheet));
    }

    @Override
    public void updateScoreChart(String woundId, List<Score> scoreList) {
        getRealm().executeTransaction(realm -> {
            ScoreChart sc = getRealm().where(ScoreChart.class)
                    .equalTo("woundId", woundId)
                    .findFirst();
            // A missing chart is created inside the same transaction, with the wound id as its
            // primary key.
            if (sc == null) {
                sc = realm.createObject(ScoreChart.class, woundId);
            }
            // The old Score objects are deleted from Realm, not just unlinked, before the new list
            // is added; a chart holding 3 scores and updated with a 2-item list ends with exactly
            // those 2.
            sc.getScores().deleteAllFromRealm();
            sc.getScores().addAll(scoreList);
        });
    }

    @Override
    public Subscription subscribeToFlowSheetItemsByWoundId(String woundId, Action1<RealmResults<FlowSheetDescriptor>> onNext) {
        return getRealm().where(FlowSheetDescriptor.class)
                .equalTo("woundId", woundId)
                .findAll()
                .asObservable()
                .subscribe(onNext);
    }

    @Override
    public Subscription subscribeToFlowSheet(String woundId, Action1<RealmResults<FlowSheet>> onNext) {
        // FlowSheet rows are matched on their woundNoteId field, while the other queries here
        // match woundId.
        return getRealm().where(FlowSheet.class)
                .equalTo("woundNoteId", woundId)
                .findAll()
                .asObservable()
                .subscribe(onNext);
    }

    @Override
    public Subscription subscribeToScoreChart(String woundId, Action1<RealmResults<ScoreChart>> onNext) {
        return getRealm().where(ScoreChart.class)
                .equalTo("woundId", woundId)
                .findAll()
                .asObservable()
                .subscribe(onNext);
    }
}
