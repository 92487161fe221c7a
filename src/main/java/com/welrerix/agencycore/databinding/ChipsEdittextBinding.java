/*
 * Binds the chips_edittext layout, whose root is itself the TextView, so no children are searched
 * and chipsText and getRoot return the same view.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

import java.util.Objects;

public final class ChipsEdittextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chipsText;

  private ChipsEdittextBinding(@NonNull TextView rootView, @NonNull TextView chipsText) {
    this.rootView = rootView;
    this.chipsText = chipsText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chips_edittext, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsEdittextBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast. A root that is not a TextView fails in the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView chipsText = (TextView) rootView;

    return new ChipsEdittextBinding((TextView) rootView, chipsText);
  }
}
