/*
 * Drives the wound manager screen: it tells the view what to show and asks the model to load or
 * change data, reacting to each result through success and error callbacks. onViewCreated starts
 * everything, subscribing the view to the model's wound area, documentation, active list and
 * history streams and then triggering the loads. Most click handlers first check
 * mModel.hasInternet and show a no-internet toast when offline. Actions that change a wound show
 * loading, call the model and clear loading in the callback. Completing the manager first checks
 * every stored wound's status and then any unassociated orders.
 */
package com.dalmefen.woundcare.screen.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.models.exceptions.ErrorException;
import com.dalmefen.woundcare.models.exceptions.OfflineException;
import com.dalmefen.woundcare.models.exceptions.OfflineHandledException;
import com.dalmefen.woundcare.screen.base.IBasePresenter;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.utilities.extensions.Collections;
import com.dalmefen.woundcare.utilities.extensions.Strings;

import java.util.ArrayList;
import java.util.List;

public class WoundManagerPresenter implements IBasePresenter
{
    private WoundManagerView mView;
    private WoundManagerModel mModel;

    /**
     * Status codes compared against WoundInfo.getStatus; the not-started value is also sent as the
     * reason id when undoing care not performed.
     */
    private static final int WOUND_STATUS_NOT_STARTED = 0;
    private static final int WOUND_STATUS_INAVLID     = 1;

    public WoundManagerPresenter(WoundManagerView view, WoundManagerModel model)
    {
        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated()
    {
        // Start with loading shown and adding wounds disabled; onWoundAreasRetrieved turns adding
        // on once a non-empty list of body sides arrives.
        mView.showLoading(true);
        mView.enableAddWounds(false);
        mView.showNoCurrentWoundsText(false);
        mView.showCompleteButton(mModel.isWoundManagerComplete());
        mModel.subscribeToWoundAreaLookups(this::onWoundAreasRetrieved);
        mModel.updateWoundAreas(
                () ->
                {
                    mView.showLoading(false);
                },
                error ->
                {
                    mView.showLoading(false);

                    // If there are no saved wound areas and this error is an offline exception,
                    // an offline error is created and shown
                    boolean isAreasValid = !Collections.isNullOrEmpty(mModel.getStoredBodySides());
                    // Errors that are not offline, and offline errors when body sides are stored,
                    // only clear loading.
                    boolean isOffline = error instanceof OfflineHandledException;

                    if (isOffline && !isAreasValid)
                    {
                        error = new OfflineException("No stored wound areas were found");
                        mView.showToast(error.getMessage(), "error");
                    }
                }
        );

        // Documentation lookups are loaded only on tablets, and their success callback does
        // nothing.
        if (mView.isTablet())
        {
            mModel.subscribeToWoundDocumentationLookups(this::onWoundDocumentationLookupRetrieved);
            mModel.updateWoundDocumentationOptions(
                    () ->
                    {
                    },
                    error -> {
                        mView.showLoading(false);
                        // If there are no saved documentation objects and this error is an offline exception,
                        // show error toast
                        boolean isDocumentationValid = !Collections.isNullOrEmpty(mModel.getWoundDocumentationLookupObjects());
                        boolean isOffline = error instanceof OfflineHandledException;

                        if (isOffline && !isDocumentationValid)
                            mView.showToast("No stored wound documentation options were found", "error");
                    }
            );
        }
        // getWoundHistory and updateActiveWounds below pass null callbacks, so these subscriptions
        // are the path by which the view gets the active list and the history.
        mModel.subscribeToWoundManagerList(mView::setWoundList);
        mModel.subscribeToWoundList(mView::setWoundHistory);
        mModel.getWoundHistory(null, null);
        updateActiveWounds();
    }

    /**
     * Prepares the wound manager and only on success asks for the active wounds; if preparing
     * fails, an error dialog shows the message and its OK button leaves the screen through
     * onBackPressed.
     */
    private void updateActiveWounds()
    {
        mModel.prepareWoundManager(
                () -> mModel.updateActiveWounds(null, null),
                error -> mView.showDialog(
                        "Error",
                        error.getMessage(),
                        false,
                        null,
                        "OK",
                        null,
                        (dialog, which) -> mView.onBackPressed()
                )
        );
    }

    private void onWoundDocumentationLookupRetrieved(List<WoundDocumentationLookupObject> woundDocumentationLookupList)
    {

    }

    /**
     * A null or empty list leaves loading shown and adding wounds disabled.
     */
    private void onWoundAreasRetrieved(List<BodySide> bodySides)
    {
        if (!Collections.isNullOrEmpty(bodySides)) {
            mView.showLoading(false);
            mView.enableAddWounds(true);
        }
    }

    @Override
    public void onDestroy()
    {
        mModel.onDestroy();
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onResume()
    {
    }

    /**
     * Waits one second on the calling thread's looper, then clears the search text, hides the
     * refresh indicator and reloads the active wounds.
     */
    public void onRefresh()
    {
        Handler handler = new Handler();
        handler.postDelayed(() ->
        {
            mView.setSearchText("");
            mView.showRefreshing(false);
            updateActiveWounds();
        }, 1000);
    }

    public void onAddWoundsClick()
    {
        if (mModel.hasInternet())
        {
            mView.navigateToAddWounds();
        }
        else
        {
            mView.showNoInternetToast();
        }
    }

    public void onWoundItemClick(WoundInfo info)
    {
        if (mModel.hasInternet())
        {
            mView.navigateToWoundDetails("",info.getWoundNoteId(), false);
        }
        else
        {
            mView.showNoInternetToast();
        }
    }

    public void onDeleteWoundItemClick(WoundInfo info)
    {
        if (!mModel.hasInternet())
        {
            mView.showNoInternetToast();
        }
    }

    public void onEditWoundItemClick(WoundInfo info)
    {
        if (mModel.hasInternet())
        {
            mView.navigateToWoundDocumentation(info);
        }
        else
        {
            mView.showNoInternetToast();
        }
    }

    /**
     * Wounds documented in later visits cannot be deactivated, so the view explains that instead
     * of opening the deactivate pop-up.
     */
    public void onDeactivateWoundClick(WoundInfo info)
    {
        if (mModel.isDocumentedInLaterVisits()) {
            mView.showCanNotDeactivateDialog();
        } else {
            mView.popUpDeactivateWound(info);
        }
    }

    public void onCareNotPerformedClick(WoundInfo info)
    {
        mView.popUpCareNotPerformed(info);
    }

    public void showWoundManagerList(boolean status)
    {
        mView.showWoundsList(status);
    }
    public void showWoundHistoryList(boolean status)
    {
        mView.showWoundHistory(status);
    }

    /**
     * Pushes the model's current active wounds straight to the view, outside the subscription.
     */
    public void setWoundsList(){
        mView.setWoundList(mModel.getActiveWounds());
    }


    public void onWoundHistoryItemClick(WoundsHistoryModel model) {
        mView.navigateToWoundHistoryDetails(model);
    }
    public List<WoundDocumentationLookupObject> getWoundTypeList(String type){
        return mModel.getWoundDocumentationLookupList(type);
    }

    /**
     * Closes the open dialog before showing loading, then sends the deactivation with the given
     * reason id.
     */
    public void onDeactivateWoundClicked(WoundInfo info, int reasonId)
    {
        mView.dismissDialog();
        mView.showLoading(true);
        mModel.deactivateWound(info, reasonId,
                () -> {
                    mView.showDeactivateWoundSuccess();
                    mView.showLoading(false);
                    },
                error -> {
                    // Any failure clears loading and shows the failure message.
                    mView.showLoading(false);
                    mView.showDeactivateWoundFailure();
                });

    }
    public void onCareNotPerformedClick(WoundInfo info, int reasonId)
    {
        mView.dismissDialog();
        mView.showLoading(true);
        mModel.careNotPerformed(info, reasonId,
                () -> {
                    mView.showCareNotPerformedWoundSuccess();
                    mView.showLoading(false);
                },
                error -> {
                    if (error instanceof ErrorException) {
                        mView.showLoading(false);
                        mView.showCareNotPerformedWoundFailure();
                    }
                });
    }

    /**
     * Undo reuses careNotPerformed, sending WOUND_STATUS_NOT_STARTED (0) as the reason id instead
     * of a chosen one.
     */
    public void onUndoCareNotPerformedClick(WoundInfo info)
    {
        mView.showLoading(true);
        mModel.careNotPerformed(info, WOUND_STATUS_NOT_STARTED,
                () -> {
                    mView.showUndoCareNotPerformedWoundSuccess();
                    mView.showLoading(false);
                },
                error -> {
                    if (error instanceof ErrorException) {
                        mView.showLoading(false);
                        mView.showUndoCareNotPerformedWoundFailure();
                    }
                });
    }

    public String getPatientName()
    {
        return mModel.getPatientName();
    }

    public String getVisitDate()
    {
        return mModel.getVisitDate();
    }

    /**
     * The info argument is not used: confirming the dialog leads to onLoadPreviousOKClick, which
     * acts on all wounds.
     */
    public void onLoadPreviousClicked(WoundInfo info)
    {
        mView.showLoadPreviousDialog();
    }

    public void onLoadPreviousOKClick()
    {
        mView.dismissDialog();
        mView.showLoading(true);
        // Collects the note id of every wound the model holds, e.g. two wounds with ids A and B
        // give [A, B]; the request is still sent when the list is empty.
        List<String> woundNoteIds = new ArrayList<>();
        if (!mModel.getWoundInfo().isEmpty()){
            for (WoundInfo woundInfo : mModel.getWoundInfo()) {
                woundNoteIds.add(woundInfo.getWoundNoteId());
            }
        }

        mModel.loadPreviousCall(woundNoteIds,
                response -> {
                    if (response != null) {
                        mView.showLoading(false);
                        mView.showLoadPreviousWoundSuccess(response.getWoundsFound(), response.getWoundsLoaded());
                    }
                },
                error -> {
                    if (error instanceof ErrorException) {
                        mView.showLoading(false);
                        mView.showLoadPreviousWoundFailure();
                    }
                });
    }

    /**
     * Opens the flow sheet only when online and the wound has a note id; a null info or an empty
     * id shows the failure message instead.
     */
    void onWoundFlowSheetClicked(WoundInfo info)
    {
        if (mModel.hasInternet()) {
            if (info == null || Strings.isNullOrEmpty(info.getWoundNoteId())) {
                mView.showLoadWoundFlowSheetFailed();
            } else {
                mView.onWoundFlowSheetClicked(info.getWoundNoteId(), info.getWoundNumber());
            }
        }
        else
        {
            mView.showNoInternetToast();
        }
    }

    /**
     * Request code 123 with RESULT_OK reruns the whole onViewCreated setup, reloading areas, lists
     * and history.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            onViewCreated();
        }
    }

    /**
     * The button is disabled first; every path that stops before completing enables it again, and
     * completeWoundManager enables it in both of its callbacks.
     */
    public void onCompleteButtonClicked()
    {
        mView.enableCompleteButton(false);
        // With unassociated orders, a discard dialog picked by visit type is shown and completion
        // waits for the user; without them completion runs at once with removeOrders false.
        if (isAllWoundNotesComplete()) {
            if (mModel.hasUnassociatedOrders()){
                String visitType = mModel.getVisitType();
                if ("SNV".equalsIgnoreCase(visitType))
                    mView.showSNVDiscardDialog();
                else
                    mView.showDiscardDialog();
                mView.enableCompleteButton(true);
            }
            else
                completeWoundManager(false);
        } else {
            mView.enableCompleteButton(true);
            mView.showWarningDialog();
        }
    }

    /**
     * removeOrders is passed through to the model; success leaves the screen, and only
     * ErrorException failures show their message.
     */
    public void completeWoundManager(boolean removeOrders)
    {
        mView.showLoading(true);
        mModel.completeWoundManager(removeOrders,
                response -> {
                    mView.enableCompleteButton(true);
                    mView.showLoading(false);
                    mView.exitWoundManager();
                },
                error -> {
                    mView.enableCompleteButton(true);
                    mView.showLoading(false);
                    if (error instanceof ErrorException){
                        mView.showToast(error.getMessage(), "error");
                    }
                });
    }

    /**
     * Returns false at the first stored wound whose status is 0 (WOUND_STATUS_NOT_STARTED) or 1
     * (WOUND_STATUS_INAVLID), e.g. statuses [2, 3, 0] stop at the third; an empty list returns
     * true.
     */
    public boolean isAllWoundNotesComplete()
    {
        for (WoundInfo woundInfo : mModel.getAllStoredWoundInfo()) {
            if (woundInfo.getStatus()==WOUND_STATUS_INAVLID || woundInfo.getStatus()==WOUND_STATUS_NOT_STARTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isWoundManagerComplete()
    {
        return mModel.isWoundManagerComplete();
    }
}
