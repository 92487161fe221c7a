/*
 * Binds the verify_signature layout. Its ConstraintLayout root holds buttons, labels, a reason
 * EditText, a ScrollView, several RelativeLayout and LinearLayout containers, and a header child
 * wrapped in a FooterBinding. Both inflate overloads end in bind, the only path to the private
 * constructor. bind looks up twenty-five children in alphabetical order of their ids and throws on
 * the first one absent. The id variable is the only state that spans the lookups: each step
 * overwrites it before searching, so after a break it names the failing child. A returned binding
 * holds final references into one tree and keeps no other state.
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

public final class VerifySignatureBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind only succeeds for a root of that class, and getRoot returns
   * it without a cast.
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

  /**
   * An ImageButton, not a CheckBox: it keeps no checked state of its own, so any on or off state
   * has to be held outside this widget.
   */
  @NonNull
  public final ImageButton getCareTakerSignatureChkbox;

  @NonNull
  public final TextView getCareTakerSignatureLabel;

  @NonNull
  public final RelativeLayout getCaretakerSignLyt;

  /**
   * A nested binding over the header child rather than the raw view; its inner views are reached
   * through it.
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
  public final TextView verifySignatureText;

  @NonNull
  public final Button verifyVisitButton;

  @NonNull
  public final Button voiceSignatureButton;

  /**
   * Private and reached only from bind after all twenty-five lookups returned non-null, so no
   * field of an instance is ever null.
   */
  private VerifySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button caretakerSignatureButton, @NonNull Button clearButton,
      @NonNull TextView collectCaretakerSignatureText, @NonNull TextView collectPatientSignatureText,
      @NonNull TextView collectStaffSignatureText, @NonNull ImageButton getCareTakerSignatureChkbox,
      @NonNull TextView getCareTakerSignatureLabel, @NonNull RelativeLayout getCaretakerSignLyt,
      @NonNull FooterBinding header, @NonNull RelativeLayout locationWarningMessage,
      @NonNull TextView locationWarningText, @NonNull Button nextButton,
      @NonNull RelativeLayout patientUnableToSignLayout,
      @NonNull TextView patientUnableToSignText, @NonNull TextView reasonLabel,
      @NonNull RelativeLayout reasonLayout, @NonNull TextView reasonText,
      @NonNull EditText requiredReason, @NonNull ScrollView scrollviewContainer,
      @NonNull LinearLayout signatureButtonsLyt, @NonNull LinearLayout signatureField,
      @NonNull LinearLayout verifyButtonsLayout, @NonNull TextView verifySignatureText,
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
    this.verifySignatureText = verifySignatureText;
    this.verifyVisitButton = verifyVisitButton;
    this.voiceSignatureButton = voiceSignatureButton;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, the root of the tree every field was found
   * in. Holding a binding therefore keeps that whole tree reachable.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the tree comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than passed on. The parent only supplies
    // layout params here, and addView below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.verify_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifySignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When several children are missing, only the first in this order is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.caretaker_signature_button;
      Button caretakerSignatureButton = rootView.findViewById(id);
      if (caretakerSignatureButton == null) {
        break missingId;
      }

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

      // findViewById casts the result to the declared type at assignment, so a view with this id
      // that is not an ImageButton throws ClassCastException instead of reaching the break.
      id = R.id.get_care_taker_signature_chkbox;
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
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // FooterBinding.bind runs ninth, before location_warning_message and the later lookups, so
      // its own failure is raised first even if those views are absent too.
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

      // Example: if required_reason and voice_signature_button are both absent, the run breaks
      // here with id set to R.id.required_reason, and voice_signature_button is never searched
      // for.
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

      id = R.id.verify_signature_text;
      TextView verifySignatureText = rootView.findViewById(id);
      if (verifySignatureText == null) {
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

      // Reached only after every lookup succeeded; the cast still throws ClassCastException when
      // the root passed to bind is not a ConstraintLayout.
      return new VerifySignatureBinding((ConstraintLayout) rootView, caretakerSignatureButton,
          clearButton, collectCaretakerSignatureText, collectPatientSignatureText,
          collectStaffSignatureText, getCareTakerSignatureChkbox, getCareTakerSignatureLabel,
          getCaretakerSignLyt, binding_header, locationWarningMessage, locationWarningText,
          nextButton, patientUnableToSignLayout, patientUnableToSignText, reasonLabel, reasonLayout,
          reasonText, requiredReason, scrollviewContainer, signatureButtonsLyt, signatureField,
          verifyButtonsLayout, verifySignatureText, verifyVisitButton, voiceSignatureButton);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
