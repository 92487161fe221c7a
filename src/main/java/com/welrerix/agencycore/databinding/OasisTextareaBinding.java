/*
 * Pairs a text label with an editable text field inside a LinearLayout root. inflate builds
 * R.layout.oasis_textarea and passes the result to bind. bind finds textarea_edit, then
 * textarea_label, and throws a NullPointerException naming whichever is missing first.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisTextareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textareaEdit;

  @NonNull
  public final TextView textareaLabel;

  private OasisTextareaBinding(@NonNull LinearLayout rootView, @NonNull EditText textareaEdit,
      @NonNull TextView textareaLabel) {
    this.rootView = rootView;
    this.textareaEdit = textareaEdit;
    this.textareaLabel = textareaLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.oasis_textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisTextareaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If textarea_edit is absent the label is never looked up, so the message names textarea_edit
    // even when both views are missing.
    missingId: {
      id = R.id.textarea_edit;
      EditText textareaEdit = rootView.findViewById(id);
      if (textareaEdit == null) {
        break missingId;
      }

      id = R.id.textarea_label;
      TextView textareaLabel = rootView.findViewById(id);
      if (textareaLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OasisTextareaBinding((LinearLayout) rootView, textareaEdit, textareaLabel);
    }
    // Only a break reaches this point; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
