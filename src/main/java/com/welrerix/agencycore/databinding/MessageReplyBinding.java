/*
 * Gives typed access to the seven required views of the message_reply layout, all framework
 * widgets with no nested binding. The inflate methods build the tree and pass it to bind. bind
 * looks up each view in order and throws, naming the first missing id, before the private
 * constructor stores the views in final fields.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MessageReplyBinding implements ViewBinding {
  /**
   * Private root, cast from the passed view in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from findViewById, so the view with this id must be an AutoCompleteTextView or
   * subclass; the same holds for composeToText.
   */
  @NonNull
  public final AutoCompleteTextView composePatientText;

  @NonNull
  public final EditText composeText;

  @NonNull
  public final AutoCompleteTextView composeToText;

  @NonNull
  public final TextView messagePatient;

  @NonNull
  public final TextView messageSubject;

  @NonNull
  public final TextView messageToText;

  @NonNull
  public final EditText subjectText;

  /**
   * Private; bind passes only views that have passed its null checks.
   */
  private MessageReplyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView composePatientText, @NonNull EditText composeText,
      @NonNull AutoCompleteTextView composeToText, @NonNull TextView messagePatient,
      @NonNull TextView messageSubject, @NonNull TextView messageToText,
      @NonNull EditText subjectText) {
    this.rootView = rootView;
    this.composePatientText = composePatientText;
    this.composeText = composeText;
    this.composeToText = composeToText;
    this.messagePatient = messagePatient;
    this.messageSubject = messageSubject;
    this.messageToText = messageToText;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only, then attached manually if requested. A null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static MessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup so that a break leaves the missing id in place;
    // compose_patient_text is checked first and subject_text last.
    missingId: {
      id = R.id.compose_patient_text;
      AutoCompleteTextView composePatientText = rootView.findViewById(id);
      if (composePatientText == null) {
        break missingId;
      }

      id = R.id.compose_text;
      EditText composeText = rootView.findViewById(id);
      if (composeText == null) {
        break missingId;
      }

      id = R.id.compose_to_text;
      AutoCompleteTextView composeToText = rootView.findViewById(id);
      if (composeToText == null) {
        break missingId;
      }

      id = R.id.message_patient;
      TextView messagePatient = rootView.findViewById(id);
      if (messagePatient == null) {
        break missingId;
      }

      id = R.id.message_subject;
      TextView messageSubject = rootView.findViewById(id);
      if (messageSubject == null) {
        break missingId;
      }

      id = R.id.message_to_text;
      TextView messageToText = rootView.findViewById(id);
      if (messageToText == null) {
        break missingId;
      }

      id = R.id.subject_text;
      EditText subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after all children were found.
      return new MessageReplyBinding((LinearLayout) rootView, composePatientText, composeText,
          composeToText, messagePatient, messageSubject, messageToText, subjectText);
    }
    // Only a break reaches this point. The resource name tells which of the seven ids is absent,
    // for example one ending in id/compose_to_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
