/*
 * Binds the row_med_classification layout, a LinearLayout row whose one required child is the
 * med_classification_name TextView, either by inflating it or by wrapping an existing view.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class RowMedClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medClassificationName;

  private RowMedClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView medClassificationName) {
    this.rootView = rootView;
    this.medClassificationName = medClassificationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, which lets the parent supply
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_med_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedClassificationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block can only break for med_classification_name, which
    // the resource-name lookup below turns into the error text.
    missingId: {
      id = R.id.med_classification_name;
      TextView medClassificationName = rootView.findViewById(id);
      if (medClassificationName == null) {
        break missingId;
      }

      return new RowMedClassificationBinding((LinearLayout) rootView, medClassificationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
