/*
 * Builds or wraps one row of the oasis_sections_list_row_layout layout, a LinearLayout root
 * holding an ImageView and a TextView. bind finds both by id and throws with the name of the first
 * one missing.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisSectionsListRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id bookmark inside this row; the binding does not change whether it is shown.
   */
  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView oasisSectionLabel;

  private OasisSectionsListRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmark, @NonNull TextView oasisSectionLabel) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.oasisSectionLabel = oasisSectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisSectionsListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisSectionsListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row root is returned rather than parent.
    View root = inflater.inflate(R.layout.oasis_sections_list_row_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisSectionsListRowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // bookmark is checked before oasis_section_label, so if both are absent, bookmark is the id
      // reported.
      id = R.id.bookmark;
      ImageView bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.oasis_section_label;
      TextView oasisSectionLabel = rootView.findViewById(id);
      if (oasisSectionLabel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new OasisSectionsListRowLayoutBinding((LinearLayout) rootView, bookmark,
          oasisSectionLabel);
    }
    // id holds the lookup that failed when the block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
