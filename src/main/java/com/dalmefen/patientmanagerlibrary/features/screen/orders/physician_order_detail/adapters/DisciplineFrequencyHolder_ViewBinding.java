/*
 * Wires a DisciplineFrequencyHolder to its layout. The constructor finds the label, input field
 * and chip strip by id and loads the valid and invalid border drawables, and unbind clears the
 * view fields once.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class DisciplineFrequencyHolder_ViewBinding implements Unbinder {
  private DisciplineFrequencyHolder target;

  @UiThread
  public DisciplineFrequencyHolder_ViewBinding(DisciplineFrequencyHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has the wrong type.
    target.mFrequencyLabel = Utils.findRequiredViewAsType(source, R.id.freq_label, "field 'mFrequencyLabel'", TextView.class);
    target.mFrequencyText = Utils.findRequiredViewAsType(source, R.id.freq_edit_id, "field 'mFrequencyText'", EditText.class);
    target.mFrequencyChipsRecyclerView = Utils.findRequiredViewAsType(source, R.id.freq_recycler_view, "field 'mFrequencyChipsRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.mValidBorder = ContextCompat.getDrawable(context, R.drawable.freq_border);
    target.mInvalidBorder = ContextCompat.getDrawable(context, R.drawable.freq_dotted);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisciplineFrequencyHolder target = this.target;
    // A second unbind throws, since the first one clears the target; the drawables are not
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrequencyLabel = null;
    target.mFrequencyText = null;
    target.mFrequencyChipsRecyclerView = null;
  }
}
