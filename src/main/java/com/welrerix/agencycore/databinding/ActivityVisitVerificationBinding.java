/*
 * Binds the inflated visit-verification screen to typed, non-null fields so callers can reach its
 * text views, buttons, image views, table rows, layouts and map container without repeated
 * lookups. A caller either inflates the layout through one of the inflate methods or passes an
 * already inflated tree to bind, and both routes end in bind. That method finds every required
 * view by id, wraps the included header view in a nested FooterBinding and builds the instance
 * through the private constructor. A missing view stops binding with an exception naming its id,
 * so a partly filled instance is never returned.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * Holds one final reference per required view plus the root; all are set once in the constructor
 * and never change, so a binding stays tied to the tree it was built from.
 */
public final class ActivityVisitVerificationBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts it to ScrollView, so the layout's outermost element must be
   * a ScrollView or binding fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView clinicianSignatureLabel;

  @NonNull
  public final TextView currtime;

  @NonNull
  public final TextView dobb;

  @NonNull
  public final TextView dobbTxt;

  @NonNull
  public final TextView electronicallyVerifiedFromWebsite;

  @NonNull
  public final Button getLocationButton;

  @NonNull
  public final Button getSignature;

  /**
   * A nested binding rather than a plain view: bind finds the view with id header and passes it to
   * FooterBinding.bind, and its inner views are reached through this object.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView intime;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView mrnn;

  @NonNull
  public final TextView mrnnTxt;

  @NonNull
  public final TableRow outTime;

  @NonNull
  public final TextView patientAddressLabel;

  @NonNull
  public final RelativeLayout patientAddressLayout;

  @NonNull
  public final ImageView patientAddressPin;

  @NonNull
  public final TextView patientAddressText;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameTxt;

  @NonNull
  public final TextView patientOrCaretakerSignatureLabel;

  @NonNull
  public final TextView patientVoiceRecording;

  @NonNull
  public final ImageView patientpic;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final TextView reasonText;

  /**
   * Same object as rootView; bind takes it by casting the root instead of by id lookup, so it is
   * never a separate child view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView signature1;

  @NonNull
  public final ImageView signature2;

  @NonNull
  public final RelativeLayout signatureReason;

  @NonNull
  public final TextView socc;

  @NonNull
  public final TextView soccTxt;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskTargetDate;

  /**
   * The TableRow bound from id verified_in_time; do not confuse it with verifiedInTime1, a
   * TextView bound from a different id.
   */
  @NonNull
  public final TableRow verifiedInTime;

  /**
   * Bound from id verifiedInTime; the suffix 1 keeps it apart from the TableRow field above, whose
   * camel-case name is the same.
   */
  @NonNull
  public final TextView verifiedInTime1;

  @NonNull
  public final TextView verifiedOutTime;

  @NonNull
  public final TextView visit1;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final RelativeLayout visitEndedLayout;

  @NonNull
  public final TextView visitEndedLocationLabel;

  @NonNull
  public final ImageView visitEndedLocationPin;

  @NonNull
  public final RelativeLayout visitStartedLayout;

  @NonNull
  public final TextView visitStartedLocationLabel;

  @NonNull
  public final ImageView visitStartedLocationPin;

  /**
   * Private, so every instance comes from bind, which checks each view for null first; many
   * neighbouring parameters share a type, so a swapped argument in bind would still compile and
   * silently bind the wrong view.
   */
  private ActivityVisitVerificationBinding(@NonNull ScrollView rootView,
      @NonNull TextView clinicianSignatureLabel, @NonNull TextView currtime, @NonNull TextView dobb,
      @NonNull TextView dobbTxt, @NonNull TextView electronicallyVerifiedFromWebsite,
      @NonNull Button getLocationButton, @NonNull Button getSignature,
      @NonNull FooterBinding header, @NonNull TextView intime, @NonNull FrameLayout mapContainer,
      @NonNull TextView mrnn, @NonNull TextView mrnnTxt, @NonNull TableRow outTime,
      @NonNull TextView patientAddressLabel, @NonNull RelativeLayout patientAddressLayout,
      @NonNull ImageView patientAddressPin, @NonNull TextView patientAddressText,
      @NonNull TextView patientName, @NonNull TextView patientNameTxt,
      @NonNull TextView patientOrCaretakerSignatureLabel,
      @NonNull TextView patientVoiceRecording, @NonNull ImageView patientpic,
      @NonNull TextView reasonLabel, @NonNull TextView reasonText, @NonNull ScrollView scrollView,
      @NonNull ImageView signature1, @NonNull ImageView signature2,
      @NonNull RelativeLayout signatureReason, @NonNull TextView socc, @NonNull TextView soccTxt,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TextView taskName,
      @NonNull TextView taskTargetDate, @NonNull TableRow verifiedInTime,
      @NonNull TextView verifiedInTime1, @NonNull TextView verifiedOutTime,
      @NonNull TextView visit1, @NonNull TextView visitDate,
      @NonNull RelativeLayout visitEndedLayout, @NonNull TextView visitEndedLocationLabel,
      @NonNull ImageView visitEndedLocationPin, @NonNull RelativeLayout visitStartedLayout,
      @NonNull TextView visitStartedLocationLabel, @NonNull ImageView visitStartedLocationPin) {
    // Plain copies with no checks; the non-null guarantee on each field rests entirely on bind.
    this.rootView = rootView;
    this.clinicianSignatureLabel = clinicianSignatureLabel;
    this.currtime = currtime;
    this.dobb = dobb;
    this.dobbTxt = dobbTxt;
    this.electronicallyVerifiedFromWebsite = electronicallyVerifiedFromWebsite;
    this.getLocationButton = getLocationButton;
    this.getSignature = getSignature;
    this.header = header;
    this.intime = intime;
    this.mapContainer = mapContainer;
    this.mrnn = mrnn;
    this.mrnnTxt = mrnnTxt;
    this.outTime = outTime;
    this.patientAddressLabel = patientAddressLabel;
    this.patientAddressLayout = patientAddressLayout;
    this.patientAddressPin = patientAddressPin;
    this.patientAddressText = patientAddressText;
    this.patientName = patientName;
    this.patientNameTxt = patientNameTxt;
    this.patientOrCaretakerSignatureLabel = patientOrCaretakerSignatureLabel;
    this.patientVoiceRecording = patientVoiceRecording;
    this.patientpic = patientpic;
    this.reasonLabel = reasonLabel;
    this.reasonText = reasonText;
    this.scrollView = scrollView;
    this.signature1 = signature1;
    this.signature2 = signature2;
    this.signatureReason = signatureReason;
    this.socc = socc;
    this.soccTxt = soccTxt;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.taskName = taskName;
    this.taskTargetDate = taskTargetDate;
    this.verifiedInTime = verifiedInTime;
    this.verifiedInTime1 = verifiedInTime1;
    this.verifiedOutTime = verifiedOutTime;
    this.visit1 = visit1;
    this.visitDate = visitDate;
    this.visitEndedLayout = visitEndedLayout;
    this.visitEndedLocationLabel = visitEndedLocationLabel;
    this.visitEndedLocationPin = visitEndedLocationPin;
    this.visitStartedLayout = visitStartedLayout;
    this.visitStartedLocationLabel = visitStartedLocationLabel;
    this.visitStartedLocationPin = visitStartedLocationPin;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ScrollView return type, which Java allows as
   * a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout's own root rather than the
    // parent; a non-null parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_visit_verification, parent, false);
    // Attaching by hand keeps root pointing at the ScrollView; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitVerificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    // Each successful lookup falls through to the next, and only a null result jumps past the
    // return to the error path below. Because id is overwritten before every lookup and the order
    // is fixed, with both currtime and dobb absent the report names currtime, the first one tried.
    missingId: {
      id = R.id.clinician_signature_label;
      // findViewById searches the root and its descendants and returns the first match; the
      // assignment casts the result to TextView, so an element of another type throws
      // ClassCastException rather than reaching the null check.
      TextView clinicianSignatureLabel = rootView.findViewById(id);
      if (clinicianSignatureLabel == null) {
        break missingId;
      }

      id = R.id.currtime;
      TextView currtime = rootView.findViewById(id);
      if (currtime == null) {
        break missingId;
      }

      id = R.id.dobb;
      TextView dobb = rootView.findViewById(id);
      if (dobb == null) {
        break missingId;
      }

      id = R.id.dobb_txt;
      TextView dobbTxt = rootView.findViewById(id);
      if (dobbTxt == null) {
        break missingId;
      }

      id = R.id.electronically_verified_from_website;
      TextView electronicallyVerifiedFromWebsite = rootView.findViewById(id);
      if (electronicallyVerifiedFromWebsite == null) {
        break missingId;
      }

      id = R.id.get_location_button;
      Button getLocationButton = rootView.findViewById(id);
      if (getLocationButton == null) {
        break missingId;
      }

      id = R.id.get_signature;
      Button getSignature = rootView.findViewById(id);
      if (getSignature == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is not stored directly; only after the null check is
      // it handed to FooterBinding.bind, whose result becomes the header field.
      View header_ = rootView.findViewById(id);
      if (header_ == null) {
        break missingId;
      }
      FooterBinding header = FooterBinding.bind(header_);

      id = R.id.intime;
      TextView intime = rootView.findViewById(id);
      if (intime == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mrnn;
      TextView mrnn = rootView.findViewById(id);
      if (mrnn == null) {
        break missingId;
      }

      id = R.id.mrnn_txt;
      TextView mrnnTxt = rootView.findViewById(id);
      if (mrnnTxt == null) {
        break missingId;
      }

      id = R.id.out_Time;
      TableRow outTime = rootView.findViewById(id);
      if (outTime == null) {
        break missingId;
      }

      id = R.id.patient_address_label;
      TextView patientAddressLabel = rootView.findViewById(id);
      if (patientAddressLabel == null) {
        break missingId;
      }

      id = R.id.patient_address_layout;
      RelativeLayout patientAddressLayout = rootView.findViewById(id);
      if (patientAddressLayout == null) {
        break missingId;
      }

      id = R.id.patient_address_pin;
      ImageView patientAddressPin = rootView.findViewById(id);
      if (patientAddressPin == null) {
        break missingId;
      }

      id = R.id.patient_address_text;
      TextView patientAddressText = rootView.findViewById(id);
      if (patientAddressText == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_name_txt;
      TextView patientNameTxt = rootView.findViewById(id);
      if (patientNameTxt == null) {
        break missingId;
      }

      id = R.id.patient_or_caretaker_signature_label;
      TextView patientOrCaretakerSignatureLabel = rootView.findViewById(id);
      if (patientOrCaretakerSignatureLabel == null) {
        break missingId;
      }

      id = R.id.patient_voice_recording;
      TextView patientVoiceRecording = rootView.findViewById(id);
      if (patientVoiceRecording == null) {
        break missingId;
      }

      id = R.id.patientpic;
      ImageView patientpic = rootView.findViewById(id);
      if (patientpic == null) {
        break missingId;
      }

      id = R.id.reason_label;
      TextView reasonLabel = rootView.findViewById(id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills the scrollView field, so this line
      // throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.signature1;
      ImageView signature1 = rootView.findViewById(id);
      if (signature1 == null) {
        break missingId;
      }

      id = R.id.signature2;
      ImageView signature2 = rootView.findViewById(id);
      if (signature2 == null) {
        break missingId;
      }

      id = R.id.signature_reason;
      RelativeLayout signatureReason = rootView.findViewById(id);
      if (signatureReason == null) {
        break missingId;
      }

      id = R.id.socc;
      TextView socc = rootView.findViewById(id);
      if (socc == null) {
        break missingId;
      }

      id = R.id.socc_txt;
      TextView soccTxt = rootView.findViewById(id);
      if (soccTxt == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_target_date;
      TextView taskTargetDate = rootView.findViewById(id);
      if (taskTargetDate == null) {
        break missingId;
      }

      id = R.id.verified_in_time;
      TableRow verifiedInTime = rootView.findViewById(id);
      if (verifiedInTime == null) {
        break missingId;
      }

      // Id verifiedInTime is a different resource from verified_in_time above, though both map to
      // the same camel-case name.
      id = R.id.verifiedInTime;
      TextView verifiedInTime1 = rootView.findViewById(id);
      if (verifiedInTime1 == null) {
        break missingId;
      }

      id = R.id.verifiedOutTime;
      TextView verifiedOutTime = rootView.findViewById(id);
      if (verifiedOutTime == null) {
        break missingId;
      }

      id = R.id.visit1;
      TextView visit1 = rootView.findViewById(id);
      if (visit1 == null) {
        break missingId;
      }

      id = R.id.visit_date;
      TextView visitDate = rootView.findViewById(id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visit_ended_layout;
      RelativeLayout visitEndedLayout = rootView.findViewById(id);
      if (visitEndedLayout == null) {
        break missingId;
      }

      id = R.id.visit_ended_location_label;
      TextView visitEndedLocationLabel = rootView.findViewById(id);
      if (visitEndedLocationLabel == null) {
        break missingId;
      }

      id = R.id.visit_ended_location_pin;
      ImageView visitEndedLocationPin = rootView.findViewById(id);
      if (visitEndedLocationPin == null) {
        break missingId;
      }

      id = R.id.visit_started_layout;
      RelativeLayout visitStartedLayout = rootView.findViewById(id);
      if (visitStartedLayout == null) {
        break missingId;
      }

      id = R.id.visit_started_location_label;
      TextView visitStartedLocationLabel = rootView.findViewById(id);
      if (visitStartedLocationLabel == null) {
        break missingId;
      }

      id = R.id.visit_started_location_pin;
      ImageView visitStartedLocationPin = rootView.findViewById(id);
      if (visitStartedLocationPin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; each argument must sit in the same position as
      // its constructor parameter.
      return new ActivityVisitVerificationBinding((ScrollView) rootView, clinicianSignatureLabel,
          currtime, dobb, dobbTxt, electronicallyVerifiedFromWebsite, getLocationButton,
          getSignature, header, intime, mapContainer, mrnn, mrnnTxt, outTime, patientAddressLabel,
          patientAddressLayout, patientAddressPin, patientAddressText, patientName, patientNameTxt,
          patientOrCaretakerSignatureLabel, patientVoiceRecording, patientpic, reasonLabel,
          reasonText, scrollView, signature1, signature2, signatureReason, socc, soccTxt,
          tableRow1, tableRow2, taskName, taskTargetDate, verifiedInTime, verifiedInTime1,
          verifiedOutTime, visit1, visitDate, visitEndedLayout, visitEndedLocationLabel,
          visitEndedLocationPin, visitStartedLayout, visitStartedLocationLabel,
          visitStartedLocationPin);
    }
    // getResourceName gives the full "package:id/entry" form, for example
    // "com.welrerix.agencycore:id/currtime", which names the exact entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, so the log shows exactly
    // which id the layout lacks; it is a NullPointerException even though nothing was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
