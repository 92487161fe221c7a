/*
 * Holds typed references to the hide_sections button, the oasis_sections_list RecyclerView and the
 * switch_section_bar layout under a RelativeLayout root. inflate creates the tree from the layout
 * resource and delegates to bind. bind looks each view up once and throws as soon as one is
 * absent, so every public field is non-null once the binding exists.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisMainSectionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button hideSections;

  @NonNull
  public final RecyclerView oasisSectionsList;

  @NonNull
  public final RelativeLayout switchSectionBar;

  private OasisMainSectionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button hideSections, @NonNull RecyclerView oasisSectionsList,
      @NonNull RelativeLayout switchSectionBar) {
    this.rootView = rootView;
    this.hideSections = hideSections;
    this.oasisSectionsList = oasisSectionsList;
    this.switchSectionBar = switchSectionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisMainSectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisMainSectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_main_sections_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisMainSectionsListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the first
    // ID that was not found. For example, if hide_sections resolves but oasis_sections_list does
    // not, the exception names oasis_sections_list and switch_section_bar is never looked up.
    int id;
    missingId: {
      id = R.id.hide_sections;
      Button hideSections = rootView.findViewById(id);
      if (hideSections == null) {
        break missingId;
      }

      id = R.id.oasis_sections_list;
      RecyclerView oasisSectionsList = rootView.findViewById(id);
      if (oasisSectionsList == null) {
        break missingId;
      }

      id = R.id.switch_section_bar;
      RelativeLayout switchSectionBar = rootView.findViewById(id);
      if (switchSectionBar == null) {
        break missingId;
      }

      return new OasisMainSectionsListBinding((RelativeLayout) rootView, hideSections,
          oasisSectionsList, switchSectionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
