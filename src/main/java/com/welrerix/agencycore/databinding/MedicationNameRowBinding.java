/*
 * Wraps the medication_name_row layout, a RelativeLayout root holding one TextView, in a binding;
 * inflate creates the tree and bind checks that medicine_name exists before building the instance.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MedicationNameRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView medicineName;

  /**
   * Private; bind is the only caller and passes a view it has already checked for null.
   */
  private MedicationNameRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView medicineName) {
    this.rootView = rootView;
    this.medicineName = medicineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attachToParent true adds it to
    // parent below and needs a non-null parent.
    View root = inflater.inflate(R.layout.medication_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationNameRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always means medicine_name was absent, and id names it
    // for the message.
    missingId: {
      id = R.id.medicine_name;
      TextView medicineName = rootView.findViewById(id);
      if (medicineName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new MedicationNameRowBinding((RelativeLayout) rootView, medicineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
