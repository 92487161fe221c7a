/*
 * ButterKnife view binding for MissedView: it looks up the two toggle layouts by id and assigns
 * them to the activity. The one-argument constructor searches the activity's whole window. unbind
 * clears both fields and may run only once.
 */
package com.welrerix.agencycore.schedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class MissedView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after the first unbind.
   */
  private MissedView target;

  @UiThread
  public MissedView_ViewBinding(MissedView target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissedView_ViewBinding(MissedView target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a LinearLayout; the quoted field name appears in
    // the error message.
    target.mOrderGeneratedToggleLayout = Utils.findRequiredViewAsType(source, R.id.order_generated_toggle_layout, "field 'mOrderGeneratedToggleLayout'", LinearLayout.class);
    target.mPhysicianOfficeNotifiedToggleLayout = Utils.findRequiredViewAsType(source, R.id.physician_office_notified_toggle_layout, "field 'mPhysicianOfficeNotifiedToggleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissedView target = this.target;
    // Guards against a second unbind, since the target reference was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderGeneratedToggleLayout = null;
    target.mPhysicianOfficeNotifiedToggleLayout = null;
  }
}
