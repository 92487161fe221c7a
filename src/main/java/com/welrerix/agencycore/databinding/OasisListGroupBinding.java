/*
 * Binds the oasis_list_group layout to typed fields. inflate builds the tree from that layout and
 * hands its LinearLayout root to bind, which finds instructions_label, lblListHeader and tooltip
 * by id and exposes the root itself as layoutContainer. The first of those three not found ends
 * bind with a NullPointerException naming it, so a returned binding has every field set.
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

public final class OasisListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionsLabel;

  /**
   * Same object as rootView; bind assigns the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final ImageView tooltip;

  private OasisListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionsLabel, @NonNull LinearLayout layoutContainer,
      @NonNull TextView lblListHeader, @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.instructionsLabel = instructionsLabel;
    this.layoutContainer = layoutContainer;
    this.lblListHeader = lblListHeader;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisListGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.instructions_label;
      TextView instructionsLabel = rootView.findViewById(id);
      if (instructionsLabel == null) {
        break missingId;
      }

      // Cannot break the block; it throws ClassCastException if the root is not a LinearLayout,
      // and only after instructions_label was found.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.lblListHeader;
      TextView lblListHeader = rootView.findViewById(id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      return new OasisListGroupBinding((LinearLayout) rootView, instructionsLabel, layoutContainer,
          lblListHeader, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
