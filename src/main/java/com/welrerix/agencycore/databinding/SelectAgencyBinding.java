/*
 * Binds the select_agency layout, whose root is itself the only view: a single TextView. bind
 * needs no child lookups, so its only checked failure is a null root.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SelectAgencyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so getRoot and this field reach the one TextView.
   */
  @NonNull
  public final TextView selectAgency;

  private SelectAgencyBinding(@NonNull TextView rootView, @NonNull TextView selectAgency) {
    this.rootView = rootView;
    this.selectAgency = selectAgency;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAgencyBinding bind(@NonNull View rootView) {
    // No resource ID is involved on this path, so the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed root is not a TextView.
    TextView selectAgency = (TextView) rootView;
    return new SelectAgencyBinding(selectAgency, selectAgency);
  }
}
