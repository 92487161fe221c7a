/*
 * Binds ImmunizationLogFragment's annotated fields and click handlers to a view tree and its
 * resources, then releases them. The constructor first lets the superclass bind, then looks up the
 * four required views by id. It wraps the two buttons in DebouncingOnClickListener so they call
 * onAddImmunizationClick and onDeclineContraindicateClick, and reads colors, drawables and strings
 * from the source view's Context. unbind clears the view fields and listeners and may run only
 * once per binding.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

public class ImmunizationLogFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ImmunizationLogFragment target;

  /**
   * Kept so unbind can detach the add button's listener; view1726 does the same for the decline
   * button.
   */
  private View view1666;

  private View view1726;

  @UiThread
  public ImmunizationLogFragment_ViewBinding(final ImmunizationLogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.mActiveImmunizationRecyclerView = Utils.findRequiredViewAsType(source, R.id.active_immunization_recycler_view, "field 'mActiveImmunizationRecyclerView'", RecyclerView.class);
    target.mInactiveImmunizationRecyclerView = Utils.findRequiredViewAsType(source, R.id.inactive_immunization_recycler_view, "field 'mInactiveImmunizationRecyclerView'", RecyclerView.class);
    target.mNoActiveImmunizationsFound = Utils.findRequiredViewAsType(source, R.id.no_active_immunizations_found, "field 'mNoActiveImmunizationsFound'", TextView.class);
    target.mNoInactiveImmunizationsFound = Utils.findRequiredViewAsType(source, R.id.no_inactive_immunizations_found, "field 'mNoInactiveImmunizationsFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_immunization, "method 'onAddImmunizationClick'");
    view1666 = view;
    // A debouncing listener drops a click that follows another too quickly, so a double tap runs
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImmunizationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_contraindicate, "method 'onDeclineContraindicateClick'");
    view1726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclineContraindicateClick();
      }
    });

    // Resources are read through the source view's context, so they follow that view's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
    target.mRedColor = ContextCompat.getColor(context, R.color.red);
    target.mBlueColor = ContextCompat.getColor(context, R.color.dalmefen_blue);
    target.mDeleteDrawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_text);
    target.mInactivateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inactivate_text);
    target.mActivateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_activate_text);
    target.mImmunizationLog = res.getString(R.string.immunization_log);
    target.mCancel = res.getString(R.string.cancel);
    target.mDelete = res.getString(R.string.delete);
    target.mActivate = res.getString(R.string.activate);
    target.mInactivate = res.getString(R.string.inactivate);
    target.mConfirmDelete = res.getString(R.string.are_you_sure_you_want_to_delete_this_immunization);
    target.mConfirmActivate = res.getString(R.string.are_you_sure_you_want_to_activate_this_immunization);
    target.mConfirmInactivate = res.getString(R.string.are_you_sure_you_want_to_inactivate_this_immunization);
  }

  @Override
  public void unbind() {
    ImmunizationLogFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colors, drawables and strings stay set on the
    // fragment.
    target.mActiveImmunizationRecyclerView = null;
    target.mInactiveImmunizationRecyclerView = null;
    target.mNoActiveImmunizationsFound = null;
    target.mNoInactiveImmunizationsFound = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    view1666.setOnClickListener(null);
    view1666 = null;
    view1726.setOnClickListener(null);
    view1726 = null;

    super.unbind();
  }
}
