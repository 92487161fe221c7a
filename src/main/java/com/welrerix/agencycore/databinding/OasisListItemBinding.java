/*
 * Gives callers the oasis_list_item layout's root LinearLayout and its oasis_child_layout child as
 * typed fields, so they need no repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind, which finds the child once and keeps it for as long as the caller holds the
 * binding.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout oasisChildLayout;

  private OasisListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout oasisChildLayout) {
    this.rootView = rootView;
    this.oasisChildLayout = oasisChildLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.oasis_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisListItemBinding bind(@NonNull View rootView) {
    LinearLayout oasisChildLayout = (LinearLayout) rootView.findViewById(R.id.oasis_child_layout);
    if (oasisChildLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.oasis_child_layout)));
    }
    return new OasisListItemBinding((LinearLayout) rootView, oasisChildLayout);
  }
}
