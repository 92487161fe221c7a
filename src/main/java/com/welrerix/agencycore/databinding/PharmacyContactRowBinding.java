/*
 * Gives typed access to the pharmacy_contact_row layout: a RelativeLayout root with pharmacy name,
 * contact name and contact phone text views plus an optional call image. inflate loads the layout
 * and passes its root to bind. bind requires the three text views and throws, naming the first one
 * it cannot find. A missing call view only leaves the call field null.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class PharmacyContactRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the layout holds no view with R.id.call, so callers must check it before use.
   */
  @Nullable
  public final ImageView call;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView pharmacyName;

  private PharmacyContactRowBinding(@NonNull RelativeLayout rootView, @Nullable ImageView call,
      @NonNull TextView contactName, @NonNull TextView contactPhone,
      @NonNull TextView pharmacyName) {
    this.rootView = rootView;
    this.call = call;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.pharmacyName = pharmacyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params; addView below attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyContactRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The call button is optional in this layout
      ImageView call = rootView.findViewById(R.id.call);

      // id is never set for the call lookup, so the throw below can only name contactName,
      // contactPhone or pharmacyName.
      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      TextView pharmacyName = rootView.findViewById(id);
      if (pharmacyName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; otherwise this cast throws ClassCastException
      // rather than the missing-ID error.
      return new PharmacyContactRowBinding((RelativeLayout) rootView, call, contactName,
          contactPhone, pharmacyName);
    }
    // Converts the last ID tried into its resource name, e.g. a missing pharmacyName view gives a
    // name ending in id/pharmacyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
