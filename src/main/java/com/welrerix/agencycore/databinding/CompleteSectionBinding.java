/*
 * Binds a complete_section layout whose RelativeLayout root holds 17 referenced children: three
 * Buttons, two ImageViews, six TextViews, four LinearLayouts, one nested RelativeLayout and one
 * plain View. The inflate overloads create the tree and pass it to bind, which looks up each child
 * once in a fixed order and stops at the first absent one. The fields are final, so a caller that
 * inflates a new tree needs a new binding rather than reusing this one.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CompleteSectionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSections;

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
   * Declared as plain View, so bind accepts any view class under this id and only absence can fail
   * the lookup.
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

  /**
   * Looked up by id like the other children, unlike the root, which is taken directly from the
   * argument of bind.
   */
  @NonNull
  public final RelativeLayout switchSectionsLyt;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView visitType;

  /**
   * Takes the root and all 17 children in the same order bind searches for them. It is private, so
   * every argument has passed bind's null checks.
   */
  private CompleteSectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSections,
      @NonNull ImageView calenderImage, @NonNull TextView clinicianName,
      @NonNull ImageView clockImage, @NonNull Button completeNote,
      @NonNull LinearLayout completeSectionLinear, @NonNull LinearLayout dateLaytt,
      @NonNull View line1, @NonNull TextView noteCompletionLabel, @NonNull TextView pickDate,
      @NonNull Button saveExit, @NonNull LinearLayout saveExitComplete,
      @NonNull TextView selectedDateCompltSectn, @NonNull RelativeLayout switchSectionsLyt,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeValue, @NonNull TextView visitType) {
    this.rootView = rootView;
    this.btnSections = btnSections;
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
    this.switchSectionsLyt = switchSectionsLyt;
    this.timeLayout = timeLayout;
    this.timeValue = timeValue;
    this.visitType = visitType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.complete_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before each search, so a break leaves it at the first absent child. For
    // example, if btn_sections and calender_image resolve but clinician_name does not, the message
    // names clinician_name and the remaining 14 lookups are skipped.
    missingId: {
      id = R.id.btn_sections;
      // The generic findViewById casts to the declared type, so a view with this id of another
      // class throws ClassCastException instead of taking the null branch.
      Button btnSections = rootView.findViewById(id);
      if (btnSections == null) {
        break missingId;
      }

      id = R.id.calender_image;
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

      id = R.id.switch_sections_lyt;
      RelativeLayout switchSectionsLyt = rootView.findViewById(id);
      if (switchSectionsLyt == null) {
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

      // The root cast is the final check, so a root that is not a RelativeLayout throws
      // ClassCastException only after all 17 children were found.
      return new CompleteSectionBinding((RelativeLayout) rootView, btnSections, calenderImage,
          clinicianName, clockImage, completeNote, completeSectionLinear, dateLaytt, line1,
          noteCompletionLabel, pickDate, saveExit, saveExitComplete, selectedDateCompltSectn,
          switchSectionsLyt, timeLayout, timeValue, visitType);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
