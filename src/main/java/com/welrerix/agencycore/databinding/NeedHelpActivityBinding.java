/*
 * Binds the need_help_activity layout, a RelativeLayout root with one FrameLayout found by the ID
 * fragmentContainer. inflate builds the layout and passes it to bind. bind throws a
 * NullPointerException naming that ID if the lookup returns null, so a returned binding always
 * holds both views.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class NeedHelpActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view this binding looks up. Its presence is the single check bind makes before
   * building the object.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private NeedHelpActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from parent when one is given, but the root is not attached
    // during inflation.
    View root = inflater.inflate(R.layout.need_help_activity, parent, false);
    if (attachToParent) {
      // This only runs when attachToParent is true, and it needs a non-null parent. The new root,
      // not the parent, is what bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast without checking, so a root that is not a RelativeLayout fails with a
      // ClassCastException rather than the missing-ID error.
      return new NeedHelpActivityBinding((RelativeLayout) rootView, fragmentContainer);
    }
    // Only the fragmentContainer lookup can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
