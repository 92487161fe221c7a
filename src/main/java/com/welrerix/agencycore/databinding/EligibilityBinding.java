/*
 * Binds the eligibility layout to typed fields rooted at a ScrollView: text, image, list and
 * container views, plus a header. bind resolves every child by ID in declaration order and returns
 * a binding once all required views exist. The first missing view stops the lookups and is
 * reported by resource name in a NullPointerException. The header is the only optional view: when
 * present it is wrapped in a FooterBinding, and when absent its field is null and binding
 * continues. inflate only inflates the layout resource and delegates to bind, attaching the root
 * to the parent itself when asked.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.RoundedImageView;

public final class EligibilityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under the active__list ID, spelled with a double underscore. activeList1 comes from
   * active_list, so the two fields differ only in which of these near-identical IDs they map to.
   */
  @NonNull
  public final RelativeLayout activeList;

  @NonNull
  public final RelativeLayout activeList1;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView bullet1;

  @NonNull
  public final TextView datesA;

  @NonNull
  public final TextView datesB;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final TextView eDob;

  @NonNull
  public final TextView eMrn;

  @NonNull
  public final TextView eSex;

  @NonNull
  public final TextView episodesHomehealth;

  @NonNull
  public final ListView episodesListview;

  /**
   * Unlike every other field, this one can be null: it is null when the layout has no header view.
   * Callers must check it before use.
   */
  @Nullable
  public final FooterBinding header;

  @NonNull
  public final RelativeLayout homeHealth;

  @NonNull
  public final ListView insurerListview;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView mrnLabel;

  @NonNull
  public final RelativeLayout partA;

  @NonNull
  public final ImageView partAImage;

  @NonNull
  public final TextView partALabel;

  @NonNull
  public final RelativeLayout partB;

  @NonNull
  public final ImageView partBImage;

  @NonNull
  public final TextView partBLabel;

  @NonNull
  public final RelativeLayout partC;

  @NonNull
  public final ImageView partCImage;

  @NonNull
  public final TextView partCLabel;

  @NonNull
  public final RelativeLayout patientInfoLayout;

  @NonNull
  public final TextView patientName;

  /**
   * A custom RoundedImageView. findViewById casts to this type at the assignment, so a view of
   * another type under that ID throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView roundImage;

  /**
   * Private. bind is the only caller, and it passes a null header when that view is absent.
   */
  private EligibilityBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout activeList,
      @NonNull RelativeLayout activeList1, @NonNull TextView bullet, @NonNull TextView bullet1,
      @NonNull TextView datesA, @NonNull TextView datesB, @NonNull TextView dobLabel,
      @NonNull TextView eDob, @NonNull TextView eMrn, @NonNull TextView eSex,
      @NonNull TextView episodesHomehealth, @NonNull ListView episodesListview,
      @Nullable FooterBinding header, @NonNull RelativeLayout homeHealth,
      @NonNull ListView insurerListview, @NonNull View line, @NonNull LinearLayout linear,
      @NonNull TextView mrnLabel, @NonNull RelativeLayout partA, @NonNull ImageView partAImage,
      @NonNull TextView partALabel, @NonNull RelativeLayout partB, @NonNull ImageView partBImage,
      @NonNull TextView partBLabel, @NonNull RelativeLayout partC, @NonNull ImageView partCImage,
      @NonNull TextView partCLabel, @NonNull RelativeLayout patientInfoLayout,
      @NonNull TextView patientName, @NonNull RoundedImageView roundImage) {
    this.rootView = rootView;
    this.activeList = activeList;
    this.activeList1 = activeList1;
    this.bullet = bullet;
    this.bullet1 = bullet1;
    this.datesA = datesA;
    this.datesB = datesB;
    this.dobLabel = dobLabel;
    this.eDob = eDob;
    this.eMrn = eMrn;
    this.eSex = eSex;
    this.episodesHomehealth = episodesHomehealth;
    this.episodesListview = episodesListview;
    this.header = header;
    this.homeHealth = homeHealth;
    this.insurerListview = insurerListview;
    this.line = line;
    this.linear = linear;
    this.mrnLabel = mrnLabel;
    this.partA = partA;
    this.partAImage = partAImage;
    this.partALabel = partALabel;
    this.partB = partB;
    this.partBImage = partBImage;
    this.partBLabel = partBLabel;
    this.partC = partC;
    this.partCImage = partCImage;
    this.partCLabel = partCLabel;
    this.patientInfoLayout = patientInfoLayout;
    this.patientName = patientName;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only for layout parameters.
    // Attaching happens explicitly below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup breaks out of this labelled block on null. The code after the block
    // then reports whatever ID id holds at that point.
    missingId: {
      // The double-underscore ID feeds activeList and the single-underscore active_list below
      // feeds activeList1. Swapping them would silently bind the wrong layouts.
      id = R.id.active__list;
      RelativeLayout activeList = rootView.findViewById(id);
      if (activeList == null) {
        break missingId;
      }

      id = R.id.active_list;
      RelativeLayout activeList1 = rootView.findViewById(id);
      if (activeList1 == null) {
        break missingId;
      }

      id = R.id.bullet;
      TextView bullet = rootView.findViewById(id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.bullet1;
      TextView bullet1 = rootView.findViewById(id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.datesA;
      TextView datesA = rootView.findViewById(id);
      if (datesA == null) {
        break missingId;
      }

      id = R.id.datesB;
      TextView datesB = rootView.findViewById(id);
      if (datesB == null) {
        break missingId;
      }

      id = R.id.dobLabel;
      TextView dobLabel = rootView.findViewById(id);
      if (dobLabel == null) {
        break missingId;
      }

      id = R.id.e_dob;
      TextView eDob = rootView.findViewById(id);
      if (eDob == null) {
        break missingId;
      }

      id = R.id.e_mrn;
      TextView eMrn = rootView.findViewById(id);
      if (eMrn == null) {
        break missingId;
      }

      id = R.id.e_sex;
      TextView eSex = rootView.findViewById(id);
      if (eSex == null) {
        break missingId;
      }

      id = R.id.episodes_homehealth;
      TextView episodesHomehealth = rootView.findViewById(id);
      if (episodesHomehealth == null) {
        break missingId;
      }

      id = R.id.episodes_listview;
      ListView episodesListview = rootView.findViewById(id);
      if (episodesListview == null) {
        break missingId;
      }

      // id is still updated here, but no break follows this lookup, so this ID can never be the
      // one reported.
      id = R.id.header;
      View header = rootView.findViewById(id);
      FooterBinding binding_header;
      // Only a found header is wrapped in a nested binding. A missing one yields null instead of
      // an exception.
      if (header != null) {
        binding_header = FooterBinding.bind(header);
      } else {
        binding_header = null;
      }

      // From here id is reassigned before each lookup again, so a failure at homeHealth reports
      // homeHealth and not the optional header.
      id = R.id.homeHealth;
      RelativeLayout homeHealth = rootView.findViewById(id);
      if (homeHealth == null) {
        break missingId;
      }

      id = R.id.insurer_listview;
      ListView insurerListview = rootView.findViewById(id);
      if (insurerListview == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mrnLabel;
      TextView mrnLabel = rootView.findViewById(id);
      if (mrnLabel == null) {
        break missingId;
      }

      id = R.id.partA;
      RelativeLayout partA = rootView.findViewById(id);
      if (partA == null) {
        break missingId;
      }

      id = R.id.partA_image;
      ImageView partAImage = rootView.findViewById(id);
      if (partAImage == null) {
        break missingId;
      }

      id = R.id.partA_label;
      TextView partALabel = rootView.findViewById(id);
      if (partALabel == null) {
        break missingId;
      }

      id = R.id.partB;
      RelativeLayout partB = rootView.findViewById(id);
      if (partB == null) {
        break missingId;
      }

      id = R.id.partB_image;
      ImageView partBImage = rootView.findViewById(id);
      if (partBImage == null) {
        break missingId;
      }

      id = R.id.partB_label;
      TextView partBLabel = rootView.findViewById(id);
      if (partBLabel == null) {
        break missingId;
      }

      id = R.id.partC;
      RelativeLayout partC = rootView.findViewById(id);
      if (partC == null) {
        break missingId;
      }

      id = R.id.partC_image;
      ImageView partCImage = rootView.findViewById(id);
      if (partCImage == null) {
        break missingId;
      }

      id = R.id.partC_label;
      TextView partCLabel = rootView.findViewById(id);
      if (partCLabel == null) {
        break missingId;
      }

      id = R.id.patientInfoLayout;
      RelativeLayout patientInfoLayout = rootView.findViewById(id);
      if (patientInfoLayout == null) {
        break missingId;
      }

      id = R.id.patient__name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every required view was found.
      id = R.id.roundImage_;
      RoundedImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      // The cast to ScrollView is not checked before this point. A root of another type passes all
      // the lookups and then throws ClassCastException here.
      return new EligibilityBinding((ScrollView) rootView, activeList, activeList1, bullet, bullet1,
          datesA, datesB, dobLabel, eDob, eMrn, eSex, episodesHomehealth, episodesListview,
          binding_header, homeHealth, insurerListview, line, linear, mrnLabel, partA, partAImage,
          partALabel, partB, partBImage, partBLabel, partC, partCImage, partCLabel,
          patientInfoLayout, patientName, roundImage);
    }
    // For example, if partB_image is absent, the partA lookups have already succeeded and id holds
    // the partB_image value, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
