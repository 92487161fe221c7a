/*
 * Binds the oasis_inline_dropdown layout, a LinearLayout root with one required Spinner. inflate
 * builds the tree and passes the root to bind, which returns a binding holding form_spinner or
 * throws NullPointerException naming that id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisInlineDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the form_spinner id anywhere under the root; a view with that id that is not a
   * Spinner makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Spinner formSpinner;

  private OasisInlineDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner formSpinner) {
    this.rootView = rootView;
    this.formSpinner = formSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisInlineDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisInlineDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_inline_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisInlineDropdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.form_spinner;
      Spinner formSpinner = rootView.findViewById(id);
      if (formSpinner == null) {
        break missingId;
      }

      return new OasisInlineDropdownBinding((LinearLayout) rootView, formSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
