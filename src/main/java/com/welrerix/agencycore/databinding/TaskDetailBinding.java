/*
 * Wraps the task_detail layout so callers get typed references to its views instead of calling
 * findViewById repeatedly. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up every required id under the root, stops at the first one it cannot find, and otherwise
 * passes all the references to the private constructor. An instance holds only final references
 * taken once at bind time, so it reflects the tree it was built from and never queries it again.
 * getRoot exposes the layout's outermost LinearLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class TaskDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind obtains it by
   * casting the view it is given, so it is the same object as that argument, not a copy or a
   * wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the R.id entry of the same name. Where the
   * id is written with underscores, the field uses the camel-cased form, so R.id.cancel_button
   * becomes cancelButton. Every field is non-null by construction, because bind throws before
   * building an instance if any view is absent.
   */
  @NonNull
  public final EditText BloodGlucose;

  @NonNull
  public final TextView BloodGlucoseLabel;

  @NonNull
  public final EditText BloodPressure;

  @NonNull
  public final TextView BloodPressureLabel;

  @NonNull
  public final RelativeLayout DateLayout;

  @NonNull
  public final EditText Height;

  @NonNull
  public final TextView HeightLabel;

  @NonNull
  public final EditText Oxygen;

  @NonNull
  public final TextView OxygenLabel;

  @NonNull
  public final EditText Pain;

  @NonNull
  public final TextView PainLabel;

  @NonNull
  public final EditText Pulse;

  @NonNull
  public final TextView PulseLabel;

  @NonNull
  public final TextView RespLabel;

  @NonNull
  public final EditText Respiration;

  @NonNull
  public final EditText Temp;

  @NonNull
  public final TextView TempLabel;

  @NonNull
  public final LinearLayout VitalLayout;

  @NonNull
  public final TextView VitalsLabela;

  @NonNull
  public final EditText Weight;

  @NonNull
  public final TextView WeightLabel;

  @NonNull
  public final TextView actualDateLabel;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrowa;

  @NonNull
  public final ImageView arrowaa;

  @NonNull
  public final ImageView arrowr;

  @NonNull
  public final ImageView arroww;

  /**
   * cancelButton, end, missedVisit, start and viewCarePlan are the Button fields. The binding
   * attaches no listeners to them, so any click handling must be set by the code that holds the
   * binding.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText editSurcharge;

  @NonNull
  public final Button end;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView enteredTimeIn;

  @NonNull
  public final TextView enteredTimeOut;

  @NonNull
  public final RelativeLayout episodeNoteView;

  @NonNull
  public final TextView episodeNotes;

  @NonNull
  public final TextView episodeNotesLabel;

  @NonNull
  public final TextView inTimeLabel;

  @NonNull
  public final RelativeLayout inTimeLayout;

  @NonNull
  public final TextView inputDate;

  @NonNull
  public final LinearLayout isVisitDisplay;

  @NonNull
  public final EditText milage;

  @NonNull
  public final TextView milageLabel;

  @NonNull
  public final Button missedVisit;

  @NonNull
  public final TextView outTimeLabel;

  @NonNull
  public final RelativeLayout outTimeLayout;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final EditText personalNote;

  @NonNull
  public final TextView personalNoteLabel;

  @NonNull
  public final RelativeLayout personalNoteLayout;

  @NonNull
  public final RelativeLayout personalNoteView;

  @NonNull
  public final TextView personalNotesLabel;

  @NonNull
  public final TextView personalnotes;

  /**
   * This ScrollView sits inside the root rather than being the root itself. Code that needs the
   * outermost view must use getRoot, not this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView serviceLoc;

  @NonNull
  public final TextView serviceLocLabel;

  @NonNull
  public final Button start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView surchargeLabel;

  @NonNull
  public final Button viewCarePlan;

  @NonNull
  public final TextView visitComments;

  @NonNull
  public final TextView visitDetailsDate;

  @NonNull
  public final TextView visitLabel;

  @NonNull
  public final TextView visitName;

  @NonNull
  public final RelativeLayout visitNoteView;

  @NonNull
  public final TextView visitnotes;

  @NonNull
  public final TextView vitalsLabel;

  /**
   * Private so that instances come only from bind, which has already checked every reference. The
   * parameters are positional and many share a type, dozens of them TextView. A swapped pair in
   * the call at the end of bind would still compile and silently bind a field to the wrong view.
   * When adding or removing a view, keep the parameter order, the field order and that call in
   * step.
   */
  private TaskDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText BloodGlucose,
      @NonNull TextView BloodGlucoseLabel, @NonNull EditText BloodPressure,
      @NonNull TextView BloodPressureLabel, @NonNull RelativeLayout DateLayout,
      @NonNull EditText Height, @NonNull TextView HeightLabel, @NonNull EditText Oxygen,
      @NonNull TextView OxygenLabel, @NonNull EditText Pain, @NonNull TextView PainLabel,
      @NonNull EditText Pulse, @NonNull TextView PulseLabel, @NonNull TextView RespLabel,
      @NonNull EditText Respiration, @NonNull EditText Temp, @NonNull TextView TempLabel,
      @NonNull LinearLayout VitalLayout, @NonNull TextView VitalsLabela, @NonNull EditText Weight,
      @NonNull TextView WeightLabel, @NonNull TextView actualDateLabel, @NonNull ImageView arrow,
      @NonNull ImageView arrow1, @NonNull ImageView arrowa, @NonNull ImageView arrowaa,
      @NonNull ImageView arrowr, @NonNull ImageView arroww, @NonNull Button cancelButton,
      @NonNull EditText editSurcharge, @NonNull Button end, @NonNull LinearLayout endLayout,
      @NonNull TextView enteredTimeIn, @NonNull TextView enteredTimeOut,
      @NonNull RelativeLayout episodeNoteView, @NonNull TextView episodeNotes,
      @NonNull TextView episodeNotesLabel, @NonNull TextView inTimeLabel,
      @NonNull RelativeLayout inTimeLayout, @NonNull TextView inputDate,
      @NonNull LinearLayout isVisitDisplay, @NonNull EditText milage,
      @NonNull TextView milageLabel, @NonNull Button missedVisit, @NonNull TextView outTimeLabel,
      @NonNull RelativeLayout outTimeLayout, @NonNull TextView patientName,
      @NonNull EditText personalNote, @NonNull TextView personalNoteLabel,
      @NonNull RelativeLayout personalNoteLayout, @NonNull RelativeLayout personalNoteView,
      @NonNull TextView personalNotesLabel, @NonNull TextView personalnotes,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout serviceLayout,
      @NonNull TextView serviceLoc, @NonNull TextView serviceLocLabel, @NonNull Button start,
      @NonNull LinearLayout startLayout, @NonNull TextView surchargeLabel,
      @NonNull Button viewCarePlan, @NonNull TextView visitComments,
      @NonNull TextView visitDetailsDate, @NonNull TextView visitLabel,
      @NonNull TextView visitName, @NonNull RelativeLayout visitNoteView,
      @NonNull TextView visitnotes, @NonNull TextView vitalsLabel) {
    // Plain assignments in declaration order with no validation. The fields share the very view
    // objects that live in the inflated tree, so they see every later change made to those views.
    this.rootView = rootView;
    this.BloodGlucose = BloodGlucose;
    this.BloodGlucoseLabel = BloodGlucoseLabel;
    this.BloodPressure = BloodPressure;
    this.BloodPressureLabel = BloodPressureLabel;
    this.DateLayout = DateLayout;
    this.Height = Height;
    this.HeightLabel = HeightLabel;
    this.Oxygen = Oxygen;
    this.OxygenLabel = OxygenLabel;
    this.Pain = Pain;
    this.PainLabel = PainLabel;
    this.Pulse = Pulse;
    this.PulseLabel = PulseLabel;
    this.RespLabel = RespLabel;
    this.Respiration = Respiration;
    this.Temp = Temp;
    this.TempLabel = TempLabel;
    this.VitalLayout = VitalLayout;
    this.VitalsLabela = VitalsLabela;
    this.Weight = Weight;
    this.WeightLabel = WeightLabel;
    this.actualDateLabel = actualDateLabel;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrowa = arrowa;
    this.arrowaa = arrowaa;
    this.arrowr = arrowr;
    this.arroww = arroww;
    this.cancelButton = cancelButton;
    this.editSurcharge = editSurcharge;
    this.end = end;
    this.endLayout = endLayout;
    this.enteredTimeIn = enteredTimeIn;
    this.enteredTimeOut = enteredTimeOut;
    this.episodeNoteView = episodeNoteView;
    this.episodeNotes = episodeNotes;
    this.episodeNotesLabel = episodeNotesLabel;
    this.inTimeLabel = inTimeLabel;
    this.inTimeLayout = inTimeLayout;
    this.inputDate = inputDate;
    this.isVisitDisplay = isVisitDisplay;
    this.milage = milage;
    this.milageLabel = milageLabel;
    this.missedVisit = missedVisit;
    this.outTimeLabel = outTimeLabel;
    this.outTimeLayout = outTimeLayout;
    this.patientName = patientName;
    this.personalNote = personalNote;
    this.personalNoteLabel = personalNoteLabel;
    this.personalNoteLayout = personalNoteLayout;
    this.personalNoteView = personalNoteView;
    this.personalNotesLabel = personalNotesLabel;
    this.personalnotes = personalnotes;
    this.scrollView = scrollView;
    this.serviceLayout = serviceLayout;
    this.serviceLoc = serviceLoc;
    this.serviceLocLabel = serviceLocLabel;
    this.start = start;
    this.startLayout = startLayout;
    this.surchargeLabel = surchargeLabel;
    this.viewCarePlan = viewCarePlan;
    this.visitComments = visitComments;
    this.visitDetailsDate = visitDetailsDate;
    this.visitLabel = visitLabel;
    this.visitName = visitName;
    this.visitNoteView = visitNoteView;
    this.visitnotes = visitnotes;
    this.vitalsLabel = vitalsLabel;
  }

  /**
   * Returns the LinearLayout given to bind. The narrowed return type lets callers use LinearLayout
   * methods without a cast while still satisfying the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * nothing to generate layout parameters from. Any layout_ attributes on the layout's root
   * element therefore take no effect until the caller places the root in a container itself.
   */
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.task_detail and binds it. The parent, when given, supplies layout parameters
   * during inflation. It receives the root as a child only when attachToParent is true, and that
   * case needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachment off, even when the caller asks to attach. When
    // LayoutInflater.inflate attaches by itself, it returns the parent rather than the inflated
    // view. bind needs the layout's own root to search and to cast to LinearLayout, so attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.task_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same parent and layout parameters that an attaching
      // inflate would. root still points at the inflated view itself.
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown only after the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree, such as one inflated elsewhere. Each lookup uses
   * rootView.findViewById, which searches rootView and its descendants, so the ids may sit at any
   * depth. A view found under an id but of another class fails its assignment with
   * ClassCastException, not with the missing-view error. rootView itself must be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static TaskDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error below.
    int id;
    // The labeled block replaces a chain of nested ifs. break missingId jumps past the return at
    // the block's end to the error path, and the block can end normally only through that return.
    // Lookups run in a fixed order and only the first absence is reported. For example, if both
    // R.id.Height and R.id.end were missing, the exception would name Height, since it is looked
    // up earlier, and the lookup for end would never run.
    missingId: {
      // id is reassigned before every lookup. At any break it therefore holds exactly the id whose
      // lookup just returned null.
      id = R.id.BloodGlucose;
      EditText BloodGlucose = rootView.findViewById(id);
      if (BloodGlucose == null) {
        break missingId;
      }

      id = R.id.BloodGlucoseLabel;
      TextView BloodGlucoseLabel = rootView.findViewById(id);
      if (BloodGlucoseLabel == null) {
        break missingId;
      }

      id = R.id.BloodPressure;
      EditText BloodPressure = rootView.findViewById(id);
      if (BloodPressure == null) {
        break missingId;
      }

      id = R.id.BloodPressureLabel;
      TextView BloodPressureLabel = rootView.findViewById(id);
      if (BloodPressureLabel == null) {
        break missingId;
      }

      id = R.id.DateLayout;
      RelativeLayout DateLayout = rootView.findViewById(id);
      if (DateLayout == null) {
        break missingId;
      }

      id = R.id.Height;
      EditText Height = rootView.findViewById(id);
      if (Height == null) {
        break missingId;
      }

      id = R.id.HeightLabel;
      TextView HeightLabel = rootView.findViewById(id);
      if (HeightLabel == null) {
        break missingId;
      }

      id = R.id.Oxygen;
      EditText Oxygen = rootView.findViewById(id);
      if (Oxygen == null) {
        break missingId;
      }

      id = R.id.OxygenLabel;
      TextView OxygenLabel = rootView.findViewById(id);
      if (OxygenLabel == null) {
        break missingId;
      }

      id = R.id.Pain;
      EditText Pain = rootView.findViewById(id);
      if (Pain == null) {
        break missingId;
      }

      id = R.id.PainLabel;
      TextView PainLabel = rootView.findViewById(id);
      if (PainLabel == null) {
        break missingId;
      }

      id = R.id.Pulse;
      EditText Pulse = rootView.findViewById(id);
      if (Pulse == null) {
        break missingId;
      }

      id = R.id.PulseLabel;
      TextView PulseLabel = rootView.findViewById(id);
      if (PulseLabel == null) {
        break missingId;
      }

      id = R.id.RespLabel;
      TextView RespLabel = rootView.findViewById(id);
      if (RespLabel == null) {
        break missingId;
      }

      id = R.id.Respiration;
      EditText Respiration = rootView.findViewById(id);
      if (Respiration == null) {
        break missingId;
      }

      id = R.id.Temp;
      EditText Temp = rootView.findViewById(id);
      if (Temp == null) {
        break missingId;
      }

      id = R.id.TempLabel;
      TextView TempLabel = rootView.findViewById(id);
      if (TempLabel == null) {
        break missingId;
      }

      id = R.id.VitalLayout;
      LinearLayout VitalLayout = rootView.findViewById(id);
      if (VitalLayout == null) {
        break missingId;
      }

      id = R.id.VitalsLabela;
      TextView VitalsLabela = rootView.findViewById(id);
      if (VitalsLabela == null) {
        break missingId;
      }

      id = R.id.Weight;
      EditText Weight = rootView.findViewById(id);
      if (Weight == null) {
        break missingId;
      }

      id = R.id.WeightLabel;
      TextView WeightLabel = rootView.findViewById(id);
      if (WeightLabel == null) {
        break missingId;
      }

      id = R.id.actualDateLabel;
      TextView actualDateLabel = rootView.findViewById(id);
      if (actualDateLabel == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrowa;
      ImageView arrowa = rootView.findViewById(id);
      if (arrowa == null) {
        break missingId;
      }

      id = R.id.arrowaa;
      ImageView arrowaa = rootView.findViewById(id);
      if (arrowaa == null) {
        break missingId;
      }

      id = R.id.arrowr;
      ImageView arrowr = rootView.findViewById(id);
      if (arrowr == null) {
        break missingId;
      }

      id = R.id.arroww;
      ImageView arroww = rootView.findViewById(id);
      if (arroww == null) {
        break missingId;
      }

      // From here several ids use underscores while the locals and fields are camel-cased. The
      // exception message reports the id as written in the layout, such as cancel_button, not the
      // field name.
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_surcharge;
      EditText editSurcharge = rootView.findViewById(id);
      if (editSurcharge == null) {
        break missingId;
      }

      id = R.id.end;
      Button end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = rootView.findViewById(id);
      if (endLayout == null) {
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

      id = R.id.episode_note_view;
      RelativeLayout episodeNoteView = rootView.findViewById(id);
      if (episodeNoteView == null) {
        break missingId;
      }

      id = R.id.episode_notes;
      TextView episodeNotes = rootView.findViewById(id);
      if (episodeNotes == null) {
        break missingId;
      }

      id = R.id.episode_notes_label;
      TextView episodeNotesLabel = rootView.findViewById(id);
      if (episodeNotesLabel == null) {
        break missingId;
      }

      id = R.id.inTimeLabel;
      TextView inTimeLabel = rootView.findViewById(id);
      if (inTimeLabel == null) {
        break missingId;
      }

      id = R.id.inTimeLayout;
      RelativeLayout inTimeLayout = rootView.findViewById(id);
      if (inTimeLayout == null) {
        break missingId;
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

      id = R.id.milage;
      EditText milage = rootView.findViewById(id);
      if (milage == null) {
        break missingId;
      }

      id = R.id.milageLabel;
      TextView milageLabel = rootView.findViewById(id);
      if (milageLabel == null) {
        break missingId;
      }

      id = R.id.missed_visit;
      Button missedVisit = rootView.findViewById(id);
      if (missedVisit == null) {
        break missingId;
      }

      id = R.id.outTimeLabel;
      TextView outTimeLabel = rootView.findViewById(id);
      if (outTimeLabel == null) {
        break missingId;
      }

      id = R.id.outTimeLayout;
      RelativeLayout outTimeLayout = rootView.findViewById(id);
      if (outTimeLayout == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.personal_note;
      EditText personalNote = rootView.findViewById(id);
      if (personalNote == null) {
        break missingId;
      }

      id = R.id.personal_note_label;
      TextView personalNoteLabel = rootView.findViewById(id);
      if (personalNoteLabel == null) {
        break missingId;
      }

      id = R.id.personal_note_layout;
      RelativeLayout personalNoteLayout = rootView.findViewById(id);
      if (personalNoteLayout == null) {
        break missingId;
      }

      id = R.id.personal_note_view;
      RelativeLayout personalNoteView = rootView.findViewById(id);
      if (personalNoteView == null) {
        break missingId;
      }

      id = R.id.personal_notes_label;
      TextView personalNotesLabel = rootView.findViewById(id);
      if (personalNotesLabel == null) {
        break missingId;
      }

      id = R.id.personalnotes;
      TextView personalnotes = rootView.findViewById(id);
      if (personalnotes == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      RelativeLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceLoc;
      TextView serviceLoc = rootView.findViewById(id);
      if (serviceLoc == null) {
        break missingId;
      }

      id = R.id.serviceLocLabel;
      TextView serviceLocLabel = rootView.findViewById(id);
      if (serviceLocLabel == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surchargeLabel;
      TextView surchargeLabel = rootView.findViewById(id);
      if (surchargeLabel == null) {
        break missingId;
      }

      id = R.id.view_care_plan;
      Button viewCarePlan = rootView.findViewById(id);
      if (viewCarePlan == null) {
        break missingId;
      }

      id = R.id.visit_comments;
      TextView visitComments = rootView.findViewById(id);
      if (visitComments == null) {
        break missingId;
      }

      id = R.id.visit_details_date;
      TextView visitDetailsDate = rootView.findViewById(id);
      if (visitDetailsDate == null) {
        break missingId;
      }

      id = R.id.visitLabel;
      TextView visitLabel = rootView.findViewById(id);
      if (visitLabel == null) {
        break missingId;
      }

      id = R.id.visit_name;
      TextView visitName = rootView.findViewById(id);
      if (visitName == null) {
        break missingId;
      }

      id = R.id.visit_note_view;
      RelativeLayout visitNoteView = rootView.findViewById(id);
      if (visitNoteView == null) {
        break missingId;
      }

      id = R.id.visitnotes;
      TextView visitnotes = rootView.findViewById(id);
      if (visitnotes == null) {
        break missingId;
      }

      // This is the last required lookup. Once it succeeds, every local is non-null and control
      // reaches the return.
      id = R.id.vitals_label;
      TextView vitalsLabel = rootView.findViewById(id);
      if (vitalsLabel == null) {
        break missingId;
      }

      // If the root is of any class other than LinearLayout, this cast fails with a
      // ClassCastException rather than the missing-view error. The arguments follow the
      // constructor's parameter order exactly, one per lookup above.
      return new TaskDetailBinding((LinearLayout) rootView, BloodGlucose, BloodGlucoseLabel,
          BloodPressure, BloodPressureLabel, DateLayout, Height, HeightLabel, Oxygen, OxygenLabel,
          Pain, PainLabel, Pulse, PulseLabel, RespLabel, Respiration, Temp, TempLabel, VitalLayout,
          VitalsLabela, Weight, WeightLabel, actualDateLabel, arrow, arrow1, arrowa, arrowaa,
          arrowr, arroww, cancelButton, editSurcharge, end, endLayout, enteredTimeIn,
          enteredTimeOut, episodeNoteView, episodeNotes, episodeNotesLabel, inTimeLabel,
          inTimeLayout, inputDate, isVisitDisplay, milage, milageLabel, missedVisit, outTimeLabel,
          outTimeLayout, patientName, personalNote, personalNoteLabel, personalNoteLayout,
          personalNoteView, personalNotesLabel, personalnotes, scrollView, serviceLayout,
          serviceLoc, serviceLocLabel, start, startLayout, surchargeLabel, viewCarePlan,
          visitComments, visitDetailsDate, visitLabel, visitName, visitNoteView, visitnotes,
          vitalsLabel);
    }
    // Turns the failing integer id into its full resource name, in the package:type/entry form
    // that Resources.getResourceName returns. The message then names the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException backs the @NonNull mark on every field. An instance is never
    // created with a null view, so a failure surfaces here at bind time instead of later at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
