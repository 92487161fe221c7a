/*
 * Wraps the inflated dashboard layout and holds typed references to its views, so callers reach
 * them through fields instead of searching the view tree. The static inflate overloads build the
 * layout from R.layout.dashboard and hand its root to bind. bind resolves every view once, checks
 * that each required one exists, and only then calls the private constructor. Two text views are
 * declared nullable and are stored as whatever the lookup returned; every other field holds a view
 * that was found. The view with id header is wrapped in a FooterBinding, so its children are
 * reached through that nested binding.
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
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

/**
 * Instances come only from bind because the constructor is private, so a caller either gets a
 * fully populated binding or an exception.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to RelativeLayout, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dalmefenLogo;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final ImageView dashboardAd;

  @NonNull
  public final RelativeLayout dashboardMessageButton;

  @NonNull
  public final ImageView dashboardMessageIcon;

  /**
   * May be null when the layout has no view with this id, so read it only after a null check.
   */
  @Nullable
  public final TextView dashboardMessageLabel;

  /**
   * Same rule as the field above: bind stores whatever the lookup returned, including null.
   */
  @Nullable
  public final TextView dashboardMessageLabell;

  @NonNull
  public final TextView dashboardMessageValue;

  @NonNull
  public final RelativeLayout dashboardPatientButton;

  @NonNull
  public final RelativeLayout dashboardScheduleButton;

  @NonNull
  public final ImageView dashboardScheduleIc;

  @NonNull
  public final ImageView dashboardScheduleIcon;

  @NonNull
  public final TextView dashboardScheduleLab;

  @NonNull
  public final TextView dashboardScheduleLabel;

  @NonNull
  public final TextView dashboardScheduleVal;

  @NonNull
  public final TextView dashboardScheduleValue;

  @NonNull
  public final RelativeLayout evvWarningMessage;

  /**
   * Not a plain view but the nested binding for the included layout whose root has the id header.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout offlineModeToggleMessage;

  @NonNull
  public final TextView offlineModeToggleText;

  @NonNull
  public final SliderLayout sliderAds;

  @NonNull
  public final TextView warningMessageText;

  /**
   * Only stores references; all checking happens in bind before this runs.
   */
  private DashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dalmefenLogo,
      @NonNull ImageView callImage, @NonNull PagerIndicator customIndicator,
      @NonNull ImageView dashboardAd, @NonNull RelativeLayout dashboardMessageButton,
      @NonNull ImageView dashboardMessageIcon, @Nullable TextView dashboardMessageLabel,
      @Nullable TextView dashboardMessageLabell, @NonNull TextView dashboardMessageValue,
      @NonNull RelativeLayout dashboardPatientButton,
      @NonNull RelativeLayout dashboardScheduleButton, @NonNull ImageView dashboardScheduleIc,
      @NonNull ImageView dashboardScheduleIcon, @NonNull TextView dashboardScheduleLab,
      @NonNull TextView dashboardScheduleLabel, @NonNull TextView dashboardScheduleVal,
      @NonNull TextView dashboardScheduleValue, @NonNull RelativeLayout evvWarningMessage,
      @NonNull FooterBinding header, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout offlineModeToggleMessage, @NonNull TextView offlineModeToggleText,
      @NonNull SliderLayout sliderAds, @NonNull TextView warningMessageText) {
    this.rootView = rootView;
    this.dalmefenLogo = dalmefenLogo;
    this.callImage = callImage;
    this.customIndicator = customIndicator;
    this.dashboardAd = dashboardAd;
    this.dashboardMessageButton = dashboardMessageButton;
    this.dashboardMessageIcon = dashboardMessageIcon;
    this.dashboardMessageLabel = dashboardMessageLabel;
    this.dashboardMessageLabell = dashboardMessageLabell;
    this.dashboardMessageValue = dashboardMessageValue;
    this.dashboardPatientButton = dashboardPatientButton;
    this.dashboardScheduleButton = dashboardScheduleButton;
    this.dashboardScheduleIc = dashboardScheduleIc;
    this.dashboardScheduleIcon = dashboardScheduleIcon;
    this.dashboardScheduleLab = dashboardScheduleLab;
    this.dashboardScheduleLabel = dashboardScheduleLabel;
    this.dashboardScheduleVal = dashboardScheduleVal;
    this.dashboardScheduleValue = dashboardScheduleValue;
    this.evvWarningMessage = evvWarningMessage;
    this.header = header;
    this.linearLayout1 = linearLayout1;
    this.offlineModeToggleMessage = offlineModeToggleMessage;
    this.offlineModeToggleText = offlineModeToggleText;
    this.sliderAds = sliderAds;
    this.warningMessageText = warningMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the layout's own root rather than parent,
    // which is the view bind needs; passing parent still lets the root get layout parameters that
    // fit that container.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup fails, id still names that view for
    // the message built after the block.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code;
    // the block cannot finish without returning, so the code after it runs only when a required
    // view is missing.
    missingId: {
      id = R.id.dalmefen_logo;
      // findViewById searches rootView and all of its descendants, so a view can sit at any depth
      // in the layout.
      ImageView dalmefenLogo = rootView.findViewById(id);
      if (dalmefenLogo == null) {
        break missingId;
      }

      id = R.id.call_image;
      ImageView callImage = rootView.findViewById(id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.dashboard_ad;
      ImageView dashboardAd = rootView.findViewById(id);
      if (dashboardAd == null) {
        break missingId;
      }

      id = R.id.dashboard_message_button;
      RelativeLayout dashboardMessageButton = rootView.findViewById(id);
      if (dashboardMessageButton == null) {
        break missingId;
      }

      id = R.id.dashboard_message_icon;
      ImageView dashboardMessageIcon = rootView.findViewById(id);
      if (dashboardMessageIcon == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      TextView dashboardMessageLabel = rootView.findViewById(R.id.dashboard_message_label);

      // Neither label lookup is null-checked or sets id, so a missing label does not stop binding
      // and does not change the id reported if a later lookup fails.
      TextView dashboardMessageLabell = rootView.findViewById(R.id.dashboard_message_labell);

      id = R.id.dashboard_message_value;
      TextView dashboardMessageValue = rootView.findViewById(id);
      if (dashboardMessageValue == null) {
        break missingId;
      }

      id = R.id.dashboard_patient_button;
      RelativeLayout dashboardPatientButton = rootView.findViewById(id);
      if (dashboardPatientButton == null) {
        break missingId;
      }

      id = R.id.dashboard_schedule_button;
      RelativeLayout dashboardScheduleButton = rootView.findViewById(id);
      if (dashboardScheduleButton == null) {
        break missingId;
      }

      id = R.id.dashboard_schedule_ic;
      ImageView dashboardScheduleIc = rootView.findViewById(id);
      if (dashboardScheduleIc == null) {
        break missingId;
      }

      id = R.id.dashboard_schedule_icon;
      ImageView dashboardScheduleIcon = rootView.findViewById(id);
      if (dashboardScheduleIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_schedule_lab;
      TextView dashboardScheduleLab = rootView.findViewById(id);
      if (dashboardScheduleLab == null) {
        break missingId;
      }

      id = R.id.dashboard_schedule_label;
      TextView dashboardScheduleLabel = rootView.findViewById(id);
      if (dashboardScheduleLabel == null) {
        break missingId;
      }

      id = R.id.dashboard_schedule_val;
      TextView dashboardScheduleVal = rootView.findViewById(id);
      if (dashboardScheduleVal == null) {
        break missingId;
      }

      id = R.id.dashboard_schedule_value;
      TextView dashboardScheduleValue = rootView.findViewById(id);
      if (dashboardScheduleValue == null) {
        break missingId;
      }

      id = R.id.evv_warning_message;
      RelativeLayout evvWarningMessage = rootView.findViewById(id);
      if (evvWarningMessage == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is known to exist; the lookups inside it are done by
      // FooterBinding.bind, not by this method's missingId checks.
      FooterBinding headerBinding = FooterBinding.bind(header);

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.offline_mode_toggle_message;
      RelativeLayout offlineModeToggleMessage = rootView.findViewById(id);
      if (offlineModeToggleMessage == null) {
        break missingId;
      }

      id = R.id.offline_mode_toggle_text;
      TextView offlineModeToggleText = rootView.findViewById(id);
      if (offlineModeToggleText == null) {
        break missingId;
      }

      id = R.id.slider_ads;
      SliderLayout sliderAds = rootView.findViewById(id);
      if (sliderAds == null) {
        break missingId;
      }

      id = R.id.warning_message_text;
      TextView warningMessageText = rootView.findViewById(id);
      if (warningMessageText == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new DashboardBinding((RelativeLayout) rootView, dalmefenLogo, callImage, customIndicator,
          dashboardAd, dashboardMessageButton, dashboardMessageIcon, dashboardMessageLabel,
          dashboardMessageLabell, dashboardMessageValue, dashboardPatientButton,
          dashboardScheduleButton, dashboardScheduleIc, dashboardScheduleIcon, dashboardScheduleLab,
          dashboardScheduleLabel, dashboardScheduleVal, dashboardScheduleValue, evvWarningMessage,
          headerBinding, linearLayout1, offlineModeToggleMessage, offlineModeToggleText, sliderAds,
          warningMessageText);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing call_image view yields a message ending in id/call_image. Only the first missing
    // view in lookup order is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind see this exception directly; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
