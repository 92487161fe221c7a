/*
 * Binds the oasis_multi_select_row_fill_in_the_blank layout, a RelativeLayout row with a grid
 * cell, an item label, a selection ImageButton and two fill_the_blanks containers. bind looks up
 * five children by ID and reuses the root as multSelectLayt, so callers can reach the row
 * container either way. Instances are created only through bind, so every field is set to a view
 * that was found.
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

public final class OasisMultiSelectRowFillInTheBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fillTheBlanks;

  @NonNull
  public final RelativeLayout fillTheBlanksToAdd;

  @NonNull
  public final RelativeLayout gridCell;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final RelativeLayout multSelectLayt;

  @NonNull
  public final ImageButton selectedCheck;

  private OasisMultiSelectRowFillInTheBlankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fillTheBlanks, @NonNull RelativeLayout fillTheBlanksToAdd,
      @NonNull RelativeLayout gridCell, @NonNull TextView itemLabel,
      @NonNull RelativeLayout multSelectLayt, @NonNull ImageButton selectedCheck) {
    this.rootView = rootView;
    this.fillTheBlanks = fillTheBlanks;
    this.fillTheBlanksToAdd = fillTheBlanksToAdd;
    this.gridCell = gridCell;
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
  public static OasisMultiSelectRowFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisMultiSelectRowFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes layout params. Attachment, when asked
    // for, is done by hand with addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.oasis_multi_select_row_fill_in_the_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisMultiSelectRowFillInTheBlankBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so when a lookup returns null and breaks out, id names
    // that view. With fill_the_blanks present but fill_the_blanks_to_add absent, the message names
    // fill_the_blanks_to_add and no later view is searched.
    int id;
    missingId: {
      id = R.id.fill_the_blanks;
      LinearLayout fillTheBlanks = rootView.findViewById(id);
      if (fillTheBlanks == null) {
        break missingId;
      }

      id = R.id.fill_the_blanks_to_add;
      RelativeLayout fillTheBlanksToAdd = rootView.findViewById(id);
      if (fillTheBlanksToAdd == null) {
        break missingId;
      }

      id = R.id.grid_cell;
      RelativeLayout gridCell = rootView.findViewById(id);
      if (gridCell == null) {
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

      // multSelectLayt and rootView are the same object, so getRoot and the multSelectLayt field
      // return one view. The cast of rootView throws ClassCastException if the tree's root is not
      // a RelativeLayout.
      return new OasisMultiSelectRowFillInTheBlankBinding((RelativeLayout) rootView, fillTheBlanks,
          fillTheBlanksToAdd, gridCell, itemLabel, multSelectLayt, selectedCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
