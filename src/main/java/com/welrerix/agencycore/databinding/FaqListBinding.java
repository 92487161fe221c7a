/*
 * Binds a layout whose LinearLayout root holds a single required expandable list view. bind throws
 * a NullPointerException with the list's resource name if that view is absent.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FaqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView faqExpandableListView;

  private FaqListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView faqExpandableListView) {
    this.rootView = rootView;
    this.faqExpandableListView = faqExpandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater. The addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_expandable_list_view;
      ExpandableListView faqExpandableListView = rootView.findViewById(id);
      if (faqExpandableListView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException even
      // though the list was found.
      return new FaqListBinding((LinearLayout) rootView, faqExpandableListView);
    }
    // Reached only when the list lookup broke out of the block, so id always holds that list's ID
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
