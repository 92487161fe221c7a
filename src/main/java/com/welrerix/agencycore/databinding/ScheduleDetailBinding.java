/*
 * Holds typed references to the views of the schedule_detail layout, so screens can reach its text
 * fields, buttons, table rows and header without repeated lookups. Callers get an instance either
 * from inflate, which builds the layout and passes its root to bind, or by calling bind directly
 * on a view they already have. bind looks up each id under the root and throws at the first
 * required view that is missing; otherwise it passes every found view to the private constructor,
 * which only stores them. Views annotated @Nullable are looked up without a check, so their fields
 * hold null when the hierarchy lacks them.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * Instances never change: every field is final and set once in the constructor, so a binding
 * reflects the hierarchy as it was when bind ran, and a freshly inflated layout needs a new
 * binding.
 */
public final class ScheduleDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; bind casts it to
   * ScrollView, so it is the same object as the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ServiceLoc;

  @NonNull
  public final TextView ServiceQcode;

  @NonNull
  public final TextView assoMilleage;

  @Nullable
  public final ImageView clocktimein;

  @Nullable
  public final ImageView clocktimeout;

  @NonNull
  public final Button collectVitals;

  @NonNull
  public final RelativeLayout comm;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView eComment;

  @NonNull
  public final ImageView ec;

  @NonNull
  public final EditText enterAssoMilleage;

  @NonNull
  public final EditText enterSurcharge;

  @NonNull
  public final TextView enteredTimeIn;

  @NonNull
  public final TextView enteredTimeOut;

  @NonNull
  public final RelativeLayout episodeComm;

  /**
   * Wraps the header view in its own FooterBinding when that view is present, and is null
   * otherwise, since bind skips FooterBinding.bind for a missing header.
   */
  @Nullable
  public final FooterBinding header;

  @NonNull
  public final TextView inputDate;

  @NonNull
  public final LinearLayout isVisitDisplay;

  @NonNull
  public final Button missedVisit;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView patientDes;

  @NonNull
  public final TextView personalNote;

  @NonNull
  public final ImageView schedule;

  @Nullable
  public final ImageView schedule1;

  @Nullable
  public final ImageView schedule2;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableRow selectDate;

  @NonNull
  public final TextView surcharge;

  @Nullable
  public final TableRow tableRow2;

  @Nullable
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TextView timeIn;

  @NonNull
  public final TextView timeOut;

  @Nullable
  public final TableRow timein;

  @NonNull
  public final TableRow timeout;

  @Nullable
  public final TableRow timeout1;

  @NonNull
  public final ImageView vc;

  @NonNull
  public final Button verifyVist;

  @NonNull
  public final Button viewCarePlan;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final TextView visitDes;

  private ScheduleDetailBinding(@NonNull ScrollView rootView, @NonNull TextView ServiceLoc,
      @NonNull TextView ServiceQcode, @NonNull TextView assoMilleage,
      @Nullable ImageView clocktimein, @Nullable ImageView clocktimeout,
      @NonNull Button collectVitals, @NonNull RelativeLayout comm, @NonNull TextView comment,
      @NonNull TextView eComment, @NonNull ImageView ec, @NonNull EditText enterAssoMilleage,
      @NonNull EditText enterSurcharge, @NonNull TextView enteredTimeIn,
      @NonNull TextView enteredTimeOut, @NonNull RelativeLayout episodeComm,
      @Nullable FooterBinding header, @NonNull TextView inputDate,
      @NonNull LinearLayout isVisitDisplay, @NonNull Button missedVisit, @NonNull EditText note,
      @NonNull TextView patientDes, @NonNull TextView personalNote, @NonNull ImageView schedule,
      @Nullable ImageView schedule1, @Nullable ImageView schedule2, @NonNull ScrollView scrollView,
      @NonNull TableRow selectDate, @NonNull TextView surcharge, @Nullable TableRow tableRow2,
      @Nullable TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TextView timeIn, @NonNull TextView timeOut, @Nullable TableRow timein,
      @NonNull TableRow timeout, @Nullable TableRow timeout1, @NonNull ImageView vc,
      @NonNull Button verifyVist, @NonNull Button viewCarePlan, @NonNull TextView visitDate,
      @NonNull TextView visitDes) {
    this.rootView = rootView;
    this.ServiceLoc = ServiceLoc;
    this.ServiceQcode = ServiceQcode;
    this.assoMilleage = assoMilleage;
    this.clocktimein = clocktimein;
    this.clocktimeout = clocktimeout;
    this.collectVitals = collectVitals;
    this.comm = comm;
    this.comment = comment;
    this.eComment = eComment;
    this.ec = ec;
    this.enterAssoMilleage = enterAssoMilleage;
    this.enterSurcharge = enterSurcharge;
    this.enteredTimeIn = enteredTimeIn;
    this.enteredTimeOut = enteredTimeOut;
    this.episodeComm = episodeComm;
    this.header = header;
    this.inputDate = inputDate;
    this.isVisitDisplay = isVisitDisplay;
    this.missedVisit = missedVisit;
    this.note = note;
    this.patientDes = patientDes;
    this.personalNote = personalNote;
    this.schedule = schedule;
    this.schedule1 = schedule1;
    this.schedule2 = schedule2;
    this.scrollView = scrollView;
    this.selectDate = selectDate;
    this.surcharge = surcharge;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.timeIn = timeIn;
    this.timeOut = timeOut;
    this.timein = timein;
    this.timeout = timeout;
    this.timeout1 = timeout1;
    this.vc = vc;
    this.verifyVist = verifyVist;
    this.viewCarePlan = viewCarePlan;
    this.visitDate = visitDate;
    this.visitDes = visitDes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returned with the ScrollView type the root was cast to in bind, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, even when attachToParent is true, because
    // LayoutInflater would then return the parent instead of the layout root, and bind needs the
    // root. Passing parent still lets the root receive layout params suited to that container.
    View root = inflater.inflate(R.layout.schedule_detail, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ScheduleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed required lookup leave with break. id always holds the id
    // being checked, and optional lookups never assign it, so the error below names a required
    // view. Reaching the end of the block means every required view was found, and the method
    // returns from inside the block.
    missingId: {
      // Required views are checked in this fixed order, and each one sets id before its lookup so
      // that a break reports exactly that id.
      id = R.id.Service_loc;
      TextView ServiceLoc = rootView.findViewById(id);
      if (ServiceLoc == null) {
        break missingId;
      }

      id = R.id.Service_qcode;
      TextView ServiceQcode = rootView.findViewById(id);
      if (ServiceQcode == null) {
        break missingId;
      }

      id = R.id.asso_milleage;
      TextView assoMilleage = rootView.findViewById(id);
      if (assoMilleage == null) {
        break missingId;
      }

      // Optional view: the result goes straight into the field with no null check, and id is left
      // untouched.
      ImageView clocktimein = rootView.findViewById(R.id.clocktimein);

      ImageView clocktimeout = rootView.findViewById(R.id.clocktimeout);

      id = R.id.collect_vitals;
      Button collectVitals = rootView.findViewById(id);
      if (collectVitals == null) {
        break missingId;
      }

      id = R.id.comm;
      RelativeLayout comm = rootView.findViewById(id);
      if (comm == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.e_comment;
      TextView eComment = rootView.findViewById(id);
      if (eComment == null) {
        break missingId;
      }

      id = R.id.ec;
      ImageView ec = rootView.findViewById(id);
      if (ec == null) {
        break missingId;
      }

      id = R.id.enter_asso_milleage;
      EditText enterAssoMilleage = rootView.findViewById(id);
      if (enterAssoMilleage == null) {
        break missingId;
      }

      id = R.id.enter_surcharge;
      EditText enterSurcharge = rootView.findViewById(id);
      if (enterSurcharge == null) {
        break missingId;
      }

      id = R.id.entered_time_in;
      TextView enteredTimeIn = rootView.findViewById(id);
      if (enteredTimeIn == null) {
        break missingId;
      }

      id = R.id.entered_time_out;
      TextView enteredTimeOut = rootView.findViewById(id);
      if (enteredTimeOut == null) {
        break missingId;
      }

      id = R.id.episode_comm;
      RelativeLayout episodeComm = rootView.findViewById(id);
      if (episodeComm == null) {
        break missingId;
      }

      // The header is optional in this layout; its children are bound through FooterBinding only
      // when the header view exists.
      View header = rootView.findViewById(R.id.header);
      FooterBinding headerBinding;
      if (header != null) {
        headerBinding = FooterBinding.bind(header);
      } else {
        headerBinding = null;
      }

      id = R.id.input_date;
      TextView inputDate = rootView.findViewById(id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.is_visit_display;
      LinearLayout isVisitDisplay = rootView.findViewById(id);
      if (isVisitDisplay == null) {
        break missingId;
      }

      id = R.id.missed_visit;
      Button missedVisit = rootView.findViewById(id);
      if (missedVisit == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.patient_des;
      TextView patientDes = rootView.findViewById(id);
      if (patientDes == null) {
        break missingId;
      }

      id = R.id.personal_note;
      TextView personalNote = rootView.findViewById(id);
      if (personalNote == null) {
        break missingId;
      }

      id = R.id.schedule;
      ImageView schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      ImageView schedule1 = rootView.findViewById(R.id.schedule1);

      ImageView schedule2 = rootView.findViewById(R.id.schedule2);

      // The root is cast rather than searched for, so a root that is not a ScrollView throws
      // ClassCastException instead of the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.selectDate;
      TableRow selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.surcharge;
      TextView surcharge = rootView.findViewById(id);
      if (surcharge == null) {
        break missingId;
      }

      TableRow tableRow2 = rootView.findViewById(R.id.tableRow2);

      TableRow tableRow3 = rootView.findViewById(R.id.tableRow3);

      id = R.id.tableRow4;
      TableRow tableRow4 = rootView.findViewById(id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow5;
      TableRow tableRow5 = rootView.findViewById(id);
      if (tableRow5 == null) {
        break missingId;
      }

      id = R.id.time_in;
      TextView timeIn = rootView.findViewById(id);
      if (timeIn == null) {
        break missingId;
      }

      id = R.id.time_out;
      TextView timeOut = rootView.findViewById(id);
      if (timeOut == null) {
        break missingId;
      }

      TableRow timein = rootView.findViewById(R.id.timein);

      id = R.id.timeout;
      TableRow timeout = rootView.findViewById(id);
      if (timeout == null) {
        break missingId;
      }

      TableRow timeout1 = rootView.findViewById(R.id.timeout1);

      id = R.id.vc;
      ImageView vc = rootView.findViewById(id);
      if (vc == null) {
        break missingId;
      }

      id = R.id.verify_vist;
      Button verifyVist = rootView.findViewById(id);
      if (verifyVist == null) {
        break missingId;
      }

      id = R.id.view_care_plan;
      Button viewCarePlan = rootView.findViewById(id);
      if (viewCarePlan == null) {
        break missingId;
      }

      id = R.id.visit_date;
      TextView visitDate = rootView.findViewById(id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visit_des;
      TextView visitDes = rootView.findViewById(id);
      if (visitDes == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the root is cast again for the rootView
      // parameter, which gives the same object as scrollView.
      return new ScheduleDetailBinding((ScrollView) rootView, ServiceLoc, ServiceQcode,
          assoMilleage, clocktimein, clocktimeout, collectVitals, comm, comment, eComment, ec,
          enterAssoMilleage, enterSurcharge, enteredTimeIn, enteredTimeOut, episodeComm,
          headerBinding, inputDate, isVisitDisplay, missedVisit, note, patientDes, personalNote,
          schedule, schedule1, schedule2, scrollView, selectDate, surcharge, tableRow2, tableRow3,
          tableRow4, tableRow5, timeIn, timeOut, timein, timeout, timeout1, vc, verifyVist,
          viewCarePlan, visitDate, visitDes);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message, so a missing time_out view is reported by name rather than by number. The local
    // String shares its name with the block label without a clash, because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so when several required views are missing, only the earliest
    // in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
