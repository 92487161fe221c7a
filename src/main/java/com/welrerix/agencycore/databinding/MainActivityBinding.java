/*
 * Holds typed references to the main activity layout: its FrameLayout root, a content area and a
 * header progress container. bind takes the root itself as container and looks up the other two by
 * ID. If either is absent, it throws with the name of the missing ID.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID; bind fills it with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentMain;

  @NonNull
  public final LinearLayout linlaHeaderProgress;

  private MainActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout contentMain, @NonNull LinearLayout linlaHeaderProgress) {
    this.rootView = rootView;
    this.container = container;
    this.contentMain = contentMain;
    this.linlaHeaderProgress = linlaHeaderProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException when the layout root is not a FrameLayout, before any
      // ID is checked. id is still unassigned at this point, but the first break can only follow
      // the assignment below.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.content_main;
      LinearLayout contentMain = rootView.findViewById(id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.linlaHeaderProgress;
      LinearLayout linlaHeaderProgress = rootView.findViewById(id);
      if (linlaHeaderProgress == null) {
        break missingId;
      }

      return new MainActivityBinding((FrameLayout) rootView, container, contentMain,
          linlaHeaderProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
