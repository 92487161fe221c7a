/*
 * Connects an ImmunizationListHolder to its row layout. The constructor looks up each view by id,
 * installs the card click handler, and loads the arrow drawables and the fallback string. unbind
 * later clears those view references and the click listener. One binding serves one holder, and
 * unbind may run only once.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class ImmunizationListHolder_ViewBinding implements Unbinder {
  private ImmunizationListHolder target;

  /**
   * Keeps the card view so that unbind can remove its click listener.
   */
  private View view7f0a0712;

  public ImmunizationListHolder_ViewBinding(final ImmunizationListHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // mismatch fails when the holder is created rather than on first use.
    target.mImmunizationLabel = Utils.findRequiredViewAsType(source, R.id.immunization_label, "field 'mImmunizationLabel'", TextView.class);
    target.mLotNumber = Utils.findRequiredViewAsType(source, R.id.immunization_lot_number, "field 'mLotNumber'", TextView.class);
    target.mDateAdministered = Utils.findRequiredViewAsType(source, R.id.immunization_date_administered, "field 'mDateAdministered'", TextView.class);
    target.mAdministeredBy = Utils.findRequiredViewAsType(source, R.id.immunization_administered_by, "field 'mAdministeredBy'", TextView.class);
    target.mReasonLabel = Utils.findRequiredViewAsType(source, R.id.immunization_reason_label, "field 'mReasonLabel'", TextView.class);
    target.mReasonExpand = Utils.findRequiredViewAsType(source, R.id.immunization_reason_expand, "field 'mReasonExpand'", ImageView.class);
    target.mReasonText = Utils.findRequiredViewAsType(source, R.id.immunization_reason_text, "field 'mReasonText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.immunization_card_view, "method 'onReasonLayoutClick'");
    view7f0a0712 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a burst of
    // taps does not toggle the reason several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonLayoutClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mExpandArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down);
    target.mCollapseArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_up);
    target.mNa = res.getString(R.string.na);
  }

  @Override
  public void unbind() {
    ImmunizationListHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImmunizationLabel = null;
    target.mLotNumber = null;
    target.mDateAdministered = null;
    target.mAdministeredBy = null;
    target.mReasonLabel = null;
    target.mReasonExpand = null;
    target.mReasonText = null;

    // Only the view fields and the listener are released. The drawables and string stay set on the
    // holder.
    view7f0a0712.setOnClickListener(null);
    view7f0a0712 = null;
  }
}
