/*
 * Builds or wraps the oasis_section layout, a RelativeLayout root holding one ExpandableListView,
 * which bind finds by id or else throws with the name of the missing id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding attaches no adapter; callers set one before the list shows any groups.
   */
  @NonNull
  public final ExpandableListView oasisSectionListview;

  private OasisSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView oasisSectionListview) {
    this.rootView = rootView;
    this.oasisSectionListview = oasisSectionListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.oasis_section, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The only required child; if it is absent, the exception names oasis_section_listview.
      id = R.id.oasis_section_listview;
      ExpandableListView oasisSectionListview = rootView.findViewById(id);
      if (oasisSectionListview == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type throws
      // ClassCastException here.
      return new OasisSectionBinding((RelativeLayout) rootView, oasisSectionListview);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
