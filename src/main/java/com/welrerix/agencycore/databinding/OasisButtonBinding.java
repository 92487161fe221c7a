/*
 * Binds the oasis_button layout: one required Button found by ID, plus the root LinearLayout,
 * which is exposed both through getRoot and through timeComponentLayout. inflate builds the tree
 * and calls bind, which throws naming the ID if the button is absent and otherwise returns the
 * holder.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonToManageFromOasis;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself instead of looking
   * up a child; changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout timeComponentLayout;

  private OasisButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonToManageFromOasis, @NonNull LinearLayout timeComponentLayout) {
    this.rootView = rootView;
    this.buttonToManageFromOasis = buttonToManageFromOasis;
    this.timeComponentLayout = timeComponentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.oasis_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.button_to_manage_from_oasis;
      Button buttonToManageFromOasis = (Button) rootView.findViewById(id);
      if (buttonToManageFromOasis == null) {
        break missingId;
      }

      // No lookup or null check is made here because rootView itself is used; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout timeComponentLayout = (LinearLayout) rootView;

      return new OasisButtonBinding((LinearLayout) rootView, buttonToManageFromOasis,
          timeComponentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
