/*
 * Binds the verify_sign layout: a LinearLayout root holding an EditText, three Buttons, three
 * TextViews, two LinearLayouts, a RelativeLayout and a header child wrapped in its own
 * FooterBinding. inflate produces the tree and hands it to bind. bind resolves the eleven lookups
 * in alphabetical order of their ids and throws on the first null. The header is bound as soon as
 * it is found, sixth in that order, so a failure in FooterBinding.bind stops the run before
 * linearLayout and the later views are checked.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class VerifySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ReasonValue;

  @NonNull
  public final TextView SignReason;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  /**
   * Not a raw view but a nested binding over the header child, so that child's own views are
   * reached through this object.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout patientUnableToSign;

  @NonNull
  public final TextView patientUnableToSignText;

  @NonNull
  public final TextView ptsign;

  /**
   * Private: bind is the only caller and passes it views already checked for null, so the NonNull
   * marks hold for every instance.
   */
  private VerifySignBinding(@NonNull LinearLayout rootView, @NonNull EditText ReasonValue,
      @NonNull TextView SignReason, @NonNull Button cancel, @NonNull Button clear,
      @NonNull Button getsign, @NonNull FooterBinding header, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout patientUnableToSign,
      @NonNull TextView patientUnableToSignText, @NonNull TextView ptsign) {
    this.rootView = rootView;
    this.ReasonValue = ReasonValue;
    this.SignReason = SignReason;
    this.cancel = cancel;
    this.clear = clear;
    this.getsign = getsign;
    this.header = header;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.patientUnableToSign = patientUnableToSign;
    this.patientUnableToSignText = patientUnableToSignText;
    this.ptsign = ptsign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent.addView is called
    // explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.verify_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ReasonValue;
      // A view with this id that is not an EditText fails with ClassCastException at this
      // assignment rather than taking the missing-id path.
      EditText ReasonValue = rootView.findViewById(id);
      if (ReasonValue == null) {
        break missingId;
      }

      id = R.id.SignReason;
      TextView SignReason = rootView.findViewById(id);
      if (SignReason == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = rootView.findViewById(id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here, before the remaining lookups, means an exception from
      // FooterBinding.bind surfaces even if later views are also missing.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.patient_unable_to_sign;
      RelativeLayout patientUnableToSign = rootView.findViewById(id);
      if (patientUnableToSign == null) {
        break missingId;
      }

      id = R.id.patient_unable_to_sign_text;
      TextView patientUnableToSignText = rootView.findViewById(id);
      if (patientUnableToSignText == null) {
        break missingId;
      }

      id = R.id.ptsign;
      TextView ptsign = rootView.findViewById(id);
      if (ptsign == null) {
        break missingId;
      }

      return new VerifySignBinding((LinearLayout) rootView, ReasonValue, SignReason, cancel, clear,
          getsign, binding_header, linearLayout, linearLayout2, patientUnableToSign,
          patientUnableToSignText, ptsign);
    }
    // Example: with getsign and ptsign both absent, id still holds R.id.getsign at the break, so
    // only getsign is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
