/*
 * Gives typed access to the mult_select_row layout: a RelativeLayout root, a label and two image
 * buttons. inflate builds the layout and passes it to bind. bind looks up child_arrow, item_label
 * and selected_check in that order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * The constructor is private, so callers get an instance only through bind or one of the inflate
 * overloads, which call bind.
 */
public final class MultSelectRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton childArrow;

  @NonNull
  public final TextView itemLabel;

  /**
   * This is not a separate view: bind sets it to the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout multSelectLayt;

  @NonNull
  public final ImageButton selectedCheck;

  private MultSelectRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton childArrow,
      @NonNull TextView itemLabel, @NonNull RelativeLayout multSelectLayt,
      @NonNull ImageButton selectedCheck) {
    this.rootView = rootView;
    this.childArrow = childArrow;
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
  public static MultSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mult_select_row, parent, false);
    // With attachToParent true, parent must not be null, or addView throws. Attaching by hand
    // after an unattached inflate keeps root as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultSelectRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.child_arrow;
      ImageButton childArrow = rootView.findViewById(id);
      if (childArrow == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      // The root is used as multSelectLayt with no ID check, so id keeps R.id.item_label here. A
      // root that is not a RelativeLayout fails with a ClassCastException instead of the
      // missing-ID error.
      RelativeLayout multSelectLayt = (RelativeLayout) rootView;

      id = R.id.selected_check;
      ImageButton selectedCheck = rootView.findViewById(id);
      if (selectedCheck == null) {
        break missingId;
      }

      return new MultSelectRowBinding((RelativeLayout) rootView, childArrow, itemLabel,
          multSelectLayt, selectedCheck);
    }
    // id holds the ID whose lookup just returned null. For example, if selected_check is absent,
    // the message ends with the resource name of selected_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
