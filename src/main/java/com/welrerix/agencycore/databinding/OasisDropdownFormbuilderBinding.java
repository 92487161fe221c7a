/*
 * Binds the oasis_dropdown_formbuilder layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds five required children by id
 * and takes the root itself as dropdownLayout. A missing child stops construction with a
 * NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisDropdownFormbuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropdownLabel;

  /**
   * Filled with the root view, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final Spinner formSpinner;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final LinearLayout oasisDropdownLyt;

  @NonNull
  public final ImageView tooltip;

  private OasisDropdownFormbuilderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropdownLabel, @NonNull LinearLayout dropdownLayout,
      @NonNull Spinner formSpinner, @NonNull TextView instructionsText,
      @NonNull LinearLayout oasisDropdownLyt, @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.dropdownLabel = dropdownLabel;
    this.dropdownLayout = dropdownLayout;
    this.formSpinner = formSpinner;
    this.instructionsText = instructionsText;
    this.oasisDropdownLyt = oasisDropdownLyt;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisDropdownFormbuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisDropdownFormbuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_dropdown_formbuilder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisDropdownFormbuilderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dropdown_label;
      TextView dropdownLabel = rootView.findViewById(id);
      if (dropdownLabel == null) {
        break missingId;
      }

      // Casting the root never breaks the block, but it throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout dropdownLayout = (LinearLayout) rootView;

      id = R.id.form_spinner;
      Spinner formSpinner = rootView.findViewById(id);
      if (formSpinner == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.oasis_dropdown_lyt;
      LinearLayout oasisDropdownLyt = rootView.findViewById(id);
      if (oasisDropdownLyt == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      return new OasisDropdownFormbuilderBinding((LinearLayout) rootView, dropdownLabel,
          dropdownLayout, formSpinner, instructionsText, oasisDropdownLyt, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
