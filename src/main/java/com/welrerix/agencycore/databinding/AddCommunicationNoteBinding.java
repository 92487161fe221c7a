/*
 * Gives typed, ready-to-use references to the widgets of the add_communication_note layout, whose
 * top element is a ScrollView. Both inflate methods produce the view tree and pass its root to
 * bind. bind looks up each required ID beneath that root, wraps the included offline header in a
 * FooterBinding, and hands everything to the private constructor. Lookups run in a fixed order and
 * stop at the first ID that is not found, which is then named in a NullPointerException. So an
 * instance exists only when every view was found, and each public field can be used without a null
 * check.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welrerix.agencycore.message.ChipsMultiAutoCompleteTextview;

public final class AddCommunicationNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind was given, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a plain view: the view under add_communication_note_offline_header is wrapped by
   * FooterBinding.bind, so its children are reached through this nested binding.
   */
  @NonNull
  public final FooterBinding addCommunicationNoteOfflineHeader;

  @NonNull
  public final ImageView calenderImage;

  @NonNull
  public final TextView communicationDate;

  @NonNull
  public final Spinner communicationEpisode;

  @NonNull
  public final TextView communicationPatientName;

  /**
   * Declared as the app's ChipsMultiAutoCompleteTextview, as is selectPhysicians; the view under
   * this ID must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ChipsMultiAutoCompleteTextview communicationReceipients;

  @NonNull
  public final Button completeNote;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView episodeLabel;

  @NonNull
  public final TextView patientLabel;

  @NonNull
  public final TextView physicianLabel;

  @NonNull
  public final RelativeLayout physicianLayout;

  @NonNull
  public final TextView receipientLabel;

  @NonNull
  public final Button saveNote;

  @NonNull
  public final ChipsMultiAutoCompleteTextview selectPhysicians;

  @NonNull
  public final ImageView signatureCalenderImage;

  @NonNull
  public final TextView signatureCommunicationDate;

  @NonNull
  public final TextView signatureDateLabel;

  @NonNull
  public final LinearLayout signatureDateLayout;

  @NonNull
  public final TextView textLenghtLimitText;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores them.
   */
  private AddCommunicationNoteBinding(@NonNull ScrollView rootView,
      @NonNull FooterBinding addCommunicationNoteOfflineHeader, @NonNull ImageView calenderImage,
      @NonNull TextView communicationDate, @NonNull Spinner communicationEpisode,
      @NonNull TextView communicationPatientName,
      @NonNull ChipsMultiAutoCompleteTextview communicationReceipients,
      @NonNull Button completeNote, @NonNull TextView dateLabel, @NonNull LinearLayout dateLayout,
      @NonNull EditText description, @NonNull TextView descriptionLabel,
      @NonNull TextView episodeLabel, @NonNull TextView patientLabel,
      @NonNull TextView physicianLabel, @NonNull RelativeLayout physicianLayout,
      @NonNull TextView receipientLabel, @NonNull Button saveNote,
      @NonNull ChipsMultiAutoCompleteTextview selectPhysicians,
      @NonNull ImageView signatureCalenderImage, @NonNull TextView signatureCommunicationDate,
      @NonNull TextView signatureDateLabel, @NonNull LinearLayout signatureDateLayout,
      @NonNull TextView textLenghtLimitText) {
    this.rootView = rootView;
    this.addCommunicationNoteOfflineHeader = addCommunicationNoteOfflineHeader;
    this.calenderImage = calenderImage;
    this.communicationDate = communicationDate;
    this.communicationEpisode = communicationEpisode;
    this.communicationPatientName = communicationPatientName;
    this.communicationReceipients = communicationReceipients;
    this.completeNote = completeNote;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.episodeLabel = episodeLabel;
    this.patientLabel = patientLabel;
    this.physicianLabel = physicianLabel;
    this.physicianLayout = physicianLayout;
    this.receipientLabel = receipientLabel;
    this.saveNote = saveNote;
    this.selectPhysicians = selectPhysicians;
    this.signatureCalenderImage = signatureCalenderImage;
    this.signatureCommunicationDate = signatureCommunicationDate;
    this.signatureDateLabel = signatureDateLabel;
    this.signatureDateLayout = signatureDateLayout;
    this.textLenghtLimitText = textLenghtLimitText;
  }

  /**
   * Returns the ScrollView type rather than plain View, so callers get the root's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach: the root gets no layout parameters from a container and
   * stays detached, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static AddCommunicationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static AddCommunicationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, still with
    // layout parameters derived from parent when one is given; attaching by hand afterwards keeps
    // bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.add_communication_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's IDs, not only one produced by inflate;
   * findViewById searches the whole subtree, so a view nested at any depth is found.
   */
  @NonNull
  public static AddCommunicationNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still set to the ID that failed; for example, if
    // communication_date is missing, id equals R.id.communication_date and none of the later
    // lookups run.
    missingId: {
      id = R.id.add_communication_note_offline_header;
      View addCommunicationNoteOfflineHeader = rootView.findViewById(id);
      if (addCommunicationNoteOfflineHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so FooterBinding.bind always gets an existing view; if it
      // throws, bind throws too before the remaining lookups.
      FooterBinding binding_addCommunicationNoteOfflineHeader = FooterBinding.bind(addCommunicationNoteOfflineHeader);

      id = R.id.calender_image;
      ImageView calenderImage = rootView.findViewById(id);
      if (calenderImage == null) {
        break missingId;
      }

      id = R.id.communication_date;
      TextView communicationDate = rootView.findViewById(id);
      if (communicationDate == null) {
        break missingId;
      }

      id = R.id.communicationEpisode;
      Spinner communicationEpisode = rootView.findViewById(id);
      if (communicationEpisode == null) {
        break missingId;
      }

      id = R.id.communicationPatientName;
      TextView communicationPatientName = rootView.findViewById(id);
      if (communicationPatientName == null) {
        break missingId;
      }

      id = R.id.communicationReceipients;
      ChipsMultiAutoCompleteTextview communicationReceipients = rootView.findViewById(id);
      if (communicationReceipients == null) {
        break missingId;
      }

      id = R.id.completeNote;
      Button completeNote = rootView.findViewById(id);
      if (completeNote == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.episode_label;
      TextView episodeLabel = rootView.findViewById(id);
      if (episodeLabel == null) {
        break missingId;
      }

      id = R.id.patient_label;
      TextView patientLabel = rootView.findViewById(id);
      if (patientLabel == null) {
        break missingId;
      }

      id = R.id.physician_label;
      TextView physicianLabel = rootView.findViewById(id);
      if (physicianLabel == null) {
        break missingId;
      }

      id = R.id.physician_layout;
      RelativeLayout physicianLayout = rootView.findViewById(id);
      if (physicianLayout == null) {
        break missingId;
      }

      id = R.id.receipient_label;
      TextView receipientLabel = rootView.findViewById(id);
      if (receipientLabel == null) {
        break missingId;
      }

      id = R.id.saveNote;
      Button saveNote = rootView.findViewById(id);
      if (saveNote == null) {
        break missingId;
      }

      id = R.id.select_physicians;
      ChipsMultiAutoCompleteTextview selectPhysicians = rootView.findViewById(id);
      if (selectPhysicians == null) {
        break missingId;
      }

      id = R.id.signature_calender_image;
      ImageView signatureCalenderImage = rootView.findViewById(id);
      if (signatureCalenderImage == null) {
        break missingId;
      }

      id = R.id.signature_communication_date;
      TextView signatureCommunicationDate = rootView.findViewById(id);
      if (signatureCommunicationDate == null) {
        break missingId;
      }

      id = R.id.signature_date_label;
      TextView signatureDateLabel = rootView.findViewById(id);
      if (signatureDateLabel == null) {
        break missingId;
      }

      id = R.id.signature_date_layout;
      LinearLayout signatureDateLayout = rootView.findViewById(id);
      if (signatureDateLayout == null) {
        break missingId;
      }

      id = R.id.textLenghtLimitText;
      TextView textLenghtLimitText = rootView.findViewById(id);
      if (textLenghtLimitText == null) {
        break missingId;
      }

      // Even with every ID found, construction still fails with a ClassCastException here if
      // rootView is not a ScrollView.
      return new AddCommunicationNoteBinding((ScrollView) rootView,
          binding_addCommunicationNoteOfflineHeader, calenderImage, communicationDate,
          communicationEpisode, communicationPatientName, communicationReceipients, completeNote,
          dateLabel, dateLayout, description, descriptionLabel, episodeLabel, patientLabel,
          physicianLabel, physicianLayout, receipientLabel, saveNote, selectPhysicians,
          signatureCalenderImage, signatureCommunicationDate, signatureDateLabel,
          signatureDateLayout, textLenghtLimitText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
