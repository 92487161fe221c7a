/*
 * Wraps the slide3 layout in a holder that exposes only its RelativeLayout root. Both inflate
 * overloads end in bind, which casts the root and looks up no child views.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class Slide3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private Slide3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Slide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Slide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the new root, not the parent, reaches bind. Attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.slide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Slide3Binding bind(@NonNull View rootView) {
    // A null root is rejected here. A root of another type passes this check but throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Slide3Binding((RelativeLayout) rootView);
  }
}
