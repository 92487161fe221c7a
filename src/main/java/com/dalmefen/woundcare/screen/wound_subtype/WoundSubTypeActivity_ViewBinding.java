/*
 * ButterKnife binding that finds the activity's location recycler view on top of the base
 * activity's bindings and clears it again on unbind.
 */
package com.dalmefen.woundcare.screen.wound_subtype;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity_ViewBinding;

public class WoundSubTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WoundSubTypeActivity target;

  @UiThread
  public WoundSubTypeActivity_ViewBinding(WoundSubTypeActivity target) {
    // When bound from the activity alone, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WoundSubTypeActivity_ViewBinding(final WoundSubTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if no view with this id exists under the root, or if that view is not a RecyclerView.
    target.mWoundLocationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_location, "field 'mWoundLocationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WoundSubTypeActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWoundLocationRecyclerView = null;

    // The activity's own field is cleared before the base class releases its bindings.
    super.unbind();
  }
}
