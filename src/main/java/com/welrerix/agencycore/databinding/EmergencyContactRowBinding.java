/*
 * Binds a contact row, rooted at a RelativeLayout, with two required text views and an optional
 * expand icon. bind throws a NullPointerException naming the first missing text view. A missing
 * icon just leaves its field null.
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

public final class EmergencyContactRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactRelationship;

  /**
   * Null when the layout has no expand view; callers must check it before using it.
   */
  @Nullable
  public final ImageView expand;

  /**
   * Private, so instances come only from bind, which may pass a null expand icon.
   */
  private EmergencyContactRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactName, @NonNull TextView contactRelationship,
      @Nullable ImageView expand) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.contactRelationship = contactRelationship;
    this.expand = expand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does, and a true attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.emergency_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyContactRowBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path with id still set to the text view that was not found.
    missingId: {
      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactRelationship;
      TextView contactRelationship = rootView.findViewById(id);
      if (contactRelationship == null) {
        break missingId;
      }

      // The expand icon is optional in this layout.
      ImageView expand = rootView.findViewById(R.id.expand);

      // The expand lookup comes after the required ones and is never checked, so the row binds
      // whether or not the icon exists.
      return new EmergencyContactRowBinding((RelativeLayout) rootView, contactName,
          contactRelationship, expand);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
