/*
 * Holds typed references into a communication_row layout: an ImageView, two TextViews, and the
 * RelativeLayout root, which is exposed both as cmRow and through getRoot. The inflate overloads
 * build the tree and hand it to bind, which looks up each child once and stops at the first absent
 * one.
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

public final class CommunicationRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Refers to the root itself; bind assigns it from the root view instead of searching for it.
   */
  @NonNull
  public final RelativeLayout cmRow;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView sender;

  private CommunicationRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout cmRow, @NonNull TextView date, @NonNull TextView sender) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cmRow = cmRow;
    this.date = date;
    this.sender = sender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.communication_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run arrow, date, sender, and the first null leaves its id behind. For example, a row
    // lacking sender reports the sender id after arrow and date were found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // Taken from the root rather than by findViewById, so no null check applies. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout cmRow = (RelativeLayout) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      return new CommunicationRowBinding((RelativeLayout) rootView, arrow, cmRow, date, sender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
