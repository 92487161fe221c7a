/*
 * ButterKnife binding for one sub type row holder. It looks up the row layout, its label and its
 * check box under the row view, and nulls them again on unbind.
 */
package com.dalmefen.woundcare.screen.wound_subtype;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;

public class WoundSubTypeAdapter$WoundSubTypeHolder_ViewBinding implements Unbinder {
  private WoundSubTypeAdapter.WoundSubTypeHolder target;

  @UiThread
  public WoundSubTypeAdapter$WoundSubTypeHolder_ViewBinding(final WoundSubTypeAdapter.WoundSubTypeHolder target, View source) {
    // Kept only so unbind can reach the holder's fields later.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // a layout change shows up when the first row is bound.
    target.mWoundRow = Utils.findRequiredViewAsType(source, R.id.linear_layout_wound_location_row, "field 'mWoundRow'", LinearLayout.class);
    target.mWoundRowText = Utils.findRequiredViewAsType(source, R.id.text_view_wound_location_row, "field 'mWoundRowText'", TextView.class);
    target.mWoundCheckBox = Utils.findRequiredViewAsType(source, R.id.wound_location_row_checkbox, "field 'mWoundCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    WoundSubTypeAdapter.WoundSubTypeHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three bound fields are reset; the holder's other state is left alone.
    target.mWoundRow = null;
    target.mWoundRowText = null;
    target.mWoundCheckBox = null;
  }
}
