/*
 * Binds orders_management_activity, whose FrameLayout root holds the add button, bottom bar,
 * empty-state text, episode spinner, list holder, heading, the orders layout, a timestamp text and
 * an included offline header. inflate builds the tree and passes it to bind. bind looks up each
 * child by id in a fixed order and hands the include's root to FooterBinding.bind. It either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not resolve. ordersHolder is the root itself rather than a child.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OrdersManagementActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addOrders;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Spinner episodeSpinner;

  @NonNull
  public final LinearLayout listHolder;

  /**
   * Nested binding for the included header rather than a View.
   */
  @NonNull
  public final FooterBinding listOfOrdersOfflineHeader;

  @NonNull
  public final LinearLayout ordersHeading;

  /**
   * Same object as the root FrameLayout, taken by cast in bind.
   */
  @NonNull
  public final FrameLayout ordersHolder;

  @NonNull
  public final RelativeLayout ordersLayout;

  @NonNull
  public final TextView timestampOrders;

  private OrdersManagementActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button addOrders, @NonNull RelativeLayout bottomBar, @NonNull TextView emptyText,
      @NonNull Spinner episodeSpinner, @NonNull LinearLayout listHolder,
      @NonNull FooterBinding listOfOrdersOfflineHeader, @NonNull LinearLayout ordersHeading,
      @NonNull FrameLayout ordersHolder, @NonNull RelativeLayout ordersLayout,
      @NonNull TextView timestampOrders) {
    this.rootView = rootView;
    this.addOrders = addOrders;
    this.bottomBar = bottomBar;
    this.emptyText = emptyText;
    this.episodeSpinner = episodeSpinner;
    this.listHolder = listHolder;
    this.listOfOrdersOfflineHeader = listOfOrdersOfflineHeader;
    this.ordersHeading = ordersHeading;
    this.ordersHolder = ordersHolder;
    this.ordersLayout = ordersLayout;
    this.timestampOrders = timestampOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params for the root can be built, yet attachToRoot is false;
    // attachment is left to addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.orders_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersManagementActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addOrders;
      Button addOrders = rootView.findViewById(id);
      if (addOrders == null) {
        break missingId;
      }

      // The id resource is named bottom_bar while the field is bottomBar; the lookup must use the
      // resource name.
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.episodeSpinner;
      Spinner episodeSpinner = rootView.findViewById(id);
      if (episodeSpinner == null) {
        break missingId;
      }

      id = R.id.listHolder;
      LinearLayout listHolder = rootView.findViewById(id);
      if (listHolder == null) {
        break missingId;
      }

      id = R.id.list_of_orders_offline_header;
      // Fetched as a plain View, then used as the root argument of FooterBinding.bind; a missing
      // header breaks out before that call.
      View listOfOrdersOfflineHeader = rootView.findViewById(id);
      if (listOfOrdersOfflineHeader == null) {
        break missingId;
      }
      FooterBinding binding_listOfOrdersOfflineHeader = FooterBinding.bind(listOfOrdersOfflineHeader);

      id = R.id.orders_heading;
      LinearLayout ordersHeading = rootView.findViewById(id);
      if (ordersHeading == null) {
        break missingId;
      }

      // No lookup and no id assignment; the root always exists, and the cast throws
      // ClassCastException if it is not a FrameLayout.
      FrameLayout ordersHolder = (FrameLayout) rootView;

      id = R.id.orders_layout;
      RelativeLayout ordersLayout = rootView.findViewById(id);
      if (ordersLayout == null) {
        break missingId;
      }

      id = R.id.timestamp_orders;
      TextView timestampOrders = rootView.findViewById(id);
      if (timestampOrders == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null.
      return new OrdersManagementActivityBinding((FrameLayout) rootView, addOrders, bottomBar,
          emptyText, episodeSpinner, listHolder, binding_listOfOrdersOfflineHeader, ordersHeading,
          ordersHolder, ordersLayout, timestampOrders);
    }
    // For example, if orders_layout alone is absent, id is R.id.orders_layout here, the timestamp
    // lookup never ran, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
