/*
 * Binds the communication_detail_timeline layout, a RelativeLayout root, into twelve final fields:
 * two inner RelativeLayouts, one LinearLayout, two image views, six text views and one button.
 * inflate creates the view and passes it to bind. bind searches the twelve ids in declaration
 * order and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CommunicationDetailTimelineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout communicationCard;

  @NonNull
  public final LinearLayout communicationCardButtons;

  @NonNull
  public final ImageView communicationCircle;

  @NonNull
  public final RelativeLayout communicationContent;

  @NonNull
  public final TextView communicationDate;

  @NonNull
  public final TextView communicationNote;

  @NonNull
  public final TextView communicationSummary;

  @NonNull
  public final TextView communicationText;

  @NonNull
  public final TextView communicationUserName;

  @NonNull
  public final Button editCommunication;

  @NonNull
  public final TextView pdfCommunication;

  @NonNull
  public final ImageView verticalLine;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has succeeded.
   * The argument order must line up with the call in bind, because six parameters are TextViews
   * and a swap would still compile.
   */
  private CommunicationDetailTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout communicationCard,
      @NonNull LinearLayout communicationCardButtons, @NonNull ImageView communicationCircle,
      @NonNull RelativeLayout communicationContent, @NonNull TextView communicationDate,
      @NonNull TextView communicationNote, @NonNull TextView communicationSummary,
      @NonNull TextView communicationText, @NonNull TextView communicationUserName,
      @NonNull Button editCommunication, @NonNull TextView pdfCommunication,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.communicationCard = communicationCard;
    this.communicationCardButtons = communicationCardButtons;
    this.communicationCircle = communicationCircle;
    this.communicationContent = communicationContent;
    this.communicationDate = communicationDate;
    this.communicationNote = communicationNote;
    this.communicationSummary = communicationSummary;
    this.communicationText = communicationText;
    this.communicationUserName = communicationUserName;
    this.editCommunication = editCommunication;
    this.pdfCommunication = pdfCommunication;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationDetailTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so attaching is left to addView below,
    // where a null parent would fail. LayoutInflater's own attach path would return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.communication_detail_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationDetailTimelineBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break. If communicationCard and
    // communicationCardButtons are found but communicationCircle is not, the message names
    // communicationCircle and the nine later ids are not searched.
    int id;
    missingId: {
      id = R.id.communicationCard;
      RelativeLayout communicationCard = rootView.findViewById(id);
      if (communicationCard == null) {
        break missingId;
      }

      id = R.id.communicationCardButtons;
      LinearLayout communicationCardButtons = rootView.findViewById(id);
      if (communicationCardButtons == null) {
        break missingId;
      }

      id = R.id.communicationCircle;
      ImageView communicationCircle = rootView.findViewById(id);
      if (communicationCircle == null) {
        break missingId;
      }

      id = R.id.communicationContent;
      RelativeLayout communicationContent = rootView.findViewById(id);
      if (communicationContent == null) {
        break missingId;
      }

      id = R.id.communicationDate;
      TextView communicationDate = rootView.findViewById(id);
      if (communicationDate == null) {
        break missingId;
      }

      id = R.id.communicationNote;
      TextView communicationNote = rootView.findViewById(id);
      if (communicationNote == null) {
        break missingId;
      }

      id = R.id.communicationSummary;
      TextView communicationSummary = rootView.findViewById(id);
      if (communicationSummary == null) {
        break missingId;
      }

      id = R.id.communicationText;
      TextView communicationText = rootView.findViewById(id);
      if (communicationText == null) {
        break missingId;
      }

      id = R.id.communicationUserName;
      TextView communicationUserName = rootView.findViewById(id);
      if (communicationUserName == null) {
        break missingId;
      }

      id = R.id.editCommunication;
      Button editCommunication = rootView.findViewById(id);
      if (editCommunication == null) {
        break missingId;
      }

      id = R.id.pdfCommunication;
      TextView pdfCommunication = rootView.findViewById(id);
      if (pdfCommunication == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      ImageView verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all twelve lookups succeed. A layout with
      // every id but a different root type fails here with ClassCastException.
      return new CommunicationDetailTimelineBinding((RelativeLayout) rootView, communicationCard,
          communicationCardButtons, communicationCircle, communicationContent, communicationDate,
          communicationNote, communicationSummary, communicationText, communicationUserName,
          editCommunication, pdfCommunication, verticalLine);
    }
    // Only the failure path reaches this. getResourceName turns the saved id back into a name so
    // the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
