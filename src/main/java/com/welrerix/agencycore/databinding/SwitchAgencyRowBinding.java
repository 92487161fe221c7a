/*
 * Binds the switch_agency_row layout. bind finds the agency name, created date and user title text
 * views under the root and creates the holder. switchAgencyLayout is the root RelativeLayout
 * itself rather than a looked-up child. The inflate overloads create the tree from the layout and
 * forward its root to bind.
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

public final class SwitchAgencyRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView createdDate;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout switchAgencyLayout;

  @NonNull
  public final TextView userTitle;

  private SwitchAgencyRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView agencyName,
      @NonNull TextView createdDate, @NonNull RelativeLayout switchAgencyLayout,
      @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.agencyName = agencyName;
    this.createdDate = createdDate;
    this.switchAgencyLayout = switchAgencyLayout;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAgencyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAgencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the new row root. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.switch_agency_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAgencyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Required text views are checked in this order, and id keeps the one that failed. For
      // example, if created_date is absent, the message names created_date even when user_title is
      // also absent.
      id = R.id.agency_name;
      TextView agencyName = rootView.findViewById(id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = rootView.findViewById(id);
      if (createdDate == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast throws
      // ClassCastException for a non-RelativeLayout root before user_title is ever checked.
      RelativeLayout switchAgencyLayout = (RelativeLayout) rootView;

      id = R.id.user_title;
      TextView userTitle = rootView.findViewById(id);
      if (userTitle == null) {
        break missingId;
      }

      return new SwitchAgencyRowBinding((RelativeLayout) rootView, agencyName, createdDate,
          switchAgencyLayout, userTitle);
    }
    // Only break paths reach here, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
