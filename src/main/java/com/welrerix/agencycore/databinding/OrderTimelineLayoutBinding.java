/*
 * Wraps the order_timeline_layout tree, whose root is a ScrollView, exposing two content
 * LinearLayouts, the ordersTimeline container, the root itself as orderScrollView, and a nested
 * FooterBinding for the included offline header. bind looks up each view in order, hands the
 * include's root to FooterBinding.bind, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OrderTimelineLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout collapsableCommentsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds a nested binding rather than a View, because the matching id marks an included layout
   * reached through that binding.
   */
  @NonNull
  public final FooterBinding orderDetailTimelineOfflineHeader;

  /**
   * Same object as the root; set from the cast in bind, not from a lookup.
   */
  @NonNull
  public final ScrollView orderScrollView;

  @NonNull
  public final LinearLayout ordersTimeline;

  private OrderTimelineLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout collapsableCommentsLayout, @NonNull LinearLayout contentLayout,
      @NonNull FooterBinding orderDetailTimelineOfflineHeader,
      @NonNull ScrollView orderScrollView, @NonNull LinearLayout ordersTimeline) {
    this.rootView = rootView;
    this.collapsableCommentsLayout = collapsableCommentsLayout;
    this.contentLayout = contentLayout;
    this.orderDetailTimelineOfflineHeader = orderDetailTimelineOfflineHeader;
    this.orderScrollView = orderScrollView;
    this.ordersTimeline = ordersTimeline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTimelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTimelineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching only happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_timeline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTimelineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsableCommentsLayout;
      LinearLayout collapsableCommentsLayout = rootView.findViewById(id);
      if (collapsableCommentsLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_timeline_offline_header;
      // Looked up as a plain View because the found view is only handed on as the root argument of
      // FooterBinding.bind on the next line; a missing header exits before that call.
      View orderDetailTimelineOfflineHeader = rootView.findViewById(id);
      if (orderDetailTimelineOfflineHeader == null) {
        break missingId;
      }
      FooterBinding binding_orderDetailTimelineOfflineHeader = FooterBinding.bind(orderDetailTimelineOfflineHeader);

      // No lookup and no id change: the root is always present, and the cast throws
      // ClassCastException if it is not a ScrollView.
      ScrollView orderScrollView = (ScrollView) rootView;

      id = R.id.ordersTimeline;
      LinearLayout ordersTimeline = rootView.findViewById(id);
      if (ordersTimeline == null) {
        break missingId;
      }

      return new OrderTimelineLayoutBinding((ScrollView) rootView, collapsableCommentsLayout,
          contentLayout, binding_orderDetailTimelineOfflineHeader, orderScrollView, ordersTimeline);
    }
    // id still holds the value from the failing lookup, e.g. R.id.ordersTimeline if only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
