/*
 * Binds the dropdown_formbuilder layout, a label text view plus a Spinner, to typed fields.
 * inflate builds the layout and passes its root to bind. bind looks up the two views in order and
 * returns the binding only when both exist; otherwise it throws an exception naming the first
 * missing id.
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

public final class DropdownFormbuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropdownLabel;

  /**
   * Typed as a Spinner, so callers can set an adapter or read the selection without casting.
   */
  @NonNull
  public final Spinner formSpinner;

  private DropdownFormbuilderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropdownLabel, @NonNull Spinner formSpinner) {
    this.rootView = rootView;
    this.dropdownLabel = dropdownLabel;
    this.formSpinner = formSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownFormbuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownFormbuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_formbuilder, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownFormbuilderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If dropdown_label is absent, the spinner is never looked up and the message names
      // dropdown_label.
      id = R.id.dropdown_label;
      TextView dropdownLabel = rootView.findViewById(id);
      if (dropdownLabel == null) {
        break missingId;
      }

      id = R.id.form_spinner;
      Spinner formSpinner = rootView.findViewById(id);
      if (formSpinner == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new DropdownFormbuilderBinding((LinearLayout) rootView, dropdownLabel, formSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
