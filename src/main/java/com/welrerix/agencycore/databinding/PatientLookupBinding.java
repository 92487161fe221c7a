/*
 * Wraps the views of the patient_lookup layout in a holder whose final fields point at a header, a
 * ListView, a ProgressBar and a SearchView. Inflating creates the view tree and hands its root to
 * bind, which looks up each child by ID and throws with the missing view's resource name; the
 * holder is built only after every lookup succeeds.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class PatientLookupBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; bind casts the root it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested holder made by FooterBinding.bind from the header view, not the header view
   * itself.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final ListView lookup;

  @NonNull
  public final ProgressBar patientProgressBarId;

  @NonNull
  public final SearchView searchView;

  private PatientLookupBinding(@NonNull LinearLayout rootView, @NonNull FooterBinding header,
      @NonNull ListView lookup, @NonNull ProgressBar patientProgressBarId,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.header = header;
    this.lookup = lookup;
    this.patientProgressBarId = patientProgressBarId;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attachToRoot stays false
    // so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.patient_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientLookupBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.lookup;
      ListView lookup = rootView.findViewById(id);
      if (lookup == null) {
        break missingId;
      }

      id = R.id.patientProgressBarId;
      ProgressBar patientProgressBarId = rootView.findViewById(id);
      if (patientProgressBarId == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new PatientLookupBinding((LinearLayout) rootView, binding_header, lookup,
          patientProgressBarId, searchView);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
