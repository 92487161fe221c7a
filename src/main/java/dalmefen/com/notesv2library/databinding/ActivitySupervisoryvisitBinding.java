/*
 * Wraps activity_supervisoryvisit, whose root must be a LinearLayout, holding eight required child
 * views: an inner ConstraintLayout, a spinner, a button and several text views. Either inflate
 * overload builds the tree and passes its root to bind, which checks each ID in order and throws a
 * NullPointerException naming the first missing one; otherwise the private constructor stores all
 * views in final fields.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ActivitySupervisoryvisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveAndOpen;

  /**
   * A child found by ID inside rootView, not the root itself; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout layoutSupervisoryVisitRoot;

  @NonNull
  public final AppCompatSpinner supervisoryVisitSpinner;

  /**
   * Found under R.id.textView6, an ID already in camelCase, while the other IDs here are
   * snake_case.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvClinicianName;

  @NonNull
  public final TextView tvClinicianNameValue;

  @NonNull
  public final TextView tvScheduledDateTitle;

  @NonNull
  public final TextView tvScheduledDateValue;

  private ActivitySupervisoryvisitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveAndOpen, @NonNull ConstraintLayout layoutSupervisoryVisitRoot,
      @NonNull AppCompatSpinner supervisoryVisitSpinner, @NonNull TextView textView6,
      @NonNull TextView tvClinicianName, @NonNull TextView tvClinicianNameValue,
      @NonNull TextView tvScheduledDateTitle, @NonNull TextView tvScheduledDateValue) {
    this.rootView = rootView;
    this.btnSaveAndOpen = btnSaveAndOpen;
    this.layoutSupervisoryVisitRoot = layoutSupervisoryVisitRoot;
    this.supervisoryVisitSpinner = supervisoryVisitSpinner;
    this.textView6 = textView6;
    this.tvClinicianName = tvClinicianName;
    this.tvClinicianNameValue = tvClinicianNameValue;
    this.tvScheduledDateTitle = tvScheduledDateTitle;
    this.tvScheduledDateValue = tvScheduledDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupervisoryvisitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupervisoryvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater; adding by hand below keeps the view passed to
    // bind equal to the layout root it casts.
    View root = inflater.inflate(R.layout.activity_supervisoryvisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupervisoryvisitBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a missing view can be reported by name.
    int id;
    // Eight lookups run in the order of the fields; the first null jumps past this block with id
    // set to that view's ID.
    missingId: {
      id = R.id.btn_save_and_open;
      Button btnSaveAndOpen = rootView.findViewById(id);
      if (btnSaveAndOpen == null) {
        break missingId;
      }

      id = R.id.layout_supervisory_visit_root;
      ConstraintLayout layoutSupervisoryVisitRoot = rootView.findViewById(id);
      if (layoutSupervisoryVisitRoot == null) {
        break missingId;
      }

      id = R.id.supervisory_visit_spinner;
      AppCompatSpinner supervisoryVisitSpinner = rootView.findViewById(id);
      if (supervisoryVisitSpinner == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_clinician_name;
      TextView tvClinicianName = rootView.findViewById(id);
      if (tvClinicianName == null) {
        break missingId;
      }

      id = R.id.tv_clinician_name_value;
      TextView tvClinicianNameValue = rootView.findViewById(id);
      if (tvClinicianNameValue == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_date_title;
      TextView tvScheduledDateTitle = rootView.findViewById(id);
      if (tvScheduledDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_date_value;
      TextView tvScheduledDateValue = rootView.findViewById(id);
      if (tvScheduledDateValue == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the LinearLayout cast can still throw
      // ClassCastException if the layout root is another type.
      return new ActivitySupervisoryvisitBinding((LinearLayout) rootView, btnSaveAndOpen,
          layoutSupervisoryVisitRoot, supervisoryVisitSpinner, textView6, tvClinicianName,
          tvClinicianNameValue, tvScheduledDateTitle, tvScheduledDateValue);
    }
    // For example, a missing tv_scheduled_date_value gives a message ending in
    // id/tv_scheduled_date_value, since getResourceName returns package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
