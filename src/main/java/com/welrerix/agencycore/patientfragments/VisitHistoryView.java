/*
 * Callbacks that VisitHistoryPresenter uses to show visit notes, appended pages, the empty state,
 * alerts and the last-updated stamp.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.model.PreviousNote;

import java.util.List;

public interface VisitHistoryView {
    void showHistoryOfVisits(List<PreviousNote> previousNotes);
    void updateLastUpdatedTimeStamp(String message);
    void showAlert(String message);
    void onListScrolled(List<PreviousNote> previousNotes);
    void showNoHistoryAvailable(boolean show);
}
