/*
 * Binds the sub_sections layout: a RelativeLayout root holding an ExpandableListView and a view
 * under switch_section_bar. bind finds the list, then finds that view and wraps it in its own
 * SwitchSectionFooterBinding, so the footer's buttons and labels are reached through
 * switchSectionBar. A missing list or footer view raises a NullPointerException naming the id.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class SubSectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView oasisSubsectionListView;

  /**
   * Nested binding built by SwitchSectionFooterBinding.bind from the view with id
   * switch_section_bar.
   */
  @NonNull
  public final SwitchSectionFooterBinding switchSectionBar;

  private SubSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView oasisSubsectionListView,
      @NonNull SwitchSectionFooterBinding switchSectionBar) {
    this.rootView = rootView;
    this.oasisSubsectionListView = oasisSubsectionListView;
    this.switchSectionBar = switchSectionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.oasis_subsection_list_view;
      ExpandableListView oasisSubsectionListView = rootView.findViewById(id);
      if (oasisSubsectionListView == null) {
        break missingId;
      }

      id = R.id.switch_section_bar;
      View switchSectionBar = rootView.findViewById(id);
      if (switchSectionBar == null) {
        break missingId;
      }
      // The footer binding does its own fifteen lookups. If one of those children is missing, its
      // NullPointerException names that child's id and escapes this method directly. Its cast to
      // LinearLayout also requires the footer root to be a LinearLayout.
      SwitchSectionFooterBinding binding_switchSectionBar = SwitchSectionFooterBinding.bind(switchSectionBar);

      return new SubSectionsBinding((RelativeLayout) rootView, oasisSubsectionListView, binding_switchSectionBar
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
