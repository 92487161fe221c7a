/*
 * Wires a DashboardFragment to its inflated layout. The constructor looks up each required view
 * under source, stores most of them in the fragment's fields, attaches a debounced click listener
 * that forwards to a fragment handler, and loads two drawables from the layout's context. The
 * seven view fields keep the clicked views so unbind can detach their listeners later. After
 * unbind the fragment's view fields are null, and a second unbind throws IllegalStateException.
 */
package com.welrerix.agencycore.main.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks this binding as already cleared.
   */
  private DashboardFragment target;

  /**
   * Each of these seven fields keeps one view that got a click listener, so unbind can remove it;
   * they are set only in the constructor.
   */
  private View view2131361933;

  private View view2131361959;

  private View view2131361920;

  private View view2131361952;

  private View view2131361923;

  private View view2131361927;

  private View view2131361926;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Every findRequiredView call throws when the id is missing under source, and the quoted
    // string names the field or method in the error, so binding fails at once on a layout without
    // these views.
    view = Utils.findRequiredView(source, R.id.header, "field 'mOfflineIndicator'");
    target.mOfflineIndicator = view;
    view = Utils.findRequiredView(source, R.id.offline_mode_toggle_message, "field 'mOfflineModeToggle' and method 'onOfflineToggleClick'");
    target.mOfflineModeToggle = view;
    view2131361933 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onOfflineToggleClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineToggleClick();
      }
    });
    target.mOfflineModeText = Utils.findRequiredViewAsType(source, R.id.offline_mode_toggle_text, "field 'mOfflineModeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evv_warning_message, "field 'mEvvWarningMessage' and method 'onEvvWarningClick'");
    target.mEvvWarningMessage = view;
    view2131361959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEvvWarningClick();
      }
    });
    target.mDashboardLogo = Utils.findRequiredViewAsType(source, R.id.dalmefen_logo, "field 'mDashboardLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_ad, "field 'mDashboardAd' and method 'onAdClick'");
    // The ad view is looked up untyped first because the same view feeds both the ImageView field
    // and the click listener; castView throws if it is not an ImageView.
    target.mDashboardAd = Utils.castView(view, R.id.dashboard_ad, "field 'mDashboardAd'", ImageView.class);
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClick();
      }
    });
    target.mMessageCountText = Utils.findRequiredViewAsType(source, R.id.dashboard_message_value, "field 'mMessageCountText'", TextView.class);
    // The message, schedule, patient and badge buttons only get click handlers; no fragment field
    // holds them.
    view = Utils.findRequiredView(source, R.id.dashboard_message_button, "method 'onMessageClick'");
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_schedule_button, "method 'onScheduleClick'");
    view2131361923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_patient_button, "method 'onPatientClick'");
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPatientClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_badge_button, "method 'onBadgeClicked'");
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBadgeClicked();
      }
    });
    // Drawables resolve against the layout's own context, so they follow its theme and
    // configuration; both ad fields load R.drawable.dashboard_ad with separate getDrawable calls.
    Context context = source.getContext();
    target.mBillingAd = ContextCompat.getDrawable(context, R.drawable.dashboard_ad);
    target.mDalmefenCareAd = ContextCompat.getDrawable(context, R.drawable.dashboard_ad);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Reading target into a local and clearing the field first makes a repeated unbind fail here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOfflineIndicator = null;
    target.mOfflineModeToggle = null;
    target.mOfflineModeText = null;
    target.mEvvWarningMessage = null;
    target.mDashboardLogo = null;
    target.mDashboardAd = null;
    target.mMessageCountText = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // handlers that call into the fragment.
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361923.setOnClickListener(null);
    view2131361923 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
  }
}
