/*
 * Holds typed references to the views of the medication_classification layout, including text
 * inputs, a spinner, an auto-complete field, an image button and several button groups. inflate
 * builds the view tree and passes its root to bind, which looks up twenty-five child views in a
 * fixed order. Every one is required: the first absent view ends the lookups, and an exception
 * names it. Once all are found, the private constructor stores them alongside the RelativeLayout
 * root.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MedicationClassificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addAnotherMedication;

  @NonNull
  public final Button changedButton;

  @NonNull
  public final RelativeLayout classificationLyt;

  @NonNull
  public final ImageView classificationQuicksearchBtn;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView longStandingMedication;

  @NonNull
  public final LinearLayout medicationButtons;

  /**
   * Typed as a Spinner. It is distinct from medicationClassificationEdt below, a plain EditText
   * bound to a separate ID.
   */
  @NonNull
  public final Spinner medicationClassification;

  @NonNull
  public final EditText medicationClassificationEdt;

  @NonNull
  public final RelativeLayout medicationClassificationSearchlayout;

  @NonNull
  public final EditText medicationFrequency;

  /**
   * A TextView, while the editable name field is medicationNameEdittext; both are required.
   */
  @NonNull
  public final TextView medicationName;

  @NonNull
  public final EditText medicationNameEdittext;

  @NonNull
  public final RelativeLayout medicationNameRelLayout;

  /**
   * An AutoCompleteTextView, so callers can attach a suggestion adapter to this field.
   */
  @NonNull
  public final AutoCompleteTextView medicationRoute;

  /**
   * Typed as a TextView rather than an EditText, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView medicationStartDate;

  @NonNull
  public final LinearLayout medicationType;

  @NonNull
  public final Button newButton;

  @NonNull
  public final Button noButton;

  /**
   * Named to match the layout ID as it stands; bind looks it up by R.id.scrollView1.
   */
  @NonNull
  public final ScrollView scrollView1;

  /**
   * toggle and toggleButtons are separate LinearLayouts with distinct IDs, and both must be
   * present.
   */
  @NonNull
  public final LinearLayout toggle;

  @NonNull
  public final LinearLayout toggleButtons;

  @NonNull
  public final Button unchangedButton;

  @NonNull
  public final Button yesButton;

  /**
   * Takes the root plus twenty-five views in the order bind finds them. Many share a type, so
   * swapping two arguments of the same type would still compile; the order here and in the call at
   * the end of bind must match.
   */
  private MedicationClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addAnotherMedication, @NonNull Button changedButton,
      @NonNull RelativeLayout classificationLyt, @NonNull ImageView classificationQuicksearchBtn,
      @NonNull RelativeLayout dateLayout, @NonNull Button done,
      @NonNull TextView longStandingMedication, @NonNull LinearLayout medicationButtons,
      @NonNull Spinner medicationClassification, @NonNull EditText medicationClassificationEdt,
      @NonNull RelativeLayout medicationClassificationSearchlayout,
      @NonNull EditText medicationFrequency, @NonNull TextView medicationName,
      @NonNull EditText medicationNameEdittext, @NonNull RelativeLayout medicationNameRelLayout,
      @NonNull AutoCompleteTextView medicationRoute, @NonNull TextView medicationStartDate,
      @NonNull LinearLayout medicationType, @NonNull Button newButton, @NonNull Button noButton,
      @NonNull ScrollView scrollView1, @NonNull LinearLayout toggle,
      @NonNull LinearLayout toggleButtons, @NonNull Button unchangedButton,
      @NonNull Button yesButton) {
    this.rootView = rootView;
    this.addAnotherMedication = addAnotherMedication;
    this.changedButton = changedButton;
    this.classificationLyt = classificationLyt;
    this.classificationQuicksearchBtn = classificationQuicksearchBtn;
    this.dateLayout = dateLayout;
    this.done = done;
    this.longStandingMedication = longStandingMedication;
    this.medicationButtons = medicationButtons;
    this.medicationClassification = medicationClassification;
    this.medicationClassificationEdt = medicationClassificationEdt;
    this.medicationClassificationSearchlayout = medicationClassificationSearchlayout;
    this.medicationFrequency = medicationFrequency;
    this.medicationName = medicationName;
    this.medicationNameEdittext = medicationNameEdittext;
    this.medicationNameRelLayout = medicationNameRelLayout;
    this.medicationRoute = medicationRoute;
    this.medicationStartDate = medicationStartDate;
    this.medicationType = medicationType;
    this.newButton = newButton;
    this.noButton = noButton;
    this.scrollView1 = scrollView1;
    this.toggle = toggle;
    this.toggleButtons = toggleButtons;
    this.unchangedButton = unchangedButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static MedicationClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root itself. When
    // attachToParent is set, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.medication_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationClassificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the first missing
    // view. With all views present it is left as R.id.yes_button and is not used.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first missing view, so if both done and
      // toggle are absent, only done is reported.
      id = R.id.add_another_medication;
      Button addAnotherMedication = rootView.findViewById(id);
      if (addAnotherMedication == null) {
        break missingId;
      }

      id = R.id.changed_button;
      Button changedButton = rootView.findViewById(id);
      if (changedButton == null) {
        break missingId;
      }

      id = R.id.classification_lyt;
      RelativeLayout classificationLyt = rootView.findViewById(id);
      if (classificationLyt == null) {
        break missingId;
      }

      id = R.id.classification_quicksearch_btn;
      ImageView classificationQuicksearchBtn = rootView.findViewById(id);
      if (classificationQuicksearchBtn == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.long_standing_medication;
      TextView longStandingMedication = rootView.findViewById(id);
      if (longStandingMedication == null) {
        break missingId;
      }

      id = R.id.medication_buttons;
      LinearLayout medicationButtons = rootView.findViewById(id);
      if (medicationButtons == null) {
        break missingId;
      }

      // findViewById returns its result cast to the declared type. If a view with this ID exists
      // but is not a Spinner, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.medication_classification;
      Spinner medicationClassification = rootView.findViewById(id);
      if (medicationClassification == null) {
        break missingId;
      }

      id = R.id.medication_classification_edt;
      EditText medicationClassificationEdt = rootView.findViewById(id);
      if (medicationClassificationEdt == null) {
        break missingId;
      }

      id = R.id.medication_classification_searchlayout;
      RelativeLayout medicationClassificationSearchlayout = rootView.findViewById(id);
      if (medicationClassificationSearchlayout == null) {
        break missingId;
      }

      id = R.id.medication_frequency;
      EditText medicationFrequency = rootView.findViewById(id);
      if (medicationFrequency == null) {
        break missingId;
      }

      id = R.id.medication_name;
      TextView medicationName = rootView.findViewById(id);
      if (medicationName == null) {
        break missingId;
      }

      id = R.id.medication_name_edittext;
      EditText medicationNameEdittext = rootView.findViewById(id);
      if (medicationNameEdittext == null) {
        break missingId;
      }

      id = R.id.medication_name_rel_layout;
      RelativeLayout medicationNameRelLayout = rootView.findViewById(id);
      if (medicationNameRelLayout == null) {
        break missingId;
      }

      id = R.id.medication_route;
      AutoCompleteTextView medicationRoute = rootView.findViewById(id);
      if (medicationRoute == null) {
        break missingId;
      }

      id = R.id.medication_start_date;
      TextView medicationStartDate = rootView.findViewById(id);
      if (medicationStartDate == null) {
        break missingId;
      }

      id = R.id.medication_type;
      LinearLayout medicationType = rootView.findViewById(id);
      if (medicationType == null) {
        break missingId;
      }

      id = R.id.new_button;
      Button newButton = rootView.findViewById(id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.toggle;
      LinearLayout toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_buttons;
      LinearLayout toggleButtons = rootView.findViewById(id);
      if (toggleButtons == null) {
        break missingId;
      }

      id = R.id.unchanged_button;
      Button unchangedButton = rootView.findViewById(id);
      if (unchangedButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all twenty-five checks pass. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new MedicationClassificationBinding((RelativeLayout) rootView, addAnotherMedication,
          changedButton, classificationLyt, classificationQuicksearchBtn, dateLayout, done,
          longStandingMedication, medicationButtons, medicationClassification,
          medicationClassificationEdt, medicationClassificationSearchlayout, medicationFrequency,
          medicationName, medicationNameEdittext, medicationNameRelLayout, medicationRoute,
          medicationStartDate, medicationType, newButton, noButton, scrollView1, toggle,
          toggleButtons, unchangedButton, yesButton);
    }
    // Resolves the numeric ID to its full resource name for the message; for example, it ends in
    // id/toggle_buttons if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
