/*
 * Screen on which a clinician completes a note: it shows the completion date, visit type,
 * clinician name and an optional signature time, and it hands user actions to a
 * CompleteNoteDetailPresenter created in onCreateView. Completing may open visit verification
 * (request code STATUS_VERIFIED) or signature capture (STATUS_COMPLETE). Both return through
 * onActivityResult, where a verified visit leads to signature collection and a finished signature
 * sends the date, time and image to the presenter's completion call. After that call a secondary
 * note finishes the activity with RESULT_OK, while a primary one moves on to the advanced
 * completion detail screen. initDatePicker creates mCalendar, mSelectedDate and the date listener,
 * and it must run before the date row is tapped or the date is read.
 */
package com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;

import com.dalmefen.icd10library.utility.Strings;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.databinding.CompleteSectionNotesv2Binding;
import com.welrerix.agencycore.notesV2.base.BaseFragment;
import com.welrerix.agencycore.notesV2.screen.NotesV2Signature.CaptureSignatureActivity;
import com.welrerix.agencycore.notesV2.screen.completeNote.CompleteNoteActivity;
import com.welrerix.agencycore.schedule.AdvancedCompleteDetailActivity;
import com.welrerix.agencycore.schedule.GPSTracker;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;
import com.welrerix.agencycore.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CompleteNoteDetailFragment extends BaseFragment implements
        CompleteNoteDetailView, View.OnClickListener {

    /**
     * Argument keys; the task id uses the literal "taskId" in both newInstance and getExtras.
     */
    private static final String TIME_OUT = "timeOut";
    private static final String SCHEDULE_INFO = "scheduleInfo";
    /**
     * Request codes that let onActivityResult tell the signature result apart from the
     * verification result.
     */
    private static final int STATUS_COMPLETE = 115;
    private static final int STATUS_VERIFIED = 120;
    private CompleteSectionNotesv2Binding binding;
    /**
     * Keys read from the result extras of the signature and verification activities.
     */
    private static final String IMAGES = "images";
    private static final String STATUS = "status";
    private static final String DONE = "done";
    /**
     * Separate from BaseFragment's private presenter field; created in onCreateView and used for
     * every action on this screen.
     */
    private CompleteNoteDetailPresenter mPresenter;
    private StringBuilder mSelectedDate;
    /**
     * Holds the last picked date, so reopening the picker starts from it; until the first pick it
     * holds the current date.
     */
    private Calendar mCalendar;
    /**
     * Copied from mCalendar after each pick; updateDisplay builds the date text from these three
     * fields.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String mTaskId;
    private String mTimeOut;
    private boolean mIsSecondaryNote;
    private String mScheduleInfo;
    /**
     * Created by initializeGPSTracker, which must run before getCurrentLocation.
     */
    private GPSTracker mGPSTracker;
    private DatePickerDialog.OnDateSetListener mOnDateSetListener;

    /**
     * All four values travel as fragment arguments so they survive recreation, and getExtras reads
     * them back with the same keys.
     */
    public static CompleteNoteDetailFragment newInstance(final String taskId,
                                                         final String scheduleInfo,
                                                         final String timeOut,
                                                         boolean isSecondaryNote) {
        CompleteNoteDetailFragment completeNoteDetailFragment = new CompleteNoteDetailFragment();
        final Bundle args = new Bundle();
        args.putString("taskId", taskId);
        args.putString(SCHEDULE_INFO, scheduleInfo);
        args.putString(TIME_OUT, timeOut);
        args.putBoolean(CompleteNoteActivity.IS_SECONDARY_NOTE, isSecondaryNote);
        completeNoteDetailFragment.setArguments(args);
        return completeNoteDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        binding = CompleteSectionNotesv2Binding.inflate(inflater, container, false);
        binding.timeValue.setOnClickListener(this);
        // The time value, its row and the clock icon all open the same time picker in onClick.
        binding.timeLayout.setOnClickListener(this);
        binding.completeNote.setOnClickListener(this);
        binding.saveExit.setOnClickListener(this);
        binding.dateLaytt.setOnClickListener(this);
        binding.clockImage.setOnClickListener(this);
        mPresenter = new CompleteNoteDetailPresenter(this, new CompleteNoteDetailModel(getContext()));
        // The presenter starts only after binding exists, so any view method it calls can use the
        // views.
        mPresenter.onCreated();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.complete_note) {
            mPresenter.performCompleteNote();
        } else if (id == R.id.save_exit) {
            mPresenter.updateTimeStamp();
        } else if (id == R.id.date_laytt) {
            // Seeds the picker from mCalendar, which holds the current date or the last picked
            // one.
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            // Skipped when detached, since the dialog needs an activity context.
            if(getLifecycleActivity() != null) {
                DatePickerDialog dialog = new DatePickerDialog(getLifecycleActivity(), mOnDateSetListener, mYear, mMonth, mDay);
                dialog.show();
            }
        } else if (id == R.id.time_value || id == R.id.clock_image || id == R.id.time_layout) {
            // The picked time string goes straight into the time field, where isTimeEntered and
            // getSignatureTime read it.
            Utilities.showTimePicker(getLifecycleActivity(), time -> binding.timeValue.setText(time));
        }
    }

    @Override
    public void getExtras() {
        final Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: null strings and false.
        if (bundle != null) {
            mTaskId = bundle.getString("taskId");
            mScheduleInfo = bundle.getString(SCHEDULE_INFO);
            mTimeOut = bundle.getString(TIME_OUT);
            mIsSecondaryNote = bundle.getBoolean(CompleteNoteActivity.IS_SECONDARY_NOTE);
        }
    }

    @Override
    public void initDatePicker() {
        // The first text shown is the current date in zero-padded MM/dd/yyyy with the US locale.
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        final String result = dateFormatLocal.format(new Date());
        mSelectedDate = new StringBuilder(result);
        binding.selectedDateCompltSectn.setText(mSelectedDate);
        mCalendar = Calendar.getInstance();
        // Writing the pick back into mCalendar is what makes the next opening of the picker start
        // at the chosen day.
        mOnDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mYear = mCalendar.get(Calendar.YEAR);
            mMonth = mCalendar.get(Calendar.MONTH);
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            updateDisplay();
        };
    }

    @Override
    public void updateDisplay() {
        // Calendar months are zero-based, hence the +1. The text is not zero-padded and ends with
        // a space, so month index 0 and day 5 give "1/5/" then the year and a space, unlike the
        // MM/dd/yyyy form set in initDatePicker.
        mSelectedDate = new StringBuilder()
                .append(mMonth + 1).append("/")
                .append(mDay).append("/")
                .append(mYear).append(" ");
        binding.selectedDateCompltSectn.setText(mSelectedDate);
    }

    @Override
    public void setDate(final String date) {
        // Changes only the shown text; getSelectedDate still returns mSelectedDate.
        binding.selectedDateCompltSectn.setText(date);
    }

    @Override
    public void setVisitType(final String visit) {
        binding.visitType.setText(visit);
    }

    @Override
    public void setClinicianName(final String name) {
        binding.clinicianName.setText(name);
    }

    @Override
    public String getScheduleEventId() {
        return mTaskId;
    }

    @Override
    public String getScheduleInfo() {
        return mScheduleInfo;
    }

    @Override
    public String getTimeOut() {
        return mTimeOut;
    }

    @Override
    public String getSelectedDate() {
        // mSelectedDate starts null, so this requires initDatePicker to have run.
        return mSelectedDate.toString();
    }

    @Override
    public void startCapturingSignature() {
        // The result comes back to onActivityResult under STATUS_COMPLETE.
        startActivityForResult(CaptureSignatureActivity.newIntent(getContext()), STATUS_COMPLETE);
    }

    @Override
    public void navigateToPerformEVV(Bundle b) {
        // Extras supplied by the presenter pass through unchanged, and the result arrives under
        // STATUS_VERIFIED.
        Intent i = new Intent(getLifecycleActivity(), VisitVerificationActivity.class);
        i.putExtras(b);
        startActivityForResult(i, STATUS_VERIFIED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, which leaves the note uncompleted.
        if (resultCode == Activity.RESULT_OK) {
            // result of capturing a signature
            if (requestCode == STATUS_COMPLETE && data != null) {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Collect the status from bundle
                    final String status = bundle.getString(STATUS);
                    // A signature result counts only when its status equals DONE, ignoring case;
                    // the signature itself arrives as a string under IMAGES.
                    if (DONE.equalsIgnoreCase(status)) {
                        final String image = bundle.getString(IMAGES);
                        String selectedDate = mSelectedDate.toString();
                        // An empty date falls back to the current time formatted by DateTimeUtil.
                        if (!Strings.isNotNullOrEmpty(selectedDate)) {
                            selectedDate = DateTimeUtil.toString(Calendar.getInstance());
                        }
                        // The time is taken from the time field as shown, so it may be empty.
                        mPresenter.callCompleteNOTEAPI(selectedDate,
                                binding.timeValue.getText().toString(),
                                image,
                                () -> {
                                    // The callback hides the loading indicator before navigating.
                                    showLoading(false);
                                    if (isSecondaryNote()) {
                                        navigateBackToPreviousNote();
                                    } else {
                                        mPresenter.navigateToCompleteDetail();
                                    }
                                });
                    }
                }
                // result of the visit verification
            } else if (requestCode == STATUS_VERIFIED) {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    final String status = bundle.getString(STATUS);
                    // The task is marked verified before collecting the signature, so the flag is
                    // set before the signature flow starts.
                    if (DONE.equalsIgnoreCase(status)) {
                        // mark the task as verified
                        mPresenter.setTaskIsVerified();
                        // Collect the signature to complete the note
                        mPresenter.collectSignature();
                    }

                }

            }
        }
    }

    @Override
    public void initializeGPSTracker() {
        mGPSTracker = new GPSTracker(getContext());
    }

    @Override
    public Location getCurrentLocation() {
        // Requires initializeGPSTracker to have run first.
        return mGPSTracker.getLocation();
    }

    @Override
    public void showLocationWarning() {
        final AlertDialog dialog =
                new AlertDialog.Builder(getLifecycleActivity())
                        .setTitle("Warning")
                        .setMessage(getString(R.string.cant_verify_location))
                        .setNegativeButton("OK", null).create();
        // The warning is skipped if the activity is finishing, but signature collection below runs
        // either way, so a location failure does not stop completion.
        if (!requireActivity().isFinishing())
            dialog.show();
        // just get the signature
        mPresenter.collectSignature();
    }

    @Override
    public void showAlertForDistanceLessThanAMile(final Location currentLoc) {
        // Cancelling this dialog with back runs neither button, so neither verification nor
        // signature capture starts.
        final AlertDialog dialog =
                new AlertDialog.Builder(getLifecycleActivity())
                        .setTitle(getString(R.string.do_you_want_to_verify_this_visit_before_completing_your_note))
                        .setNegativeButton(getString(R.string.no), (dialogInterface, which) -> {
                            // Dismisses the Progress indicator before moving on to signature
                            // capture.
                            Progress.dismiss();
                            dialogInterface.cancel();
                            // collect signature instead of EVV
                            mPresenter.collectSignature();
                        })
                        .setPositiveButton(getString(R.string.yes), (dialogInterface, which) -> {
                            // On yes the presenter verifies the visit using the location passed
                            // in.
                            dialogInterface.cancel();
                            // start and end EVV with current location
                            mPresenter.startAndEndEVV(currentLoc);
                        })
                        .create();
        if (!requireActivity().isFinishing())
            dialog.show();
    } // end of showAlertForDistanceLessThanAMile

    @Override
    public void navigateToCompleteDetail(Bundle b) {
        // Skipped when the fragment is no longer added, as can happen when this runs from the
        // completion callback after the user has left.
        if (isAdded()) {
            Intent complete = new Intent(getLifecycleActivity(), AdvancedCompleteDetailActivity.class);
            complete.putExtras(b);
            startActivity(complete);
        }
    }

    @Override
    public boolean isTimeEntered() {
        // True only when the time field holds non-empty text.
        return binding.timeValue.getText() != null && !Strings.isNullOrEmpty(binding.timeValue.getText().toString());
    }

    @Override
    public void showTimePicker(final boolean isChecked) {
        // Shows or hides the time row only; the picker itself opens from onClick.
        binding.timeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTimeEntry(String value) {
        // A null or empty value becomes an empty field.
        binding.timeValue.setText(Strings.isNullOrEmpty(value) ? "" : value);
    }

    @Override
    public String getSignatureTime() {
        // Returns an empty string rather than null when no time is entered.
        return binding.timeValue.getText() != null && !Strings.isNullOrEmpty(binding.timeValue.getText().toString())
                ? binding.timeValue.getText().toString() : "";
    }

    @Override
    public void navigateBack() {
        super.navigateBack();
    }

    private void navigateBackToPreviousNote() {
        if(getLifecycleActivity() != null) {
            // report RESULT_OK to the calling activity
            getLifecycleActivity().setResult(Activity.RESULT_OK);
            // Finishing returns control to the activity that started this one, which receives the
            // RESULT_OK just set.
            getLifecycleActivity().finish();
        }
    }

    @Override
    public boolean isSecondaryNote() {
        return mIsSecondaryNote;
    }

    @Override
    public void showAlertToOverridePOCOrder(SimpleCallback onDismissCallback) {
        if (getLifecycleActivity() != null) {
            // The dialog is not cancelable, so the user must answer yes or no.
            final AlertDialog dialog =
                    new AlertDialog.Builder(getLifecycleActivity())
                            .setTitle(R.string.ovveride_poc_order)
                            .setMessage(R.string.ovveride_poc_order_explanation)
                            .setCancelable(false)
                            .setNegativeButton(R.string.no, (d, i) -> {
                                d.cancel();
                                // Declining runs onDismissCallback immediately.
                                onDismissCallback.onCallback();
                            })
                            .setPositiveButton(R.string.yes, (d, i) -> {
                                d.cancel();
                                // On success, the confirmation dialog's OK runs onDismissCallback;
                                // on error, the error message is shown and its OK runs
                                // onDismissCallback too.
                                mPresenter.createPOCOrder(success -> {
                                    if (success) {
                                        showDialog(getString(R.string.success),
                                                getString(R.string.therapy_poc_success_overwrite),
                                                (dialogInterface, ii) -> onDismissCallback.onCallback());
                                    }
                                }, err -> showDialog(getString(R.string.error),
                                        err.getMessage(),
                                        (dialogInterface, ii) -> onDismissCallback.onCallback()));
                            })
                            .create();
            // The dialog is not shown while the activity is finishing.
            if (!getLifecycleActivity().isFinishing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void showDialog(String title,
                           String message,
                           DialogInterface.OnClickListener onDismissClickListener) {
        // A non-cancelable dialog with only an OK button whose click runs the given listener; it
        // is routed through BaseFragment to BaseActivity.
        showDialog(title, message,
                false, null, "OK",
                null, onDismissClickListener);
    }

    @Override
    public void showTherapyPOCCreateSuccessDialog(SimpleCallback onDismissCallback) {
        // onDismissCallback runs when the user taps OK.
        showDialog(getString(R.string.success),
                getString(R.string.therapy_poc_success),
                (dialog, i) -> onDismissCallback.onCallback());
    }

    @Override
    public void showTherapyPOCErrorDialog(SimpleCallback onDismissCallback) {
        // Same pattern as the success dialog, with the error text.
        showDialog(getString(R.string.error),
                getString(R.string.therapy_poc_error),
                (dialog, i) -> onDismissCallback.onCallback());
    }
} // end of class
