/*
 * Binds the signature_view layout: cancel, clear and save buttons, a completion-note label and
 * date, a sign label and layout, a divider view, and two children that may be absent, the header
 * and a note layout. bind checks the required children in a fixed order and throws with the first
 * missing one's resource name. The root is kept as a plain View without a cast, so its layout type
 * is not constrained.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SignatureViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cancelSignature;

  @NonNull
  public final Button clearSignature;

  @NonNull
  public final TextView completenoteLabel;

  @NonNull
  public final TextView completionNoteDate;

  /**
   * Null when the layout has no header view; unlike the header in SignatureBinding, it is optional
   * here.
   */
  @Nullable
  public final FooterBinding header;

  /**
   * Typed as a plain View, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View line2;

  /**
   * May be null, since bind stores it without checking.
   */
  @Nullable
  public final LinearLayout linearLayout2Note;

  @NonNull
  public final Button saveSignature;

  @NonNull
  public final TextView signLabel;

  @NonNull
  public final LinearLayout signLayout2;

  private SignatureViewBinding(@NonNull View rootView, @NonNull Button cancelSignature,
      @NonNull Button clearSignature, @NonNull TextView completenoteLabel,
      @NonNull TextView completionNoteDate, @Nullable FooterBinding header, @NonNull View line2,
      @Nullable LinearLayout linearLayout2Note, @NonNull Button saveSignature,
      @NonNull TextView signLabel, @NonNull LinearLayout signLayout2) {
    this.rootView = rootView;
    this.cancelSignature = cancelSignature;
    this.clearSignature = clearSignature;
    this.completenoteLabel = completenoteLabel;
    this.completionNoteDate = completionNoteDate;
    this.header = header;
    this.line2 = line2;
    this.linearLayout2Note = linearLayout2Note;
    this.saveSignature = saveSignature;
    this.signLabel = signLabel;
    this.signLayout2 = signLayout2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureViewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.cancel_signature;
      Button cancelSignature = (Button) rootView.findViewById(id);
      if (cancelSignature == null) {
        break missingId;
      }

      id = R.id.clear_signature;
      Button clearSignature = (Button) rootView.findViewById(id);
      if (clearSignature == null) {
        break missingId;
      }

      id = R.id.completenote_label;
      TextView completenoteLabel = (TextView) rootView.findViewById(id);
      if (completenoteLabel == null) {
        break missingId;
      }

      id = R.id.completion_note_date;
      TextView completionNoteDate = (TextView) rootView.findViewById(id);
      if (completionNoteDate == null) {
        break missingId;
      }

      id = R.id.header;
      // A missing header is allowed. FooterBinding.bind only runs on a found view, and the binding
      // field is null otherwise.
      View header = rootView.findViewById(id);
      FooterBinding binding_header;
      if (header != null) {
        binding_header = FooterBinding.bind(header);
      } else {
        binding_header = null;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2_note;
      // This lookup is optional and unchecked, so a null result goes straight into the binding.
      LinearLayout linearLayout2Note = (LinearLayout) rootView.findViewById(id);

      // id is reassigned before this required check, so a missing save_signature is reported by
      // its own ID even though the optional lookup just above changed id.
      id = R.id.save_signature;
      Button saveSignature = (Button) rootView.findViewById(id);
      if (saveSignature == null) {
        break missingId;
      }

      id = R.id.sign_label;
      TextView signLabel = (TextView) rootView.findViewById(id);
      if (signLabel == null) {
        break missingId;
      }

      id = R.id.sign_layout2;
      LinearLayout signLayout2 = (LinearLayout) rootView.findViewById(id);
      if (signLayout2 == null) {
        break missingId;
      }

      // rootView is passed uncast, so getRoot returns whatever view the layout's root is.
      return new SignatureViewBinding(rootView, cancelSignature, clearSignature, completenoteLabel,
          completionNoteDate, binding_header, line2, linearLayout2Note, saveSignature, signLabel,
          signLayout2);
    }
    // For example, if the buttons and completenote_label are found but completion_note_date is
    // missing, id holds R.id.completion_note_date here. The header and later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
