/*
 * Wraps a loading-bar layout whose root is also its one named view. inflate loads
 * transparent_loading_bar and passes the root to bind, which does no child lookups.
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

public final class TransparentLoadingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notesLoading;

  private TransparentLoadingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notesLoading) {
    this.rootView = rootView;
    this.notesLoading = notesLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentLoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentLoadingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transparent_loading_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentLoadingBarBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming the argument, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as notesLoading, so both fields hold the same view. No lookup occurs, so
    // the only failure left is ClassCastException for a root that is not a LinearLayout.
    LinearLayout notesLoading = (LinearLayout) rootView;

    return new TransparentLoadingBarBinding((LinearLayout) rootView, notesLoading);
  }
}
