/*
 * Builds or wraps the oasis_radio_opt layout, a LinearLayout root that holds a text label and
 * three Buttons inside a LinearLayout container. inflate ends in bind, which looks up each child
 * by id and fails with the name of the first one it cannot find. No field refers to the root
 * itself.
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

public final class OasisRadioOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout radioOptButtonsLayout;

  @NonNull
  public final Button radioOptOptionOne;

  @NonNull
  public final Button radioOptOptionThree;

  @NonNull
  public final Button radioOptOptionTwo;

  @NonNull
  public final TextView radioOptTextLabel;

  /**
   * The parameters run one, three, two, following the field names sorted as text rather than the
   * option numbering, so the arguments in bind must keep this order.
   */
  private OasisRadioOptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout radioOptButtonsLayout, @NonNull Button radioOptOptionOne,
      @NonNull Button radioOptOptionThree, @NonNull Button radioOptOptionTwo,
      @NonNull TextView radioOptTextLabel) {
    this.rootView = rootView;
    this.radioOptButtonsLayout = radioOptButtonsLayout;
    this.radioOptOptionOne = radioOptOptionOne;
    this.radioOptOptionThree = radioOptOptionThree;
    this.radioOptOptionTwo = radioOptOptionTwo;
    this.radioOptTextLabel = radioOptTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisRadioOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisRadioOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.oasis_radio_opt, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisRadioOptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in name order, so radio_opt_option_three is checked before radio_opt_option_two;
    // if both are absent, option three is the one reported.
    missingId: {
      id = R.id.radio_opt_buttons_layout;
      LinearLayout radioOptButtonsLayout = rootView.findViewById(id);
      if (radioOptButtonsLayout == null) {
        break missingId;
      }

      id = R.id.radio_opt_option_one;
      Button radioOptOptionOne = rootView.findViewById(id);
      if (radioOptOptionOne == null) {
        break missingId;
      }

      id = R.id.radio_opt_option_three;
      Button radioOptOptionThree = rootView.findViewById(id);
      if (radioOptOptionThree == null) {
        break missingId;
      }

      id = R.id.radio_opt_option_two;
      Button radioOptOptionTwo = rootView.findViewById(id);
      if (radioOptOptionTwo == null) {
        break missingId;
      }

      id = R.id.radio_opt_text_label;
      TextView radioOptTextLabel = rootView.findViewById(id);
      if (radioOptTextLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new OasisRadioOptBinding((LinearLayout) rootView, radioOptButtonsLayout,
          radioOptOptionOne, radioOptOptionThree, radioOptOptionTwo, radioOptTextLabel);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
