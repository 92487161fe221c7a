/*
 * Binds the oasis_count_text layout: the root LinearLayout, exposed also as countTextLayout, and
 * two required TextViews. inflate builds the tree and calls bind. bind checks instructions_text
 * and then text_label, and throws naming whichever is missing first; otherwise it returns the
 * holder.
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

public final class OasisCountTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout countTextLayout;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView textLabel;

  private OasisCountTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countTextLayout, @NonNull TextView instructionsText,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.countTextLayout = countTextLayout;
    this.instructionsText = instructionsText;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisCountTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisCountTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.oasis_count_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisCountTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root is taken before id is assigned; this compiles because no break can run until a
      // lookup has set id. If the root is not a LinearLayout, this cast throws ClassCastException
      // before either TextView is checked.
      LinearLayout countTextLayout = (LinearLayout) rootView;

      id = R.id.instructions_text;
      TextView instructionsText = (TextView) rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = (TextView) rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      return new OasisCountTextBinding((LinearLayout) rootView, countTextLayout, instructionsText,
          textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
