/*
 * Holds typed references to the views of the about_us layout so callers need no findViewById calls
 * of their own. Both inflate overloads end in bind, and a root that is already inflated can go
 * straight to bind. bind finds each required id under the root and wraps the included header view
 * in a FooterBinding. It then passes everything to the private constructor and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView facebook;

  /**
   * Not a view but the binding of the included header layout, so the header's own views are
   * reached through this object instead of another lookup.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final ImageView icd10pic;

  @NonNull
  public final TextView infoIcd10lookup;

  @NonNull
  public final TextView infoPhone;

  @NonNull
  public final ImageView linkedin;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final ImageView phonepic;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView support;

  @NonNull
  public final ImageView supportpic;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final View va;

  @NonNull
  public final TextView version;

  @NonNull
  public final View vi;

  @NonNull
  public final View viii;

  @NonNull
  public final ImageView webpic;

  @NonNull
  public final TextView website;

  @NonNull
  public final ImageView youtube;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView contactUs,
      @NonNull ImageView facebook, @NonNull FooterBinding header, @NonNull ImageView icd10pic,
      @NonNull TextView infoIcd10lookup, @NonNull TextView infoPhone, @NonNull ImageView linkedin,
      @NonNull ImageView loginImage, @NonNull ImageView phonepic, @NonNull ScrollView scrollView,
      @NonNull TextView support, @NonNull ImageView supportpic, @NonNull ImageView twitter,
      @NonNull View va, @NonNull TextView version, @NonNull View vi, @NonNull View viii,
      @NonNull ImageView webpic, @NonNull TextView website, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.facebook = facebook;
    this.header = header;
    this.icd10pic = icd10pic;
    this.infoIcd10lookup = infoIcd10lookup;
    this.infoPhone = infoPhone;
    this.linkedin = linkedin;
    this.loginImage = loginImage;
    this.phonepic = phonepic;
    this.scrollView = scrollView;
    this.support = support;
    this.supportpic = supportpic;
    this.twitter = twitter;
    this.va = va;
    this.version = version;
    this.vi = vi;
    this.viii = viii;
    this.webpic = webpic;
    this.website = website;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so false here keeps the view from being added twice.
    View root = inflater.inflate(R.layout.about_us, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing and skips every later lookup. When several views are absent, the order of the
    // steps decides which one is reported.
    missingId: {
      id = R.id.contact_us;
      TextView contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View and then handed to FooterBinding.bind, which produces
      // the nested binding stored in the header field.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.icd10pic;
      ImageView icd10pic = rootView.findViewById(id);
      if (icd10pic == null) {
        break missingId;
      }

      id = R.id.info_icd10lookup;
      TextView infoIcd10lookup = rootView.findViewById(id);
      if (infoIcd10lookup == null) {
        break missingId;
      }

      id = R.id.info_phone;
      TextView infoPhone = rootView.findViewById(id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.linkedin;
      ImageView linkedin = rootView.findViewById(id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.login_image;
      ImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.phonepic;
      ImageView phonepic = rootView.findViewById(id);
      if (phonepic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportpic;
      ImageView supportpic = rootView.findViewById(id);
      if (supportpic == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.va;
      View va = rootView.findViewById(id);
      if (va == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.vi;
      View vi = rootView.findViewById(id);
      if (vi == null) {
        break missingId;
      }

      id = R.id.viii;
      View viii = rootView.findViewById(id);
      if (viii == null) {
        break missingId;
      }

      id = R.id.webpic;
      ImageView webpic = rootView.findViewById(id);
      if (webpic == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the inflated root is
      // not a LinearLayout.
      return new AboutUsBinding((LinearLayout) rootView, contactUs, facebook, binding_header,
          icd10pic, infoIcd10lookup, infoPhone, linkedin, loginImage, phonepic, scrollView,
          support, supportpic, twitter, va, version, vi, viii, webpic, website, youtube);
    }
    // Reached only through a break. Example: if contact_us is found but facebook is not, id still
    // holds R.id.facebook, and the message ends with that id's resource name, of the form
    // package:id/facebook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
