/*
 * Binds the oasis_chart_component layout: a RelativeLayout root, two LinearLayouts and three
 * TextViews found by ID. The inflate overloads build the tree from R.layout.oasis_chart_component
 * and call bind. bind resolves each child in order and reuses the root for multipleRelativeLayout.
 * It builds the holder only when all five IDs were found; otherwise it throws naming the first
 * missing ID.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisChartComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout featureNotAvailableLayout;

  @NonNull
  public final TextView featureNotAvailableText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView label;

  /**
   * The same object as rootView; it comes from the root itself rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout multipleRelativeLayout;

  @NonNull
  public final LinearLayout oasisChartLayout;

  private OasisChartComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout featureNotAvailableLayout, @NonNull TextView featureNotAvailableText,
      @NonNull TextView instructionsText, @NonNull TextView label,
      @NonNull RelativeLayout multipleRelativeLayout, @NonNull LinearLayout oasisChartLayout) {
    this.rootView = rootView;
    this.featureNotAvailableLayout = featureNotAvailableLayout;
    this.featureNotAvailableText = featureNotAvailableText;
    this.instructionsText = instructionsText;
    this.label = label;
    this.multipleRelativeLayout = multipleRelativeLayout;
    this.oasisChartLayout = oasisChartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisChartComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching; a null parent with
    // attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.oasis_chart_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisChartComponentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Each lookup sets id before it runs, and a null result breaks to the throw below. In this
    // order, a missing feature_not_available_layout is reported even if later IDs are also
    // missing.
    missingId: {
      id = R.id.feature_not_available_layout;
      LinearLayout featureNotAvailableLayout = (LinearLayout) rootView.findViewById(id);
      if (featureNotAvailableLayout == null) {
        break missingId;
      }

      id = R.id.feature_not_available_text;
      TextView featureNotAvailableText = (TextView) rootView.findViewById(id);
      if (featureNotAvailableText == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = (TextView) rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Taking the root here does not change id, and the next lookup sets id again, so a later
      // failure still reports the right ID; the cast throws ClassCastException for a root that is
      // not a RelativeLayout.
      RelativeLayout multipleRelativeLayout = (RelativeLayout) rootView;

      id = R.id.oasis_chart_layout;
      LinearLayout oasisChartLayout = (LinearLayout) rootView.findViewById(id);
      if (oasisChartLayout == null) {
        break missingId;
      }

      return new OasisChartComponentBinding((RelativeLayout) rootView, featureNotAvailableLayout,
          featureNotAvailableText, instructionsText, label, multipleRelativeLayout,
          oasisChartLayout);
    }
    // For example, with label absent, id holds R.id.label and the message ends in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
