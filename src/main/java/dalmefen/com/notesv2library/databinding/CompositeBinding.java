/*
 * Binds the composite layout, a LinearLayout root holding one RecyclerView, so callers get the
 * list view as a typed field. inflate creates the tree and calls bind. bind throws a
 * NullPointerException naming nested_layout if that view is absent.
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

public final class CompositeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nestedLayout;

  private CompositeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView nestedLayout) {
    this.rootView = rootView;
    this.nestedLayout = nestedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, the view is
    // added afterwards, so the parent must not be null.
    View root = inflater.inflate(R.layout.composite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeBinding bind(@NonNull View rootView) {
    // Set before the single lookup so that, on a break, it names the missing nested_layout view in
    // the error message.
    int id;
    missingId: {
      id = R.id.nested_layout;
      RecyclerView nestedLayout = (RecyclerView) rootView.findViewById(id);
      if (nestedLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // is another type.
      return new CompositeBinding((LinearLayout) rootView, nestedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
