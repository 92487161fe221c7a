/*
 * Binds the communication_detail layout, a LinearLayout root, into twenty-five final fields. They
 * are fourteen text views, two buttons, two inner LinearLayouts, two RelativeLayouts, one image
 * view, three views typed only as View, and one nested binding for an included footer. Both
 * inflate overloads hand the new view to bind. bind searches the twenty-five ids in a fixed order
 * and either builds the binding from all of them or throws a NullPointerException naming the first
 * id it could not find. No field is null after construction and none can be reassigned.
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

public final class CommunicationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PhysicanLabel;

  @NonNull
  public final TextView PhysicanVal;

  @NonNull
  public final TextView SignatureText;

  @NonNull
  public final TextView StatusLabel;

  @NonNull
  public final TextView StatusVal;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView careGiverLabel;

  /**
   * Holds a FooterBinding rather than a View. The included root found under
   * communication_detail_offline_header is wrapped by FooterBinding.bind, and this field keeps
   * that wrapper, not the raw view.
   */
  @NonNull
  public final FooterBinding communicationDetailOfflineHeader;

  @NonNull
  public final LinearLayout communicationDetails;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final TextView createdVal;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView errorText;

  /**
   * line1 to line3 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView nameVal;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final RelativeLayout signLayout1;

  @NonNull
  public final TextView signName;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final TextView signatureText1;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it
   * found. The argument order must match the call at the end of bind exactly: many neighbouring
   * parameters are TextViews, and a swap would still compile.
   */
  private CommunicationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PhysicanLabel, @NonNull TextView PhysicanVal,
      @NonNull TextView SignatureText, @NonNull TextView StatusLabel, @NonNull TextView StatusVal,
      @NonNull LinearLayout buttons, @NonNull TextView careGiverLabel,
      @NonNull FooterBinding communicationDetailOfflineHeader,
      @NonNull LinearLayout communicationDetails, @NonNull Button completeBtn,
      @NonNull TextView createdLabel, @NonNull TextView createdVal, @NonNull Button editBtn,
      @NonNull TextView errorText, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull TextView nameVal, @NonNull TextView note, @NonNull TextView noteLabel,
      @NonNull RelativeLayout signLayout, @NonNull RelativeLayout signLayout1,
      @NonNull TextView signName, @NonNull ImageView signatureImage,
      @NonNull TextView signatureText1) {
    this.rootView = rootView;
    this.PhysicanLabel = PhysicanLabel;
    this.PhysicanVal = PhysicanVal;
    this.SignatureText = SignatureText;
    this.StatusLabel = StatusLabel;
    this.StatusVal = StatusVal;
    this.buttons = buttons;
    this.careGiverLabel = careGiverLabel;
    this.communicationDetailOfflineHeader = communicationDetailOfflineHeader;
    this.communicationDetails = communicationDetails;
    this.completeBtn = completeBtn;
    this.createdLabel = createdLabel;
    this.createdVal = createdVal;
    this.editBtn = editBtn;
    this.errorText = errorText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nameVal = nameVal;
    this.note = note;
    this.noteLabel = noteLabel;
    this.signLayout = signLayout;
    this.signLayout1 = signLayout1;
    this.signName = signName;
    this.signatureImage = signatureImage;
    this.signatureText1 = signatureText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root without attaching it. If attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.communication_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so a break leaves it naming the missing view. For
    // example, suppose Physican_label through careGiver_label are present but
    // communication_detail_offline_header is absent. Then the message names the header, and the
    // remaining seventeen ids are never searched.
    int id;
    missingId: {
      id = R.id.Physican_label;
      TextView PhysicanLabel = rootView.findViewById(id);
      if (PhysicanLabel == null) {
        break missingId;
      }

      id = R.id.Physican_val;
      TextView PhysicanVal = rootView.findViewById(id);
      if (PhysicanVal == null) {
        break missingId;
      }

      id = R.id.Signature_Text;
      TextView SignatureText = rootView.findViewById(id);
      if (SignatureText == null) {
        break missingId;
      }

      id = R.id.Status_label;
      TextView StatusLabel = rootView.findViewById(id);
      if (StatusLabel == null) {
        break missingId;
      }

      id = R.id.Status_val;
      TextView StatusVal = rootView.findViewById(id);
      if (StatusVal == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.careGiver_label;
      TextView careGiverLabel = rootView.findViewById(id);
      if (careGiverLabel == null) {
        break missingId;
      }

      id = R.id.communication_detail_offline_header;
      // The included footer's root is looked up as a plain View. Only its presence is checked
      // here; the view is then passed to FooterBinding.bind.
      View communicationDetailOfflineHeader = rootView.findViewById(id);
      if (communicationDetailOfflineHeader == null) {
        break missingId;
      }
      // The footer is bound before communication_details and the later ids are searched. Any
      // exception from FooterBinding.bind therefore surfaces ahead of a missing later view and
      // propagates as is, without going through the throw at the end.
      FooterBinding binding_communicationDetailOfflineHeader = FooterBinding.bind(communicationDetailOfflineHeader);

      id = R.id.communication_details;
      LinearLayout communicationDetails = rootView.findViewById(id);
      if (communicationDetails == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.created_label;
      TextView createdLabel = rootView.findViewById(id);
      if (createdLabel == null) {
        break missingId;
      }

      id = R.id.created_val;
      TextView createdVal = rootView.findViewById(id);
      if (createdVal == null) {
        break missingId;
      }

      id = R.id.editBtn;
      Button editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // These three are found as View, so a view of any type under those ids satisfies the lookup.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.name_val;
      TextView nameVal = rootView.findViewById(id);
      if (nameVal == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_label;
      TextView noteLabel = rootView.findViewById(id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      RelativeLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_layout1;
      RelativeLayout signLayout1 = rootView.findViewById(id);
      if (signLayout1 == null) {
        break missingId;
      }

      id = R.id.sign_name;
      TextView signName = rootView.findViewById(id);
      if (signName == null) {
        break missingId;
      }

      id = R.id.signatureImage;
      ImageView signatureImage = rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.signatureText1;
      TextView signatureText1 = rootView.findViewById(id);
      if (signatureText1 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root is cast to LinearLayout, so
      // a root of another type fails with ClassCastException rather than a missing-view error.
      return new CommunicationDetailBinding((LinearLayout) rootView, PhysicanLabel, PhysicanVal,
          SignatureText, StatusLabel, StatusVal, buttons, careGiverLabel,
          binding_communicationDetailOfflineHeader, communicationDetails, completeBtn, createdLabel,
          createdVal, editBtn, errorText, line1, line2, line3, nameVal, note, noteLabel, signLayout,
          signLayout1, signName, signatureImage, signatureText1);
    }
    // getResourceName converts the numeric id into its resource name for the message, and it is
    // called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
