/*
 * Binds the capture_signature layout: a prompt text view, two LinearLayouts, and three buttons for
 * cancel, clear and save. inflate creates the tree and calls bind. bind resolves the six children
 * in declaration order and throws a NullPointerException with the resource name of the first
 * absent view, so every field of a returned binding is non-null. Instances come only from bind,
 * since the constructor is private.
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

public final class CaptureSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pleaseSignBelowText;

  @NonNull
  public final LinearLayout signatureButtonLayout;

  @NonNull
  public final Button signatureCancelButton;

  @NonNull
  public final Button signatureClearButton;

  @NonNull
  public final LinearLayout signatureFieldLayout;

  @NonNull
  public final Button signatureSaveButton;

  /**
   * Private, so a binding exists only after bind has found every view; it stores the references as
   * given.
   */
  private CaptureSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pleaseSignBelowText, @NonNull LinearLayout signatureButtonLayout,
      @NonNull Button signatureCancelButton, @NonNull Button signatureClearButton,
      @NonNull LinearLayout signatureFieldLayout, @NonNull Button signatureSaveButton) {
    this.rootView = rootView;
    this.pleaseSignBelowText = pleaseSignBelowText;
    this.signatureButtonLayout = signatureButtonLayout;
    this.signatureCancelButton = signatureCancelButton;
    this.signatureClearButton = signatureClearButton;
    this.signatureFieldLayout = signatureFieldLayout;
    this.signatureSaveButton = signatureSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout parameters during inflation, while attaching is left to
    // the explicit addView below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.capture_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureSignatureBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // Order matters for the error message: if both the clear and save buttons are missing, the
      // error names signature_clear_button, because it is checked first.
      id = R.id.please_sign_below_text;
      TextView pleaseSignBelowText = (TextView) rootView.findViewById(id);
      if (pleaseSignBelowText == null) {
        break missingId;
      }

      id = R.id.signature_button_layout;
      LinearLayout signatureButtonLayout = (LinearLayout) rootView.findViewById(id);
      if (signatureButtonLayout == null) {
        break missingId;
      }

      id = R.id.signature_cancel_button;
      Button signatureCancelButton = (Button) rootView.findViewById(id);
      if (signatureCancelButton == null) {
        break missingId;
      }

      id = R.id.signature_clear_button;
      Button signatureClearButton = (Button) rootView.findViewById(id);
      if (signatureClearButton == null) {
        break missingId;
      }

      id = R.id.signature_field_layout;
      LinearLayout signatureFieldLayout = (LinearLayout) rootView.findViewById(id);
      if (signatureFieldLayout == null) {
        break missingId;
      }

      id = R.id.signature_save_button;
      Button signatureSaveButton = (Button) rootView.findViewById(id);
      if (signatureSaveButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new CaptureSignatureBinding((LinearLayout) rootView, pleaseSignBelowText,
          signatureButtonLayout, signatureCancelButton, signatureClearButton, signatureFieldLayout,
          signatureSaveButton);
    }
    // The message is built from the root's own resources, so it shows the id's full resource name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
