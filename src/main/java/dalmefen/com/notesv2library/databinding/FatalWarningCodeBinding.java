/*
 * Wraps the fatal_warning_code layout, whose root is itself a single TextView, so there are no
 * child lookups and the view is exposed only through getRoot.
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

public final class FatalWarningCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FatalWarningCodeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FatalWarningCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatalWarningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fatal_warning_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatalWarningCodeBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast below and the
    // binding would hold null despite its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new FatalWarningCodeBinding((TextView) rootView);
  }
}
