/*
 * Wraps the textarea layout, whose LinearLayout root holds an EditText and a TextView, and exposes
 * both as final fields. inflate builds the tree and passes it to bind; bind can also be called on
 * a root inflated elsewhere, and it checks the EditText before the TextView.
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

public final class TextareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textareaEdit;

  @NonNull
  public final TextView textareaLabel;

  private TextareaBinding(@NonNull LinearLayout rootView, @NonNull EditText textareaEdit,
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
  public static TextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent-derived layout params and stays detached until the
    // caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextareaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textarea_edit;
      EditText textareaEdit = rootView.findViewById(id);
      // If both children are absent, this check breaks first, so the exception names textarea_edit
      // rather than textarea_label.
      if (textareaEdit == null) {
        break missingId;
      }

      id = R.id.textarea_label;
      TextView textareaLabel = rootView.findViewById(id);
      if (textareaLabel == null) {
        break missingId;
      }

      return new TextareaBinding((LinearLayout) rootView, textareaEdit, textareaLabel);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
