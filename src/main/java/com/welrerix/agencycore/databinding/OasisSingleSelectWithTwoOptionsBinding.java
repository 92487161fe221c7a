/*
 * Binds the two-option single-select layout. inflate builds the view tree from
 * R.layout.oasis_single_select_with_two_options and hands it to bind. bind looks up a label, an
 * inner layout and two buttons and stores them in final fields. The root must be a LinearLayout
 * and every child is required. A caller therefore gets either a fully populated binding or a
 * NullPointerException naming the first absent id.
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

public final class OasisSingleSelectWithTwoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radioOptTextLabel;

  @NonNull
  public final LinearLayout singleSelectLayout;

  @NonNull
  public final Button singleSelectOptionOne;

  @NonNull
  public final Button singleSelectOptionTwo;

  private OasisSingleSelectWithTwoOptionsBinding(@NonNull LinearLayout rootView,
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
  public static OasisSingleSelectWithTwoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisSingleSelectWithTwoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent without adding it. The addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.oasis_single_select_with_two_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisSingleSelectWithTwoOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor call and lands on the throw below, with id
    // still holding the lookup that failed. For example, if the label is found but
    // single_select_layout is not, id is R.id.single_select_layout when the break fires, and the
    // message names that resource.
    missingId: {
      id = R.id.radio_opt_text_label;
      TextView radioOptTextLabel = rootView.findViewById(id);
      if (radioOptTextLabel == null) {
        break missingId;
      }

      id = R.id.single_select_layout;
      LinearLayout singleSelectLayout = rootView.findViewById(id);
      if (singleSelectLayout == null) {
        break missingId;
      }

      id = R.id.single_select_option_one;
      Button singleSelectOptionOne = rootView.findViewById(id);
      if (singleSelectOptionOne == null) {
        break missingId;
      }

      id = R.id.single_select_option_two;
      Button singleSelectOptionTwo = rootView.findViewById(id);
      if (singleSelectOptionTwo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new OasisSingleSelectWithTwoOptionsBinding((LinearLayout) rootView, radioOptTextLabel,
          singleSelectLayout, singleSelectOptionOne, singleSelectOptionTwo);
    }
    // Reached only by a break; getResourceName expands the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
