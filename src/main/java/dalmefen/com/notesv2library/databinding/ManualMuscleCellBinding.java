/*
 * Wraps the manual_muscle_cell layout, exposing two EditText inputs, two TextView labels and two
 * inner LinearLayout views, named with the suffixes 1 and 2. bind looks them up in the order the
 * fields are declared and builds the object only when all six exist; the constructor is private,
 * so bind, reached directly or through either inflate overload, is the only way to get an
 * instance.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class ManualMuscleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEt1;

  @NonNull
  public final EditText inputEt2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout textFieldLayout1;

  @NonNull
  public final LinearLayout textFieldLayout2;

  /**
   * Takes the views bind has already checked for null and only stores them; it does no lookups
   * itself.
   */
  private ManualMuscleCellBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEt1,
      @NonNull EditText inputEt2, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull LinearLayout textFieldLayout1, @NonNull LinearLayout textFieldLayout2) {
    this.rootView = rootView;
    this.inputEt1 = inputEt1;
    this.inputEt2 = inputEt2;
    this.label1 = label1;
    this.label2 = label2;
    this.textFieldLayout1 = textFieldLayout1;
    this.textFieldLayout2 = textFieldLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualMuscleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualMuscleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps root as the layout's own
    // top view, which bind casts to LinearLayout, and the explicit addView attaches it afterwards
    // when asked.
    View root = inflater.inflate(R.layout.manual_muscle_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualMuscleCellBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run in field order, so if both input_et_1 and label_2 were absent the exception
    // would name input_et_1, since the first failing check breaks out.
    missingId: {
      id = R.id.input_et_1;
      EditText inputEt1 = rootView.findViewById(id);
      if (inputEt1 == null) {
        break missingId;
      }

      id = R.id.input_et_2;
      EditText inputEt2 = rootView.findViewById(id);
      if (inputEt2 == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.text_field_layout_1;
      LinearLayout textFieldLayout1 = rootView.findViewById(id);
      if (textFieldLayout1 == null) {
        break missingId;
      }

      id = R.id.text_field_layout_2;
      LinearLayout textFieldLayout2 = rootView.findViewById(id);
      if (textFieldLayout2 == null) {
        break missingId;
      }

      return new ManualMuscleCellBinding((LinearLayout) rootView, inputEt1, inputEt2, label1,
          label2, textFieldLayout1, textFieldLayout2);
    }
    // id still holds the resource id of the view that was not found; getResourceName turns it into
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
