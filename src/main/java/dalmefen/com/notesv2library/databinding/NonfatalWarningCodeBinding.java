/*
 * Wraps the nonfatal_warning_code layout, whose root is a single TextView, so binding looks up no
 * children and only stores that view.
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

public final class NonfatalWarningCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NonfatalWarningCodeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NonfatalWarningCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonfatalWarningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so root is the TextView itself;
    // addView attaches it when requested.
    View root = inflater.inflate(R.layout.nonfatal_warning_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonfatalWarningCodeBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView nonfatalWarningCodeText = (TextView) rootView;
    return new NonfatalWarningCodeBinding(nonfatalWarningCodeText);
  }
}
