/*
 * Binds WoundHistoryFragment's list, swipe-refresh layout and empty-state text from its layout, on
 * top of what the base binding sets. It also loads the two reactivation-refusal messages from
 * resources. unbind nulls the view fields and clears the stored target, so a second unbind throws.
 */
package com.dalmefen.woundcare.screen.wound_history;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseFragment_ViewBinding;

public class WoundHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WoundHistoryFragment target;

  @UiThread
  public WoundHistoryFragment_ViewBinding(final WoundHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mWoundHistoryListView = Utils.findRequiredViewAsType(source, R.id.lv_wound_history, "field 'mWoundHistoryListView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoCurrentWoundHistoryText = Utils.findRequiredViewAsType(source, R.id.tv_no_current_wound_history, "field 'mNoCurrentWoundHistoryText'", TextView.class);
    // The two messages are read once at bind time, and unlike the views they are not cleared by
    // unbind.
    target.mLaterVisitCannotReactivate = source.getContext().getResources().getString(R.string.later_visit_cannot_reactivate);
    target.mNoWoundOrderCannotReactivate = source.getContext().getResources().getString(R.string.no_wound_order_cannot_reactivate);
  }

  @Override
  public void unbind() {
    WoundHistoryFragment target = this.target;
    // Stops a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWoundHistoryListView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoCurrentWoundHistoryText = null;

    super.unbind();
  }
}
