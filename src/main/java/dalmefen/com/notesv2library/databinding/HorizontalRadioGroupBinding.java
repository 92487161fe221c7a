/*
 * Binds the horizontal_radio_group layout, holding its LinearLayout root, a RecyclerView and an
 * inner LinearLayout. It follows the same path as the other bindings: inflate, optional attach,
 * then bind. Here layoutContainer is the root itself rather than a looked-up child, so only two
 * lookups can fail.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class HorizontalRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView radioChildren;

  @NonNull
  public final LinearLayout radioContainer;

  /**
   * The rootView argument arrives twice, as rootView and as layoutContainer, so both fields
   * reference one object.
   */
  private HorizontalRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull RecyclerView radioChildren,
      @NonNull LinearLayout radioContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.radioChildren = radioChildren;
    this.radioContainer = radioContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the layout's own LinearLayout, which
    // bind casts.
    View root = inflater.inflate(R.layout.horizontal_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRadioGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check can report anything.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.radio_children;
      // The RecyclerView comes back as declared in the layout; it shows no items until an adapter
      // and a layout manager are set on it.
      RecyclerView radioChildren = rootView.findViewById(id);
      if (radioChildren == null) {
        break missingId;
      }

      id = R.id.radio_container;
      LinearLayout radioContainer = rootView.findViewById(id);
      if (radioContainer == null) {
        break missingId;
      }

      return new HorizontalRadioGroupBinding((LinearLayout) rootView, layoutContainer, radioChildren,
          radioContainer);
    }
    // The message names radio_children or radio_container, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
