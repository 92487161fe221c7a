/*
 * Binds the single_select_two_options layout: a text label and a layout holding two option
 * buttons. All four children are required, and bind checks them in order, throwing with the first
 * missing one's resource name. The root must be a LinearLayout, and both inflate methods end in
 * bind.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SingleSelectTwoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radioOptTextLabel;

  /**
   * Found by findViewById, which can return rootView itself if the root carries this ID.
   */
  @NonNull
  public final LinearLayout singleSelectLayout;

  @NonNull
  public final Button singleSelectOptionOne;

  @NonNull
  public final Button singleSelectOptionTwo;

  private SingleSelectTwoOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView radioOptTextLabel, @NonNull LinearLayout singleSelectLayout,
      @NonNull Button singleSelectOptionOne, @NonNull Button singleSelectOptionTwo) {
    this.rootView = rootView;
    this.radioOptTextLabel = radioOptTextLabel;
    this.singleSelectLayout = singleSelectLayout;
    this.singleSelectOptionOne = singleSelectOptionOne;
    this.singleSelectOptionTwo = singleSelectOptionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectTwoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectTwoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the attach decision below stays with attachToParent. A
    // true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.single_select_two_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectTwoOptionsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.radio_opt_text_label;
      TextView radioOptTextLabel = (TextView) rootView.findViewById(id);
      if (radioOptTextLabel == null) {
        break missingId;
      }

      id = R.id.single_select_layout;
      LinearLayout singleSelectLayout = (LinearLayout) rootView.findViewById(id);
      if (singleSelectLayout == null) {
        break missingId;
      }

      id = R.id.single_select_option_one;
      // The cast throws ClassCastException if the view with this ID is not a Button or one of its
      // subclasses.
      Button singleSelectOptionOne = (Button) rootView.findViewById(id);
      if (singleSelectOptionOne == null) {
        break missingId;
      }

      id = R.id.single_select_option_two;
      Button singleSelectOptionTwo = (Button) rootView.findViewById(id);
      if (singleSelectOptionTwo == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, so every field of the returned binding is
      // non-null.
      return new SingleSelectTwoOptionsBinding((LinearLayout) rootView, radioOptTextLabel,
          singleSelectLayout, singleSelectOptionOne, singleSelectOptionTwo);
    }
    // For example, if only single_select_option_two is missing, the three earlier checks pass and
    // id holds R.id.single_select_option_two when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
