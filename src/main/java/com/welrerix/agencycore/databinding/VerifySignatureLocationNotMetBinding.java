/*
 * Wraps the root ConstraintLayout of the verify_signature_location_not_met layout and holds direct
 * references to 23 views inside it, plus a FooterBinding built from the view with ID header.
 * Callers can then reach the signature, reason, warning and button views without repeated lookups.
 * Instances come only from bind, and both inflate overloads end in it. bind either finds every
 * required view or throws, so each public field is non-null once an object exists. The fields are
 * final, so a binding keeps pointing at the views found when it was built.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class VerifySignatureLocationNotMetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type narrows the
   * View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button caretakerSignatureButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView collectCaretakerSignatureText;

  @NonNull
  public final TextView collectPatientSignatureText;

  @NonNull
  public final TextView collectStaffSignatureText;

  @NonNull
  public final ImageButton getCareTakerSignatureChkbox;

  @NonNull
  public final TextView getCareTakerSignatureLabel;

  @NonNull
  public final RelativeLayout getCaretakerSignLyt;

  /**
   * Holds the FooterBinding that bind builds from the view with ID header, not that view itself.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final RelativeLayout locationWarningMessage;

  @NonNull
  public final TextView locationWarningText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RelativeLayout patientUnableToSignLayout;

  @NonNull
  public final TextView patientUnableToSignText;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final EditText requiredReason;

  @NonNull
  public final ScrollView scrollviewContainer;

  @NonNull
  public final LinearLayout signatureButtonsLyt;

  @NonNull
  public final LinearLayout signatureField;

  @NonNull
  public final LinearLayout verifyButtonsLayout;

  @NonNull
  public final Button verifyVisitButton;

  @NonNull
  public final Button voiceSignatureButton;

  /**
   * Private so that only bind creates instances. bind passes arguments by position, and many share
   * a type: eight TextView, five Button, four RelativeLayout and three LinearLayout. A reordering
   * here therefore still compiles but puts the wrong view in a field.
   */
  private VerifySignatureLocationNotMetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button caretakerSignatureButton, @NonNull Button clearButton,
      @NonNull TextView collectCaretakerSignatureText, @NonNull TextView collectPatientSignatureText,
      @NonNull TextView collectStaffSignatureText, @NonNull ImageButton getCareTakerSignatureChkbox,
      @NonNull TextView getCareTakerSignatureLabel, @NonNull RelativeLayout getCaretakerSignLyt,
      @NonNull FooterBinding header, @NonNull RelativeLayout locationWarningMessage,
      @NonNull TextView locationWarningText, @NonNull Button nextButton,
      @NonNull RelativeLayout patientUnableToSignLayout, @NonNull TextView patientUnableToSignText,
      @NonNull TextView reasonLabel, @NonNull RelativeLayout reasonLayout,
      @NonNull TextView reasonText, @NonNull EditText requiredReason,
      @NonNull ScrollView scrollviewContainer, @NonNull LinearLayout signatureButtonsLyt,
      @NonNull LinearLayout signatureField, @NonNull LinearLayout verifyButtonsLayout,
      @NonNull Button verifyVisitButton, @NonNull Button voiceSignatureButton) {
    this.rootView = rootView;
    this.caretakerSignatureButton = caretakerSignatureButton;
    this.clearButton = clearButton;
    this.collectCaretakerSignatureText = collectCaretakerSignatureText;
    this.collectPatientSignatureText = collectPatientSignatureText;
    this.collectStaffSignatureText = collectStaffSignatureText;
    this.getCareTakerSignatureChkbox = getCareTakerSignatureChkbox;
    this.getCareTakerSignatureLabel = getCareTakerSignatureLabel;
    this.getCaretakerSignLyt = getCaretakerSignLyt;
    this.header = header;
    this.locationWarningMessage = locationWarningMessage;
    this.locationWarningText = locationWarningText;
    this.nextButton = nextButton;
    this.patientUnableToSignLayout = patientUnableToSignLayout;
    this.patientUnableToSignText = patientUnableToSignText;
    this.reasonLabel = reasonLabel;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
    this.requiredReason = requiredReason;
    this.scrollviewContainer = scrollviewContainer;
    this.signatureButtonsLyt = signatureButtonsLyt;
    this.signatureField = signatureField;
    this.verifyButtonsLayout = verifyButtonsLayout;
    this.verifyVisitButton = verifyVisitButton;
    this.voiceSignatureButton = voiceSignatureButton;
  }

  /**
   * Returns the same view object that bind received, so this is the view to display or add to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to produce
   * LayoutParams from and are dropped. The caller must attach the result itself.
   */
  @NonNull
  public static VerifySignatureLocationNotMetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so a given parent only supplies LayoutParams for the root.
   * The addView below does the attaching when it is asked for.
   */
  @NonNull
  public static VerifySignatureLocationNotMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_signature_location_not_met, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs. findViewById also matches the root itself,
   * and if an ID repeats, the first match in traversal order wins.
   */
  @NonNull
  public static VerifySignatureLocationNotMetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is the single exit path: every break skips the constructor call and lands
    // on the throw below, with id still set to the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // not found.
      id = R.id.caretaker_signature_button;
      Button caretakerSignatureButton = rootView.findViewById(id);
      if (caretakerSignatureButton == null) {
        break missingId;
      }

      // Lookups run in field order, so when both caretaker_signature_button and clear_button are
      // absent, only caretaker_signature_button is reported and the rest are never checked.
      id = R.id.clear_button;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.collect_caretaker_signature_text;
      TextView collectCaretakerSignatureText = rootView.findViewById(id);
      if (collectCaretakerSignatureText == null) {
        break missingId;
      }

      id = R.id.collect_patient_signature_text;
      TextView collectPatientSignatureText = rootView.findViewById(id);
      if (collectPatientSignatureText == null) {
        break missingId;
      }

      id = R.id.collect_staff_signature_text;
      TextView collectStaffSignatureText = rootView.findViewById(id);
      if (collectStaffSignatureText == null) {
        break missingId;
      }

      id = R.id.get_care_taker_signature_chkbox;
      // The generic findViewById result is cast to ImageButton on assignment. A view with this ID
      // of another type therefore throws ClassCastException here instead of taking the missing-ID
      // path.
      ImageButton getCareTakerSignatureChkbox = rootView.findViewById(id);
      if (getCareTakerSignatureChkbox == null) {
        break missingId;
      }

      id = R.id.get_care_taker_signature_label;
      TextView getCareTakerSignatureLabel = rootView.findViewById(id);
      if (getCareTakerSignatureLabel == null) {
        break missingId;
      }

      id = R.id.get_caretaker_sign_lyt;
      RelativeLayout getCaretakerSignLyt = rootView.findViewById(id);
      if (getCaretakerSignLyt == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only FooterBinding.bind consumes it. The null check
      // ensures that bind never receives null.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // If FooterBinding.bind throws, that exception leaves this method directly, and the lookups
      // after header are not attempted.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.location_warning_message;
      RelativeLayout locationWarningMessage = rootView.findViewById(id);
      if (locationWarningMessage == null) {
        break missingId;
      }

      id = R.id.location_warning_text;
      TextView locationWarningText = rootView.findViewById(id);
      if (locationWarningText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.patient_unable_to_sign_layout;
      RelativeLayout patientUnableToSignLayout = rootView.findViewById(id);
      if (patientUnableToSignLayout == null) {
        break missingId;
      }

      id = R.id.patient_unable_to_sign_text;
      TextView patientUnableToSignText = rootView.findViewById(id);
      if (patientUnableToSignText == null) {
        break missingId;
      }

      id = R.id.reason_label;
      TextView reasonLabel = rootView.findViewById(id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      RelativeLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.required_reason;
      EditText requiredReason = rootView.findViewById(id);
      if (requiredReason == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      ScrollView scrollviewContainer = rootView.findViewById(id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      id = R.id.signature_buttons_lyt;
      LinearLayout signatureButtonsLyt = rootView.findViewById(id);
      if (signatureButtonsLyt == null) {
        break missingId;
      }

      id = R.id.signature_field;
      LinearLayout signatureField = rootView.findViewById(id);
      if (signatureField == null) {
        break missingId;
      }

      id = R.id.verify_buttons_layout;
      LinearLayout verifyButtonsLayout = rootView.findViewById(id);
      if (verifyButtonsLayout == null) {
        break missingId;
      }

      id = R.id.verify_visit_button;
      Button verifyVisitButton = rootView.findViewById(id);
      if (verifyVisitButton == null) {
        break missingId;
      }

      id = R.id.voice_signature_button;
      Button voiceSignatureButton = rootView.findViewById(id);
      if (voiceSignatureButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup and the header bind succeed. A root that is not a
      // ConstraintLayout thus passes all checks and then fails with ClassCastException rather than
      // the missing-ID message.
      return new VerifySignatureLocationNotMetBinding((ConstraintLayout) rootView,
          caretakerSignatureButton, clearButton, collectCaretakerSignatureText,
          collectPatientSignatureText, collectStaffSignatureText, getCareTakerSignatureChkbox,
          getCareTakerSignatureLabel, getCaretakerSignLyt, binding_header,
          locationWarningMessage, locationWarningText, nextButton, patientUnableToSignLayout,
          patientUnableToSignText, reasonLabel, reasonLayout, reasonText, requiredReason,
          scrollviewContainer, signatureButtonsLyt, signatureField, verifyButtonsLayout,
          verifyVisitButton, voiceSignatureButton);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing clear button is reported under a name ending in id/clear_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatch between this binding and the layout shows up
    // here rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
