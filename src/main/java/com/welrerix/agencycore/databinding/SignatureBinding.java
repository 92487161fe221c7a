/*
 * Binds the signature layout: cancel, clear and verify buttons, a nested header bound through
 * FooterBinding, a signature field and message text, plus five children that may be absent. bind
 * resolves children in a fixed order and stops at the first missing required one, throwing with
 * its resource name. The optional children are stored as null when not found. The root must be a
 * LinearLayout and is also exposed as linearLayout1.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final FooterBinding header;

  /**
   * This is the root view itself, not a separate child, and the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout signatureField;

  @NonNull
  public final TextView signmsg;

  /**
   * This field and the four after it may be null, since bind stores them without checking, so
   * callers must test before use.
   */
  @Nullable
  public final TextView staffSignatureText;

  @Nullable
  public final TableLayout tableLayout1;

  @Nullable
  public final TableRow tableRow3;

  @Nullable
  public final TextView textView2;

  @Nullable
  public final TextView textView3;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final LinearLayout verifyButtonsLayout;

  private SignatureBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button clearButton, @NonNull FooterBinding header,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout signatureField,
      @NonNull TextView signmsg, @Nullable TextView staffSignatureText,
      @Nullable TableLayout tableLayout1, @Nullable TableRow tableRow3,
      @Nullable TextView textView2, @Nullable TextView textView3, @NonNull Button verifyButton,
      @NonNull LinearLayout verifyButtonsLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.header = header;
    this.linearLayout1 = linearLayout1;
    this.signatureField = signatureField;
    this.signmsg = signmsg;
    this.staffSignatureText = staffSignatureText;
    this.tableLayout1 = tableLayout1;
    this.tableRow3 = tableRow3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.verifyButton = verifyButton;
    this.verifyButtonsLayout = verifyButtonsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only contributes layout parameters unless attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = (Button) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception from FooterBinding.bind propagates from here before signature_field and the
      // later views are checked.
      FooterBinding binding_header = FooterBinding.bind(header);

      // Taken from the root by a cast rather than by findViewById. A root that is not a
      // LinearLayout throws ClassCastException here, before signature_field is looked up.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.signature_field;
      LinearLayout signatureField = (LinearLayout) rootView.findViewById(id);
      if (signatureField == null) {
        break missingId;
      }

      id = R.id.signmsg;
      TextView signmsg = (TextView) rootView.findViewById(id);
      if (signmsg == null) {
        break missingId;
      }

      // From here to textView3 the lookups are optional: none of them breaks out, so each may be
      // null in the result.
      id = R.id.staff_signature_text;
      TextView staffSignatureText = (TextView) rootView.findViewById(id);

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) rootView.findViewById(id);

      id = R.id.tableRow3;
      TableRow tableRow3 = (TableRow) rootView.findViewById(id);

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);

      // id is reassigned before each required check, which keeps the error accurate even after the
      // optional lookups above changed it. A missing verify_button reports R.id.verify_button, not
      // textView3.
      id = R.id.verify_button;
      Button verifyButton = (Button) rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verify_buttons_layout;
      LinearLayout verifyButtonsLayout = (LinearLayout) rootView.findViewById(id);
      if (verifyButtonsLayout == null) {
        break missingId;
      }

      return new SignatureBinding((LinearLayout) rootView, cancelButton, clearButton, binding_header,
          linearLayout1, signatureField, signmsg, staffSignatureText, tableLayout1, tableRow3,
          textView2, textView3, verifyButton, verifyButtonsLayout);
    }
    // For example, if cancel_button is present but clear_button is missing, the block exits right
    // after the clear_button check. getResourceName then turns R.id.clear_button into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
