/*
 * Binds the oasis_edittext_formbuilder layout to typed fields. Both inflate overloads build its
 * view tree and call bind, which looks up six required children by id and reuses the root as
 * textFieldLayout. The first child not found ends bind with a NullPointerException carrying that
 * child's resource name. Callers therefore either get a binding with every field non-null or no
 * binding at all.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisEdittextFormbuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icd10EditField;

  @NonNull
  public final TextView instructionsText;

  /**
   * An EditText, unlike the other text fields; the cast at its assignment in bind fails with
   * ClassCastException if the textField id belongs to a plain TextView.
   */
  @NonNull
  public final EditText textField;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout textFieldLayout;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final LinearLayout textLabelLayout;

  @NonNull
  public final ImageView tooltip;

  private OasisEdittextFormbuilderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icd10EditField, @NonNull TextView instructionsText,
      @NonNull EditText textField, @NonNull LinearLayout textFieldLayout,
      @NonNull TextView textLabel, @NonNull LinearLayout textLabelLayout,
      @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.icd10EditField = icd10EditField;
    this.instructionsText = instructionsText;
    this.textField = textField;
    this.textFieldLayout = textFieldLayout;
    this.textLabel = textLabel;
    this.textLabelLayout = textLabelLayout;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisEdittextFormbuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisEdittextFormbuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_edittext_formbuilder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is icd10_edit_field, instructions_text, textField, textLabel, text_label_layout,
   * tooltip. The root cast sits between textField and textLabel and cannot trigger the
   * missing-view exception; it can only throw ClassCastException for a non-LinearLayout root.
   */
  @NonNull
  public static OasisEdittextFormbuilderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icd10_edit_field;
      TextView icd10EditField = rootView.findViewById(id);
      if (icd10EditField == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      LinearLayout textFieldLayout = (LinearLayout) rootView;

      id = R.id.textLabel;
      TextView textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_label_layout;
      LinearLayout textLabelLayout = rootView.findViewById(id);
      if (textLabelLayout == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      return new OasisEdittextFormbuilderBinding((LinearLayout) rootView, icd10EditField,
          instructionsText, textField, textFieldLayout, textLabel, textLabelLayout, tooltip);
    }
    // Turns the id left over from the failed lookup into its resource name, for example one ending
    // in id/textLabel when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
