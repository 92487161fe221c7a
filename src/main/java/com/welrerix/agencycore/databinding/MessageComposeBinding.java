/*
 * Gives typed access to the views of the message_compose layout, including a
 * ChipsMultiAutoCompleteTextview and an included header bound through FooterBinding. The inflate
 * methods build the tree from that layout and delegate to bind. bind looks up each required child
 * in a fixed order and stops at the first missing one with an exception naming its id. Only when
 * every lookup succeeds does it call the private constructor, which stores the views in final
 * fields.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.message.ChipsMultiAutoCompleteTextview;

public final class MessageComposeBinding implements ViewBinding {
  /**
   * Private root, cast by bind to LinearLayout and returned by getRoot. A layout whose top element
   * is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView addperson;

  @NonNull
  public final ImageView attach;

  @NonNull
  public final RelativeLayout attachField;

  @NonNull
  public final TextView attachName;

  @NonNull
  public final AutoCompleteTextView composePatientText;

  @NonNull
  public final EditText composeText;

  /**
   * A nested binding rather than a plain view, so the children of the included header are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView messageAttachment;

  @NonNull
  public final TextView messagePatient;

  @NonNull
  public final TextView messageSubject;

  @NonNull
  public final TextView messageToText;

  /**
   * Typed as ChipsMultiAutoCompleteTextview, so the view carrying this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChipsMultiAutoCompleteTextview multiAutoCompleteTextView1;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final RelativeLayout subject;

  @NonNull
  public final EditText subjectText;

  /**
   * Private; bind is the only caller, and it passes no nulls because each lookup is checked before
   * construction.
   */
  private MessageComposeBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView addperson, @NonNull ImageView attach,
      @NonNull RelativeLayout attachField, @NonNull TextView attachName,
      @NonNull AutoCompleteTextView composePatientText, @NonNull EditText composeText,
      @NonNull FooterBinding header, @NonNull TextView messageAttachment,
      @NonNull TextView messagePatient, @NonNull TextView messageSubject,
      @NonNull TextView messageToText, @NonNull ChipsMultiAutoCompleteTextview multiAutoCompleteTextView1,
      @NonNull ImageView remove, @NonNull RelativeLayout subject,
      @NonNull EditText subjectText) {
    this.rootView = rootView;
    this.add = add;
    this.addperson = addperson;
    this.attach = attach;
    this.attachField = attachField;
    this.attachName = attachName;
    this.composePatientText = composePatientText;
    this.composeText = composeText;
    this.header = header;
    this.messageAttachment = messageAttachment;
    this.messagePatient = messagePatient;
    this.messageSubject = messageSubject;
    this.messageToText = messageToText;
    this.multiAutoCompleteTextView1 = multiAutoCompleteTextView1;
    this.remove = remove;
    this.subject = subject;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root gets no container-derived
   * layout params.
   */
  @NonNull
  public static MessageComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params; attachment happens separately so bind
   * always sees the new root, not the parent. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static MessageComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves the failing id in it. The order
      // below decides which id is reported when several are missing: add comes first, subject_text
      // last.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addperson;
      ImageView addperson = rootView.findViewById(id);
      if (addperson == null) {
        break missingId;
      }

      id = R.id.attach;
      ImageView attach = rootView.findViewById(id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attach_field;
      RelativeLayout attachField = rootView.findViewById(id);
      if (attachField == null) {
        break missingId;
      }

      id = R.id.attach_name;
      TextView attachName = rootView.findViewById(id);
      if (attachName == null) {
        break missingId;
      }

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

      id = R.id.header;
      // Looked up as a plain View because only the include's root is needed. The nested binding is
      // created right after the null check and before the remaining lookups.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.message_attachment;
      TextView messageAttachment = rootView.findViewById(id);
      if (messageAttachment == null) {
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

      id = R.id.multiAutoCompleteTextView1;
      // Lookup result is assigned to the custom type, so a different widget under this id fails
      // here with ClassCastException before the null check runs.
      ChipsMultiAutoCompleteTextview multiAutoCompleteTextView1 = rootView.findViewById(id);
      if (multiAutoCompleteTextView1 == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.subject;
      RelativeLayout subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_text;
      EditText subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen child lookups succeed, so a wrong root type
      // is reported after any missing-id problem would have been.
      return new MessageComposeBinding((LinearLayout) rootView, add, addperson, attach, attachField,
          attachName, composePatientText, composeText, binding_header, messageAttachment,
          messagePatient, messageSubject, messageToText, multiAutoCompleteTextView1, remove,
          subject, subjectText);
    }
    // Only reached by a break out of the labelled block. If subject_text were the missing view,
    // the exception text would end in id/subject_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
