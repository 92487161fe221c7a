/*
 * Builds or wraps the oasis_sections_list layout, a RelativeLayout root holding two FrameLayouts
 * and a header view. bind wraps the header in its own FooterBinding instead of exposing the raw
 * view, then checks the remaining ids in order and throws with the name of the first one it cannot
 * find.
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

public final class OasisSectionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so callers reach the header's children through it; the raw header view is
   * not kept in a separate field.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final FrameLayout oasisSectionsList;

  @NonNull
  public final FrameLayout oasisSubsectionExpandableListview;

  private OasisSectionsListBinding(@NonNull RelativeLayout rootView, @NonNull FooterBinding header,
      @NonNull FrameLayout oasisSectionsList,
      @NonNull FrameLayout oasisSubsectionExpandableListview) {
    this.rootView = rootView;
    this.header = header;
    this.oasisSectionsList = oasisSectionsList;
    this.oasisSubsectionExpandableListview = oasisSubsectionExpandableListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisSectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisSectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.oasis_sections_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisSectionsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View, because its type and children are handled by
      // FooterBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the other lookups, so if it throws, its exception propagates
      // and oasis_sections_list and oasis_subsection_expandable_listview are never checked.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.oasis_sections_list;
      FrameLayout oasisSectionsList = rootView.findViewById(id);
      if (oasisSectionsList == null) {
        break missingId;
      }

      id = R.id.oasis_subsection_expandable_listview;
      FrameLayout oasisSubsectionExpandableListview = rootView.findViewById(id);
      if (oasisSubsectionExpandableListview == null) {
        break missingId;
      }

      // The wrapped header binding is passed on, not the header view that was found.
      return new OasisSectionsListBinding((RelativeLayout) rootView, binding_header,
          oasisSectionsList, oasisSubsectionExpandableListview);
    }
    // Reached only through a break, with id set to the outer id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
