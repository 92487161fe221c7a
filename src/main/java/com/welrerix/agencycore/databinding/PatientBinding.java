/*
 * Binds the patient layout: a RelativeLayout root holding a bottom bar, a no-results text, a
 * RecyclerView, a SearchView, a SwipeRefreshLayout, a timestamp text, and an included header
 * wrapped as a FooterBinding. inflate creates the tree and calls bind. bind resolves each of the
 * seven ids in order and throws a NullPointerException naming the first one missing, so a returned
 * instance has every field set.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class PatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Nested binding for the included header, not a View itself.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView noPatientsFound;

  @NonNull
  public final RecyclerView patientRecyclerView;

  /**
   * The AndroidX SearchView, not android.widget.SearchView; a layout using the other class would
   * fail this field's assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView patientSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timestampPatient;

  private PatientBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull FooterBinding header, @NonNull TextView noPatientsFound,
      @NonNull RecyclerView patientRecyclerView, @NonNull SearchView patientSearch,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView timestampPatient) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.header = header;
    this.noPatientsFound = noPatientsFound;
    this.patientRecyclerView = patientRecyclerView;
    this.patientSearch = patientSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timestampPatient = timestampPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View so it can serve as the root for FooterBinding.bind on the next
      // line; a missing header exits before that call.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.no_patients_found;
      TextView noPatientsFound = rootView.findViewById(id);
      if (noPatientsFound == null) {
        break missingId;
      }

      id = R.id.patient_recycler_view;
      RecyclerView patientRecyclerView = rootView.findViewById(id);
      if (patientRecyclerView == null) {
        break missingId;
      }

      id = R.id.patient_search;
      SearchView patientSearch = rootView.findViewById(id);
      if (patientSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timestamp_patient;
      TextView timestampPatient = rootView.findViewById(id);
      if (timestampPatient == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout; all seven
      // lookups have succeeded by this point.
      return new PatientBinding((RelativeLayout) rootView, bottomBar, binding_header, noPatientsFound,
          patientRecyclerView, patientSearch, swipeRefreshLayout, timestampPatient);
    }
    // id holds the last assigned value, e.g. R.id.patient_search if the search view is the first
    // one absent, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
