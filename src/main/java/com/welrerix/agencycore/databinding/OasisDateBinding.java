/*
 * Binds the oasis_date layout: the root LinearLayout, which is exposed also as
 * dateComponentLayout, two inner LinearLayouts, three TextViews and an ImageView. inflate builds
 * the tree and calls bind. bind casts the root first, then resolves date_label_layout, date_layt,
 * instructions_text, pick_date, selected_date and tooltip in that order. It returns the holder
 * only if all six were found.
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

public final class OasisDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout dateComponentLayout;

  @NonNull
  public final LinearLayout dateLabelLayout;

  @NonNull
  public final LinearLayout dateLayt;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView pickDate;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final ImageView tooltip;

  private OasisDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateComponentLayout, @NonNull LinearLayout dateLabelLayout,
      @NonNull LinearLayout dateLayt, @NonNull TextView instructionsText,
      @NonNull TextView pickDate, @NonNull TextView selectedDate, @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.dateComponentLayout = dateComponentLayout;
    this.dateLabelLayout = dateLabelLayout;
    this.dateLayt = dateLayt;
    this.instructionsText = instructionsText;
    this.pickDate = pickDate;
    this.selectedDate = selectedDate;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached
    // until the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, while a non-null parent still supplies
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.oasis_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisDateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when all six children are present.
      LinearLayout dateComponentLayout = (LinearLayout) rootView;

      id = R.id.date_label_layout;
      LinearLayout dateLabelLayout = (LinearLayout) rootView.findViewById(id);
      if (dateLabelLayout == null) {
        break missingId;
      }

      id = R.id.date_layt;
      LinearLayout dateLayt = (LinearLayout) rootView.findViewById(id);
      if (dateLayt == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = (TextView) rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.pick_date;
      TextView pickDate = (TextView) rootView.findViewById(id);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = (TextView) rootView.findViewById(id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = (ImageView) rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      return new OasisDateBinding((LinearLayout) rootView, dateComponentLayout, dateLabelLayout,
          dateLayt, instructionsText, pickDate, selectedDate, tooltip);
    }
    // For example, if only tooltip is absent, the five earlier lookups succeed, id holds
    // R.id.tooltip, and the message ends in id/tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
