/*
 * Binds the detail screen laid out by homehealth_episodetail: a LinearLayout root holding
 * seventeen required child views and one optional header. inflate builds the tree and passes it to
 * bind, which resolves each ID in declaration order and throws a NullPointerException naming the
 * first missing required view. When the header is present, bind wraps it in its own FooterBinding.
 * The resulting object only stores references; callers read the public fields to fill in or style
 * the views.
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

public final class HomehealthEpisodetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addres;

  @NonNull
  public final TextView addresLabel;

  @NonNull
  public final RelativeLayout adresLyt;

  /**
   * Typed as a plain View, so any view class at adres_separator is accepted without a cast.
   */
  @NonNull
  public final View adresSeparator;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final TextView episodelength;

  @NonNull
  public final TextView fax;

  @NonNull
  public final TextView faxLabel;

  /**
   * Null whenever the inflated tree has no view with R.id.header; callers must check before using
   * it.
   */
  @Nullable
  public final FooterBinding header;

  @NonNull
  public final LinearLayout insurerInformation;

  @NonNull
  public final TextView insurerName;

  @NonNull
  public final TextView npi;

  @NonNull
  public final TextView npiLabel;

  @NonNull
  public final TextView phon;

  @NonNull
  public final TextView phonLabel;

  /**
   * The only ImageView here; it comes from R.id.phone, while the phon text view comes from
   * R.id.phon.
   */
  @NonNull
  public final ImageView phone;

  @NonNull
  public final RelativeLayout phoneRelLayout;

  @NonNull
  public final View separatorPhone;

  private HomehealthEpisodetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addres,
      @NonNull TextView addresLabel, @NonNull RelativeLayout adresLyt,
      @NonNull View adresSeparator, @NonNull RelativeLayout callButton,
      @NonNull TextView episodelength, @NonNull TextView fax, @NonNull TextView faxLabel,
      @Nullable FooterBinding header, @NonNull LinearLayout insurerInformation,
      @NonNull TextView insurerName, @NonNull TextView npi, @NonNull TextView npiLabel,
      @NonNull TextView phon, @NonNull TextView phonLabel, @NonNull ImageView phone,
      @NonNull RelativeLayout phoneRelLayout, @NonNull View separatorPhone) {
    this.rootView = rootView;
    this.addres = addres;
    this.addresLabel = addresLabel;
    this.adresLyt = adresLyt;
    this.adresSeparator = adresSeparator;
    this.callButton = callButton;
    this.episodelength = episodelength;
    this.fax = fax;
    this.faxLabel = faxLabel;
    this.header = header;
    this.insurerInformation = insurerInformation;
    this.insurerName = insurerName;
    this.npi = npi;
    this.npiLabel = npiLabel;
    this.phon = phon;
    this.phonLabel = phonLabel;
    this.phone = phone;
    this.phoneRelLayout = phoneRelLayout;
    this.separatorPhone = separatorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomehealthEpisodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomehealthEpisodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, only supplies layout params here; with false the LinearLayout
    // root is returned, and any attaching is done below.
    View root = inflater.inflate(R.layout.homehealth_episodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomehealthEpisodetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addres;
      TextView addres = (TextView) rootView.findViewById(id);
      if (addres == null) {
        break missingId;
      }

      // IDs here keep their exact spelling, such as the double underscore, and must match the
      // layout for the lookup to succeed.
      id = R.id.addres__label;
      TextView addresLabel = (TextView) rootView.findViewById(id);
      if (addresLabel == null) {
        break missingId;
      }

      id = R.id.adres_lyt;
      RelativeLayout adresLyt = (RelativeLayout) rootView.findViewById(id);
      if (adresLyt == null) {
        break missingId;
      }

      id = R.id.adres_separator;
      // No cast is needed because the field is declared as View.
      View adresSeparator = rootView.findViewById(id);
      if (adresSeparator == null) {
        break missingId;
      }

      id = R.id.call__button;
      RelativeLayout callButton = (RelativeLayout) rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.episodelength;
      TextView episodelength = (TextView) rootView.findViewById(id);
      if (episodelength == null) {
        break missingId;
      }

      id = R.id.fax_;
      TextView fax = (TextView) rootView.findViewById(id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.fax_label_;
      TextView faxLabel = (TextView) rootView.findViewById(id);
      if (faxLabel == null) {
        break missingId;
      }

      // The header is optional.
      View header;
      // Unlike the required views, a null here does not break out. Overwriting id is harmless,
      // because each later lookup resets it before the error path could read it.
      id = R.id.header;
      header = rootView.findViewById(id);
      FooterBinding header_;
      if (header == null) {
        header_ = null;
      } else {
        // The header subtree is bound through FooterBinding.bind, so that binding's own lookups
        // run against the header view.
        header_ = FooterBinding.bind(header);
      }

      id = R.id.insurer_information;
      LinearLayout insurerInformation = (LinearLayout) rootView.findViewById(id);
      if (insurerInformation == null) {
        break missingId;
      }

      id = R.id.insurer_name_;
      TextView insurerName = (TextView) rootView.findViewById(id);
      if (insurerName == null) {
        break missingId;
      }

      id = R.id.npi;
      TextView npi = (TextView) rootView.findViewById(id);
      if (npi == null) {
        break missingId;
      }

      id = R.id.npi_label;
      TextView npiLabel = (TextView) rootView.findViewById(id);
      if (npiLabel == null) {
        break missingId;
      }

      id = R.id.phon;
      TextView phon = (TextView) rootView.findViewById(id);
      if (phon == null) {
        break missingId;
      }

      id = R.id.phon_label;
      TextView phonLabel = (TextView) rootView.findViewById(id);
      if (phonLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = (ImageView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_Rel_layout;
      RelativeLayout phoneRelLayout = (RelativeLayout) rootView.findViewById(id);
      if (phoneRelLayout == null) {
        break missingId;
      }

      id = R.id.separator_phone;
      View separatorPhone = rootView.findViewById(id);
      if (separatorPhone == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; header_ may be null here, which the constructor
      // accepts.
      return new HomehealthEpisodetailBinding((LinearLayout) rootView, addres, addresLabel, adresLyt,
          adresSeparator, callButton, episodelength, fax, faxLabel, header_, insurerInformation,
          insurerName, npi, npiLabel, phon, phonLabel, phone, phoneRelLayout, separatorPhone);
    }
    // Reached only through a break, so id names the first required view found missing, for example
    // R.id.npi when npi and phon are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
