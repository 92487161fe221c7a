/*
 * The screen-side contract that CompleteNoteDetailPresenter drives: reading the launch extras,
 * running the date, time and GPS widgets, showing dialogs and alerts, and navigating. The
 * presenter calls getExtras before any getter that depends on the extras.
 */
package com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;

import com.welrerix.agencycore.notesV2.base.BaseView;

public interface CompleteNoteDetailView extends BaseView {

    /**
     * Get the extras from the intent
     */
    void getExtras();

    void initializeGPSTracker();

    String getScheduleInfo();

    String getScheduleEventId();

    String getSelectedDate();

    void initDatePicker();

    void setDate(String date);

    void setTimeEntry(String date);

    /**
     * The presenter checks this only when the model grants time-entry permission; false then
     * blocks completing the note.
     */
    boolean isTimeEntered();

    void updateDisplay();

    void showDialog(String title, String message, DialogInterface.OnClickListener onClickListener);

    void startCapturingSignature();

    void setVisitType(String visitType);

    void setClinicianName(String clinicianName);

    void navigateToPerformEVV(Bundle bundle);

    void showTherapyPOCCreateSuccessDialog(SimpleCallback SimpleCallback);

    void showTherapyPOCErrorDialog(SimpleCallback SimpleCallback);

    void showTimePicker(boolean isTimeEntryApplicable);

    String getSignatureTime();

    boolean isSecondaryNote();

    /**
     * May return null, in which case the presenter shows the location warning and stops the
     * distance check.
     */
    Location getCurrentLocation();

    void showLocationWarning();

    void showAlertForDistanceLessThanAMile(Location currentLocation);

    void showAlertToOverridePOCOrder(SimpleCallback SimpleCallback);

    /**
     * A null or empty value makes performEVV substitute the current time.
     */
    String getTimeOut();

    void navigateToCompleteDetail(Bundle bundle);

    void navigateBack();
}
