/*
 * Drives the complete-note screen: on creation it reads the schedule passed to the view, shows the
 * visit type and clinician name, and loads any saved time entry. Completing a note leads to one of
 * three places: signature capture, the EVV screen, or a distance check between the device and the
 * patient's location that picks one of the first two. Results from the model's asynchronous calls
 * come back through lambdas that hide the loading indicator and then show dialogs or navigate. The
 * model holds the converted schedule object and the in-progress and verified flags, which the
 * bundles built here read.
 */
package com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail;

import android.location.Location;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notesV2.base.BasePresenter;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.model.APIResponse;
import com.google.common.base.Strings;

import org.json.JSONException;
import org.json.JSONObject;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CompleteNoteDetailPresenter extends BasePresenter {

    private final CompleteNoteDetailView mView;
    private final CompleteNoteDetailModel mModel;

    public CompleteNoteDetailPresenter(CompleteNoteDetailView view, CompleteNoteDetailModel model) {
        super(view, model);
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // Extras must be read first, because getScheduleInfo and getScheduleEventId return what
        // the view pulled from them, and the model must convert the schedule before visit type or
        // clinician name can be read from it.
        mView.getExtras();
        mModel.convertScheduleObject(mView.getScheduleInfo());
        init();
        mView.setVisitType(mModel.getVisitType());
        mView.setClinicianName(mModel.getClinicianName());
        mView.showTimePicker(mModel.hasTimeEntryPermission());
        getSavedTime();
    }

    /*****************************************************************************
     * Get the time that the user has allegedly input on the time entry section *
     *****************************************************************************/
    private void getSavedTime() {
        // The loading indicator is hidden in all three callbacks (next, error, complete), so it is
        // cleared however the call ends; only a successful result fills the time field, and errors
        // are not shown.
        mView.showLoading(true);
        mModel.getTimeEntry(mView.getScheduleEventId(),
                timeEntry -> {
                    mView.showLoading(false);
                    mView.setTimeEntry(timeEntry.getSignatureTime());
                }, throwable -> {
                    mView.showLoading(false);
                }, () -> {
                    mView.showLoading(false);
                }
        );
    }

    /******************************
     * Initialize needed entities *
     ******************************/
    private void init() {
        mView.initDatePicker();
        mView.initializeGPSTracker();
    }

    /*****************************************************************
     * Complete note Verify the visit by Capturing the Signature
     * OR Perform Verification and then finally verify the visit
     *****************************************************************/
    public void performCompleteNote() {
        // The checks run in order: a missing required time blocks everything, then verified or
        // secondary notes go straight to signature capture, and only after that does the
        // in-progress flag choose the EVV path.
        if (mModel.hasTimeEntryPermission() && !mView.isTimeEntered()) {
            mView.showDialog("", mModel.getString(R.string.time_required_to_complete_note));
        } else if (mModel.getIsVerify() || mView.isSecondaryNote()) {
            collectSignature();
        } else {
            if (mModel.getInProgress()) {
                mModel.getPatientLocationDetails(mView.getScheduleEventId());
                performEVV();
            } else if (!mModel.getInProgress()) {

                mModel.getPatientLocationDetails(mView.getScheduleEventId());
                // Online, the user is asked based on distance to the patient; offline, EVV is
                // started locally from data the model caches in preferences.
                if (mModel.ifHasInternet()) {
                    checkIfUserWantsToDoEVVAndCompleteNote();
                } else {
                    // Store patient details to offline Storage
                    mModel.savePatientDetailsToSharedPref();
                    mModel.startEvvOffline(mView.getScheduleEventId());
                    performEVV();
                }
            }
        }
    }

    /********************************************
     * Collect Signature from the user          *
     ********************************************/
    public void collectSignature() {
        mView.startCapturingSignature();
    }

    /**********************
     * Navigate to EVV UI *
     **********************/
    public void performEVV() {
        mModel.savePatientDetailsToSharedPref();
        Bundle bundle = new Bundle();
        // Both "verifiedInTime" and "VerifiedVisitTimeInDate" carry the same in-time value.
        bundle.putBoolean("isVerified", mModel.getIsVerify());
        bundle.putString("verifiedInTime", mModel.getVerifiedInTime());
        bundle.putString("VerifiedVisitTimeInDate", mModel.getVerifiedInTime());
        bundle.putString("PatientID", mModel.getPatientId());
        bundle.putString("EpisodeID", mModel.getEpisodeId());
        bundle.putString("ID", mView.getScheduleEventId());

        // With no time-out from the view, the current time is sent instead, formatted as
        // month/day/year with a 12-hour clock and an AM/PM marker in the US locale.
        if (!Strings.isNullOrEmpty(mView.getTimeOut())) {
            bundle.putString("verifiedOutTime", mView.getTimeOut());
        } else {
            Timestamp date = new Timestamp(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            String finalDate = dateFormat.format(date);
            bundle.putString("verifiedOutTime", finalDate);
        }

        bundle.putString("verifyOrComplete", "");
        bundle.putString("scheduleObject", mModel.getScheduleObject().toString());
        bundle.putString("selectedDate", mView.getSelectedDate());
        bundle.putString("visitDate", mModel.getVisitDate());
        bundle.putString("visitType", mModel.getTaskName());
        bundle.putBoolean("fromNotes", false);
        bundle.putBoolean("inProgress", mModel.getInProgress());

        // The three cases: an in-progress visit sends the model's verified coordinates; a visit
        // that is neither in progress nor verified sends "0" for both; a verified visit that is
        // not in progress sends neither key.
        if (mModel.getInProgress()) {
            bundle.putString("verifiedLatitude", mModel.getVerifiedLatitude());
            bundle.putString("verifiedLongitude", mModel.getVerifiedLongitude());
        } else if (!mModel.getInProgress() && !mModel.getIsVerify()) {
            bundle.putString("verifiedLatitude", "0");
            bundle.putString("verifiedLongitude", "0");
        }

        bundle.putDouble("patientLatitude", mModel.getPatientLatitude());
        bundle.putDouble("patientLongitude", mModel.getPatientLongitude());
        bundle.putBoolean("isCompletingNote", true);

        mView.navigateToPerformEVV(bundle);
    }

    /**********************
     * Alert User to ask if they want to verify the visit
     **********************/
    private void checkIfUserWantsToDoEVVAndCompleteNote() {
        // Patient data is loaded before the patient location. Errors loading patient data are
        // shown to the user.
        mModel.getPatientData(patientData -> {
            mModel.getPatientLocation(patientLocation -> {
                // The current location comes from the view's GPS tracker, which init sets up
                // during onCreated.
                Location currentLocation = mView.getCurrentLocation();

                if (currentLocation == null) {
                    Progress.dismiss();
                    mView.showLocationWarning();
                    return;
                }

                float[] distance = new float[1];

                if (patientLocation == null) {
                    // With no patient location, the callback returns without showing anything.
                    return;
                }

                Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(),
                        patientLocation.latitude, patientLocation.longitude, distance);

                // Convert meters to miles
                distance[0] *= 0.00062137119560000f;

                // For example, 1200 m becomes about 0.75 miles and shows the near-patient alert,
                // while 2000 m becomes about 1.24 miles and falls through to the toast and
                // signature capture.
                if (distance[0] < 1) {
                    mView.showAlertForDistanceLessThanAMile(currentLocation);
                } else {
                    mView.showToast(R.string.location_not_close_to_patient);
                    collectSignature();
                }
            });
        }, this::showFlowError);
    }

    private void showFlowError(ApiResponse response) {
        Progress.dismiss();
        // The back end's error body is {"Message": ...}; any other body gets the default text.
        String message = null;
        try {
            message = new JSONObject(response.getEntityString()).optString("Message");
        } catch (JSONException ignored) {
        }
        mView.showDialog(mModel.getString(R.string.error),
                Strings.isNullOrEmpty(message) ? mModel.getString(R.string.error_default) : message);
    }

    /**********************
     * For Start and End Verification
     **********************/
    public void startAndEndEVV(Location latlng) {
        // Success moves on to the EVV screen. Failures are shown to the user.
        mModel.startVerifications(mView.getScheduleEventId(), latlng, this::performEVV, this::showFlowError);
    }

    /******************************
     * Call Complete Note API     *
     ******************************/
    public void callCompleteNOTEAPI(String timeIn, String timeOut, String sign, SimpleCallback SimpleCallback) {
        // The caller's callback is passed to the model twice: once wrapped inside the response
        // handler and once as the third callback.
        mView.showLoading(true);
        mModel.completeNote(mView.getScheduleEventId(), timeIn, timeOut, sign, response -> {
            handleCompleteNoteResponse(SimpleCallback, response);
        }, this::handleCompleteNoteError, SimpleCallback);
    }

    /******************************
     * Handle Complete Note Error *
     ******************************/
    private void handleCompleteNoteError(Throwable throwable) {
        mView.showLoading(false);
        // An error whose message is null or empty only hides the loading indicator and shows no
        // dialog.
        if (!Strings.isNullOrEmpty(throwable.getMessage()))
            mView.showDialog(mModel.getString(R.string.error), throwable.getMessage());
    }

    /**********************************
     * Handle Complete Note Response  *
     **********************************/
    private void handleCompleteNoteResponse(SimpleCallback SimpleCallback, APIResponse response) {
        // The values "Success", "Error" and "PocExists" each open a dialog that receives the
        // callback. Any other non-empty message matches no case, so nothing further happens. Only
        // an empty or null message calls the callback directly.
        String message = response.getOtherMessage();
        mView.showLoading(false);
        if (!Strings.isNullOrEmpty(message)) {
            switch (message) {
                case "Success":
                    mView.showTherapyPOCCreateSuccessDialog(SimpleCallback);
                    break;
                case "Error":
                    mView.showTherapyPOCErrorDialog(SimpleCallback);
                    break;
                case "PocExists":
                    mView.showAlertToOverridePOCOrder(SimpleCallback);
                    break;
            }
        } else {
            SimpleCallback.onCallback();
        }
    }

    public void navigateToCompleteDetail(){
        // Unlike performEVV, this bundle sets fromNotes to true and stores the schedule under
        // "Object" rather than "scheduleObject".
        Bundle bundle = new Bundle();
        bundle.putBoolean("inProgress", mModel.getInProgress());
        bundle.putString("verifiedInTime", mModel.getVerifiedInTime());
        bundle.putString("Object", mModel.getScheduleObject().toString());
        bundle.putBoolean("fromNotes", true);
        bundle.putBoolean("isCompletingNote", true);

        mView.navigateToCompleteDetail(bundle);
    }

    public void setTaskIsVerified() {
        mModel.setTaskIsVerified();
    }

    /**********************
     * Update Time Stamp
     **********************/
    public void updateTimeStamp() {
        mView.showLoading(true);
        // The success and completion callbacks both hide the loading indicator and go back, so the
        // screen closes whichever of them fires; an error keeps the screen open and shows the
        // message as a toast.
        mModel.updateTimeStamp(mView.getSignatureTime(),
                mView.getScheduleEventId(), () -> {
                    mView.showLoading(false);
                    mView.navigateBack();
                }, throwable -> {
                    mView.showLoading(false);
                    mView.showToast(throwable.getMessage());
                }, () -> {
                    mView.showLoading(false);
                    mView.navigateBack();
                });
    }

    /********************
     * Create POC Order *
     ********************/
    public void createPOCOrder(ObjectCallback<Boolean> onNextCallback, ObjectCallback<Throwable> onErrorCallback) {
        // The view's schedule event id is added, and both callbacks go to the model unchanged.
        mModel.createPOCOrder(mView.getScheduleEventId(), onNextCallback, onErrorCallback);
    }
}
