/*
 * Wraps the custom_component layout, whose LinearLayout root holds a single RecyclerView under
 * phq2_recycler_view. Both inflate overloads inflate that layout and pass the root to bind. bind
 * either returns a binding holding the non-null RecyclerView or throws a NullPointerException
 * naming the missing ID.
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

public final class CustomComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView phq2RecyclerView;

  private CustomComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView phq2RecyclerView) {
    this.rootView = rootView;
    this.phq2RecyclerView = phq2RecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching; it is added to parent with addView only when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static CustomComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only phq2_recycler_view is required. The RecyclerView is stored as it was found, and nothing
   * here sets an adapter or layout manager on it.
   */
  @NonNull
  public static CustomComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.phq2_recycler_view;
      RecyclerView phq2RecyclerView = rootView.findViewById(id);
      if (phq2RecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new CustomComponentBinding((LinearLayout) rootView, phq2RecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
