/*
 * Callbacks a presenter uses to drive the wound flow sheet screen: orientation lock, wound
 * details, the episode and visit spinners, the weekly score chart, and error and help prompts.
 */
package com.dalmefen.woundcare.screen.wound_flowsheet;

import com.dalmefen.woundcare.models.api.response.WoundFlowSheetResponse;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetInfo;
import com.dalmefen.woundcare.models.data.WoundFlowSheet.WoundFlowSheetNoteInfo;
import com.dalmefen.woundcare.screen.base.BaseView;

import java.util.List;

public interface WoundFlowSheetView extends BaseView {
    void setupBarChart();

    void lockOrientation();

    void unlockOrientation();

    boolean isViewPresent();

    boolean isTablet();

    void onFlowSheetError();

    void initWoundInfo(WoundFlowSheetInfo woundFlowSheetInfo, String patientName);

    void initFirstVisitView(WoundFlowSheetNoteInfo visitInfo);

    void initWoundScoreByWeek(List<Float> scoreByWeek);

    void toggleSpinnersView(boolean show);

    /**
     * The selections are list positions; the activity turns a negative episode into 0 and ignores
     * a visit that is out of range.
     */
    void initEpisodeSpinner(List<WoundFlowSheetResponse> woundFlowSheetResponses, int episodeSelection, int visitSelection);

    void setBarChartView(List<Float> score);

    void resetBarChartView();

    void openToolTipScreen();
}
