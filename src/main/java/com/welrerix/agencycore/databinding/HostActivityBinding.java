/*
 * Binds the host screen from host_activity: a LinearLayout root containing a drawer layout, a
 * content frame, a drawer list, two buttons, a progress bar and a toolbar. inflate builds the tree
 * and calls bind, which looks up the eight children in declaration order and throws a
 * NullPointerException naming the first one missing. All fields are final references captured
 * once, so callers reach each control directly instead of searching the tree.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class HostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout drawer;

  /**
   * Unlike the row bindings, this DrawerLayout is a descendant found by ID, not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final Button offlineModeToggleButton;

  @NonNull
  public final ProgressBar onlineOfflineProgressBar;

  @NonNull
  public final Button pendingSyncButton;

  /**
   * This is the AndroidX appcompat Toolbar, so a layout using the platform android.widget.Toolbar
   * at this ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private HostActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout drawer, @NonNull DrawerLayout drawerLayout, @NonNull ListView leftDrawer,
      @NonNull Button offlineModeToggleButton, @NonNull ProgressBar onlineOfflineProgressBar,
      @NonNull Button pendingSyncButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.offlineModeToggleButton = offlineModeToggleButton;
    this.onlineOfflineProgressBar = onlineOfflineProgressBar;
    this.pendingSyncButton = pendingSyncButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the LinearLayout root is returned rather than parent, which keeps the later cast
    // in bind valid; parent still supplies layout params.
    View root = inflater.inflate(R.layout.host_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer;
      LinearLayout drawer = (LinearLayout) rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // The cast succeeds only if the view at drawer_layout is the AndroidX DrawerLayout or a
      // subclass of it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = (ListView) rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.offline_mode_toggle_button;
      Button offlineModeToggleButton = (Button) rootView.findViewById(id);
      if (offlineModeToggleButton == null) {
        break missingId;
      }

      id = R.id.online_offline_progress_bar;
      ProgressBar onlineOfflineProgressBar = (ProgressBar) rootView.findViewById(id);
      if (onlineOfflineProgressBar == null) {
        break missingId;
      }

      id = R.id.pending_sync_button;
      Button pendingSyncButton = (Button) rootView.findViewById(id);
      if (pendingSyncButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, so the DrawerLayout found above sits
      // somewhere below it.
      return new HostActivityBinding((LinearLayout) rootView, contentFrame, drawer, drawerLayout,
          leftDrawer, offlineModeToggleButton, onlineOfflineProgressBar, pendingSyncButton,
          toolbar);
    }
    // For example, with both left_drawer and toolbar absent, the message names left_drawer, since
    // the lookup for toolbar never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
