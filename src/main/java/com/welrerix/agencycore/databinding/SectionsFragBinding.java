/*
 * Binds the sections_frag layout, which holds one required list container and one content
 * container that may be absent from the inflated layout. bind leaves sectioncontentContainer null
 * when it is not found and fails only on a missing sectionlistContainer. The root is kept as a
 * plain View with no cast, so any root type is accepted.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SectionsFragBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no sectioncontentContainer, so callers must check it before
   * use.
   */
  @Nullable
  public final FrameLayout sectioncontentContainer;

  @NonNull
  public final FrameLayout sectionlistContainer;

  private SectionsFragBinding(@NonNull View rootView,
      @Nullable FrameLayout sectioncontentContainer, @NonNull FrameLayout sectionlistContainer) {
    this.rootView = rootView;
    this.sectioncontentContainer = sectioncontentContainer;
    this.sectionlistContainer = sectionlistContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sections_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionsFragBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.sectioncontentContainer;
      // There is no null check here, so a missing content container is accepted. Because id is
      // reassigned on the next step, an error can never name this view.
      FrameLayout sectioncontentContainer = (FrameLayout) rootView.findViewById(id);

      id = R.id.sectionlistContainer;
      FrameLayout sectionlistContainer = (FrameLayout) rootView.findViewById(id);
      if (sectionlistContainer == null) {
        break missingId;
      }

      return new SectionsFragBinding(rootView, sectioncontentContainer, sectionlistContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
