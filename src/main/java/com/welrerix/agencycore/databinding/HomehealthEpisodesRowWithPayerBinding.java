/*
 * Holds typed references to the views of one row built from the homehealth_episodes_row_with_payer
 * layout: the same two text views, arrow and root as the plain row, plus a LinearLayout, a label
 * and a star image. inflate creates the view tree and defers to bind, which looks up the six
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The binding keeps only the references it was built with and never searches the tree again.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class HomehealthEpisodesRowWithPayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agencyAddress;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final ImageView arrow;

  /**
   * Same object as rootView; bind assigns the cast root rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout primaryPayorLayout;

  @NonNull
  public final TextView primarypayerLabel;

  @NonNull
  public final ImageView starImage;

  private HomehealthEpisodesRowWithPayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agencyAddress, @NonNull TextView agencyName, @NonNull ImageView arrow,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout primaryPayorLayout,
      @NonNull TextView primarypayerLabel, @NonNull ImageView starImage) {
    this.rootView = rootView;
    this.agencyAddress = agencyAddress;
    this.agencyName = agencyName;
    this.arrow = arrow;
    this.mainLayout = mainLayout;
    this.primaryPayorLayout = primaryPayorLayout;
    this.primarypayerLabel = primarypayerLabel;
    this.starImage = starImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomehealthEpisodesRowWithPayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomehealthEpisodesRowWithPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root instead of parent, while parent
    // still shapes its layout params; the optional addView below keeps bind working on the row.
    View root = inflater.inflate(R.layout.homehealth_episodes_row_with_payer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomehealthEpisodesRowWithPayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the error path below with id unchanged, so the
    // remaining lookups are skipped.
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

      // This assignment needs no ID and cannot fail a lookup, so it sits between the checked
      // lookups without touching id.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.primary_payor_layout;
      LinearLayout primaryPayorLayout = (LinearLayout) rootView.findViewById(id);
      if (primaryPayorLayout == null) {
        break missingId;
      }

      id = R.id.primarypayer_label;
      TextView primarypayerLabel = (TextView) rootView.findViewById(id);
      if (primarypayerLabel == null) {
        break missingId;
      }

      // findViewById checks the root itself and all its descendants, so a star_image nested at any
      // depth satisfies this check.
      id = R.id.star_image;
      ImageView starImage = (ImageView) rootView.findViewById(id);
      if (starImage == null) {
        break missingId;
      }

      return new HomehealthEpisodesRowWithPayerBinding((RelativeLayout) rootView, agencyAddress,
          agencyName, arrow, mainLayout, primaryPayorLayout, primarypayerLabel, starImage);
    }
    // If agency_name and star_image were both absent, only agency_name is reported, because
    // checking stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
