/*
 * Binds the two phone TextViews of a PatientInfoFragment and sends their clicks to the fragment's
 * handlers. The constructor finds each view by id, casts it to TextView, keeps a reference to it
 * and attaches a debouncing click listener. A missing or wrongly typed view fails at bind time.
 * unbind nulls the fragment fields, removes the listeners, and may run only once.
 */
package com.welrerix.agencycore.patientfragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class PatientInfoFragment_ViewBinding implements Unbinder {
  private PatientInfoFragment target;

  /**
   * These references let unbind detach the listeners even after the fragment's own fields have
   * been nulled.
   */
  private View mobilePhoneView;

  private View alternatePhoneView;

  public PatientInfoFragment_ViewBinding(final PatientInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mMobilePhoneTextView' and method 'onMobilePhoneNumberCliked'");
    target.mMobilePhoneTextView = Utils.castView(view, R.id.mobile_phone, "field 'mMobilePhoneTextView'", TextView.class);
    mobilePhoneView = view;
    // The debouncing listener ignores a quick second tap, so one tap does not start two permission
    // requests or calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobilePhoneNumberCliked();
      }
    });
    view = Utils.findRequiredView(source, R.id.alternate_phone, "field 'mAlternatePhoneTextView' and method 'onAlternatePhoneClicked'");
    target.mAlternatePhoneTextView = Utils.castView(view, R.id.alternate_phone, "field 'mAlternatePhoneTextView'", TextView.class);
    alternatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlternatePhoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PatientInfoFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobilePhoneTextView = null;
    target.mAlternatePhoneTextView = null;

    mobilePhoneView.setOnClickListener(null);
    mobilePhoneView = null;
    alternatePhoneView.setOnClickListener(null);
    alternatePhoneView = null;
  }
}
