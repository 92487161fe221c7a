/*
 * Binds the patient_profile_ layout, rooted in a RelativeLayout, into a holder with one public
 * field per looked-up child: labels and text views, image buttons, row containers, dividers, a
 * nested header holder and a custom rounded image. Inflating builds the tree and hands its root to
 * bind, which checks each required ID in a fixed order, stops at the first one absent and throws
 * with its resource name. When all are present, bind passes the views to the private constructor
 * in that same order. Only the scroll view may be absent, so scroll is the one field a caller must
 * null-check.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.RoundedImageView;

public final class PatientProfileBinding implements ViewBinding {
  /**
   * The root as handed to bind; it is not a public field, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allergiesLabel;

  /**
   * Bound from the ID allergies_layout; several fields, such as immunizationImage and
   * visitHistoryLabel, likewise map to underscored IDs, so search by ID name when tracing a field
   * back to the layout.
   */
  @NonNull
  public final RelativeLayout allergiesLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and callers get only View
   * methods.
   */
  @NonNull
  public final View black;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView borderCircle;

  /**
   * buttonsLayout and buttonsRow are separate RelativeLayout containers with distinct IDs, and
   * bind requires both.
   */
  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final RelativeLayout buttonsRow;

  /**
   * callButton, infoButton and mapButton are plain ImageView references; nothing here attaches
   * click handling to them.
   */
  @NonNull
  public final ImageView callButton;

  /**
   * caregivers, communications, contacts, medications, orders, pharmacy, physicians, immunization
   * and visitHistory are each a LinearLayout paired with an image field and a text field; bind
   * checks each trio one after another as container, image, text.
   */
  @NonNull
  public final LinearLayout caregivers;

  @NonNull
  public final ImageView caregiversImage;

  @NonNull
  public final TextView caregiversText;

  @NonNull
  public final LinearLayout communications;

  @NonNull
  public final ImageView communicationsImage;

  @NonNull
  public final TextView communicationsText;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final ImageView contactsImage;

  @NonNull
  public final TextView contactsText;

  /**
   * div1 to div3 are also plain View references; bind requires all three and checks them in
   * numeric order.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final TextView dobLabel;

  /**
   * Holds the nested holder that FooterBinding.bind returned for the header view, not the header
   * view itself.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final LinearLayout immunization;

  @NonNull
  public final ImageView immunizationImage;

  @NonNull
  public final TextView immunizationTextView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final TextView insuranceLabel;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final LinearLayout medications;

  @NonNull
  public final ImageView medicationsImage;

  @NonNull
  public final TextView medicationsText;

  @NonNull
  public final TextView mrnLabel;

  @NonNull
  public final LinearLayout orders;

  @NonNull
  public final ImageView ordersImage;

  @NonNull
  public final TextView ordersText;

  @NonNull
  public final TextView pDob;

  @NonNull
  public final TextView pGender;

  @NonNull
  public final TextView pMrn;

  @NonNull
  public final RelativeLayout patientInfoLayout;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final LinearLayout pharmacy;

  @NonNull
  public final ImageView pharmacyImage;

  @NonNull
  public final TextView pharmacyText;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final LinearLayout physicians;

  @NonNull
  public final ImageView physiciansImage;

  @NonNull
  public final TextView physiciansText;

  @NonNull
  public final TextView primaryDiagLabel;

  @NonNull
  public final TextView primaryDiagnoses;

  @NonNull
  public final TextView profileAllergies;

  /**
   * Declared with the custom RoundedImageView type, so the view under roundImage must be that
   * class or a subclass; any other class fails the implicit cast in bind.
   */
  @NonNull
  public final RoundedImageView roundImage;

  /**
   * The only nullable field here; callers must test it before use, since bind stores null when no
   * view carries the scroll ID.
   */
  @Nullable
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout visitHistory;

  @NonNull
  public final ImageView visitHistoryImage;

  @NonNull
  public final TextView visitHistoryLabel;

  private PatientProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allergiesLabel, @NonNull RelativeLayout allergiesLayout,
      @NonNull View black, @NonNull ImageView blurImage, @NonNull ImageView borderCircle,
      @NonNull RelativeLayout buttonsLayout, @NonNull RelativeLayout buttonsRow,
      @NonNull ImageView callButton, @NonNull LinearLayout caregivers,
      @NonNull ImageView caregiversImage, @NonNull TextView caregiversText,
      @NonNull LinearLayout communications, @NonNull ImageView communicationsImage,
      @NonNull TextView communicationsText, @NonNull LinearLayout contacts,
      @NonNull ImageView contactsImage, @NonNull TextView contactsText, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull TextView dobLabel,
      @NonNull FooterBinding header, @NonNull LinearLayout immunization,
      @NonNull ImageView immunizationImage, @NonNull TextView immunizationTextView,
      @NonNull ImageView infoButton, @NonNull TextView insurance, @NonNull TextView insuranceLabel,
      @NonNull ImageView mapButton, @NonNull LinearLayout medications,
      @NonNull ImageView medicationsImage, @NonNull TextView medicationsText,
      @NonNull TextView mrnLabel, @NonNull LinearLayout orders, @NonNull ImageView ordersImage,
      @NonNull TextView ordersText, @NonNull TextView pDob, @NonNull TextView pGender,
      @NonNull TextView pMrn, @NonNull RelativeLayout patientInfoLayout,
      @NonNull TextView patientName, @NonNull LinearLayout pharmacy,
      @NonNull ImageView pharmacyImage, @NonNull TextView pharmacyText,
      @NonNull RelativeLayout photoLayout, @NonNull LinearLayout physicians,
      @NonNull ImageView physiciansImage, @NonNull TextView physiciansText,
      @NonNull TextView primaryDiagLabel, @NonNull TextView primaryDiagnoses,
      @NonNull TextView profileAllergies, @NonNull RoundedImageView roundImage,
      @Nullable ScrollView scroll, @NonNull LinearLayout visitHistory,
      @NonNull ImageView visitHistoryImage, @NonNull TextView visitHistoryLabel) {
    // Only assigns; all checking happens in bind, the sole caller, so every @NonNull argument has
    // already been found.
    this.rootView = rootView;
    this.allergiesLabel = allergiesLabel;
    this.allergiesLayout = allergiesLayout;
    this.black = black;
    this.blurImage = blurImage;
    this.borderCircle = borderCircle;
    this.buttonsLayout = buttonsLayout;
    this.buttonsRow = buttonsRow;
    this.callButton = callButton;
    this.caregivers = caregivers;
    this.caregiversImage = caregiversImage;
    this.caregiversText = caregiversText;
    this.communications = communications;
    this.communicationsImage = communicationsImage;
    this.communicationsText = communicationsText;
    this.contacts = contacts;
    this.contactsImage = contactsImage;
    this.contactsText = contactsText;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.dobLabel = dobLabel;
    this.header = header;
    this.immunization = immunization;
    this.immunizationImage = immunizationImage;
    this.immunizationTextView = immunizationTextView;
    this.infoButton = infoButton;
    this.insurance = insurance;
    this.insuranceLabel = insuranceLabel;
    this.mapButton = mapButton;
    this.medications = medications;
    this.medicationsImage = medicationsImage;
    this.medicationsText = medicationsText;
    this.mrnLabel = mrnLabel;
    this.orders = orders;
    this.ordersImage = ordersImage;
    this.ordersText = ordersText;
    this.pDob = pDob;
    this.pGender = pGender;
    this.pMrn = pMrn;
    this.patientInfoLayout = patientInfoLayout;
    this.patientName = patientName;
    this.pharmacy = pharmacy;
    this.pharmacyImage = pharmacyImage;
    this.pharmacyText = pharmacyText;
    this.photoLayout = photoLayout;
    this.physicians = physicians;
    this.physiciansImage = physiciansImage;
    this.physiciansText = physiciansText;
    this.primaryDiagLabel = primaryDiagLabel;
    this.primaryDiagnoses = primaryDiagnoses;
    this.profileAllergies = profileAllergies;
    this.roundImage = roundImage;
    this.scroll = scroll;
    this.visitHistory = visitHistory;
    this.visitHistoryImage = visitHistoryImage;
    this.visitHistoryLabel = visitHistoryLabel;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers get layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static PatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the returned view is
    // this layout's root rather than the parent, and attaching happens just below.
    View root = inflater.inflate(R.layout.patient_profile_, parent, false);
    if (attachToParent) {
      // Adding before bind means the view is already in the parent even if bind then throws for a
      // missing ID.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The implicit cast in each typed assignment below throws ClassCastException if a view with the
   * right ID has the wrong class.
   */
  @NonNull
  public static PatientProfileBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one ends the lookup.
    int id;
    // Any failed check jumps straight out of this labeled block to the error path, with id still
    // set to the ID just tried.
    missingId: {
      // Checks run in the order below, so when several views are missing only the first is named;
      // with both callButton and mapButton absent, the message names callButton because it is
      // checked earlier.
      id = R.id.allergiesLabel;
      // findViewById searches the root and its descendants, so a matching ID anywhere under the
      // root satisfies the check.
      TextView allergiesLabel = rootView.findViewById(id);
      if (allergiesLabel == null) {
        break missingId;
      }

      id = R.id.allergies_layout;
      RelativeLayout allergiesLayout = rootView.findViewById(id);
      if (allergiesLayout == null) {
        break missingId;
      }

      id = R.id.black;
      // black only needs to exist; any View subclass is accepted.
      View black = rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blurImage;
      ImageView blurImage = rootView.findViewById(id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.borderCircle;
      ImageView borderCircle = rootView.findViewById(id);
      if (borderCircle == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      RelativeLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttonsRow;
      RelativeLayout buttonsRow = rootView.findViewById(id);
      if (buttonsRow == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.caregivers;
      // Containers are looked up by ID like leaves; bind does not verify that an image or text
      // view sits inside its container.
      LinearLayout caregivers = rootView.findViewById(id);
      if (caregivers == null) {
        break missingId;
      }

      id = R.id.caregiversImage;
      ImageView caregiversImage = rootView.findViewById(id);
      if (caregiversImage == null) {
        break missingId;
      }

      id = R.id.caregiversText;
      TextView caregiversText = rootView.findViewById(id);
      if (caregiversText == null) {
        break missingId;
      }

      id = R.id.communications;
      LinearLayout communications = rootView.findViewById(id);
      if (communications == null) {
        break missingId;
      }

      id = R.id.communicationsImage;
      ImageView communicationsImage = rootView.findViewById(id);
      if (communicationsImage == null) {
        break missingId;
      }

      id = R.id.communicationsText;
      TextView communicationsText = rootView.findViewById(id);
      if (communicationsText == null) {
        break missingId;
      }

      id = R.id.contacts;
      LinearLayout contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contactsImage;
      ImageView contactsImage = rootView.findViewById(id);
      if (contactsImage == null) {
        break missingId;
      }

      id = R.id.contactsText;
      TextView contactsText = rootView.findViewById(id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = rootView.findViewById(id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = rootView.findViewById(id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.dobLabel;
      TextView dobLabel = rootView.findViewById(id);
      if (dobLabel == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then wrapped; the wrapper, not the view, reaches the
      // constructor.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the immunization lookups, so it is called even when a later required view
      // turns out to be missing.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.immunization;
      LinearLayout immunization = rootView.findViewById(id);
      if (immunization == null) {
        break missingId;
      }

      id = R.id.immunization_image;
      ImageView immunizationImage = rootView.findViewById(id);
      if (immunizationImage == null) {
        break missingId;
      }

      id = R.id.immunization_text_view;
      TextView immunizationTextView = rootView.findViewById(id);
      if (immunizationTextView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = rootView.findViewById(id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurance_label;
      TextView insuranceLabel = rootView.findViewById(id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.mapButton;
      ImageView mapButton = rootView.findViewById(id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.medications;
      LinearLayout medications = rootView.findViewById(id);
      if (medications == null) {
        break missingId;
      }

      id = R.id.medicationsImage;
      ImageView medicationsImage = rootView.findViewById(id);
      if (medicationsImage == null) {
        break missingId;
      }

      id = R.id.medicationsText;
      TextView medicationsText = rootView.findViewById(id);
      if (medicationsText == null) {
        break missingId;
      }

      id = R.id.mrnLabel;
      TextView mrnLabel = rootView.findViewById(id);
      if (mrnLabel == null) {
        break missingId;
      }

      id = R.id.orders;
      LinearLayout orders = rootView.findViewById(id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.ordersImage;
      ImageView ordersImage = rootView.findViewById(id);
      if (ordersImage == null) {
        break missingId;
      }

      id = R.id.ordersText;
      TextView ordersText = rootView.findViewById(id);
      if (ordersText == null) {
        break missingId;
      }

      // The IDs p_dob, p_gender and p_mrn carry underscores that the fields pDob, pGender and pMrn
      // drop.
      id = R.id.p_dob;
      TextView pDob = rootView.findViewById(id);
      if (pDob == null) {
        break missingId;
      }

      id = R.id.p_gender;
      TextView pGender = rootView.findViewById(id);
      if (pGender == null) {
        break missingId;
      }

      id = R.id.p_mrn;
      TextView pMrn = rootView.findViewById(id);
      if (pMrn == null) {
        break missingId;
      }

      id = R.id.patientInfoLayout;
      RelativeLayout patientInfoLayout = rootView.findViewById(id);
      if (patientInfoLayout == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.pharmacy;
      LinearLayout pharmacy = rootView.findViewById(id);
      if (pharmacy == null) {
        break missingId;
      }

      id = R.id.pharmacyImage;
      ImageView pharmacyImage = rootView.findViewById(id);
      if (pharmacyImage == null) {
        break missingId;
      }

      id = R.id.pharmacyText;
      TextView pharmacyText = rootView.findViewById(id);
      if (pharmacyText == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      RelativeLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.physicians;
      LinearLayout physicians = rootView.findViewById(id);
      if (physicians == null) {
        break missingId;
      }

      id = R.id.physiciansImage;
      ImageView physiciansImage = rootView.findViewById(id);
      if (physiciansImage == null) {
        break missingId;
      }

      id = R.id.physiciansText;
      TextView physiciansText = rootView.findViewById(id);
      if (physiciansText == null) {
        break missingId;
      }

      id = R.id.primaryDiagLabel;
      TextView primaryDiagLabel = rootView.findViewById(id);
      if (primaryDiagLabel == null) {
        break missingId;
      }

      id = R.id.primary_diagnoses;
      TextView primaryDiagnoses = rootView.findViewById(id);
      if (primaryDiagnoses == null) {
        break missingId;
      }

      id = R.id.profile_allergies;
      TextView profileAllergies = rootView.findViewById(id);
      if (profileAllergies == null) {
        break missingId;
      }

      id = R.id.roundImage;
      // A wrong-class view under roundImage throws ClassCastException here, not the missing-view
      // exception.
      RoundedImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      // Optional view; may be absent in some layout variants.
      ScrollView scroll = rootView.findViewById(R.id.scroll);

      // The scroll lookup above leaves id untouched, so id resumes tracking from this required
      // view.
      id = R.id.visit_history;
      LinearLayout visitHistory = rootView.findViewById(id);
      if (visitHistory == null) {
        break missingId;
      }

      id = R.id.visit_history_image;
      ImageView visitHistoryImage = rootView.findViewById(id);
      if (visitHistoryImage == null) {
        break missingId;
      }

      // This is the last required lookup, so when every other view exists and this one does not,
      // the message names it.
      id = R.id.visit_history_label;
      TextView visitHistoryLabel = rootView.findViewById(id);
      if (visitHistoryLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, so a
      // swap would compile and put the wrong view in a field. The root cast to RelativeLayout
      // throws only after every child check has passed.
      return new PatientProfileBinding((RelativeLayout) rootView, allergiesLabel, allergiesLayout,
          black, blurImage, borderCircle, buttonsLayout, buttonsRow, callButton, caregivers,
          caregiversImage, caregiversText, communications, communicationsImage, communicationsText,
          contacts, contactsImage, contactsText, div1, div2, div3, dobLabel, binding_header,
          immunization, immunizationImage, immunizationTextView, infoButton, insurance,
          insuranceLabel, mapButton, medications, medicationsImage, medicationsText, mrnLabel,
          orders, ordersImage, ordersText, pDob, pGender, pMrn, patientInfoLayout, patientName,
          pharmacy, pharmacyImage, pharmacyText, photoLayout, physicians, physiciansImage,
          physiciansText, primaryDiagLabel, primaryDiagnoses, profileAllergies, roundImage, scroll,
          visitHistory, visitHistoryImage, visitHistoryLabel);
    }
    // Reached only through a break, so id is the missing required view; getResourceName gives its
    // package-qualified name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example ending in :id/mapButton when
    // mapButton is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
