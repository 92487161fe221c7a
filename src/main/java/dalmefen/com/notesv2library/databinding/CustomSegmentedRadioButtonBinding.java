/*
 * Binds the custom_segmented_radio_button layout to its SegmentedGroup child, with the
 * LinearLayout root also serving as layoutContainer. The inflate overloads build the view and hand
 * it to bind, which looks up the one child by id and throws a NullPointerException naming that id
 * if the child is absent.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class CustomSegmentedRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SegmentedGroup segmented;

  private CustomSegmentedRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSegmentedRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSegmentedRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching happens by hand so that bind gets
    // the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_segmented_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSegmentedRadioButtonBinding bind(@NonNull View rootView) {
    // layoutContainer is the root itself, not a child found by id, so it and getRoot() return the
    // same object.
    LinearLayout layoutContainer = (LinearLayout) rootView;

    // With only one id to check, no labelled block is needed; a missing view throws at once with
    // the resource name taken from the root's Resources.
    int id = R.id.segmented;
    SegmentedGroup segmented = rootView.findViewById(id);
    if (segmented == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomSegmentedRadioButtonBinding((LinearLayout) rootView, layoutContainer,
        segmented);
  }
}
