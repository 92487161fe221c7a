/*
 * Wraps the numeric_pain_rating_scale layout, whose root is a LinearLayout, and exposes only that
 * root because no child views are looked up. The inflate overloads inflate the layout and pass its
 * root to bind, which only null-checks and casts it.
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

import java.util.Objects;

public final class NumericPainRatingScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NumericPainRatingScaleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericPainRatingScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericPainRatingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.numeric_pain_rating_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericPainRatingScaleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this is the only guard; a null view
    // throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new NumericPainRatingScaleBinding((LinearLayout) rootView);
  }
}
