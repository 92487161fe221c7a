/*
 * Holds typed references to the views of the patient_info layout, whose root is a ScrollView. The
 * inflate methods create the tree from R.layout.patient_info and pass it to bind, which walks the
 * required ids in a fixed order. It stops at the first id that finds no view and throws a
 * NullPointerException naming it. The lookups for info_patient_name, info_roundImage and
 * mrnn_label are never checked, so those three fields may be null while every other view field is
 * non-null. The subtree under R.id.header1 is wrapped in its own FooterBinding, and the root is
 * exposed both through getRoot and the scrollView field.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.RoundedImageView;

/**
 * Implements ViewBinding, whose contract is getRoot; every field is final and assigned once in the
 * private constructor, so a binding never changes after bind returns.
 */
public final class PatientInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; returned by getRoot and the same reference as
   * scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TableRow addressRow;

  @NonNull
  public final TextView allergiesLabel;

  @NonNull
  public final TableRow allergiesRow;

  @NonNull
  public final TextView alternatePhone;

  @NonNull
  public final TextView alternatePhoneLabel;

  @NonNull
  public final TableRow alternatePhoneRow;

  @NonNull
  public final TextView currentEpisodeLabel;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView datesLabel;

  @NonNull
  public final TableRow datesRow;

  @NonNull
  public final TextView demographicsLabel;

  @NonNull
  public final TextView dnr;

  @NonNull
  public final TextView dnrLabel;

  @NonNull
  public final TableRow dnrRow;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final TableRow dobRow;

  /**
   * Typed as Button, the only Button here, so a view under this id that is a plain TextView fails
   * the cast in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button eligibility;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TableRow genderRow;

  /**
   * Binding for the subtree under R.id.header1, produced by FooterBinding.bind; that subtree's
   * children are reached through it, not through fields of this class.
   */
  @NonNull
  public final FooterBinding header1;

  @NonNull
  public final TextView infoAllergies;

  @NonNull
  public final TextView infoMrnn;

  /**
   * May be null: bind stores whatever findViewById returns for R.id.info_patient_name without
   * checking it, so callers must test before use.
   */
  @Nullable
  public final TextView infoPatientName;

  /**
   * Nullable for the same reason as infoPatientName; the lookup of R.id.info_roundImage has no
   * null check, and the cast accepts null.
   */
  @Nullable
  public final RoundedImageView infoRoundImage;

  @NonNull
  public final TextView insura;

  @NonNull
  public final TextView insuraLabel;

  @NonNull
  public final TextView insuraNo;

  @NonNull
  public final TextView insuraNoLabel;

  @NonNull
  public final TableRow insuranceRow;

  @NonNull
  public final TableRow insurancenoRow;

  @NonNull
  public final TextView medicalLabel;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final TextView mobilePhoneLabel;

  @NonNull
  public final TableRow mobilePhoneRow;

  /**
   * Nullable because bind does not check R.id.mrnn_label, unlike infoMrnn, which is required and
   * checked.
   */
  @Nullable
  public final TextView mrnnLabel;

  @NonNull
  public final TextView patientAddressLabel;

  @NonNull
  public final TextView primaryDiagnosis;

  @NonNull
  public final TextView primaryDiagnosisLabel;

  @NonNull
  public final TableRow primaryDiagnosisRow;

  /**
   * Same object as rootView, set from the cast root rather than found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secDiagnosis;

  @NonNull
  public final TextView secDiagnosisLabel;

  @NonNull
  public final TableRow secDiagnosisRow;

  @NonNull
  public final TextView soc;

  @NonNull
  public final TextView socLabel;

  @NonNull
  public final TableRow socRow;

  @NonNull
  public final TextView triage;

  @NonNull
  public final TextView triageLabel;

  @NonNull
  public final TableRow triageRow;

  private PatientInfoBinding(@NonNull ScrollView rootView, @NonNull TextView addressLabel,
      @NonNull TableRow addressRow, @NonNull TextView allergiesLabel,
      @NonNull TableRow allergiesRow, @NonNull TextView alternatePhone,
      @NonNull TextView alternatePhoneLabel, @NonNull TableRow alternatePhoneRow,
      @NonNull TextView currentEpisodeLabel, @NonNull TextView dates,
      @NonNull TextView datesLabel, @NonNull TableRow datesRow,
      @NonNull TextView demographicsLabel, @NonNull TextView dnr, @NonNull TextView dnrLabel,
      @NonNull TableRow dnrRow, @NonNull TextView dob, @NonNull TextView dobLabel,
      @NonNull TableRow dobRow, @NonNull Button eligibility, @NonNull TextView gender,
      @NonNull TextView genderLabel, @NonNull TableRow genderRow, @NonNull FooterBinding header1,
      @NonNull TextView infoAllergies, @NonNull TextView infoMrnn,
      @Nullable TextView infoPatientName, @Nullable RoundedImageView infoRoundImage,
      @NonNull TextView insura, @NonNull TextView insuraLabel, @NonNull TextView insuraNo,
      @NonNull TextView insuraNoLabel, @NonNull TableRow insuranceRow,
      @NonNull TableRow insurancenoRow, @NonNull TextView medicalLabel,
      @NonNull TextView mobilePhone, @NonNull TextView mobilePhoneLabel,
      @NonNull TableRow mobilePhoneRow, @Nullable TextView mrnnLabel,
      @NonNull TextView patientAddressLabel, @NonNull TextView primaryDiagnosis,
      @NonNull TextView primaryDiagnosisLabel, @NonNull TableRow primaryDiagnosisRow,
      @NonNull ScrollView scrollView, @NonNull TextView secDiagnosis,
      @NonNull TextView secDiagnosisLabel, @NonNull TableRow secDiagnosisRow, @NonNull TextView soc,
      @NonNull TextView socLabel, @NonNull TableRow socRow, @NonNull TextView triage,
      @NonNull TextView triageLabel, @NonNull TableRow triageRow) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressRow = addressRow;
    this.allergiesLabel = allergiesLabel;
    this.allergiesRow = allergiesRow;
    this.alternatePhone = alternatePhone;
    this.alternatePhoneLabel = alternatePhoneLabel;
    this.alternatePhoneRow = alternatePhoneRow;
    this.currentEpisodeLabel = currentEpisodeLabel;
    this.dates = dates;
    this.datesLabel = datesLabel;
    this.datesRow = datesRow;
    this.demographicsLabel = demographicsLabel;
    this.dnr = dnr;
    this.dnrLabel = dnrLabel;
    this.dnrRow = dnrRow;
    this.dob = dob;
    this.dobLabel = dobLabel;
    this.dobRow = dobRow;
    this.eligibility = eligibility;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.genderRow = genderRow;
    this.header1 = header1;
    this.infoAllergies = infoAllergies;
    this.infoMrnn = infoMrnn;
    this.infoPatientName = infoPatientName;
    this.infoRoundImage = infoRoundImage;
    this.insura = insura;
    this.insuraLabel = insuraLabel;
    this.insuraNo = insuraNo;
    this.insuraNoLabel = insuraNoLabel;
    this.insuranceRow = insuranceRow;
    this.insurancenoRow = insurancenoRow;
    this.medicalLabel = medicalLabel;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneLabel = mobilePhoneLabel;
    this.mobilePhoneRow = mobilePhoneRow;
    this.mrnnLabel = mrnnLabel;
    this.patientAddressLabel = patientAddressLabel;
    this.primaryDiagnosis = primaryDiagnosis;
    this.primaryDiagnosisLabel = primaryDiagnosisLabel;
    this.primaryDiagnosisRow = primaryDiagnosisRow;
    this.scrollView = scrollView;
    this.secDiagnosis = secDiagnosis;
    this.secDiagnosisLabel = secDiagnosisLabel;
    this.secDiagnosisRow = secDiagnosisRow;
    this.soc = soc;
    this.socLabel = socLabel;
    this.socRow = socRow;
    this.triage = triage;
    this.triageLabel = triageLabel;
    this.triageRow = triageRow;
  }

  /**
   * Returns the ScrollView given to bind; the same reference is also available as scrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.patient_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated tree; nothing is inflated here, so a view from another source works
   * as long as it holds every required id.
   */
  @NonNull
  public static PatientInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Success returns from within this block; reaching the code after it means a break left id set
    // to the lookup that failed.
    missingId: {
      id = R.id.address_label;
      // Each cast runs before its null check: a view found under this id but of another class
      // throws ClassCastException, not the missing-view error.
      TextView addressLabel = (TextView) rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_row;
      TableRow addressRow = (TableRow) rootView.findViewById(id);
      if (addressRow == null) {
        break missingId;
      }

      id = R.id.allergies_label;
      TextView allergiesLabel = (TextView) rootView.findViewById(id);
      if (allergiesLabel == null) {
        break missingId;
      }

      id = R.id.allergies_row;
      TableRow allergiesRow = (TableRow) rootView.findViewById(id);
      if (allergiesRow == null) {
        break missingId;
      }

      id = R.id.alternate_phone;
      TextView alternatePhone = (TextView) rootView.findViewById(id);
      if (alternatePhone == null) {
        break missingId;
      }

      id = R.id.alternate_phone_label;
      TextView alternatePhoneLabel = (TextView) rootView.findViewById(id);
      if (alternatePhoneLabel == null) {
        break missingId;
      }

      id = R.id.alternate_phone_row;
      TableRow alternatePhoneRow = (TableRow) rootView.findViewById(id);
      if (alternatePhoneRow == null) {
        break missingId;
      }

      id = R.id.current_episode_label;
      TextView currentEpisodeLabel = (TextView) rootView.findViewById(id);
      if (currentEpisodeLabel == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = (TextView) rootView.findViewById(id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.dates_label;
      TextView datesLabel = (TextView) rootView.findViewById(id);
      if (datesLabel == null) {
        break missingId;
      }

      id = R.id.dates_row;
      TableRow datesRow = (TableRow) rootView.findViewById(id);
      if (datesRow == null) {
        break missingId;
      }

      id = R.id.demographics_label;
      TextView demographicsLabel = (TextView) rootView.findViewById(id);
      if (demographicsLabel == null) {
        break missingId;
      }

      id = R.id.dnr;
      TextView dnr = (TextView) rootView.findViewById(id);
      if (dnr == null) {
        break missingId;
      }

      id = R.id.dnr_label;
      TextView dnrLabel = (TextView) rootView.findViewById(id);
      if (dnrLabel == null) {
        break missingId;
      }

      id = R.id.dnr_row;
      TableRow dnrRow = (TableRow) rootView.findViewById(id);
      if (dnrRow == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = (TextView) rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dob_label;
      TextView dobLabel = (TextView) rootView.findViewById(id);
      if (dobLabel == null) {
        break missingId;
      }

      id = R.id.dob_row;
      TableRow dobRow = (TableRow) rootView.findViewById(id);
      if (dobRow == null) {
        break missingId;
      }

      id = R.id.eligibility;
      Button eligibility = (Button) rootView.findViewById(id);
      if (eligibility == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = (TextView) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = (TextView) rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_row;
      TableRow genderRow = (TableRow) rootView.findViewById(id);
      if (genderRow == null) {
        break missingId;
      }

      id = R.id.header1;
      // Fetched as a plain View and handed whole to FooterBinding.bind, which resolves its own
      // children inside this subtree.
      View header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }
      FooterBinding header1Binding = FooterBinding.bind(header1);

      id = R.id.info_allergies;
      TextView infoAllergies = (TextView) rootView.findViewById(id);
      if (infoAllergies == null) {
        break missingId;
      }

      // Required and checked, whereas the related lookup of mrnn_label further down is optional.
      id = R.id.info_mrnn;
      TextView infoMrnn = (TextView) rootView.findViewById(id);
      if (infoMrnn == null) {
        break missingId;
      }

      // Optional views: absent in some layout variants.
      TextView infoPatientName = (TextView) rootView.findViewById(R.id.info_patient_name);

      // Like the info_patient_name lookup above, this one neither reassigns id nor checks for
      // null, so a missing view never reaches the error path and the message can never name it.
      RoundedImageView infoRoundImage =
          (RoundedImageView) rootView.findViewById(R.id.info_roundImage);

      id = R.id.insura;
      TextView insura = (TextView) rootView.findViewById(id);
      if (insura == null) {
        break missingId;
      }

      id = R.id.insura_label;
      TextView insuraLabel = (TextView) rootView.findViewById(id);
      if (insuraLabel == null) {
        break missingId;
      }

      id = R.id.insura_no;
      TextView insuraNo = (TextView) rootView.findViewById(id);
      if (insuraNo == null) {
        break missingId;
      }

      id = R.id.insura_no_label;
      TextView insuraNoLabel = (TextView) rootView.findViewById(id);
      if (insuraNoLabel == null) {
        break missingId;
      }

      id = R.id.insurance_row;
      TableRow insuranceRow = (TableRow) rootView.findViewById(id);
      if (insuranceRow == null) {
        break missingId;
      }

      id = R.id.insuranceno_row;
      TableRow insurancenoRow = (TableRow) rootView.findViewById(id);
      if (insurancenoRow == null) {
        break missingId;
      }

      id = R.id.medical_label;
      TextView medicalLabel = (TextView) rootView.findViewById(id);
      if (medicalLabel == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      TextView mobilePhone = (TextView) rootView.findViewById(id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobile_phone_label;
      TextView mobilePhoneLabel = (TextView) rootView.findViewById(id);
      if (mobilePhoneLabel == null) {
        break missingId;
      }

      id = R.id.mobile_phone_row;
      TableRow mobilePhoneRow = (TableRow) rootView.findViewById(id);
      if (mobilePhoneRow == null) {
        break missingId;
      }

      // Unchecked optional lookup between required ones; because id is not reassigned here, a
      // later failure still reports its own id, never mrnn_label.
      TextView mrnnLabel = (TextView) rootView.findViewById(R.id.mrnn_label);

      id = R.id.patient_address_label;
      TextView patientAddressLabel = (TextView) rootView.findViewById(id);
      if (patientAddressLabel == null) {
        break missingId;
      }

      id = R.id.primary_diagnosis;
      TextView primaryDiagnosis = (TextView) rootView.findViewById(id);
      if (primaryDiagnosis == null) {
        break missingId;
      }

      id = R.id.primary_diagnosis_label;
      TextView primaryDiagnosisLabel = (TextView) rootView.findViewById(id);
      if (primaryDiagnosisLabel == null) {
        break missingId;
      }

      id = R.id.primary_diagnosis_row;
      TableRow primaryDiagnosisRow = (TableRow) rootView.findViewById(id);
      if (primaryDiagnosisRow == null) {
        break missingId;
      }

      // The root itself serves as scrollView; a root that is not a ScrollView throws
      // ClassCastException here, after the lookups above have already passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sec_diagnosis;
      TextView secDiagnosis = (TextView) rootView.findViewById(id);
      if (secDiagnosis == null) {
        break missingId;
      }

      id = R.id.sec_diagnosis_label;
      TextView secDiagnosisLabel = (TextView) rootView.findViewById(id);
      if (secDiagnosisLabel == null) {
        break missingId;
      }

      id = R.id.sec_diagnosis_row;
      TableRow secDiagnosisRow = (TableRow) rootView.findViewById(id);
      if (secDiagnosisRow == null) {
        break missingId;
      }

      id = R.id.soc;
      TextView soc = (TextView) rootView.findViewById(id);
      if (soc == null) {
        break missingId;
      }

      id = R.id.soc_label;
      TextView socLabel = (TextView) rootView.findViewById(id);
      if (socLabel == null) {
        break missingId;
      }

      id = R.id.soc_row;
      TableRow socRow = (TableRow) rootView.findViewById(id);
      if (socRow == null) {
        break missingId;
      }

      id = R.id.triage;
      TextView triage = (TextView) rootView.findViewById(id);
      if (triage == null) {
        break missingId;
      }

      id = R.id.triage_label;
      TextView triageLabel = (TextView) rootView.findViewById(id);
      if (triageLabel == null) {
        break missingId;
      }

      id = R.id.triage_row;
      TableRow triageRow = (TableRow) rootView.findViewById(id);
      if (triageRow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbours share type
      // TextView or TableRow, so a swap would compile and put views in the wrong fields.
      return new PatientInfoBinding((ScrollView) rootView, addressLabel, addressRow, allergiesLabel,
          allergiesRow, alternatePhone, alternatePhoneLabel, alternatePhoneRow,
          currentEpisodeLabel, dates, datesLabel, datesRow, demographicsLabel, dnr, dnrLabel,
          dnrRow, dob, dobLabel, dobRow, eligibility, gender, genderLabel, genderRow, header1Binding,
          infoAllergies, infoMrnn, infoPatientName, infoRoundImage, insura, insuraLabel, insuraNo,
          insuraNoLabel, insuranceRow, insurancenoRow, medicalLabel, mobilePhone,
          mobilePhoneLabel, mobilePhoneRow, mrnnLabel, patientAddressLabel, primaryDiagnosis,
          primaryDiagnosisLabel, primaryDiagnosisRow, scrollView, secDiagnosis, secDiagnosisLabel,
          secDiagnosisRow, soc, socLabel, socRow, triage, triageLabel, triageRow);
    }
    // Worked example: if triage_row is the only absent view, every earlier lookup succeeds, the
    // break after the triage_row lookup leaves id at R.id.triage_row, and the message reads
    // Missing required view with ID: followed by a name of the form package:id/triage_row. With
    // several views absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
