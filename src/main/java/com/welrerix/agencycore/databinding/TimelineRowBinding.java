/*
 * Gives typed access to one timeline_row view tree: a RelativeLayout root with three TextViews and
 * two ImageViews. bind resolves them in alphabetical order of their ids, stops at the first one
 * absent and throws with its resource name. Only when all five exist is the private constructor
 * reached. getRoot returns the RelativeLayout type, so callers need no cast.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class TimelineRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rowDate;

  @NonNull
  public final TextView rowText;

  @NonNull
  public final ImageView smallCircle;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from a successful
   * lookup under the same root.
   */
  private TimelineRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView rightText,
      @NonNull TextView rowDate, @NonNull TextView rowText, @NonNull ImageView smallCircle,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.rightText = rightText;
    this.rowDate = rowDate;
    this.rowText = rowText;
    this.smallCircle = smallCircle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is inflated detached with params
    // for parent, then added below only on request.
    View root = inflater.inflate(R.layout.timeline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that returned null.
    // With rowDate and smallCircle both missing, the message names rowDate.
    missingId: {
      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rowDate;
      TextView rowDate = rootView.findViewById(id);
      if (rowDate == null) {
        break missingId;
      }

      id = R.id.rowText;
      TextView rowText = rootView.findViewById(id);
      if (rowText == null) {
        break missingId;
      }

      id = R.id.smallCircle;
      ImageView smallCircle = rootView.findViewById(id);
      if (smallCircle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      ImageView verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // succeeded.
      return new TimelineRowBinding((RelativeLayout) rootView, rightText, rowDate, rowText,
          smallCircle, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
