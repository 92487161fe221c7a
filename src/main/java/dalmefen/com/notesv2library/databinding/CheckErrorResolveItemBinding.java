/*
 * Wraps the check_error_resolve_item layout, whose entire content is a single TextView root, so
 * the binding exposes only getRoot and needs no child lookups.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CheckErrorResolveItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CheckErrorResolveItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckErrorResolveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckErrorResolveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.check_error_resolve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckErrorResolveItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failure checked is a null root, reported as a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new CheckErrorResolveItemBinding((TextView) rootView);
  }
}
