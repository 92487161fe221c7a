/*
 * Calls a flow sheet presenter can make on its screen: one getter for the wound id argument,
 * switches for the loading, card, retry and no-data states, and setters for the visit dates,
 * clinician, last visit, wound details, comments and weekly score chart.
 */
package com.dalmefen.woundcare.screen.details.flowsheet;

import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.ScoreChart;
import com.dalmefen.woundcare.models.data.WoundDetails;
import com.dalmefen.woundcare.screen.base.BaseView;

import java.util.Calendar;
import java.util.List;

public interface FlowSheetView extends BaseView {
    String getWoundIdParam();

    void showPageLoading(boolean show);

    void showCards(boolean show);

    void showRetryRequest(SimpleCallback retry);

    void showNoFlowSheetAvailable(boolean show);

    void setDateList(List<Calendar> dates);

    void setClinicianName(String name);

    void setLastVisitDate(Calendar date);

    void setWoundDetails(WoundDetails details);

    void setComments(String comments);

    void setWoundScoreData(ScoreChart scoreChart);
}
