/*
 * Binds the account_row layout, one LinearLayout holding a label text view and a value text view.
 * Both inflate overloads finish in bind, which fails with a NullPointerException naming the first
 * of the two ids it cannot find.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AccountRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountLabelText;

  @NonNull
  public final TextView accountValueText;

  private AccountRowBinding(@NonNull LinearLayout rootView, @NonNull TextView accountLabelText,
      @NonNull TextView accountValueText) {
    this.rootView = rootView;
    this.accountLabelText = accountLabelText;
    this.accountValueText = accountValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the branch below attaches when requested and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is checked first, so if both views are missing the error names account_label_text.
    missingId: {
      id = R.id.account_label_text;
      TextView accountLabelText = rootView.findViewById(id);
      if (accountLabelText == null) {
        break missingId;
      }

      id = R.id.account_value_text;
      TextView accountValueText = rootView.findViewById(id);
      if (accountValueText == null) {
        break missingId;
      }

      return new AccountRowBinding((LinearLayout) rootView, accountLabelText, accountValueText);
    }
    // Runs only after a break, so id holds the missing view's id and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
