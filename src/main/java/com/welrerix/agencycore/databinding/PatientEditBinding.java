/*
 * Holds typed references to the views of the patient_edit layout, whose root is a ScrollView. The
 * two inflate methods build the view tree from R.layout.patient_edit and hand it to bind. bind
 * looks up each child by id in a fixed order and only then calls the private constructor, so every
 * view reference stored here has passed a null check. The first id that finds no view ends the
 * lookup and raises a NullPointerException naming it. The included header subtree is wrapped by
 * FooterBinding.bind rather than kept as a raw view.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.RoundedImageView;

/**
 * Implements ViewBinding, whose contract is getRoot; every field is final and set once by the
 * constructor.
 */
public final class PatientEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final TextView address1Label;

  @NonNull
  public final EditText address2;

  @NonNull
  public final TextView address2Label;

  @NonNull
  public final TextView alternatePhoneLabel;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView edit;

  @NonNull
  public final EditText editAlternatePhone;

  @NonNull
  public final EditText editMobilePhone;

  @NonNull
  public final TextView editPatientName;

  @NonNull
  public final RelativeLayout editPicture;

  @NonNull
  public final RoundedImageView editRoundImage;

  /**
   * Binding for the subtree found under R.id.header, built by FooterBinding.bind, so that
   * subtree's own children are reached through this object, not through fields here.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView infoMrnn;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Same object as rootView: bind fills both from the cast root view, not from an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final EditText zip;

  @NonNull
  public final TextView zipLabel;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private PatientEditBinding(@NonNull ScrollView rootView, @NonNull EditText address1,
      @NonNull TextView address1Label, @NonNull EditText address2, @NonNull TextView address2Label,
      @NonNull TextView alternatePhoneLabel, @NonNull EditText city, @NonNull TextView cityLabel,
      @NonNull TextView edit, @NonNull EditText editAlternatePhone,
      @NonNull EditText editMobilePhone, @NonNull TextView editPatientName,
      @NonNull RelativeLayout editPicture, @NonNull RoundedImageView editRoundImage,
      @NonNull FooterBinding header, @NonNull TextView infoMrnn, @NonNull TextView phoneLabel,
      @NonNull ScrollView scrollView, @NonNull TextView state, @NonNull TextView stateLabel,
      @NonNull RelativeLayout stateLayout, @NonNull EditText zip, @NonNull TextView zipLabel) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Label = address1Label;
    this.address2 = address2;
    this.address2Label = address2Label;
    this.alternatePhoneLabel = alternatePhoneLabel;
    this.city = city;
    this.cityLabel = cityLabel;
    this.edit = edit;
    this.editAlternatePhone = editAlternatePhone;
    this.editMobilePhone = editMobilePhone;
    this.editPatientName = editPatientName;
    this.editPicture = editPicture;
    this.editRoundImage = editRoundImage;
    this.header = header;
    this.infoMrnn = infoMrnn;
    this.phoneLabel = phoneLabel;
    this.scrollView = scrollView;
    this.state = state;
    this.stateLabel = stateLabel;
    this.stateLayout = stateLayout;
    this.zip = zip;
    this.zipLabel = zipLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.patient_edit, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated; nothing is inflated here, so the view may also come
   * from elsewhere as long as it holds every required id.
   */
  @NonNull
  public static PatientEditBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Success returns from inside this block, so the code after it runs only through a break, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.address1;
      // findViewById searches rootView and all its descendants; a view with this id but of another
      // class fails the cast with ClassCastException before the null check is reached.
      EditText address1 = (EditText) rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address1_label;
      TextView address1Label = (TextView) rootView.findViewById(id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = (EditText) rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2_label;
      TextView address2Label = (TextView) rootView.findViewById(id);
      if (address2Label == null) {
        break missingId;
      }

      id = R.id.alternate_phone_label;
      TextView alternatePhoneLabel = (TextView) rootView.findViewById(id);
      if (alternatePhoneLabel == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = (EditText) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = (TextView) rootView.findViewById(id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.edit_;
      TextView edit = (TextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_alternate_phone;
      EditText editAlternatePhone = (EditText) rootView.findViewById(id);
      if (editAlternatePhone == null) {
        break missingId;
      }

      id = R.id.edit_mobile_phone;
      EditText editMobilePhone = (EditText) rootView.findViewById(id);
      if (editMobilePhone == null) {
        break missingId;
      }

      id = R.id.edit_patient_name;
      TextView editPatientName = (TextView) rootView.findViewById(id);
      if (editPatientName == null) {
        break missingId;
      }

      id = R.id.editPicture;
      RelativeLayout editPicture = (RelativeLayout) rootView.findViewById(id);
      if (editPicture == null) {
        break missingId;
      }

      id = R.id.edit_roundImage;
      RoundedImageView editRoundImage = (RoundedImageView) rootView.findViewById(id);
      if (editRoundImage == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is handed whole to FooterBinding.bind, which resolves
      // the header's own children inside it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding headerBinding = FooterBinding.bind(header);

      id = R.id.info_mrnn;
      TextView infoMrnn = (TextView) rootView.findViewById(id);
      if (infoMrnn == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = (TextView) rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      // The root itself serves as scrollView, with no id lookup, so it cannot trigger the
      // missing-id path; a root that is not a ScrollView throws ClassCastException here instead.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.state;
      TextView state = (TextView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = (TextView) rootView.findViewById(id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_layout;
      RelativeLayout stateLayout = (RelativeLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = (EditText) rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_label;
      TextView zipLabel = (TextView) rootView.findViewById(id);
      if (zipLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbours share type
      // EditText or TextView, so a swap would compile and put views in the wrong fields.
      return new PatientEditBinding((ScrollView) rootView, address1, address1Label, address2,
          address2Label, alternatePhoneLabel, city, cityLabel, edit, editAlternatePhone,
          editMobilePhone, editPatientName, editPicture, editRoundImage, headerBinding, infoMrnn,
          phoneLabel, scrollView, state, stateLabel, stateLayout, zip, zipLabel);
    }
    // Turns the numeric id into its resource name. For example, if zip_label is the only missing
    // view, every earlier lookup succeeds and the message ends with a name of the form
    // package:id/zip_label. If several views are missing, only the first in lookup order is
    // reported. The local missingId does not clash with the block label, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
