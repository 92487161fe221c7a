/*
 * Drives the flow-sheet screen: when the view is created it asks the model to load the wound's
 * flow sheet and, once data arrives, fills the wound info, first-visit panel, weekly score chart
 * and episode spinner from the first response. setBundle must come before onViewCreated, since the
 * load reads the wound id from the model's bundle. After a configuration change, loadSavedInstance
 * rebuilds the views from the saved list and saved spinner selections rather than loading again,
 * and onSaveInstance hands the current selections to the model to store.
 */
package com.dalmefen.woundcare.screen.wound_flowsheet;

import android.os.Bundle;

import com.dalmefen.woundcare.models.api.response.WoundFlowSheetResponse;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetInfo;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetNoteInfo;
import com.dalmefen.woundcare.screen.base.BasePresenter;
import com.dalmefen.woundcare.utilities.extensions.Collections;

import java.util.List;

public class WoundFlowSheetPresenter extends BasePresenter {
    private WoundFlowSheetView mView;
    private WoundFlowSheetModel mModel;

    WoundFlowSheetPresenter(WoundFlowSheetView view, WoundFlowSheetModel model) {
        super(view, model);

        mView = view;
        mModel = model;
        // The chart is set up in the constructor, before any data, so initAllViews and
        // refreshBarChart can draw into it later.
        mView.setupBarChart();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        getWoundFlowSheet();
    }

    public void setBundle(Bundle flowSheetBundle) {
        mModel.setFlowSheetBundle(flowSheetBundle);
    }

    private void getWoundFlowSheet() {
        mView.showLoading(true);
        // Orientation stays locked while the request is in flight and is unlocked in the success
        // callback.
        mView.lockOrientation();
        mModel.getWoundFlowSheet(response -> {
            mView.showLoading(false);
            mView.unlockOrientation();

            // The view may be gone by the time the response arrives; a null or empty response
            // leaves the screen without data and the spinners hidden.
            if (mView.isViewPresent() && !Collections.isNullOrEmpty(response)) {
                // -1 for both selections means nothing was saved, the same default
                // loadSavedInstance uses when its keys are missing.
                initAllViews(response, -1, -1);
            }
        }, throwable -> {
            mView.showLoading(false);
            mView.onFlowSheetError();
        });
    }

    void initAllViews(List<WoundFlowSheetResponse> woundFlowSheetResponses,
                      int episodeSelection,
                      int visitSelection) {
        // Requires a non-empty list; only the first response feeds the wound info, first visit and
        // score, while the whole list goes to the episode spinner.
        WoundFlowSheetResponse woundFlowSheetResponse = woundFlowSheetResponses.get(0);
        WoundFlowSheetInfo woundFlowSheetInfo = woundFlowSheetResponse.getWoundFlowSheetInfo();

        if (woundFlowSheetInfo != null) {
            mView.initWoundInfo(woundFlowSheetInfo, mModel.getPatientName());
        }

        WoundFlowSheetNoteInfo visitInfo = woundFlowSheetResponse.getWoundFlowSheetFirstVisitInfo();
        // The first-visit panel is filled only on tablets, and only when the response carries
        // first-visit info.
        if (mView.isTablet() && visitInfo != null) {
            mView.initFirstVisitView(visitInfo);
        }

        List<Float> scoreByWeek = woundFlowSheetResponse.getWoundScoreByWeek();
        if (!Collections.isNullOrEmpty(scoreByWeek)) {
            mView.initWoundScoreByWeek(scoreByWeek);
        }

        mView.toggleSpinnersView(true);
        mView.initEpisodeSpinner(woundFlowSheetResponses, episodeSelection, visitSelection);
    }

    WoundFlowSheetNoteInfo getFirstVisitInfo() {
        return mModel.getFirstVisitInfo();
    }

    void loadSavedInstance(Bundle savedInstanceState) {
        List<WoundFlowSheetResponse> woundFlowSheetResponseList = savedInstanceState
                .getParcelableArrayList("woundFlowSheetResponseKey");

        if (!Collections.isNullOrEmpty(woundFlowSheetResponseList)
                && woundFlowSheetResponseList.size() > 0) {
            // The restored list goes to the model first so getFirstVisitInfo and a later
            // onSaveInstance see it.
            mModel.setSavedFlowSheetResponse(woundFlowSheetResponseList);
            int episodeSelection = savedInstanceState.getInt("episodeSelectionKey", -1);
            int visitSelection = savedInstanceState.getInt("visitSelectionKey", -1);
            initAllViews(woundFlowSheetResponseList, episodeSelection, visitSelection);
        }
    }

    void onSaveInstance(Bundle outBundle,
                        int episodeSelection,
                        int visitSelection) {
        mModel.onSaveInstance(outBundle, episodeSelection, visitSelection);
    }

    void refreshBarChart(List<Float> score) {
        // A null or empty score list clears the chart instead of drawing it.
        if (!Collections.isNullOrEmpty(score)) {
            mView.setBarChartView(score);
        } else {
            mView.resetBarChartView();
        }
    }

    void onWoundScoreHelpClicked() {
        mView.openToolTipScreen();
    }
}
