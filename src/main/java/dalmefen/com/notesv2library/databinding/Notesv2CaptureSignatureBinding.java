/*
 * Binds the views of the notesv2_capture_signature layout to typed fields, so callers reach the
 * prompt text, the two inner layouts and the cancel, clear and save buttons without their own
 * lookups. Both inflate overloads inflate the layout and end in bind, and bind can also wrap a
 * view that was inflated elsewhere. bind looks up each child by id and reaches the private
 * constructor only when all six are found, so every public field holds a non-null view from the
 * same hierarchy.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class Notesv2CaptureSignatureBinding implements ViewBinding {
  /**
   * The outer LinearLayout that getRoot returns; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notesv2PleaseSignBelowText;

  @NonNull
  public final LinearLayout notesv2SignatureButtonLayout;

  @NonNull
  public final Button notesv2SignatureCancelButton;

  @NonNull
  public final Button notesv2SignatureClearButton;

  @NonNull
  public final LinearLayout notesv2SignatureFieldLayout;

  @NonNull
  public final Button notesv2SignatureSaveButton;

  private Notesv2CaptureSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notesv2PleaseSignBelowText,
      @NonNull LinearLayout notesv2SignatureButtonLayout,
      @NonNull Button notesv2SignatureCancelButton, @NonNull Button notesv2SignatureClearButton,
      @NonNull LinearLayout notesv2SignatureFieldLayout,
      @NonNull Button notesv2SignatureSaveButton) {
    this.rootView = rootView;
    this.notesv2PleaseSignBelowText = notesv2PleaseSignBelowText;
    this.notesv2SignatureButtonLayout = notesv2SignatureButtonLayout;
    this.notesv2SignatureCancelButton = notesv2SignatureCancelButton;
    this.notesv2SignatureClearButton = notesv2SignatureClearButton;
    this.notesv2SignatureFieldLayout = notesv2SignatureFieldLayout;
    this.notesv2SignatureSaveButton = notesv2SignatureSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Notesv2CaptureSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root
    // has none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Notesv2CaptureSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false even when the caller asks to attach. A non-null parent can still
    // supply layout params, and bind always gets the layout's own root, because inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.notesv2_capture_signature, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Notesv2CaptureSignatureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each lookup sets id before it searches, and the block breaks out on the first null. Only the
    // first missing view in this order is reported: if both the cancel and save buttons are
    // absent, the message names the cancel button's id.
    missingId: {
      id = R.id.notesv2_please_sign_below_text;
      TextView notesv2PleaseSignBelowText = rootView.findViewById(id);
      if (notesv2PleaseSignBelowText == null) {
        break missingId;
      }

      id = R.id.notesv2_signature_button_layout;
      LinearLayout notesv2SignatureButtonLayout = rootView.findViewById(id);
      if (notesv2SignatureButtonLayout == null) {
        break missingId;
      }

      id = R.id.notesv2_signature_cancel_button;
      Button notesv2SignatureCancelButton = rootView.findViewById(id);
      if (notesv2SignatureCancelButton == null) {
        break missingId;
      }

      id = R.id.notesv2_signature_clear_button;
      Button notesv2SignatureClearButton = rootView.findViewById(id);
      if (notesv2SignatureClearButton == null) {
        break missingId;
      }

      id = R.id.notesv2_signature_field_layout;
      LinearLayout notesv2SignatureFieldLayout = rootView.findViewById(id);
      if (notesv2SignatureFieldLayout == null) {
        break missingId;
      }

      id = R.id.notesv2_signature_save_button;
      Button notesv2SignatureSaveButton = rootView.findViewById(id);
      if (notesv2SignatureSaveButton == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new Notesv2CaptureSignatureBinding((LinearLayout) rootView,
          notesv2PleaseSignBelowText, notesv2SignatureButtonLayout, notesv2SignatureCancelButton,
          notesv2SignatureClearButton, notesv2SignatureFieldLayout, notesv2SignatureSaveButton);
    }
    // getResourceName gives the package-qualified package:id/entry form of the failed id, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
