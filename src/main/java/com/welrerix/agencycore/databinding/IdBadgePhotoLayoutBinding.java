/*
 * Binds the id_badge_photo_layout: a RelativeLayout root with a photo ImageView, a RelativeLayout
 * loading overlay, a ProgressBar and a TextView label. inflate creates the tree and passes its
 * root to bind. bind looks up photo_image_view, profile_image_loading_overlay,
 * profile_image_progress_bar and upload_photo_label in that order. If all four are found it builds
 * the binding; otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class IdBadgePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoImageView;

  /**
   * Typed as RelativeLayout, so the element with this id must be a RelativeLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout profileImageLoadingOverlay;

  @NonNull
  public final ProgressBar profileImageProgressBar;

  @NonNull
  public final TextView uploadPhotoLabel;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private IdBadgePhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView photoImageView, @NonNull RelativeLayout profileImageLoadingOverlay,
      @NonNull ProgressBar profileImageProgressBar, @NonNull TextView uploadPhotoLabel) {
    this.rootView = rootView;
    this.photoImageView = photoImageView;
    this.profileImageLoadingOverlay = profileImageLoadingOverlay;
    this.profileImageProgressBar = profileImageProgressBar;
    this.uploadPhotoLabel = uploadPhotoLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdBadgePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdBadgePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.id_badge_photo_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdBadgePhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The photo view is checked first. For example, if the photo view and the progress bar are
      // both absent, the message names photo_image_view.
      id = R.id.photo_image_view;
      ImageView photoImageView = rootView.findViewById(id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.profile_image_loading_overlay;
      RelativeLayout profileImageLoadingOverlay = rootView.findViewById(id);
      if (profileImageLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.profile_image_progress_bar;
      ProgressBar profileImageProgressBar = rootView.findViewById(id);
      if (profileImageProgressBar == null) {
        break missingId;
      }

      id = R.id.upload_photo_label;
      TextView uploadPhotoLabel = rootView.findViewById(id);
      if (uploadPhotoLabel == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup, so a missing view is reported ahead of a
      // wrong root type.
      return new IdBadgePhotoLayoutBinding((RelativeLayout) rootView, photoImageView,
          profileImageLoadingOverlay, profileImageProgressBar, uploadPhotoLabel);
    }
    // Reached only through break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
