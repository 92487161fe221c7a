/*
 * Binds a complete_section_notesv2 layout: a ScrollView root holding two Buttons, two ImageViews,
 * six TextViews, four LinearLayouts and one plain View. Its children match those of
 * CompleteSectionBinding, but there is no btn_sections or switch_sections_lyt lookup, and the root
 * is a different type. The inflate overloads build the tree and pass it to bind. bind resolves the
 * 15 children once, in a fixed order, and throws a NullPointerException naming the first one not
 * found, so every field is non-null once construction succeeds.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CompleteSectionNotesv2Binding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView calenderImage;

  @NonNull
  public final TextView clinicianName;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final Button completeNote;

  @NonNull
  public final LinearLayout completeSectionLinear;

  @NonNull
  public final LinearLayout dateLaytt;

  /**
   * Held as plain View, so whatever view class carries the line1 id is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView noteCompletionLabel;

  @NonNull
  public final TextView pickDate;

  @NonNull
  public final Button saveExit;

  @NonNull
  public final LinearLayout saveExitComplete;

  @NonNull
  public final TextView selectedDateCompltSectn;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView visitType;

  /**
   * Private, so instances come only from bind, after each of the 15 children was found.
   */
  private CompleteSectionNotesv2Binding(@NonNull ScrollView rootView,
      @NonNull ImageView calenderImage, @NonNull TextView clinicianName,
      @NonNull ImageView clockImage, @NonNull Button completeNote,
      @NonNull LinearLayout completeSectionLinear, @NonNull LinearLayout dateLaytt,
      @NonNull View line1, @NonNull TextView noteCompletionLabel, @NonNull TextView pickDate,
      @NonNull Button saveExit, @NonNull LinearLayout saveExitComplete,
      @NonNull TextView selectedDateCompltSectn, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeValue, @NonNull TextView visitType) {
    this.rootView = rootView;
    this.calenderImage = calenderImage;
    this.clinicianName = clinicianName;
    this.clockImage = clockImage;
    this.completeNote = completeNote;
    this.completeSectionLinear = completeSectionLinear;
    this.dateLaytt = dateLaytt;
    this.line1 = line1;
    this.noteCompletionLabel = noteCompletionLabel;
    this.pickDate = pickDate;
    this.saveExit = saveExit;
    this.saveExitComplete = saveExitComplete;
    this.selectedDateCompltSectn = selectedDateCompltSectn;
    this.timeLayout = timeLayout;
    this.timeValue = timeValue;
    this.visitType = visitType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteSectionNotesv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteSectionNotesv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView performs the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_section_notesv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteSectionNotesv2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, and on the first null the block is left with that
    // id. For example, a tree lacking time_layout reports time_layout after 12 successful lookups,
    // and time_value and visit_type are never searched.
    missingId: {
      id = R.id.calender_image;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // rather than breaking out with the missing-view message.
      ImageView calenderImage = rootView.findViewById(id);
      if (calenderImage == null) {
        break missingId;
      }

      id = R.id.clinician_name;
      TextView clinicianName = rootView.findViewById(id);
      if (clinicianName == null) {
        break missingId;
      }

      id = R.id.clock_image;
      ImageView clockImage = rootView.findViewById(id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.complete_note;
      Button completeNote = rootView.findViewById(id);
      if (completeNote == null) {
        break missingId;
      }

      id = R.id.complete_section_linear;
      LinearLayout completeSectionLinear = rootView.findViewById(id);
      if (completeSectionLinear == null) {
        break missingId;
      }

      id = R.id.date_laytt;
      LinearLayout dateLaytt = rootView.findViewById(id);
      if (dateLaytt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.note_completion_label;
      TextView noteCompletionLabel = rootView.findViewById(id);
      if (noteCompletionLabel == null) {
        break missingId;
      }

      id = R.id.pick_date;
      TextView pickDate = rootView.findViewById(id);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.save_exit;
      Button saveExit = rootView.findViewById(id);
      if (saveExit == null) {
        break missingId;
      }

      id = R.id.save_exit_complete;
      LinearLayout saveExitComplete = rootView.findViewById(id);
      if (saveExitComplete == null) {
        break missingId;
      }

      id = R.id.selected_date_complt_sectn;
      TextView selectedDateCompltSectn = rootView.findViewById(id);
      if (selectedDateCompltSectn == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.visit_type;
      TextView visitType = rootView.findViewById(id);
      if (visitType == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every child is found, so a wrong root type shows up
      // as ClassCastException, not as the missing-view message.
      return new CompleteSectionNotesv2Binding((ScrollView) rootView, calenderImage, clinicianName,
          clockImage, completeNote, completeSectionLinear, dateLaytt, line1, noteCompletionLabel,
          pickDate, saveExit, saveExitComplete, selectedDateCompltSectn, timeLayout, timeValue,
          visitType);
    }
    // Reached only through a break; bind returns normally only via the constructor call above, so
    // any absent child ends in this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
