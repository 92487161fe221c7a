/*
 * Holds a typed reference to the single ListView in the list_of_medclassifications_frag layout, so
 * callers avoid repeated findViewById lookups. Both inflate overloads end in bind, which checks
 * that the list is present and casts the root to RelativeLayout.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ListOfMedclassificationsFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView medicationClassificationListview;

  private ListOfMedclassificationsFragBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView medicationClassificationListview) {
    this.rootView = rootView;
    this.medicationClassificationListview = medicationClassificationListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfMedclassificationsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfMedclassificationsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach lets parent supply only layout params. Attaching is done by hand
    // below when asked, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.list_of_medclassifications_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfMedclassificationsFragBinding bind(@NonNull View rootView) {
    int id;
    // If the list view is not found, the break leaves this block with id still set, and the code
    // after it reports that ID by its resource name.
    missingId: {
      id = R.id.medication_classification_listview;
      ListView medicationClassificationListview = rootView.findViewById(id);
      if (medicationClassificationListview == null) {
        break missingId;
      }

      return new ListOfMedclassificationsFragBinding((RelativeLayout) rootView,
          medicationClassificationListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
