/*
 * Declares writes for flow sheets, descriptor items and score charts, plus subscriptions that push
 * query results for one wound id. The caller must unsubscribe each returned Rx Subscription to
 * stop its callbacks.
 */
package com.dalmefen.woundcare.services.database.interfaces;

import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.Score;
import com.dalmefen.woundcare.models.data.ScoreChart;

import io.realm.RealmResults;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public interface IFlowSheetDatabase {

    void updateFlowSheetItem(FlowSheetDescriptor item);

    void updateFlowSheetItems(List<FlowSheetDescriptor> items);

    void updateFlowSheet(FlowSheet flowSheet);

    /**
     * In FlowSheetHelper, the given list replaces a chart's stored scores instead of adding to
     * them.
     */
    void updateScoreChart(String woundId, List<Score> scoreList);

    Subscription subscribeToFlowSheetItemsByWoundId(String woundId, Action1<RealmResults<FlowSheetDescriptor>> onNext);

    Subscription subscribeToFlowSheet(String woundId, Action1<RealmResults<FlowSheet>> onNext);

    Subscription subscribeToScoreChart(String woundId, Action1<RealmResults<ScoreChart>> onNext);
}
