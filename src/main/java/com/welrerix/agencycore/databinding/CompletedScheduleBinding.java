/*
 * Wraps an inflated completed-schedule layout in an object whose final fields hold direct
 * references to its views, so callers reach each view without repeated findViewById calls. The
 * usual path is inflate, which builds the view tree from the layout resource, optionally attaches
 * it to a parent and hands the root to bind; bind can also be called on its own with a tree that
 * already exists. bind resolves every required ID in a fixed order and either returns a fully
 * populated instance or throws NullPointerException naming the first ID it could not find.
 * Instances do not change after construction.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CompletedScheduleBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same View object that was given to bind, cast to LinearLayout, and
   * the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualVisitDate;

  @NonNull
  public final TextView actualVisitDateLabel;

  @NonNull
  public final LinearLayout actualVisitDateLayout;

  @NonNull
  public final ImageButton carePlanIcon;

  @NonNull
  public final TextView carePlanLabel;

  @NonNull
  public final RelativeLayout carePlanLayout;

  @NonNull
  public final TextView completedByText;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final Button endVisitVerificationButton;

  @NonNull
  public final TextView episodeComments;

  @NonNull
  public final TextView episodeCommentsLabel;

  @NonNull
  public final RelativeLayout episodeCommentsLayout;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind finds the view
   * with ID header, passes it to FooterBinding.bind and stores the result here.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final LinearLayout isVisitDisplay;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView personalNotesComment;

  @NonNull
  public final TextView personalNotesLabel;

  @NonNull
  public final RelativeLayout personalNotesLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View seperatorCarePlan;

  @NonNull
  public final TextView timeIn;

  @NonNull
  public final TextView timeInLabel;

  @NonNull
  public final TextView timeOut;

  @NonNull
  public final TextView timeOutLabel;

  @NonNull
  public final TextView visitComments;

  @NonNull
  public final TextView visitCommentsLabel;

  @NonNull
  public final RelativeLayout visitCommentsLayout;

  @NonNull
  public final TextView visitCommentsTitle;

  @NonNull
  public final ImageButton visitDocumentButton;

  @NonNull
  public final TextView visitDocumentLabel;

  @NonNull
  public final RelativeLayout visitDocumentLayout;

  @NonNull
  public final TextView visitName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references and checks nothing.
   */
  private CompletedScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualVisitDate, @NonNull TextView actualVisitDateLabel,
      @NonNull LinearLayout actualVisitDateLayout, @NonNull ImageButton carePlanIcon,
      @NonNull TextView carePlanLabel, @NonNull RelativeLayout carePlanLayout,
      @NonNull TextView completedByText, @NonNull LinearLayout endLayout,
      @NonNull Button endVisitVerificationButton, @NonNull TextView episodeComments,
      @NonNull TextView episodeCommentsLabel, @NonNull RelativeLayout episodeCommentsLayout,
      @NonNull FooterBinding header, @NonNull LinearLayout isVisitDisplay,
      @NonNull TextView patientName, @NonNull TextView personalNotesComment,
      @NonNull TextView personalNotesLabel, @NonNull RelativeLayout personalNotesLayout,
      @NonNull ScrollView scrollView, @NonNull View seperatorCarePlan, @NonNull TextView timeIn,
      @NonNull TextView timeInLabel, @NonNull TextView timeOut, @NonNull TextView timeOutLabel,
      @NonNull TextView visitComments, @NonNull TextView visitCommentsLabel,
      @NonNull RelativeLayout visitCommentsLayout, @NonNull TextView visitCommentsTitle,
      @NonNull ImageButton visitDocumentButton, @NonNull TextView visitDocumentLabel,
      @NonNull RelativeLayout visitDocumentLayout, @NonNull TextView visitName) {
    this.rootView = rootView;
    this.actualVisitDate = actualVisitDate;
    this.actualVisitDateLabel = actualVisitDateLabel;
    this.actualVisitDateLayout = actualVisitDateLayout;
    this.carePlanIcon = carePlanIcon;
    this.carePlanLabel = carePlanLabel;
    this.carePlanLayout = carePlanLayout;
    this.completedByText = completedByText;
    this.endLayout = endLayout;
    this.endVisitVerificationButton = endVisitVerificationButton;
    this.episodeComments = episodeComments;
    this.episodeCommentsLabel = episodeCommentsLabel;
    this.episodeCommentsLayout = episodeCommentsLayout;
    this.header = header;
    this.isVisitDisplay = isVisitDisplay;
    this.patientName = patientName;
    this.personalNotesComment = personalNotesComment;
    this.personalNotesLabel = personalNotesLabel;
    this.personalNotesLayout = personalNotesLayout;
    this.scrollView = scrollView;
    this.seperatorCarePlan = seperatorCarePlan;
    this.timeIn = timeIn;
    this.timeInLabel = timeInLabel;
    this.timeOut = timeOut;
    this.timeOutLabel = timeOutLabel;
    this.visitComments = visitComments;
    this.visitCommentsLabel = visitCommentsLabel;
    this.visitCommentsLayout = visitCommentsLayout;
    this.visitCommentsTitle = visitCommentsTitle;
    this.visitDocumentButton = visitDocumentButton;
    this.visitDocumentLabel = visitDocumentLabel;
    this.visitDocumentLayout = visitDocumentLayout;
    this.visitName = visitName;
  }

  /**
   * Returns the exact root passed to bind; every field view is either a descendant of this view or
   * the view itself, since findViewById also matches the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static CompletedScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand when asked, so the
   * parent supplies layout params either way but is changed only when attachToParent is true. If
   * attachToParent is true with a null parent, addView fails with a NullPointerException, so
   * callers passing true must supply a parent. The return value is always the binding, never the
   * parent.
   */
  @NonNull
  public static CompletedScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit the parent's type, while
    // false keeps it from attaching; because the attach happens below, bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.completed_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID, so a mismatch between this class
    // and the layout resource shows up here, at inflation time.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as the root is a LinearLayout
   * and each required ID exists on the root or one of its descendants. The 32 lookups run in a
   * fixed order and the first null ends the search, so a layout missing both time_in and
   * visit_name reports only time_in.
   */
  @NonNull
  public static CompletedScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.actual_visit_date;
      // findViewById is generic, so the result is cast to TextView on assignment; a view with this
      // ID but a different type throws ClassCastException here instead of reaching the
      // missing-view report.
      TextView actualVisitDate = rootView.findViewById(id);
      if (actualVisitDate == null) {
        // Breaking instead of throwing keeps a single error path after the block, with id already
        // holding the value that failed.
        break missingId;
      }

      id = R.id.actual_visit_date_label;
      TextView actualVisitDateLabel = rootView.findViewById(id);
      if (actualVisitDateLabel == null) {
        break missingId;
      }

      id = R.id.actual_visit_date_layout;
      LinearLayout actualVisitDateLayout = rootView.findViewById(id);
      if (actualVisitDateLayout == null) {
        break missingId;
      }

      id = R.id.care_plan_icon;
      ImageButton carePlanIcon = rootView.findViewById(id);
      if (carePlanIcon == null) {
        break missingId;
      }

      id = R.id.care_plan_label;
      TextView carePlanLabel = rootView.findViewById(id);
      if (carePlanLabel == null) {
        break missingId;
      }

      id = R.id.care_plan_layout;
      RelativeLayout carePlanLayout = rootView.findViewById(id);
      if (carePlanLayout == null) {
        break missingId;
      }

      id = R.id.completed_by_text;
      TextView completedByText = rootView.findViewById(id);
      if (completedByText == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = rootView.findViewById(id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.end_visit_verification_button;
      Button endVisitVerificationButton = rootView.findViewById(id);
      if (endVisitVerificationButton == null) {
        break missingId;
      }

      id = R.id.episode_comments;
      TextView episodeComments = rootView.findViewById(id);
      if (episodeComments == null) {
        break missingId;
      }

      id = R.id.episode_comments_label;
      TextView episodeCommentsLabel = rootView.findViewById(id);
      if (episodeCommentsLabel == null) {
        break missingId;
      }

      id = R.id.episode_comments_layout;
      RelativeLayout episodeCommentsLayout = rootView.findViewById(id);
      if (episodeCommentsLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View; typed access to what lies under it comes from the FooterBinding
      // built from it on the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as header is found and before the remaining lookups, so anything
      // FooterBinding.bind throws stops the search before is_visit_display and the later IDs are
      // checked.
      FooterBinding headerBinding = FooterBinding.bind(header);

      id = R.id.is_visit_display;
      LinearLayout isVisitDisplay = rootView.findViewById(id);
      if (isVisitDisplay == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.personal_notes_comment;
      TextView personalNotesComment = rootView.findViewById(id);
      if (personalNotesComment == null) {
        break missingId;
      }

      id = R.id.personal_notes_label;
      TextView personalNotesLabel = rootView.findViewById(id);
      if (personalNotesLabel == null) {
        break missingId;
      }

      id = R.id.personal_notes_layout;
      RelativeLayout personalNotesLayout = rootView.findViewById(id);
      if (personalNotesLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seperator_care_plan;
      // Only a plain View is required here, so a widget of any type with this ID passes the check.
      View seperatorCarePlan = rootView.findViewById(id);
      if (seperatorCarePlan == null) {
        break missingId;
      }

      id = R.id.time_in;
      TextView timeIn = rootView.findViewById(id);
      if (timeIn == null) {
        break missingId;
      }

      id = R.id.time_in_label;
      TextView timeInLabel = rootView.findViewById(id);
      if (timeInLabel == null) {
        break missingId;
      }

      id = R.id.time_out;
      TextView timeOut = rootView.findViewById(id);
      if (timeOut == null) {
        break missingId;
      }

      id = R.id.time_out_label;
      TextView timeOutLabel = rootView.findViewById(id);
      if (timeOutLabel == null) {
        break missingId;
      }

      id = R.id.visit_comments;
      TextView visitComments = rootView.findViewById(id);
      if (visitComments == null) {
        break missingId;
      }

      id = R.id.visit_comments_label;
      TextView visitCommentsLabel = rootView.findViewById(id);
      if (visitCommentsLabel == null) {
        break missingId;
      }

      id = R.id.visit_comments_layout;
      RelativeLayout visitCommentsLayout = rootView.findViewById(id);
      if (visitCommentsLayout == null) {
        break missingId;
      }

      id = R.id.visit_comments_title;
      TextView visitCommentsTitle = rootView.findViewById(id);
      if (visitCommentsTitle == null) {
        break missingId;
      }

      id = R.id.visit_document_button;
      ImageButton visitDocumentButton = rootView.findViewById(id);
      if (visitDocumentButton == null) {
        break missingId;
      }

      id = R.id.visit_document_label;
      TextView visitDocumentLabel = rootView.findViewById(id);
      if (visitDocumentLabel == null) {
        break missingId;
      }

      id = R.id.visit_document_layout;
      RelativeLayout visitDocumentLayout = rootView.findViewById(id);
      if (visitDocumentLayout == null) {
        break missingId;
      }

      id = R.id.visit_name;
      TextView visitName = rootView.findViewById(id);
      if (visitName == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded, so every constructor argument is non-null; the
      // cast requires the root itself to be a LinearLayout and throws ClassCastException
      // otherwise, after all the child lookups have passed.
      return new CompletedScheduleBinding((LinearLayout) rootView, actualVisitDate,
          actualVisitDateLabel, actualVisitDateLayout, carePlanIcon, carePlanLabel, carePlanLayout,
          completedByText, endLayout, endVisitVerificationButton, episodeComments,
          episodeCommentsLabel, episodeCommentsLayout, headerBinding, isVisitDisplay, patientName,
          personalNotesComment, personalNotesLabel, personalNotesLayout, scrollView,
          seperatorCarePlan, timeIn, timeInLabel, timeOut, timeOutLabel, visitComments,
          visitCommentsLabel, visitCommentsLayout, visitCommentsTitle, visitDocumentButton,
          visitDocumentLabel, visitDocumentLayout, visitName);
    }
    // This is reached only by a break, so id holds the first missing ID. getResourceName gives the
    // full name, for example "com.welrerix.agencycore:id/time_in".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; the exception is a
    // NullPointerException even though nothing was dereferenced, so code that handles a missing
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
