/*
 * Binds the sub_section_header layout into typed fields: a ConstraintLayout root with a divider
 * view, an error indicator image, a name text and a tooltip image. inflate creates the tree and
 * forwards it to bind, which resolves the four child ids one after another. The first missing one
 * ends the search and is reported through a NullPointerException carrying its resource name.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class SubSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class under componentDivider.
   */
  @NonNull
  public final View componentDivider;

  @NonNull
  public final ImageView errorIndicator;

  /**
   * Same object as rootView; bind takes it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tooltip;

  private SubSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View componentDivider, @NonNull ImageView errorIndicator,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView name,
      @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.componentDivider = componentDivider;
    this.errorIndicator = errorIndicator;
    this.layoutContainer = layoutContainer;
    this.name = name;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order componentDivider, error_indicator, name, tooltip, so when both name
    // and tooltip are missing only name is reported.
    missingId: {
      id = R.id.componentDivider;
      View componentDivider = rootView.findViewById(id);
      if (componentDivider == null) {
        break missingId;
      }

      id = R.id.error_indicator;
      ImageView errorIndicator = rootView.findViewById(id);
      if (errorIndicator == null) {
        break missingId;
      }

      // Taking the root needs no id check, so it can sit between lookups without changing which id
      // a later failure reports.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      return new SubSectionHeaderBinding((ConstraintLayout) rootView, componentDivider,
          errorIndicator, layoutContainer, name, tooltip);
    }
    // getResourceName yields the full package:type/entry form of the id; for an id not present in
    // the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
