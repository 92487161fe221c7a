/*
 * ButterKnife binding for MainActivity: the constructor finds each bound id under a root view,
 * casts it into the matching activity field and wires the two click handlers, and unbind reverses
 * all of it. Because the root is the window's decor view, ButterKnife.bind in onCreate must follow
 * setContentView.
 */
package com.welrerix.agencycore.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View offlineModeToggleButtonView;

  private View pendingSyncButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, when the id is missing or the view has another
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'mDrawerList'", ListView.class);
    target.mDrawerContainer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'mDrawerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.offline_mode_toggle_button, "field 'mOfflineModeToggleButton' and method 'onOfflineToggleClick'");
    target.mOfflineModeToggleButton = Utils.castView(view, R.id.offline_mode_toggle_button, "field 'mOfflineModeToggleButton'", Button.class);
    // The clickable views are kept so that unbind can remove their listeners.
    offlineModeToggleButtonView = view;
    // The debouncing listener drops a tap that arrives right after another, so one quick double
    // press triggers a single toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineToggleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_sync_button, "field 'mPendingSyncButton' and method 'onPendingSyncButtonClick'");
    target.mPendingSyncButton = Utils.castView(view, R.id.pending_sync_button, "field 'mPendingSyncButton'", Button.class);
    pendingSyncButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingSyncButtonClick();
      }
    });
    target.mOnlineOfflineProgressBar = Utils.findRequiredViewAsType(source, R.id.online_offline_progress_bar, "field 'mOnlineOfflineProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mDrawerList = null;
    target.mDrawerContainer = null;
    target.mOfflineModeToggleButton = null;
    target.mPendingSyncButton = null;
    target.mOnlineOfflineProgressBar = null;

    // Removing the listeners means the views no longer hold a reference to the activity.
    offlineModeToggleButtonView.setOnClickListener(null);
    offlineModeToggleButtonView = null;
    pendingSyncButtonView.setOnClickListener(null);
    pendingSyncButtonView = null;
  }
}
