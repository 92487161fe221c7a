/*
 * Binds the select_account layout, whose only required child is the select_agency ListView.
 * inflate ends in bind, which throws with the resource name if that list is missing and casts the
 * root to LinearLayout.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView selectAgency;

  private SelectAccountBinding(@NonNull LinearLayout rootView, @NonNull ListView selectAgency) {
    this.rootView = rootView;
    this.selectAgency = selectAgency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching happens in the next step when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAccountBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.select_agency;
      ListView selectAgency = (ListView) rootView.findViewById(id);
      if (selectAgency == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when the list was found.
      return new SelectAccountBinding((LinearLayout) rootView, selectAgency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
