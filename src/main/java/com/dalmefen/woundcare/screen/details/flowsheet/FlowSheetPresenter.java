/*
 * Drives the flow sheet screen. On creation it passes the view's wound id to the model, registers
 * three update listeners, then starts the descriptor and score chart loads. When descriptors
 * arrive, the first date is selected. A successful descriptor load chains into loading the flow
 * sheet itself, and each model update is copied onto the view. A failed flow sheet load hides the
 * loading state and offers a retry that repeats the same load.
 */
package com.dalmefen.woundcare.screen.details.flowsheet;

import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.screen.base.IBasePresenter;
import com.dalmefen.woundcare.utilities.DateTimeUtil;

public class FlowSheetPresenter implements IBasePresenter {

    private FlowSheetView mView;
    private FlowSheetModel mModel;

    public FlowSheetPresenter(FlowSheetView view, FlowSheetModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated() {
        // Loading stays visible until descriptors arrive, or a flow sheet
        // load fails.
        mView.showPageLoading(true);
        // The wound id is handed to the model before either update below is started.
        mModel.setWoundId(mView.getWoundIdParam());
        // Listeners are registered before the update calls below so their results reach this
        // presenter.
        mModel.onFlowSheetDescriptorsUpdate(this::onFlowItemsUpdate);
        mModel.onFlowSheetUpdate(this::onFlowSheetUpdate);
        mModel.onScoreChartUpdate(this::onScoreChartUpdate);
        updateFlowSheetDescriptors();
        updateScoreChart();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }

    private void updateFlowSheetDescriptors() {
        // Success chains straight into the flow sheet load; no error handler is passed for the
        // descriptor load.
        mModel.updateFlowSheetDescriptors(this::updateFlowSheet, null);
    }

    private void updateFlowSheet() {
        // The null first argument means success is handled only through the onFlowSheetUpdate
        // listener. Cards stay visible after a failure only if an earlier flow sheet is still
        // held.
        mModel.updateFlowSheet(null, e -> {
            mView.showPageLoading(false);
            mView.showCards(mModel.getFlowSheet() != null);
            mView.showRetryRequest(this::updateFlowSheet);
        });
    }
    private void updateScoreChart() {
        mModel.updateScoreChart(null, null);
    }
    private void onFlowItemsUpdate() {
        // Both branches hide loading. With a zero count only the no-flow-sheet message appears.
        // Otherwise the date list is filled and index 0, the first date, is selected.
        if (mModel.getFlowSheetCount() > 0) {
            mView.setDateList(mModel.getFlowSheetDates());
            mModel.setFlowSheetDescriptor(0);
            mView.showPageLoading(false);
        } else {
            mView.showNoFlowSheetAvailable(true);
            mView.showPageLoading(false);
        }
    }
    private void onFlowSheetUpdate() {
        FlowSheet flowSheet = mModel.getFlowSheet();
        mView.setClinicianName(flowSheet.getClinicianName());
        mView.setLastVisitDate(DateTimeUtil.toCalendar(flowSheet.getVisitDate()));
        mView.setWoundDetails(mModel.getWoundDetails());
        mView.setComments(flowSheet.getComment());
    }
    private void onScoreChartUpdate() {
        mView.setWoundScoreData(mModel.getScoreChart());
    }
    /**
     * position indexes the same list that was passed to setDateList.
     */
    public void onFlowSheetDateSelected(int position) {
        mModel.setFlowSheetDescriptor(position);
    }
}
