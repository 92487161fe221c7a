/*
 * Declares what the wound manager screen must offer to whatever drives it. It can switch parts of
 * the screen on or off, take live Realm query results for current wounds and wound history, and
 * navigate to the add, details, documentation, history and flow-sheet screens. It also opens
 * confirmation and discard dialogs and reports the success or failure of each wound action.
 */
package com.dalmefen.woundcare.screen.manager;

import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.base.BaseView;

import io.realm.RealmResults;

public interface WoundManagerView extends BaseView {
    void enableAddWounds(boolean enable);

    void showNoCurrentWoundsText(boolean show);

    void showCompleteButton(boolean isWoundManagerComplete);

    boolean isTablet();

    /**
     * Takes Realm's live query results, not a copied list.
     */
    void setWoundList(RealmResults<WoundInfo> woundList);

    void setWoundHistory(RealmResults<WoundsHistoryModel> woundHistory);

    void setSearchText(String text);

    void showRefreshing(boolean show);

    void navigateToAddWounds();

    void showNoInternetToast();

    void navigateToWoundDetails(String type, String woundNoteId, boolean isEditing);

    void navigateToWoundDocumentation(WoundInfo info);

    void navigateToWoundHistoryDetails(WoundsHistoryModel model);

    void showCanNotDeactivateDialog();

    void popUpDeactivateWound(WoundInfo info);

    void popUpCareNotPerformed(WoundInfo info);

    void showWoundsList(boolean show);

    void showWoundHistory(boolean show);

    void dismissDialog();

    void showDeactivateWoundSuccess();

    void showDeactivateWoundFailure();

    void showCareNotPerformedWoundSuccess();

    void showCareNotPerformedWoundFailure();

    void showUndoCareNotPerformedWoundSuccess();

    void showUndoCareNotPerformedWoundFailure();

    void showLoadPreviousDialog();

    /**
     * Takes two separate counts: wounds found and wounds actually loaded.
     */
    void showLoadPreviousWoundSuccess(int woundsFound, int woundsLoaded);

    void showLoadPreviousWoundFailure();

    void showLoadWoundFlowSheetFailed();

    /**
     * The wound number is a boxed Integer, so callers may pass null.
     */
    void onWoundFlowSheetClicked(String woundNoteId, Integer woundNumber);

    void enableCompleteButton(boolean enable);

    void showSNVDiscardDialog();

    void showDiscardDialog();

    void showWarningDialog();

    void exitWoundManager();
}
