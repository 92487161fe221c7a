/*
 * Fills PinActivity's seven view fields from the layout and clears them again on unbind.
 * findRequiredViewAsType fails, naming the field, if an id is missing or has another view type.
 */
package com.welrerix.agencycore.account.pin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class PinActivity_ViewBinding implements Unbinder {
  private PinActivity target;

  public PinActivity_ViewBinding(PinActivity target) {
    // Searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public PinActivity_ViewBinding(PinActivity target, View source) {
    this.target = target;

    target.mPinLabel = Utils.findRequiredViewAsType(source, R.id.pin_label, "field 'mPinLabel'", TextView.class);
    target.mPin1 = Utils.findRequiredViewAsType(source, R.id.pinText1, "field 'mPin1'", EditText.class);
    target.mPin2 = Utils.findRequiredViewAsType(source, R.id.pinText2, "field 'mPin2'", EditText.class);
    target.mPin3 = Utils.findRequiredViewAsType(source, R.id.pinText3, "field 'mPin3'", EditText.class);
    target.mPin4 = Utils.findRequiredViewAsType(source, R.id.pinText4, "field 'mPin4'", EditText.class);
    target.mAgencyNameText = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'mAgencyNameText'", TextView.class);
    target.mAgencyUserText = Utils.findRequiredViewAsType(source, R.id.agency_user, "field 'mAgencyUserText'", TextView.class);
  }

  @Override
  public void unbind() {
    PinActivity target = this.target;
    // unbind can run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.mPinLabel = null;
    target.mPin1 = null;
    target.mPin2 = null;
    target.mPin3 = null;
    target.mPin4 = null;
    target.mAgencyNameText = null;
    target.mAgencyUserText = null;
  }
}
