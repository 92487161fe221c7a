/*
 * Binds the oasis_moo1100_question_component layout, a LinearLayout root holding a label, two
 * dropdown labels, two Spinners and four inner LinearLayouts, and exposes them as final fields.
 * Callers either inflate the layout through an inflate overload or pass an already inflated tree
 * to bind. Both paths end in bind, which resolves all nine views once. After that the binding
 * never searches the tree again, so reading a field is a plain field access.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisMoo1100QuestionComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropdownLabel1;

  @NonNull
  public final TextView dropdownLabel2;

  @NonNull
  public final Spinner formSpinner1;

  @NonNull
  public final Spinner formSpinner2;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout oasisDropdownLyt1;

  @NonNull
  public final LinearLayout oasisDropdownLyt2;

  @NonNull
  public final LinearLayout oasisParentLayt1;

  @NonNull
  public final LinearLayout oasisParentLayt2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that every argument is non-null.
   */
  private OasisMoo1100QuestionComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropdownLabel1, @NonNull TextView dropdownLabel2,
      @NonNull Spinner formSpinner1, @NonNull Spinner formSpinner2, @NonNull TextView label,
      @NonNull LinearLayout oasisDropdownLyt1, @NonNull LinearLayout oasisDropdownLyt2,
      @NonNull LinearLayout oasisParentLayt1, @NonNull LinearLayout oasisParentLayt2) {
    this.rootView = rootView;
    this.dropdownLabel1 = dropdownLabel1;
    this.dropdownLabel2 = dropdownLabel2;
    this.formSpinner1 = formSpinner1;
    this.formSpinner2 = formSpinner2;
    this.label = label;
    this.oasisDropdownLyt1 = oasisDropdownLyt1;
    this.oasisDropdownLyt2 = oasisDropdownLyt2;
    this.oasisParentLayt1 = oasisParentLayt1;
    this.oasisParentLayt2 = oasisParentLayt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisMoo1100QuestionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisMoo1100QuestionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to work out layout params, and attachToRoot stays false. Attaching
    // happens through addView below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.oasis_moo1100_question_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisMoo1100QuestionComponentBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and each one writes its ID into id first, so a break leaves id
    // naming the first missing view. If the first six views resolve but oasis_dropdown_lyt2 does
    // not, the block stops there. The message then names oasis_dropdown_lyt2, and the two parent
    // layouts are left unchecked.
    int id;
    missingId: {
      id = R.id.dropdown_label1;
      TextView dropdownLabel1 = rootView.findViewById(id);
      if (dropdownLabel1 == null) {
        break missingId;
      }

      id = R.id.dropdown_label2;
      TextView dropdownLabel2 = rootView.findViewById(id);
      if (dropdownLabel2 == null) {
        break missingId;
      }

      id = R.id.form_spinner1;
      Spinner formSpinner1 = rootView.findViewById(id);
      if (formSpinner1 == null) {
        break missingId;
      }

      id = R.id.form_spinner2;
      Spinner formSpinner2 = rootView.findViewById(id);
      if (formSpinner2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.oasis_dropdown_lyt1;
      LinearLayout oasisDropdownLyt1 = rootView.findViewById(id);
      if (oasisDropdownLyt1 == null) {
        break missingId;
      }

      id = R.id.oasis_dropdown_lyt2;
      LinearLayout oasisDropdownLyt2 = rootView.findViewById(id);
      if (oasisDropdownLyt2 == null) {
        break missingId;
      }

      id = R.id.oasis_parent_layt_1;
      LinearLayout oasisParentLayt1 = rootView.findViewById(id);
      if (oasisParentLayt1 == null) {
        break missingId;
      }

      id = R.id.oasis_parent_layt_2;
      LinearLayout oasisParentLayt2 = rootView.findViewById(id);
      if (oasisParentLayt2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root of the given tree is not a LinearLayout.
      return new OasisMoo1100QuestionComponentBinding((LinearLayout) rootView, dropdownLabel1,
          dropdownLabel2, formSpinner1, formSpinner2, label, oasisDropdownLyt1, oasisDropdownLyt2,
          oasisParentLayt1, oasisParentLayt2);
    }
    // getResourceName turns the integer ID back into its package:type/name form so that the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
