/*
 * Binds the oasis_inline_date layout. inflate builds the tree and passes its LinearLayout root to
 * bind, which exposes the root as inlineDateLayout and the selected_date TextView as selectedDate.
 * If selected_date is absent, bind throws NullPointerException with that id's resource name
 * instead of returning.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisInlineDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes the root itself rather than a child.
   */
  @NonNull
  public final LinearLayout inlineDateLayout;

  @NonNull
  public final TextView selectedDate;

  private OasisInlineDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inlineDateLayout, @NonNull TextView selectedDate) {
    this.rootView = rootView;
    this.inlineDateLayout = inlineDateLayout;
    this.selectedDate = selectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisInlineDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisInlineDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_inline_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisInlineDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before id is set, which is allowed because the only break follows the assignment of
      // R.id.selected_date. The cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout inlineDateLayout = (LinearLayout) rootView;

      id = R.id.selected_date;
      TextView selectedDate = rootView.findViewById(id);
      if (selectedDate == null) {
        break missingId;
      }

      return new OasisInlineDateBinding((LinearLayout) rootView, inlineDateLayout, selectedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
