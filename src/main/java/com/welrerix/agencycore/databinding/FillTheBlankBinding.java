/*
 * Binds the fill_the_blank layout to a holder exposing one EditText, textField1, beneath a
 * RelativeLayout root. The inflate overloads inflate, optionally attach, and hand the root to
 * bind. bind either returns the holder or throws when the field is missing.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FillTheBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText textField1;

  private FillTheBlankBinding(@NonNull RelativeLayout rootView, @NonNull EditText textField1) {
    this.rootView = rootView;
    this.textField1 = textField1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillTheBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillTheBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the result is the RelativeLayout root itself. Passing true
    // instead would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.fill_the_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillTheBlankBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.textField1;
      EditText textField1 = rootView.findViewById(id);
      if (textField1 == null) {
        break missingId;
      }

      // The lookup succeeded, so only the root cast can still fail, if the layout's root is not a
      // RelativeLayout.
      return new FillTheBlankBinding((RelativeLayout) rootView, textField1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
