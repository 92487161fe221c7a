/*
 * Holds the views of a section-navigation screen whose root is a RelativeLayout: two image
 * buttons, previous and next name labels, an ExpandableListView, a button and an inner bar layout.
 * inflate builds the tree from R.layout.oasis_sub_sections_list and delegates to bind. bind looks
 * up the seven children by id in a fixed order and stops at the first one missing. Callers read
 * the public final fields, and getRoot returns the RelativeLayout to attach or set as content.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisSubSectionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftSection;

  @NonNull
  public final TextView nextSectionName;

  @NonNull
  public final ExpandableListView oasisSectionListview;

  @NonNull
  public final TextView prevSectionName;

  @NonNull
  public final ImageButton rightSection;

  @NonNull
  public final Button showSections;

  @NonNull
  public final RelativeLayout switchSectionBar;

  private OasisSubSectionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton leftSection, @NonNull TextView nextSectionName,
      @NonNull ExpandableListView oasisSectionListview, @NonNull TextView prevSectionName,
      @NonNull ImageButton rightSection, @NonNull Button showSections,
      @NonNull RelativeLayout switchSectionBar) {
    this.rootView = rootView;
    this.leftSection = leftSection;
    this.nextSectionName = nextSectionName;
    this.oasisSectionListview = oasisSectionListview;
    this.prevSectionName = prevSectionName;
    this.rightSection = rightSection;
    this.showSections = showSections;
    this.switchSectionBar = switchSectionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisSubSectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisSubSectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. Attachment happens
    // through addView when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.oasis_sub_sections_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisSubSectionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order left_section, next_section_name, oasis_section_listview,
    // prev_section_name, right_section, show_sections, switch_section_bar. When several are
    // absent, only the first in this order is reported, since the break skips the rest.
    missingId: {
      id = R.id.left_section;
      ImageButton leftSection = rootView.findViewById(id);
      if (leftSection == null) {
        break missingId;
      }

      id = R.id.next_section_name;
      TextView nextSectionName = rootView.findViewById(id);
      if (nextSectionName == null) {
        break missingId;
      }

      id = R.id.oasis_section_listview;
      ExpandableListView oasisSectionListview = rootView.findViewById(id);
      if (oasisSectionListview == null) {
        break missingId;
      }

      id = R.id.prev_section_name;
      TextView prevSectionName = rootView.findViewById(id);
      if (prevSectionName == null) {
        break missingId;
      }

      id = R.id.right_section;
      ImageButton rightSection = rootView.findViewById(id);
      if (rightSection == null) {
        break missingId;
      }

      id = R.id.show_sections;
      Button showSections = rootView.findViewById(id);
      if (showSections == null) {
        break missingId;
      }

      // The bar is searched from the root like the others; findViewById checks the view and all
      // its descendants, so the bar may sit at any depth below the root.
      id = R.id.switch_section_bar;
      RelativeLayout switchSectionBar = rootView.findViewById(id);
      if (switchSectionBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new OasisSubSectionsListBinding((RelativeLayout) rootView, leftSection, nextSectionName,
          oasisSectionListview, prevSectionName, rightSection, showSections, switchSectionBar);
    }
    // id still holds the failed lookup's value, which getResourceName expands to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
