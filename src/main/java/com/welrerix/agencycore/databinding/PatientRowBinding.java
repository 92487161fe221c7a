/*
 * Gives typed access to the views of the patient_row layout so callers skip repeated findViewById
 * lookups. inflate loads R.layout.patient_row and passes its root to bind, which finds each
 * required child by ID in a fixed order and throws on the first one missing, naming its resource.
 * getRoot returns the CardView root, which also backs the cardView field.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class PatientRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView ob;

  @NonNull
  public final TextView patientAddress;

  @NonNull
  public final TextView patientDob;

  @NonNull
  public final TextView patientName;

  private PatientRowBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CardView cardView, @NonNull TextView ob, @NonNull TextView patientAddress,
      @NonNull TextView patientDob, @NonNull TextView patientName) {
    this.rootView = rootView;
    this.arrow = arrow;
    // cardView and rootView hold the same object, because bind passes the root cast to CardView
    // for both.
    this.cardView = cardView;
    this.ob = ob;
    this.patientAddress = patientAddress;
    this.patientDob = patientDob;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching; attaching happens separately below.
    View root = inflater.inflate(R.layout.patient_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it, so the throw after this block reports
    // the first missing view in lookup order.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The root itself serves as cardView, so this can never be missing; a root that is not a
      // CardView fails with ClassCastException instead.
      CardView cardView = (CardView) rootView;

      id = R.id.ob;
      TextView ob = rootView.findViewById(id);
      if (ob == null) {
        break missingId;
      }

      id = R.id.patient_address;
      TextView patientAddress = rootView.findViewById(id);
      if (patientAddress == null) {
        break missingId;
      }

      id = R.id.patient_dob;
      TextView patientDob = rootView.findViewById(id);
      if (patientDob == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      return new PatientRowBinding((CardView) rootView, arrow, cardView, ob, patientAddress,
          patientDob, patientName);
    }
    // getResourceName turns the integer ID into its full resource name, e.g. a missing R.id.ob
    // gives a name ending in id/ob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
