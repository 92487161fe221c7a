/*
 * Binds a ScheduleDetailActivity to its layout: the constructor looks up each view by resource id,
 * casts it into an activity field, attaches debounced click listeners that forward to the
 * activity's handler methods, and loads two strings. Four actions have two triggers each, an image
 * button and a surrounding layout that call the same handler: patient chart, care plan, visit
 * notes and visit history. Start, missed visit, end and cancel have one button each. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners after it
 * clears the activity's references, and unbind may run only once.
 */
package com.welrerix.agencycore.schedule.schedule_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class ScheduleDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what makes a second unbind throw.
   */
  private ScheduleDetailActivity target;

  /**
   * These twelve fields keep every view that got a click listener, because unbind has already
   * nulled the activity's fields by the time it detaches the listeners.
   */
  private View patientChartClickView;
  private View carePlanImageClickView;
  private View visitNotesImageClickView;
  private View visitHistoryImageClickView;
  private View startClickView;
  private View missedVisitClickView;
  private View endClickView;
  private View cancelButtonClickView;
  private View carePlanClickView;
  private View visitHistoryClickView;
  private View visitNotesClickView;
  private View patientChartLayoutClickView;

  /**
   * Searches from the window's decor view, so setContentView must have run first; every lookup
   * happens immediately in the two-argument constructor.
   */
  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Every lookup is required:
   * an absent id or a view of another type makes the constructor throw, and the quoted text names
   * the field and method for that error.
   */
  public ScheduleDetailActivity_ViewBinding(final ScheduleDetailActivity target, View source) {
    this.target = target;

    // Uses the same header id as the visit-history binding, so both screens expect a
    // RelativeLayout under that id.
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.mDownloadStatus = Utils.findRequiredViewAsType(source, R.id.download_status, "field 'mDownloadStatus'", ImageView.class);
    target.mVisitName = Utils.findRequiredViewAsType(source, R.id.visit_name, "field 'mVisitName'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
    // A view that is both stored and clicked is found as a plain View first, then cast separately
    // into its typed field, and the plain reference is kept for its listener.
    View patientChartView = Utils.findRequiredView(source, R.id.view_patient_chart, "field 'mViewPatientChart' and method 'onViewPatientChartClicked'");
    target.mViewPatientChart = Utils.castView(patientChartView, R.id.view_patient_chart, "field 'mViewPatientChart'", ImageButton.class);
    patientChartClickView = patientChartView;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the main
    // thread, so a fast double tap reaches the handler once.
    patientChartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards with no arguments; the handler does not learn which of its two views was
        // tapped.
        target.onViewPatientChartClicked();
      }
    });
    // Care plan image button; the care_plan layout bound further down calls the same
    // onViewCarePlanClicked, so either view opens it.
    View carePlanImageView = Utils.findRequiredView(source, R.id.view_care_plan, "field 'mViewCarePlan' and method 'onViewCarePlanClicked'");
    target.mViewCarePlan = Utils.castView(carePlanImageView, R.id.view_care_plan, "field 'mViewCarePlan'", ImageButton.class);
    carePlanImageClickView = carePlanImageView;
    carePlanImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCarePlanClicked();
      }
    });
    // Visit notes image button, paired with the visit_notes layout below; both call
    // onViewVisitNotesClicked.
    View visitNotesImageView = Utils.findRequiredView(source, R.id.view_visit_notes, "field 'mViewVisitNotes' and method 'onViewVisitNotesClicked'");
    target.mViewVisitNotes = Utils.castView(visitNotesImageView, R.id.view_visit_notes, "field 'mViewVisitNotes'", ImageButton.class);
    visitNotesImageClickView = visitNotesImageView;
    visitNotesImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVisitNotesClicked();
      }
    });
    // Visit history image button, paired with the visit_history layout below; both call
    // onViewVisitHistoryClicked.
    View visitHistoryImageView = Utils.findRequiredView(source, R.id.view_visit_history, "field 'mViewVisitHistory' and method 'onViewVisitHistoryClicked'");
    target.mViewVisitHistory = Utils.castView(visitHistoryImageView, R.id.view_visit_history, "field 'mViewVisitHistory'", ImageButton.class);
    visitHistoryImageClickView = visitHistoryImageView;
    visitHistoryImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVisitHistoryClicked();
      }
    });
    // Start, missed visit, end and cancel each have one button and one handler, bound the same way
    // as the image buttons.
    View startView = Utils.findRequiredView(source, R.id.start, "field 'mStart' and method 'onStartClicked'");
    target.mStart = Utils.castView(startView, R.id.start, "field 'mStart'", Button.class);
    startClickView = startView;
    startView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    View missedVisitView = Utils.findRequiredView(source, R.id.missed_visit, "field 'mMissedVisit' and method 'onMissedVisitClicked'");
    target.mMissedVisit = Utils.castView(missedVisitView, R.id.missed_visit, "field 'mMissedVisit'", Button.class);
    missedVisitClickView = missedVisitView;
    missedVisitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMissedVisitClicked();
      }
    });
    View endView = Utils.findRequiredView(source, R.id.end, "field 'mEnd' and method 'onEndClicked'");
    target.mEnd = Utils.castView(endView, R.id.end, "field 'mEnd'", Button.class);
    endClickView = endView;
    endView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClicked();
      }
    });
    View cancelButtonView = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onCancelButtonClicked'");
    target.mCancelButton = Utils.castView(cancelButtonView, R.id.cancel_button, "field 'mCancelButton'", Button.class);
    cancelButtonClickView = cancelButtonView;
    cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    // From here most views are stored without listeners, so they need no click-view field and
    // unbind only nulls them.
    target.mServiceLocationLabel = Utils.findRequiredViewAsType(source, R.id.service_location_label, "field 'mServiceLocationLabel'", TextView.class);
    target.mServiceLocationSpinner = Utils.findRequiredViewAsType(source, R.id.service_location_spinner, "field 'mServiceLocationSpinner'", Spinner.class);
    target.mServiceLocation = Utils.findRequiredViewAsType(source, R.id.service_location, "field 'mServiceLocation'", LinearLayout.class);
    target.mVisitLabel = Utils.findRequiredViewAsType(source, R.id.visitLabel, "field 'mVisitLabel'", TextView.class);
    target.mActualDateLabel = Utils.findRequiredViewAsType(source, R.id.actualDateLabel, "field 'mActualDateLabel'", TextView.class);
    target.mInputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'mInputDate'", TextView.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.DateLayout, "field 'mDateLayout'", RelativeLayout.class);
    target.mInTimeLabel = Utils.findRequiredViewAsType(source, R.id.inTimeLabel, "field 'mInTimeLabel'", TextView.class);
    target.mEnteredTimeIn = Utils.findRequiredViewAsType(source, R.id.entered_time_in, "field 'mEnteredTimeIn'", TextView.class);
    target.mOutTimeLabel = Utils.findRequiredViewAsType(source, R.id.outTimeLabel, "field 'mOutTimeLabel'", TextView.class);
    target.mEnteredTimeOut = Utils.findRequiredViewAsType(source, R.id.entered_time_out, "field 'mEnteredTimeOut'", TextView.class);
    target.mServiceLocLabel = Utils.findRequiredViewAsType(source, R.id.serviceLocLabel, "field 'mServiceLocLabel'", TextView.class);
    target.mServiceLoc = Utils.findRequiredViewAsType(source, R.id.serviceLoc, "field 'mServiceLoc'", TextView.class);
    target.mPersonalNotesLabel = Utils.findRequiredViewAsType(source, R.id.personal_notes_label, "field 'mPersonalNotesLabel'", TextView.class);
    target.mPersonalnotes = Utils.findRequiredViewAsType(source, R.id.personalnotes, "field 'mPersonalnotes'", TextView.class);
    target.mPersonalNoteLabel = Utils.findRequiredViewAsType(source, R.id.personal_note_label, "field 'mPersonalNoteLabel'", TextView.class);
    // mPersonalNote is the only EditText bound here; the other note fields are typed as TextView.
    target.mPersonalNote = Utils.findRequiredViewAsType(source, R.id.personal_note, "field 'mPersonalNote'", EditText.class);
    target.mVisitComments = Utils.findRequiredViewAsType(source, R.id.visit_comments, "field 'mVisitComments'", TextView.class);
    target.mVisitnotesTV = Utils.findRequiredViewAsType(source, R.id.visitnotes, "field 'mVisitnotesTV'", TextView.class);
    target.mEpisodeNotesLabel = Utils.findRequiredViewAsType(source, R.id.episode_notes_label, "field 'mEpisodeNotesLabel'", TextView.class);
    target.mEpisodeNotes = Utils.findRequiredViewAsType(source, R.id.episode_notes, "field 'mEpisodeNotes'", TextView.class);
    target.mPersonalNoteViewLyt = Utils.findRequiredViewAsType(source, R.id.personal_note_view, "field 'mPersonalNoteViewLyt'", RelativeLayout.class);
    target.mPersonalNoteLyt = Utils.findRequiredViewAsType(source, R.id.personal_note_layout, "field 'mPersonalNoteLyt'", RelativeLayout.class);
    target.mCarePlanTV = Utils.findRequiredViewAsType(source, R.id.care_plan_icon_text, "field 'mCarePlanTV'", TextView.class);
    // Second trigger for the care plan: the whole layout is clickable, not just the image button
    // bound above.
    View carePlanView = Utils.findRequiredView(source, R.id.care_plan, "field 'mCarePlanRelLyt' and method 'onViewCarePlanClicked'");
    target.mCarePlanRelLyt = Utils.castView(carePlanView, R.id.care_plan, "field 'mCarePlanRelLyt'", RelativeLayout.class);
    carePlanClickView = carePlanView;
    carePlanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCarePlanClicked();
      }
    });
    // Stored without a listener; the clickable visit history, visit notes and patient chart
    // layouts follow.
    target.mTaskIconsViewLyt = Utils.findRequiredViewAsType(source, R.id.task_icons_view, "field 'mTaskIconsViewLyt'", LinearLayout.class);
    View visitHistoryView = Utils.findRequiredView(source, R.id.visit_history, "field 'mVisitHistoryLyt' and method 'onViewVisitHistoryClicked'");
    target.mVisitHistoryLyt = Utils.castView(visitHistoryView, R.id.visit_history, "field 'mVisitHistoryLyt'", RelativeLayout.class);
    visitHistoryClickView = visitHistoryView;
    visitHistoryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVisitHistoryClicked();
      }
    });
    View visitNotesView = Utils.findRequiredView(source, R.id.visit_notes, "field 'mVisitNotesLyt' and method 'onViewVisitNotesClicked'");
    target.mVisitNotesLyt = Utils.castView(visitNotesView, R.id.visit_notes, "field 'mVisitNotesLyt'", RelativeLayout.class);
    visitNotesClickView = visitNotesView;
    visitNotesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewVisitNotesClicked();
      }
    });
    // Patient chart layout, the second trigger for onViewPatientChartClicked next to the
    // mViewPatientChart button.
    View patientChartLayoutView = Utils.findRequiredView(source, R.id.patient_chart, "field 'mPatientChartLyt' and method 'onViewPatientChartClicked'");
    target.mPatientChartLyt = Utils.castView(patientChartLayoutView, R.id.patient_chart, "field 'mPatientChartLyt'", RelativeLayout.class);
    patientChartLayoutClickView = patientChartLayoutView;
    patientChartLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPatientChartClicked();
      }
    });
    // Kept as an untyped View, so no cast is checked and any view class under that id fits.
    target.mLineVisitNote = Utils.findRequiredView(source, R.id.line_visit_note, "field 'mLineVisitNote'");

    // Both strings are read once, from the resources of the context behind the bound views.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.mVisitString = resources.getString(R.string.visit);
    target.mOasisWarning = resources.getString(R.string.oasis_warning);
  }

  @Override
  public void unbind() {
    ScheduleDetailActivity target = this.target;
    // Guards against a repeat call: unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any view is, so a repeat call fails at the guard even if a later
    // step here throws.
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops referring to views after
    // unbind; mVisitString and mOasisWarning stay set.
    target.mOfflineIndicator = null;
    target.mDownloadStatus = null;
    target.mVisitName = null;
    target.mPatientName = null;
    target.mViewPatientChart = null;
    target.mViewCarePlan = null;
    target.mViewVisitNotes = null;
    target.mViewVisitHistory = null;
    target.mStart = null;
    target.mMissedVisit = null;
    target.mEnd = null;
    target.mCancelButton = null;
    target.mServiceLocationLabel = null;
    target.mServiceLocationSpinner = null;
    target.mServiceLocation = null;
    target.mVisitLabel = null;
    target.mActualDateLabel = null;
    target.mInputDate = null;
    target.mDateLayout = null;
    target.mInTimeLabel = null;
    target.mEnteredTimeIn = null;
    target.mOutTimeLabel = null;
    target.mEnteredTimeOut = null;
    target.mServiceLocLabel = null;
    target.mServiceLoc = null;
    target.mPersonalNotesLabel = null;
    target.mPersonalnotes = null;
    target.mPersonalNoteLabel = null;
    target.mPersonalNote = null;
    target.mVisitComments = null;
    target.mVisitnotesTV = null;
    target.mEpisodeNotesLabel = null;
    target.mEpisodeNotes = null;
    target.mPersonalNoteViewLyt = null;
    target.mPersonalNoteLyt = null;
    target.mCarePlanTV = null;
    target.mCarePlanRelLyt = null;
    target.mTaskIconsViewLyt = null;
    target.mVisitHistoryLyt = null;
    target.mVisitNotesLyt = null;
    target.mPatientChartLyt = null;
    target.mLineVisitNote = null;

    // The constructor sets every click-view field, so none is null on a first unbind; passing null
    // removes each listener and with it the captured target.
    patientChartClickView.setOnClickListener(null);
    patientChartClickView = null;
    carePlanImageClickView.setOnClickListener(null);
    carePlanImageClickView = null;
    visitNotesImageClickView.setOnClickListener(null);
    visitNotesImageClickView = null;
    visitHistoryImageClickView.setOnClickListener(null);
    visitHistoryImageClickView = null;
    startClickView.setOnClickListener(null);
    startClickView = null;
    missedVisitClickView.setOnClickListener(null);
    missedVisitClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
    cancelButtonClickView.setOnClickListener(null);
    cancelButtonClickView = null;
    carePlanClickView.setOnClickListener(null);
    carePlanClickView = null;
    visitHistoryClickView.setOnClickListener(null);
    visitHistoryClickView = null;
    visitNotesClickView.setOnClickListener(null);
    visitNotesClickView = null;
    patientChartLayoutClickView.setOnClickListener(null);
    patientChartLayoutClickView = null;
  }
}
