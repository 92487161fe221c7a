/*
 * Wraps one inflated row view and keeps typed references to its two text views, its arrow image
 * and its root RelativeLayout, so callers reach them without repeated lookups. Both inflate
 * overloads build the view from the homehealth_episodes_row layout and hand it to bind, which
 * resolves each child by ID and either returns a new binding or throws, naming the first absent
 * ID.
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

public final class HomehealthEpisodesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agencyAddress;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final ImageView arrow;

  /**
   * Refers to the same object as rootView, since bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private HomehealthEpisodesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agencyAddress, @NonNull TextView agencyName, @NonNull ImageView arrow,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.agencyAddress = agencyAddress;
    this.agencyName = agencyName;
    this.arrow = arrow;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomehealthEpisodesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomehealthEpisodesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated row rather than parent, while parent still
    // supplies its layout params; attaching by hand below means bind always receives the row.
    View root = inflater.inflate(R.layout.homehealth_episodes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomehealthEpisodesRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.agency_address;
      TextView agencyAddress = (TextView) rootView.findViewById(id);
      if (agencyAddress == null) {
        break missingId;
      }

      id = R.id.agency_name;
      TextView agencyName = (TextView) rootView.findViewById(id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new HomehealthEpisodesRowBinding((RelativeLayout) rootView, agencyAddress, agencyName,
          arrow, mainLayout);
    }
    // id still holds the ID whose lookup returned null, for example R.id.arrow when only the arrow
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
