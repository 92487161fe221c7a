/*
 * Binds AccountFragment's nine view fields from the inflated layout and clears them again. The
 * constructor finds each view by id and type, and fails naming the field if one is missing or of
 * the wrong type. unbind sets every field to null and drops the target, so a second unbind throws
 * IllegalStateException. In onCreateView, ButterKnife.bind(this, view) produces this binding.
 */
package com.welrerix.agencycore.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class AccountFragment_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared on the first unbind; that null is what marks the bindings
   * as already cleared.
   */
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view cannot be cast
    // to the given class, using the quoted field name in the message.
    target.mOfflineIndicator = Utils
        .findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.mMessageListLength = Utils
        .findRequiredViewAsType(source, R.id.message_list, "field 'mMessageListLength'", TextView.class);
    target.mScheduleFrom = Utils
        .findRequiredViewAsType(source, R.id.past_visits, "field 'mScheduleFrom'", TextView.class);
    target.mScheduleTill = Utils
        .findRequiredViewAsType(source, R.id.upcoming_visits, "field 'mScheduleTill'", TextView.class);
    target.mChangePasswordButton = Utils
        .findRequiredViewAsType(source, R.id.change_password_button, "field 'mChangePasswordButton'", Button.class);
    target.mChangePinButton = Utils
        .findRequiredViewAsType(source, R.id.change_pin_button, "field 'mChangePinButton'", Button.class);
    target.mRestoreDefaultButton = Utils
        .findRequiredViewAsType(source, R.id.restore_default_button, "field 'mRestoreDefaultButton'", Button.class);
    target.mSwitchAgencyButton = Utils
        .findRequiredViewAsType(source, R.id.switch_agency_button, "field 'mSwitchAgencyButton'", Button.class);
    target.mLogoutButton = Utils
        .findRequiredViewAsType(source, R.id.logout_button, "field 'mLogoutButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // Guards against a repeat unbind, which would otherwise run again on an instance that has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the views; the fragment must not
    // use these fields after this.
    target.mOfflineIndicator = null;
    target.mMessageListLength = null;
    target.mScheduleFrom = null;
    target.mScheduleTill = null;
    target.mChangePasswordButton = null;
    target.mChangePinButton = null;
    target.mRestoreDefaultButton = null;
    target.mSwitchAgencyButton = null;
    target.mLogoutButton = null;
  }
}
