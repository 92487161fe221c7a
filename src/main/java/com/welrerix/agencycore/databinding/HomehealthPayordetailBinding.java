/*
 * Binds the payer detail screen from homehealth_payordetail: a LinearLayout root, twenty required
 * children and an optional header. inflate produces the tree and calls bind. bind resolves IDs in
 * the order the fields are declared, stops at the first missing required view with a
 * NullPointerException naming it, and wraps a present header in a FooterBinding. Fields are final
 * and set once in the private constructor, so a binding always reflects the tree it was bound to.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class HomehealthPayordetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addres;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final RelativeLayout adresLayout;

  @NonNull
  public final View adressSeparator;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  /**
   * Null when the layout lacks R.id.header; unlike the other fields, its absence never triggers
   * the missing-view exception.
   */
  @Nullable
  public final FooterBinding header;

  @NonNull
  public final TextView insuranceType;

  @NonNull
  public final LinearLayout insurerInformation;

  @NonNull
  public final TextView insurerName;

  /**
   * The TextView field phone is bound to R.id.phone__, not R.id.phone; the ImageView field phone1
   * takes R.id.phone.
   */
  @NonNull
  public final TextView phone;

  /**
   * Called phone1 because phone is already taken by the text view; it is filled from R.id.phone.
   */
  @NonNull
  public final ImageView phone1;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final RelativeLayout phoneReltvLayout;

  @NonNull
  public final LinearLayout primaryPayerStarLayout;

  @NonNull
  public final TextView primarypayerLabel;

  @NonNull
  public final TextView referenceId;

  @NonNull
  public final TextView referenceIdLabel;

  @NonNull
  public final View separatorPhone;

  @NonNull
  public final ImageView starImage;

  private HomehealthPayordetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addres,
      @NonNull TextView addressLabel, @NonNull RelativeLayout adresLayout,
      @NonNull View adressSeparator, @NonNull RelativeLayout callButton, @NonNull TextView date,
      @NonNull TextView dateLabel, @Nullable FooterBinding header,
      @NonNull TextView insuranceType, @NonNull LinearLayout insurerInformation,
      @NonNull TextView insurerName, @NonNull TextView phone, @NonNull ImageView phone1,
      @NonNull TextView phoneLabel, @NonNull RelativeLayout phoneReltvLayout,
      @NonNull LinearLayout primaryPayerStarLayout, @NonNull TextView primarypayerLabel,
      @NonNull TextView referenceId, @NonNull TextView referenceIdLabel,
      @NonNull View separatorPhone, @NonNull ImageView starImage) {
    this.rootView = rootView;
    this.addres = addres;
    this.addressLabel = addressLabel;
    this.adresLayout = adresLayout;
    this.adressSeparator = adressSeparator;
    this.callButton = callButton;
    this.date = date;
    this.dateLabel = dateLabel;
    this.header = header;
    this.insuranceType = insuranceType;
    this.insurerInformation = insurerInformation;
    this.insurerName = insurerName;
    this.phone = phone;
    this.phone1 = phone1;
    this.phoneLabel = phoneLabel;
    this.phoneReltvLayout = phoneReltvLayout;
    this.primaryPayerStarLayout = primaryPayerStarLayout;
    this.primarypayerLabel = primarypayerLabel;
    this.referenceId = referenceId;
    this.referenceIdLabel = referenceIdLabel;
    this.separatorPhone = separatorPhone;
    this.starImage = starImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomehealthPayordetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomehealthPayordetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; inflating unattached returns the LinearLayout root that
    // bind needs, and addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.homehealth_payordetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomehealthPayordetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The trailing underscores are part of the ID names, and the lookup matches them exactly.
      id = R.id.addres__;
      TextView addres = (TextView) rootView.findViewById(id);
      if (addres == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = (TextView) rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.adres_layout;
      RelativeLayout adresLayout = (RelativeLayout) rootView.findViewById(id);
      if (adresLayout == null) {
        break missingId;
      }

      id = R.id.adress_separator;
      // Declared as View, so any view type at adress_separator passes without a cast.
      View adressSeparator = rootView.findViewById(id);
      if (adressSeparator == null) {
        break missingId;
      }

      id = R.id.call_button_;
      RelativeLayout callButton = (RelativeLayout) rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.date_;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = (TextView) rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      // The header is optional.
      View header;
      id = R.id.header;
      // A missing header leaves header_ null instead of aborting, so screens without one still
      // bind.
      header = rootView.findViewById(id);
      FooterBinding header_;
      if (header == null) {
        header_ = null;
      } else {
        header_ = FooterBinding.bind(header);
      }

      id = R.id.insurance_type;
      TextView insuranceType = (TextView) rootView.findViewById(id);
      if (insuranceType == null) {
        break missingId;
      }

      id = R.id.insurer_information;
      LinearLayout insurerInformation = (LinearLayout) rootView.findViewById(id);
      if (insurerInformation == null) {
        break missingId;
      }

      id = R.id.insurer_name;
      TextView insurerName = (TextView) rootView.findViewById(id);
      if (insurerName == null) {
        break missingId;
      }

      id = R.id.phone__;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The two phone lookups expect different types, a TextView at phone__ and an ImageView at
      // phone; a mismatch makes the cast throw ClassCastException.
      id = R.id.phone;
      ImageView phone1 = (ImageView) rootView.findViewById(id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = (TextView) rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_Reltv_layout;
      RelativeLayout phoneReltvLayout = (RelativeLayout) rootView.findViewById(id);
      if (phoneReltvLayout == null) {
        break missingId;
      }

      id = R.id.primary_payer_star_layout;
      LinearLayout primaryPayerStarLayout = (LinearLayout) rootView.findViewById(id);
      if (primaryPayerStarLayout == null) {
        break missingId;
      }

      id = R.id.primarypayer_label;
      TextView primarypayerLabel = (TextView) rootView.findViewById(id);
      if (primarypayerLabel == null) {
        break missingId;
      }

      id = R.id.reference_id;
      TextView referenceId = (TextView) rootView.findViewById(id);
      if (referenceId == null) {
        break missingId;
      }

      id = R.id.reference_id_label;
      TextView referenceIdLabel = (TextView) rootView.findViewById(id);
      if (referenceIdLabel == null) {
        break missingId;
      }

      id = R.id.separator__phone;
      View separatorPhone = rootView.findViewById(id);
      if (separatorPhone == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = (ImageView) rootView.findViewById(id);
      if (starImage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several adjacent
      // parameters share the type TextView, so a swap would still compile.
      return new HomehealthPayordetailBinding((LinearLayout) rootView, addres, addressLabel,
          adresLayout, adressSeparator, callButton, date, dateLabel, header_, insuranceType,
          insurerInformation, insurerName, phone, phone1, phoneLabel, phoneReltvLayout,
          primaryPayerStarLayout, primarypayerLabel, referenceId, referenceIdLabel, separatorPhone,
          starImage);
    }
    // For example, if reference_id and star_image were both absent, the message names
    // reference_id, because checking stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
