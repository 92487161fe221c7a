/*
 * Binds the three views of the medication_search layout, a RelativeLayout root with a button, an
 * edit field and a label, to final fields. inflate creates the tree and calls bind, which resolves
 * search_button, search_edittext and search_medication_label in that order and throws on the first
 * one missing.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MedicationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final TextView searchMedicationLabel;

  /**
   * Private; bind supplies the three views only after each has been found.
   */
  private MedicationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button searchButton, @NonNull EditText searchEdittext,
      @NonNull TextView searchMedicationLabel) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchEdittext = searchEdittext;
    this.searchMedicationLabel = searchMedicationLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not the parent, is returned; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.medication_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break jumps past the return with id set to the failing lookup, so if search_edittext is
    // missing the message names search_edittext even though search_button was found.
    missingId: {
      id = R.id.search_button;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = rootView.findViewById(id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_medication_label;
      TextView searchMedicationLabel = rootView.findViewById(id);
      if (searchMedicationLabel == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new MedicationSearchBinding((RelativeLayout) rootView, searchButton, searchEdittext,
          searchMedicationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
