/*
 * Binds the single_select_with_four_options layout, which holds four option buttons, a buttons
 * container and a text label under a LinearLayout root. The inflate overloads create the tree and
 * forward its root to bind. bind fetches each required view and creates the holder only if none is
 * missing, otherwise it throws with the name of the first missing ID.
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

public final class SingleSelectWithFourOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button optionFour;

  @NonNull
  public final Button optionOne;

  @NonNull
  public final Button optionThree;

  @NonNull
  public final Button optionTwo;

  @NonNull
  public final LinearLayout radioOptButtonsLayout;

  @NonNull
  public final TextView radioOptTextLabel;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private SingleSelectWithFourOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button optionFour, @NonNull Button optionOne, @NonNull Button optionThree,
      @NonNull Button optionTwo, @NonNull LinearLayout radioOptButtonsLayout,
      @NonNull TextView radioOptTextLabel) {
    this.rootView = rootView;
    this.optionFour = optionFour;
    this.optionOne = optionOne;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.radioOptButtonsLayout = radioOptButtonsLayout;
    this.radioOptTextLabel = radioOptTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectWithFourOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectWithFourOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root, not the parent, and bind
    // works on the right tree.
    View root = inflater.inflate(R.layout.single_select_with_four_options, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectWithFourOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, starting with option_four. If option_four is present and
      // option_one is missing, the exception names option_one, whatever later views are also
      // missing.
      id = R.id.option_four;
      Button optionFour = rootView.findViewById(id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.option_one;
      Button optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_three;
      Button optionThree = rootView.findViewById(id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_two;
      Button optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.radio_opt_buttons_layout;
      LinearLayout radioOptButtonsLayout = rootView.findViewById(id);
      if (radioOptButtonsLayout == null) {
        break missingId;
      }

      id = R.id.radio_opt_text_label;
      TextView radioOptTextLabel = rootView.findViewById(id);
      if (radioOptTextLabel == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new SingleSelectWithFourOptionsBinding((LinearLayout) rootView, optionFour, optionOne,
          optionThree, optionTwo, radioOptButtonsLayout, radioOptTextLabel);
    }
    // id names the view whose lookup returned null, because each break follows the assignment of
    // its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
