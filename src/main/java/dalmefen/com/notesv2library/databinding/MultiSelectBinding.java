/*
 * Wraps the multi_select layout, exposing its RecyclerView and the root LinearLayout. bind needs
 * only one lookup, for check_group, and throws NullPointerException with that id's name if it is
 * absent.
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

public final class MultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkGroup;

  @NonNull
  public final LinearLayout multiSelectLayout;

  private MultiSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView checkGroup,
      @NonNull LinearLayout multiSelectLayout) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.multiSelectLayout = multiSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but without attaching, so root is the layout's
    // top view; addView then attaches it if attachToParent is set.
    View root = inflater.inflate(R.layout.multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.check_group;
      RecyclerView checkGroup = rootView.findViewById(id);
      if (checkGroup == null) {
        break missingId;
      }

      // multiSelectLayout is the root view itself, not a looked-up child, so it and getRoot()
      // return the same object and no missing-view check applies.
      LinearLayout multiSelectLayout = (LinearLayout) rootView;

      // Both casts expect a LinearLayout root and throw ClassCastException otherwise.
      return new MultiSelectBinding((LinearLayout) rootView, checkGroup, multiSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
