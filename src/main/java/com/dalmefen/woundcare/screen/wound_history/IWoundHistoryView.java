/*
 * Screen operations the wound history presenter drives: the refresh spinner, the empty-list text,
 * the live list, navigation to details or reactivation, and the dialogs that explain why
 * reactivation is refused.
 */
package com.dalmefen.woundcare.screen.wound_history;

import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.base.BaseView;

import io.realm.RealmResults;

public interface IWoundHistoryView extends BaseView {
    void showNoCurrentWoundsText(boolean show);

    void showRefreshing(boolean show);

    void navigateToWoundHistoryDetails(WoundsHistoryModel woundsHistoryModel);

    void setWoundHistoryList(RealmResults<WoundsHistoryModel> woundHistoryModelList);

    void showReactivateWoundDialog(WoundsHistoryModel woundsHistoryModel);

    /**
     * Always receives an int subtype id, because the presenter sends 0 for null.
     */
    void navigateToReactivateDocumentActivity(int woundSubTypeId, int woundReason, String woundNoteId);

    void showNoWoundOrderCannotReactivateDialog();

    void showLaterVisitCannotReactivateDialog();
}
