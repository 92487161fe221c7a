/*
 * Gives typed access to the physician_contact_row layout: a RelativeLayout root with contact name
 * and phone text views and an optional call image. inflate loads the layout and hands its root to
 * bind. bind requires both text views and throws naming the first one missing. An absent call view
 * only leaves the call field null.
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

public final class PhysicianContactRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the layout has no R.id.call view, so callers must check it before use.
   */
  @Nullable
  public final ImageView call;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  private PhysicianContactRowBinding(@NonNull RelativeLayout rootView, @Nullable ImageView call,
      @NonNull TextView contactName, @NonNull TextView contactPhone) {
    this.rootView = rootView;
    this.call = call;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicianContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicianContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied without attaching; addView below runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.physician_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicianContactRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The call button is optional in this layout
      ImageView call = rootView.findViewById(R.id.call);

      // The call lookup never sets id, so the error below names contactName or contactPhone,
      // whichever is checked and missing first.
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new PhysicianContactRowBinding((RelativeLayout) rootView, call, contactName,
          contactPhone);
    }
    // Builds the error message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
