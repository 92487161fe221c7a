/*
 * Binds a chip holder inside FrequencyAdapter to its layout. It finds the chip text, chip layout
 * and delete icon, loads the valid and invalid chip drawables, and routes clicks on the delete
 * icon to deleteChip. unbind clears the view fields and the click listener, and may run only once.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class FrequencyAdapter$FrequencyHolder_ViewBinding implements Unbinder {
  private FrequencyAdapter.FrequencyHolder target;

  private View deleteIconView;

  @UiThread
  public FrequencyAdapter$FrequencyHolder_ViewBinding(FrequencyAdapter.FrequencyHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.freq_text_view, "field 'mTextView'", TextView.class);
    target.mChipLayout = Utils.findRequiredViewAsType(source, R.id.chip_layout, "field 'mChipLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_chip, "field 'mDeleteIcon' and method 'deleteChip'");
    target.mDeleteIcon = Utils.castView(view, R.id.delete_chip, "field 'mDeleteIcon'", ImageView.class);
    // The delete view is kept so that unbind can remove its click listener.
    deleteIconView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // runs deleteChip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteChip();
      }
    });
    Context context = source.getContext();
    target.mValidChip = ContextCompat.getDrawable(context, R.drawable.shape_valid_chip);
    target.mInvalidChip = ContextCompat.getDrawable(context, R.drawable.shape_invalid_chip);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequencyAdapter.FrequencyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mChipLayout = null;
    target.mDeleteIcon = null;

    // Removing the listener stops the view from holding the cleared holder through the anonymous
    // listener.
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
  }
}
