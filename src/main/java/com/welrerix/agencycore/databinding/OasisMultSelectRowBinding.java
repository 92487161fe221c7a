/*
 * Binds the oasis_mult_select_row layout, whose RelativeLayout root holds a grid cell, a content
 * layout, instruction and item text, and an ImageButton check. bind resolves five child views by
 * ID and takes the root itself as multSelectLayt, so that field and getRoot return the same
 * object. Any missing child stops binding with a NullPointerException that names it.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisMultSelectRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gridCell;

  @NonNull
  public final LinearLayout gridContentLayout;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final RelativeLayout multSelectLayt;

  @NonNull
  public final ImageButton selectedCheck;

  private OasisMultSelectRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gridCell, @NonNull LinearLayout gridContentLayout,
      @NonNull TextView instructionsText, @NonNull TextView itemLabel,
      @NonNull RelativeLayout multSelectLayt, @NonNull ImageButton selectedCheck) {
    this.rootView = rootView;
    this.gridCell = gridCell;
    this.gridContentLayout = gridContentLayout;
    this.instructionsText = instructionsText;
    this.itemLabel = itemLabel;
    this.multSelectLayt = multSelectLayt;
    this.selectedCheck = selectedCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisMultSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisMultSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached even when a parent is passed; it is added by hand only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.oasis_mult_select_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisMultSelectRowBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, which is the one that failed when control
    // breaks out. For example, a missing item_label leaves id at R.id.item_label, and
    // selected_check is never searched.
    int id;
    missingId: {
      id = R.id.grid_cell;
      RelativeLayout gridCell = rootView.findViewById(id);
      if (gridCell == null) {
        break missingId;
      }

      id = R.id.grid_content_layout;
      LinearLayout gridContentLayout = rootView.findViewById(id);
      if (gridContentLayout == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      // The root layout itself is the mult_select_layt view.
      RelativeLayout multSelectLayt = (RelativeLayout) rootView;

      id = R.id.selected_check;
      ImageButton selectedCheck = rootView.findViewById(id);
      if (selectedCheck == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as multSelectLayt. Both refer to one
      // instance, so any change made through either field shows on the same view.
      return new OasisMultSelectRowBinding((RelativeLayout) rootView, gridCell, gridContentLayout,
          instructionsText, itemLabel, multSelectLayt, selectedCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
