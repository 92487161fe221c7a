/*
 * Binds the multi_select_row_fill_in_the_blank layout, a RelativeLayout row with a label, two
 * image buttons and two container views. Either inflate overload builds the layout and passes it
 * to bind. bind makes six ID lookups in a fixed order, stops at the first one that returns null,
 * and throws a NullPointerException naming that ID. As a result, a binding that is returned never
 * holds a null field.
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

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class MultiSelectRowFillInTheBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton childArrow;

  @NonNull
  public final LinearLayout fillTheBlanks;

  /**
   * A RelativeLayout found under its own ID, separate from the LinearLayout held in fillTheBlanks.
   * Both lookups must succeed for bind to return.
   */
  @NonNull
  public final RelativeLayout fillTheBlanksToAdd;

  @NonNull
  public final TextView itemLabel;

  /**
   * Filled by findViewById rather than by casting the root, so it is taken from the layout's ID,
   * and the lookup can match the root itself if the root carries that ID.
   */
  @NonNull
  public final RelativeLayout multiSelectLaytWithBlank;

  @NonNull
  public final ImageButton selectedCheck;

  private MultiSelectRowFillInTheBlankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton childArrow, @NonNull LinearLayout fillTheBlanks,
      @NonNull RelativeLayout fillTheBlanksToAdd, @NonNull TextView itemLabel,
      @NonNull RelativeLayout multiSelectLaytWithBlank, @NonNull ImageButton selectedCheck) {
    this.rootView = rootView;
    this.childArrow = childArrow;
    this.fillTheBlanks = fillTheBlanks;
    this.fillTheBlanksToAdd = fillTheBlanksToAdd;
    this.itemLabel = itemLabel;
    this.multiSelectLaytWithBlank = multiSelectLaytWithBlank;
    this.selectedCheck = selectedCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectRowFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectRowFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from parent when one is given, but the inflater is not allowed to
    // attach the root itself.
    View root = inflater.inflate(R.layout.multi_select_row_fill_in_the_blank, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws. Attaching here keeps the
    // new root, not the parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectRowFillInTheBlankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block before the constructor runs, and id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.child_arrow;
      ImageButton childArrow = rootView.findViewById(id);
      if (childArrow == null) {
        break missingId;
      }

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

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.multi_select_layt_with_blank;
      RelativeLayout multiSelectLaytWithBlank = rootView.findViewById(id);
      if (multiSelectLaytWithBlank == null) {
        break missingId;
      }

      id = R.id.selected_check;
      ImageButton selectedCheck = rootView.findViewById(id);
      if (selectedCheck == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all six lookups have
      // succeeded. A root of another type therefore fails with a ClassCastException here, not with
      // the missing-ID error.
      return new MultiSelectRowFillInTheBlankBinding((RelativeLayout) rootView, childArrow,
          fillTheBlanks, fillTheBlanksToAdd, itemLabel, multiSelectLaytWithBlank, selectedCheck);
    }
    // For example, if item_label is missing, the lookups for child_arrow, fill_the_blanks and
    // fill_the_blanks_to_add succeed first. The message then names item_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
