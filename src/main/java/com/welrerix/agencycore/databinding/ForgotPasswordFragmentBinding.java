/*
 * Binds the forgot_password_fragment layout to a holder with two text views, an email container,
 * an EditText and a Button. The inflate overloads create the tree unattached, add it to the parent
 * on request, and call bind. bind resolves five ids in a fixed order under the root. It returns
 * the holder only after all five succeed, otherwise it throws at the first missing one.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView details;

  /**
   * Looked up by id like the other fields. The root is not reused here, so a layout without an
   * email_layout child fails to bind.
   */
  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final TextView forgotpassword;

  @NonNull
  public final Button sendButton;

  private ForgotPasswordFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView details,
      @NonNull RelativeLayout emailLayout, @NonNull EditText emailText,
      @NonNull TextView forgotpassword, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.details = details;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.forgotpassword = forgotpassword;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // The check order is details, email_layout, emailText, forgotpassword, sendButton. The error
    // names the earliest missing one: with only sendButton present, the message reports details.
    missingId: {
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.email_layout;
      RelativeLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      // This id is camel case while email_layout uses underscores. Each lookup must match the
      // layout's id exactly.
      id = R.id.emailText;
      EditText emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.forgotpassword;
      TextView forgotpassword = rootView.findViewById(id);
      if (forgotpassword == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      // All five lookups returned non-null. The cast needs a RelativeLayout root.
      return new ForgotPasswordFragmentBinding((RelativeLayout) rootView, details, emailLayout,
          emailText, forgotpassword, sendButton);
    }
    // getResourceName gives a name of the form package:id/sendButton. It is joined to the fixed
    // prefix, and the message is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
