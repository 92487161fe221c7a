/*
 * Binds a contact phone row, rooted at a RelativeLayout, with two required text views and an
 * optional call image. bind throws a NullPointerException that names the first required text view
 * it cannot find. A missing call image only leaves that field null.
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

public final class EmergencyContactPhoneRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the layout lacks the call view, so callers must check it before attaching listeners
   * or changing its image.
   */
  @Nullable
  public final ImageView call;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactType;

  /**
   * Private; bind passes a null call image through unchanged.
   */
  private EmergencyContactPhoneRowBinding(@NonNull RelativeLayout rootView,
      @Nullable ImageView call, @NonNull TextView contactPhone, @NonNull TextView contactType) {
    this.rootView = rootView;
    this.call = call;
    this.contactPhone = contactPhone;
    this.contactType = contactType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyContactPhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyContactPhoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root is added explicitly below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.emergency_contact_phone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyContactPhoneRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The call button is optional in this layout.
      ImageView call = rootView.findViewById(R.id.call);

      // The optional lookup above never assigns id, so id is first set here. Any reported failure
      // is therefore one of the two text views.
      id = R.id.contactPhone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contactType;
      TextView contactType = rootView.findViewById(id);
      if (contactType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all the
      // lookups have succeeded.
      return new EmergencyContactPhoneRowBinding((RelativeLayout) rootView, call, contactPhone,
          contactType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
