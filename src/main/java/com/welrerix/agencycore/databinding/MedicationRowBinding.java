/*
 * Binds the medication_row layout, whose root is a CardView, and its single medicine_name
 * TextView; inflate builds the tree and bind checks the lookup before constructing the binding.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MedicationRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView medicineName;

  /**
   * Private; only bind calls it, after confirming medicineName is non-null.
   */
  private MedicationRowBinding(@NonNull CardView rootView, @NonNull TextView medicineName) {
    this.rootView = rootView;
    this.medicineName = medicineName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the CardView root; the addView below attaches it
    // when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.medication_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.medicine_name;
      // The same ID is used by the medication_name_row binding; each lookup searches only the tree
      // under its own rootView.
      TextView medicineName = rootView.findViewById(id);
      if (medicineName == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException when bind is given a view of another
      // type.
      return new MedicationRowBinding((CardView) rootView, medicineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
