/*
 * Builds or wraps one row of the oasis_radio_text_list_item layout, a LinearLayout root with a
 * single TextView that bind finds by id.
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

public final class OasisRadioTextListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView optionText;

  private OasisRadioTextListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionLayout, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisRadioTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisRadioTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.oasis_radio_text_list_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisRadioTextListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a LinearLayout fails with
      // ClassCastException, never with the missing-view message.
      LinearLayout optionLayout = (LinearLayout) rootView;

      id = R.id.option_text;
      // This is the only lookup, so option_text is the only id that can appear in the exception.
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as optionLayout.
      return new OasisRadioTextListItemBinding((LinearLayout) rootView, optionLayout, optionText);
    }
    // Reached only when option_text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
