/*
 * Binds the fingerprint_authentication layout to a holder with two text views, two image views and
 * the root layout. The inflate overloads create the tree and delegate to bind. bind takes the root
 * itself as activityMain without a lookup, then resolves four child ids in order. It returns the
 * holder once all four are found, otherwise it throws naming the first missing id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FingerprintAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for an id.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView authenticationText;

  @NonNull
  public final ImageView dalmefenLogo;

  @NonNull
  public final ImageView fingerprintImageview;

  @NonNull
  public final TextView instructionText;

  private FingerprintAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView authenticationText,
      @NonNull ImageView dalmefenLogo, @NonNull ImageView fingerprintImageview,
      @NonNull TextView instructionText) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.authenticationText = authenticationText;
    this.dalmefenLogo = dalmefenLogo;
    this.fingerprintImageview = fingerprintImageview;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fingerprint_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintAuthenticationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // This cast is the only assignment that cannot leave the block early. A root that is not a
      // RelativeLayout throws ClassCastException before any child check.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // The order of checks decides which name the error reports. If authentication_text and
      // instruction_text are both absent, the message names authentication_text.
      id = R.id.authentication_text;
      TextView authenticationText = rootView.findViewById(id);
      if (authenticationText == null) {
        break missingId;
      }

      id = R.id.dalmefen_logo;
      ImageView dalmefenLogo = rootView.findViewById(id);
      if (dalmefenLogo == null) {
        break missingId;
      }

      id = R.id.fingerprint_imageview;
      ImageView fingerprintImageview = rootView.findViewById(id);
      if (fingerprintImageview == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = rootView.findViewById(id);
      if (instructionText == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as activityMain, so getRoot and the field return
      // one view.
      return new FingerprintAuthenticationBinding((RelativeLayout) rootView, activityMain,
          authenticationText, dalmefenLogo, fingerprintImageview, instructionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
