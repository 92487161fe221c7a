/*
 * Binds the fingerprint_dialog_container layout to a holder exposing a button panel, a Space and a
 * text view. The inflate overloads create the tree and call bind. bind resolves three ids in
 * sequence under the root and stops at the first one missing, throwing with its resource name. It
 * returns the populated holder only when every lookup succeeds.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FingerprintDialogContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  /**
   * A Space draws nothing. It is held here because bind requires its id to be present, and a
   * layout without it fails to bind.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView usePasswordTextview;

  private FingerprintDialogContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull Space spacer,
      @NonNull TextView usePasswordTextview) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.spacer = spacer;
    this.usePasswordTextview = usePasswordTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fingerprint_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogContainerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // The buttonPanel id is looked up beneath the root. The root is a LinearLayout too but is
      // not matched here unless it carries this id.
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.use_password_textview;
      TextView usePasswordTextview = rootView.findViewById(id);
      if (usePasswordTextview == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new FingerprintDialogContainerBinding((LinearLayout) rootView, buttonPanel, spacer,
          usePasswordTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
