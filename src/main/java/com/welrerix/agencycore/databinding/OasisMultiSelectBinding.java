/*
 * Binds the oasis_multi_select layout, a LinearLayout root with a question label, instruction
 * text, a label row layout, a tooltip image and a StaggeredGridView. The inflate overloads produce
 * the tree and pass it to bind. bind finds the five children by ID in a fixed order and builds the
 * binding only if all of them are present.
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
import com.origamilabs.library.views.StaggeredGridView;

public final class OasisMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final LinearLayout multiSelectLabelLayout;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final StaggeredGridView staggeredGridView1;

  @NonNull
  public final ImageView tooltip;

  private OasisMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionsText, @NonNull LinearLayout multiSelectLabelLayout,
      @NonNull TextView questionLabel, @NonNull StaggeredGridView staggeredGridView1,
      @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.instructionsText = instructionsText;
    this.multiSelectLabelLayout = multiSelectLabelLayout;
    this.questionLabel = questionLabel;
    this.staggeredGridView1 = staggeredGridView1;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends layout params during inflation, but the view is attached only through
    // addView when attachToParent is true. Passing true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.oasis_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisMultiSelectBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and breaking out of missingId keeps that value. The thrown
    // message therefore names exactly the first absent view, for example tooltip when the other
    // four resolve.
    int id;
    missingId: {
      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.multi_select_label_layout;
      LinearLayout multiSelectLabelLayout = rootView.findViewById(id);
      if (multiSelectLabelLayout == null) {
        break missingId;
      }

      id = R.id.questionLabel;
      TextView questionLabel = rootView.findViewById(id);
      if (questionLabel == null) {
        break missingId;
      }

      // findViewById's generic return type is inferred as StaggeredGridView here, so a view of
      // another class under this ID fails with ClassCastException instead of returning null.
      id = R.id.staggeredGridView1;
      StaggeredGridView staggeredGridView1 = rootView.findViewById(id);
      if (staggeredGridView1 == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      return new OasisMultiSelectBinding((LinearLayout) rootView, instructionsText,
          multiSelectLabelLayout, questionLabel, staggeredGridView1, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
