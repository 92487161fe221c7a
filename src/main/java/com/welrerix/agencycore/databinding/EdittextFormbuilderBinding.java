/*
 * Binds the six child views of the form-builder row layout to typed fields, rooted at a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up each view by
 * ID in order and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class EdittextFormbuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout edittextLayt;

  @NonNull
  public final EditText textField;

  @NonNull
  public final Spinner textFormSpinner;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final LinearLayout textviewLayt;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private EdittextFormbuilderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout edittextLayt, @NonNull EditText textField,
      @NonNull Spinner textFormSpinner, @NonNull TextView textLabel,
      @NonNull TextView textViewLabel, @NonNull LinearLayout textviewLayt) {
    this.rootView = rootView;
    this.edittextLayt = edittextLayt;
    this.textField = textField;
    this.textFormSpinner = textFormSpinner;
    this.textLabel = textLabel;
    this.textViewLabel = textViewLabel;
    this.textviewLayt = textviewLayt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextFormbuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextFormbuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attachToParent is true; the explicit addView below
    // does that. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.edittext_formbuilder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextFormbuilderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block reports
    // that ID.
    missingId: {
      // id must be set before each lookup. Without it, a missing view would be reported under the
      // ID of the lookup before it.
      id = R.id.edittext_layt;
      LinearLayout edittextLayt = rootView.findViewById(id);
      if (edittextLayt == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.text_form_spinner;
      Spinner textFormSpinner = rootView.findViewById(id);
      if (textFormSpinner == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_view_label;
      TextView textViewLabel = rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textview_layt;
      LinearLayout textviewLayt = rootView.findViewById(id);
      if (textviewLayt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new EdittextFormbuilderBinding((LinearLayout) rootView, edittextLayt, textField,
          textFormSpinner, textLabel, textViewLabel, textviewLayt);
    }
    // Converts the failing numeric ID into its resource name, so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
