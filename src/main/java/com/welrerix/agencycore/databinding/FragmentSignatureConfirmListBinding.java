/*
 * Binds the signature confirmation list layout, whose root is a ConstraintLayout, to its single
 * LinearLayout child. inflate creates the tree and passes it to bind, which looks up
 * confirm_item_layout and either returns a binding or throws a NullPointerException naming that
 * id. The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FragmentSignatureConfirmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confirmItemLayout;

  private FragmentSignatureConfirmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmItemLayout) {
    this.rootView = rootView;
    this.confirmItemLayout = confirmItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; addView below adds the root only on
    // request and needs parent non-null then.
    View root = inflater.inflate(R.layout.fragment_signature_confirm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureConfirmListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirm_item_layout;
      LinearLayout confirmItemLayout = rootView.findViewById(id);
      if (confirmItemLayout == null) {
        break missingId;
      }

      return new FragmentSignatureConfirmListBinding((ConstraintLayout) rootView,
          confirmItemLayout);
    }
    // With one lookup, id here can only be R.id.confirm_item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
