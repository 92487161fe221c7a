/*
 * Holds typed references into the textfield_hha_vitalparameter layout: a LinearLayout root with
 * two TextViews and two EditTexts, greater and less. inflate creates the tree and bind resolves
 * the four children, checking them in alphabetical order of their ids and throwing on the first
 * one absent, so a returned binding always has all four fields set.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class TextfieldHhaVitalparameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionLabel;

  /**
   * greater and less are separate EditTexts, and this class keeps no rule between their values;
   * any comparison of the two is up to the caller.
   */
  @NonNull
  public final EditText greater;

  @NonNull
  public final EditText less;

  @NonNull
  public final TextView textLabel;

  private TextfieldHhaVitalparameterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionLabel, @NonNull EditText greater, @NonNull EditText less,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.greater = greater;
    this.less = less;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextfieldHhaVitalparameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextfieldHhaVitalparameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textfield_hha_vitalparameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextfieldHhaVitalparameterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionLabel;
      TextView actionLabel = rootView.findViewById(id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.greater;
      // findViewById casts to EditText at this assignment, so a view with id greater of another
      // type throws ClassCastException here instead of taking the missing-id path.
      EditText greater = rootView.findViewById(id);
      if (greater == null) {
        break missingId;
      }

      id = R.id.less;
      EditText less = rootView.findViewById(id);
      if (less == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      return new TextfieldHhaVitalparameterBinding((LinearLayout) rootView, actionLabel, greater,
          less, textLabel);
    }
    // Example: if less is absent but actionLabel and greater exist, id still holds R.id.less at
    // the break, and the message ends with the full resource name of less.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
