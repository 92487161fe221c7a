/*
 * Binds the views of the medication_list_and_search_bar layout, whose root is a RelativeLayout, to
 * typed final fields. inflate builds the tree and calls bind, which looks up five views by ID in
 * order and throws on the first that is absent. Only when all five exist does bind construct the
 * binding.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * The constructor is private, so bind is the single way a binding is made and every field is known
 * to be non-null.
 */
public final class MedicationListAndSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView medicationListview;

  @NonNull
  public final ImageView medicationSearchIcon;

  @NonNull
  public final TextView noMedicationsFound;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchMedicationEdittext;

  private MedicationListAndSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView medicationListview, @NonNull ImageView medicationSearchIcon,
      @NonNull TextView noMedicationsFound, @NonNull RelativeLayout searchLayout,
      @NonNull EditText searchMedicationEdittext) {
    this.rootView = rootView;
    this.medicationListview = medicationListview;
    this.medicationSearchIcon = medicationSearchIcon;
    this.noMedicationsFound = noMedicationsFound;
    this.searchLayout = searchLayout;
    this.searchMedicationEdittext = searchMedicationEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationListAndSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationListAndSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; the parent only
    // supplies layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.medication_list_and_search_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationListAndSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and leaves id set to the lookup that failed, which
    // the code after the block names in its error.
    missingId: {
      id = R.id.medication_listview;
      ListView medicationListview = rootView.findViewById(id);
      if (medicationListview == null) {
        break missingId;
      }

      id = R.id.medication_search_icon;
      ImageView medicationSearchIcon = rootView.findViewById(id);
      if (medicationSearchIcon == null) {
        break missingId;
      }

      id = R.id.no_medications_found;
      TextView noMedicationsFound = rootView.findViewById(id);
      if (noMedicationsFound == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_medication_edittext;
      EditText searchMedicationEdittext = rootView.findViewById(id);
      if (searchMedicationEdittext == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type gives
      // ClassCastException rather than the missing-ID message.
      return new MedicationListAndSearchBarBinding((RelativeLayout) rootView, medicationListview,
          medicationSearchIcon, noMedicationsFound, searchLayout, searchMedicationEdittext);
    }
    // For example, an absent search_medication_edittext leaves id at that value, and the message
    // ends with id/search_medication_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
