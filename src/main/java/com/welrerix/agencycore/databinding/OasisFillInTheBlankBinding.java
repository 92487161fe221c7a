/*
 * Binds the oasis_fill_in_the_blank layout, a LinearLayout root holding one required EditText.
 * inflate builds the tree and passes the root to bind, which either returns a binding with
 * textField1 set or throws NullPointerException naming the textField1 id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisFillInTheBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textField1;

  /**
   * Private; bind is its only caller.
   */
  private OasisFillInTheBlankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText textField1) {
    this.rootView = rootView;
    this.textField1 = textField1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisFillInTheBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_fill_in_the_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisFillInTheBlankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textField1;
      EditText textField1 = rootView.findViewById(id);
      if (textField1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout; otherwise this throws
      // ClassCastException after the lookup has already passed.
      return new OasisFillInTheBlankBinding((LinearLayout) rootView, textField1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
