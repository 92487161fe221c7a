/*
 * Gives typed access to the views of the message_details layout: a WebView, labelled TextViews,
 * plain View dividers, container layouts and an included header bound through FooterBinding. The
 * inflate methods build the tree and pass it to bind. bind checks each required id in turn and
 * throws, naming the first missing one, before the private constructor runs. scrollView is the
 * exception to this rule: it is looked up without a check, so it is the only field that can be
 * null.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MessageDetailsBinding implements ViewBinding {
  /**
   * Private root; bind casts the passed view to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentLabel;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View attachmentLine;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final LinearLayout messageAttachment;

  /**
   * Found and null-checked like the text views. No WebView setup happens here, so configuring it
   * is left to whatever uses this binding.
   */
  @NonNull
  public final WebView messageBody;

  /**
   * Nested binding built from the included header view, which bind fetches as a plain View first.
   */
  @NonNull
  public final FooterBinding messageDetailsOfflineHeader;

  @NonNull
  public final TextView messageFromLabel;

  @NonNull
  public final TextView messageFromValue;

  @NonNull
  public final TextView messagePatientLabel;

  @NonNull
  public final TextView messagePatientValue;

  @NonNull
  public final TextView messageSubjectLabel;

  @NonNull
  public final TextView messageSubjectValue;

  @NonNull
  public final TextView messageTimesentValue;

  @NonNull
  public final TextView messageToLabel;

  @NonNull
  public final TextView messageToValue;

  @NonNull
  public final LinearLayout regardingPatient;

  /**
   * The only nullable field. bind stores the lookup result as is, so code that uses it must check
   * for null first.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final View showLine;

  /**
   * Private; every argument except scrollView has passed a null check in bind before reaching
   * here.
   */
  private MessageDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView attachmentLabel,
      @NonNull View attachmentLine, @NonNull TextView attachmentName,
      @NonNull LinearLayout messageAttachment, @NonNull WebView messageBody,
      @NonNull FooterBinding messageDetailsOfflineHeader, @NonNull TextView messageFromLabel,
      @NonNull TextView messageFromValue, @NonNull TextView messagePatientLabel,
      @NonNull TextView messagePatientValue, @NonNull TextView messageSubjectLabel,
      @NonNull TextView messageSubjectValue, @NonNull TextView messageTimesentValue,
      @NonNull TextView messageToLabel, @NonNull TextView messageToValue,
      @NonNull LinearLayout regardingPatient, @Nullable ScrollView scrollView,
      @NonNull View showLine) {
    this.rootView = rootView;
    this.attachmentLabel = attachmentLabel;
    this.attachmentLine = attachmentLine;
    this.attachmentName = attachmentName;
    this.messageAttachment = messageAttachment;
    this.messageBody = messageBody;
    this.messageDetailsOfflineHeader = messageDetailsOfflineHeader;
    this.messageFromLabel = messageFromLabel;
    this.messageFromValue = messageFromValue;
    this.messagePatientLabel = messagePatientLabel;
    this.messagePatientValue = messagePatientValue;
    this.messageSubjectLabel = messageSubjectLabel;
    this.messageSubjectValue = messageSubjectValue;
    this.messageTimesentValue = messageTimesentValue;
    this.messageToLabel = messageToLabel;
    this.messageToValue = messageToValue;
    this.regardingPatient = regardingPatient;
    this.scrollView = scrollView;
    this.showLine = showLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout params are not generated from a container.
   */
  @NonNull
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attachment is done separately so
   * bind always receives the new root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static MessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit. id always holds the id of the
    // lookup in progress, so the error path can name the first missing view; attachment_label is
    // checked first.
    missingId: {
      id = R.id.attachment_label;
      TextView attachmentLabel = rootView.findViewById(id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachment_line;
      // Plain View type, so the only failure here is absence.
      View attachmentLine = rootView.findViewById(id);
      if (attachmentLine == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TextView attachmentName = rootView.findViewById(id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.message_attachment;
      LinearLayout messageAttachment = rootView.findViewById(id);
      if (messageAttachment == null) {
        break missingId;
      }

      id = R.id.message_body;
      WebView messageBody = rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_details_offline_header;
      View messageDetailsOfflineHeader = rootView.findViewById(id);
      if (messageDetailsOfflineHeader == null) {
        break missingId;
      }
      // Created only after the null check, so FooterBinding.bind never gets null; it runs before
      // the later lookups.
      FooterBinding binding_messageDetailsOfflineHeader = FooterBinding.bind(messageDetailsOfflineHeader);

      id = R.id.message_from_label;
      TextView messageFromLabel = rootView.findViewById(id);
      if (messageFromLabel == null) {
        break missingId;
      }

      id = R.id.message_from_value;
      TextView messageFromValue = rootView.findViewById(id);
      if (messageFromValue == null) {
        break missingId;
      }

      id = R.id.message_patient_label;
      TextView messagePatientLabel = rootView.findViewById(id);
      if (messagePatientLabel == null) {
        break missingId;
      }

      id = R.id.message_patient_value;
      TextView messagePatientValue = rootView.findViewById(id);
      if (messagePatientValue == null) {
        break missingId;
      }

      id = R.id.message_subject_label;
      TextView messageSubjectLabel = rootView.findViewById(id);
      if (messageSubjectLabel == null) {
        break missingId;
      }

      id = R.id.message_subject_value;
      TextView messageSubjectValue = rootView.findViewById(id);
      if (messageSubjectValue == null) {
        break missingId;
      }

      id = R.id.message_timesent_value;
      TextView messageTimesentValue = rootView.findViewById(id);
      if (messageTimesentValue == null) {
        break missingId;
      }

      id = R.id.message_to_label;
      TextView messageToLabel = rootView.findViewById(id);
      if (messageToLabel == null) {
        break missingId;
      }

      id = R.id.message_to_value;
      TextView messageToValue = rootView.findViewById(id);
      if (messageToValue == null) {
        break missingId;
      }

      id = R.id.regarding_patient;
      LinearLayout regardingPatient = rootView.findViewById(id);
      if (regardingPatient == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);

      // id is not updated for the scrollView lookup above. A missing scrollView therefore never
      // takes the error path, and show_line is the next id that can fail.
      id = R.id.show_line;
      View showLine = rootView.findViewById(id);
      if (showLine == null) {
        break missingId;
      }

      // The root cast runs last. A tree whose root is not a LinearLayout throws ClassCastException
      // here even when every required child is present.
      return new MessageDetailsBinding((LinearLayout) rootView, attachmentLabel, attachmentLine,
          attachmentName, messageAttachment, messageBody, binding_messageDetailsOfflineHeader,
          messageFromLabel, messageFromValue, messagePatientLabel, messagePatientValue,
          messageSubjectLabel, messageSubjectValue, messageTimesentValue, messageToLabel,
          messageToValue, regardingPatient, scrollView, showLine);
    }
    // Only a break reaches this point. If message_body were missing, for example, the exception
    // text would end in id/message_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
