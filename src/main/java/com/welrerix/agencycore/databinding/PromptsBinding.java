/*
 * Binds the prompts layout: a LinearLayout root with one text view and one EditText. inflate loads
 * the layout and hands its root to bind. bind finds the two children by ID and throws naming the
 * first one missing. The root is exposed twice, through getRoot and through the layoutRoot field.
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

public final class PromptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextDialogUserInput;

  /**
   * Refers to the same object as rootView, because bind uses the root itself for both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textView1;

  private PromptsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextDialogUserInput, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.editTextDialogUserInput = editTextDialogUserInput;
    this.layoutRoot = layoutRoot;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // editTextDialogUserInput is checked before textView1, so if both are absent the error names
      // editTextDialogUserInput.
      id = R.id.editTextDialogUserInput;
      EditText editTextDialogUserInput = rootView.findViewById(id);
      if (editTextDialogUserInput == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it cannot be missing; a root of another type
      // fails with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new PromptsBinding((LinearLayout) rootView, editTextDialogUserInput, layoutRoot,
          textView1);
    }
    // Resolves the last ID tried to a resource name such as one ending in id/textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
