/*
 * Gives typed access to a layout rooted in a ConstraintLayout that contains three RadioButtons, a
 * RadioGroup, a Spinner and a TextView. inflate builds the layout and passes the root to bind,
 * which looks up all six children by ID in a fixed order. Only after every lookup succeeds does
 * bind call the private constructor, so callers never see a null field. The class holds references
 * only and keeps no state of its own, such as which button is checked.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class HhrgGcodePlanCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three RadioButtons are separate fields; whichever is checked must be read from the buttons
   * or from planOfCareRadioGroup, since nothing here records it.
   */
  @NonNull
  public final RadioButton createMedicaidPOC;

  @NonNull
  public final RadioButton createMedicarePOC;

  @NonNull
  public final RadioButton doNotCreateMedicarePOC;

  /**
   * Typed as Spinner, so the view under hhrg_gcode_autocomplete must be a Spinner, or the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final Spinner hhrgGcodeAutocomplete;

  @NonNull
  public final TextView hhrgGcodeText;

  @NonNull
  public final RadioGroup planOfCareRadioGroup;

  private HhrgGcodePlanCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton createMedicaidPOC, @NonNull RadioButton createMedicarePOC,
      @NonNull RadioButton doNotCreateMedicarePOC, @NonNull Spinner hhrgGcodeAutocomplete,
      @NonNull TextView hhrgGcodeText, @NonNull RadioGroup planOfCareRadioGroup) {
    this.rootView = rootView;
    this.createMedicaidPOC = createMedicaidPOC;
    this.createMedicarePOC = createMedicarePOC;
    this.doNotCreateMedicarePOC = doNotCreateMedicarePOC;
    this.hhrgGcodeAutocomplete = hhrgGcodeAutocomplete;
    this.hhrgGcodeText = hhrgGcodeText;
    this.planOfCareRadioGroup = planOfCareRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhrgGcodePlanCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhrgGcodePlanCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot is false; the root is added below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hhrg_gcode_plan_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhrgGcodePlanCareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // These constants must match the layout's IDs exactly, including the upper-case POC suffix,
      // or the code no longer refers to an existing resource.
      id = R.id.create_medicaid_POC;
      RadioButton createMedicaidPOC = rootView.findViewById(id);
      if (createMedicaidPOC == null) {
        break missingId;
      }

      id = R.id.create_medicare_POC;
      RadioButton createMedicarePOC = rootView.findViewById(id);
      if (createMedicarePOC == null) {
        break missingId;
      }

      id = R.id.do_not_create_medicare_POC;
      RadioButton doNotCreateMedicarePOC = rootView.findViewById(id);
      if (doNotCreateMedicarePOC == null) {
        break missingId;
      }

      id = R.id.hhrg_gcode_autocomplete;
      Spinner hhrgGcodeAutocomplete = rootView.findViewById(id);
      if (hhrgGcodeAutocomplete == null) {
        break missingId;
      }

      id = R.id.hhrg_gcode_text;
      TextView hhrgGcodeText = rootView.findViewById(id);
      if (hhrgGcodeText == null) {
        break missingId;
      }

      id = R.id.plan_of_care_radio_group;
      // Last lookup; if only this view is missing, all five earlier views were found, yet binding
      // still fails and none of them is returned.
      RadioGroup planOfCareRadioGroup = rootView.findViewById(id);
      if (planOfCareRadioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new HhrgGcodePlanCareBinding((ConstraintLayout) rootView, createMedicaidPOC,
          createMedicarePOC, doNotCreateMedicarePOC, hhrgGcodeAutocomplete, hhrgGcodeText,
          planOfCareRadioGroup);
    }
    // For example, a layout lacking hhrg_gcode_autocomplete stops at the fourth lookup, so the
    // message names that ID and hhrg_gcode_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
