/*
 * Holds typed references to the views of the medication_details layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each child by ID in a fixed order and, only if all are
 * found, passes them to the private constructor. A lookup that returns null stops the sequence and
 * throws with the resource name of the first missing ID. Every field is final and set once, so a
 * binding always reflects the tree it was bound to.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected; instances
 * come only from bind because the constructor is private.
 */
public final class MedicationDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button activateMedicationButton;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final TextView classification;

  @NonNull
  public final Button deleteMedicationButton;

  @NonNull
  public final Button discontinueMedicationButton;

  @NonNull
  public final TableRow episodeRow;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView frequencyLabel;

  @NonNull
  public final LinearLayout medicationButtonsLayout;

  /**
   * Binding for an included layout rather than a plain view: bind wraps the view found under
   * medication_details_offline_header with FooterBinding.bind and stores that wrapper.
   */
  @NonNull
  public final FooterBinding medicationDetailsOfflineHeader;

  @NonNull
  public final TextView medicineDetailsName;

  @NonNull
  public final TextView route;

  @NonNull
  public final TextView routeLabel;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TableRow tab2Row1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  /**
   * Takes every view already resolved by bind; there are no null checks here because bind only
   * reaches this call after each lookup has returned non-null.
   */
  private MedicationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button activateMedicationButton, @NonNull TextView classLabel,
      @NonNull TextView classification, @NonNull Button deleteMedicationButton,
      @NonNull Button discontinueMedicationButton, @NonNull TableRow episodeRow,
      @NonNull TextView frequency, @NonNull TextView frequencyLabel,
      @NonNull LinearLayout medicationButtonsLayout,
      @NonNull FooterBinding medicationDetailsOfflineHeader,
      @NonNull TextView medicineDetailsName, @NonNull TextView route,
      @NonNull TextView routeLabel, @NonNull TextView startDate, @NonNull TextView startDateLabel,
      @NonNull TextView status, @NonNull TextView statusLabel, @NonNull TableRow tab2Row1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TextView type, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.activateMedicationButton = activateMedicationButton;
    this.classLabel = classLabel;
    this.classification = classification;
    this.deleteMedicationButton = deleteMedicationButton;
    this.discontinueMedicationButton = discontinueMedicationButton;
    this.episodeRow = episodeRow;
    this.frequency = frequency;
    this.frequencyLabel = frequencyLabel;
    this.medicationButtonsLayout = medicationButtonsLayout;
    this.medicationDetailsOfflineHeader = medicationDetailsOfflineHeader;
    this.medicineDetailsName = medicineDetailsName;
    this.route = route;
    this.routeLabel = routeLabel;
    this.startDate = startDate;
    this.startDateLabel = startDateLabel;
    this.status = status;
    this.statusLabel = statusLabel;
    this.tab2Row1 = tab2Row1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached and its
    // layout attributes get no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; the parent is still passed so the root's layout attributes become
    // LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.medication_details, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so missing views are reported the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static MedicationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with break,
    // skipping the constructor call; id then still holds the ID of the lookup that failed.
    missingId: {
      id = R.id.activate_medication_button;
      // findViewById searches rootView itself and its descendants, so each ID may sit at any depth
      // of the inflated tree.
      Button activateMedicationButton = rootView.findViewById(id);
      if (activateMedicationButton == null) {
        break missingId;
      }

      id = R.id.class_label;
      TextView classLabel = rootView.findViewById(id);
      if (classLabel == null) {
        break missingId;
      }

      id = R.id.classification;
      TextView classification = rootView.findViewById(id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.delete_medication_button;
      Button deleteMedicationButton = rootView.findViewById(id);
      if (deleteMedicationButton == null) {
        break missingId;
      }

      id = R.id.discontinue_medication_button;
      Button discontinueMedicationButton = rootView.findViewById(id);
      if (discontinueMedicationButton == null) {
        break missingId;
      }

      id = R.id.episode_row;
      TableRow episodeRow = rootView.findViewById(id);
      if (episodeRow == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequency_label;
      TextView frequencyLabel = rootView.findViewById(id);
      if (frequencyLabel == null) {
        break missingId;
      }

      id = R.id.medication_buttons_layout;
      LinearLayout medicationButtonsLayout = rootView.findViewById(id);
      if (medicationButtonsLayout == null) {
        break missingId;
      }

      id = R.id.medication_details_offline_header;
      // Fetched as a plain View because it is only the root of an included layout and is handed to
      // FooterBinding.bind rather than stored directly.
      View medicationDetailsOfflineHeader = rootView.findViewById(id);
      if (medicationDetailsOfflineHeader == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the constructor receives for
      // medicationDetailsOfflineHeader.
      FooterBinding binding_medicationDetailsOfflineHeader = FooterBinding.bind(medicationDetailsOfflineHeader);

      id = R.id.medicine_details_name;
      TextView medicineDetailsName = rootView.findViewById(id);
      if (medicineDetailsName == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = rootView.findViewById(id);
      if (route == null) {
        break missingId;
      }

      id = R.id.route_label;
      TextView routeLabel = rootView.findViewById(id);
      if (routeLabel == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_label;
      TextView startDateLabel = rootView.findViewById(id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tab2_row1;
      TableRow tab2Row1 = rootView.findViewById(id);
      if (tab2Row1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = rootView.findViewById(id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = rootView.findViewById(id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast runs only after all 23 lookups succeed; a root that is not a ScrollView fails
      // here with ClassCastException instead of the missing-view error.
      return new MedicationDetailsBinding((ScrollView) rootView, activateMedicationButton,
          classLabel, classification, deleteMedicationButton, discontinueMedicationButton,
          episodeRow, frequency, frequencyLabel, medicationButtonsLayout,
          binding_medicationDetailsOfflineHeader, medicineDetailsName, route, routeLabel, startDate,
          startDateLabel, status, statusLabel, tab2Row1, tableRow2, tableRow3, tableRow4, type,
          typeLabel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing classification view is reported with a name ending in
    // id/classification.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure happen while binding, not later at the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
