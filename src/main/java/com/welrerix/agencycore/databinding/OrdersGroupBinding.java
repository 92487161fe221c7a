/*
 * Binds the orders_group layout: a RelativeLayout root holding a groupDiscipline text view and an
 * ordersGroupList container. inflate creates the tree and defers to bind, which finds both
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OrdersGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupDiscipline;

  @NonNull
  public final LinearLayout ordersGroupList;

  private OrdersGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupDiscipline,
      @NonNull LinearLayout ordersGroupList) {
    this.rootView = rootView;
    this.groupDiscipline = groupDiscipline;
    this.ordersGroupList = ordersGroupList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added, if requested, only by the addView below; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.orders_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersGroupBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; if groupDiscipline is missing, the block exits with id still
    // R.id.groupDiscipline and ordersGroupList is never searched.
    missingId: {
      id = R.id.groupDiscipline;
      TextView groupDiscipline = rootView.findViewById(id);
      if (groupDiscipline == null) {
        break missingId;
      }

      id = R.id.ordersGroupList;
      LinearLayout ordersGroupList = rootView.findViewById(id);
      if (ordersGroupList == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new OrdersGroupBinding((RelativeLayout) rootView, groupDiscipline, ordersGroupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
