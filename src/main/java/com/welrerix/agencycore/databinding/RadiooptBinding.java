/*
 * Wraps the radioopt layout so callers reach its three buttons, the button row and the label
 * through typed fields instead of repeated lookups. Callers either inflate the layout, which hands
 * the new view to bind, or call bind on a view that is already inflated. bind resolves each child
 * once and builds a holder of final fields, or throws naming the first child it could not find.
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

public final class RadiooptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completed;

  @NonNull
  public final Button notapplicable;

  @NonNull
  public final LinearLayout radioOptButtonsLayout;

  @NonNull
  public final TextView radioOptTextLabel;

  @NonNull
  public final Button refused;

  private RadiooptBinding(@NonNull LinearLayout rootView, @NonNull Button completed,
      @NonNull Button notapplicable, @NonNull LinearLayout radioOptButtonsLayout,
      @NonNull TextView radioOptTextLabel, @NonNull Button refused) {
    this.rootView = rootView;
    this.completed = completed;
    this.notapplicable = notapplicable;
    this.radioOptButtonsLayout = radioOptButtonsLayout;
    this.radioOptTextLabel = radioOptTextLabel;
    this.refused = refused;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiooptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiooptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.radioopt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiooptBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so that when a lookup fails and breaks out of the
    // block, the error below names exactly that view. For example, it names R.id.notapplicable
    // when only the second button is absent.
    int id;
    missingId: {
      id = R.id.completed;
      Button completed = rootView.findViewById(id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.notapplicable;
      Button notapplicable = rootView.findViewById(id);
      if (notapplicable == null) {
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

      id = R.id.refused;
      Button refused = rootView.findViewById(id);
      if (refused == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new RadiooptBinding((LinearLayout) rootView, completed, notapplicable,
          radioOptButtonsLayout, radioOptTextLabel, refused);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
