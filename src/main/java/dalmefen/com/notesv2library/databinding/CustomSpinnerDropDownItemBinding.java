/*
 * Wraps custom_spinner_drop_down_item, whose root is itself a TextView, so nameTextView and
 * getRoot() refer to that single view. bind performs no id lookup and only null-checks and casts
 * the root.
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

import java.util.Objects;

public final class CustomSpinnerDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTextView;

  private CustomSpinnerDropDownItemBinding(@NonNull TextView rootView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true it must be non-null because it
    // receives addView.
    View root = inflater.inflate(R.layout.custom_spinner_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropDownItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before
    // either cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is anything other than a TextView.
    TextView nameTextView = (TextView) rootView;

    return new CustomSpinnerDropDownItemBinding((TextView) rootView, nameTextView);
  }
}
