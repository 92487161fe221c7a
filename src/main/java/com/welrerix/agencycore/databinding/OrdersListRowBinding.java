/*
 * Binds the orders_list_row layout, a row whose RelativeLayout root carries an arrow image, date,
 * discipline and status texts, and a divider view. bind resolves each child by id in declaration
 * order and stops at the first miss with a NullPointerException naming its resource. It reuses the
 * root itself as rlRow.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OrdersListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView discipline;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final TextView status;

  private OrdersListRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView date, @NonNull TextView discipline, @NonNull View divider,
      @NonNull RelativeLayout rlRow, @NonNull TextView status) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.discipline = discipline;
    this.divider = divider;
    this.rlRow = rlRow;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.orders_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListRowBinding bind(@NonNull View rootView) {
    // Each break follows an assignment to id, so the value read after the block is always defined.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.discipline;
      TextView discipline = rootView.findViewById(id);
      if (discipline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so id is left as R.id.divider here; the next
      // step reassigns it before any break can occur.
      RelativeLayout rlRow = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new OrdersListRowBinding((RelativeLayout) rootView, arrow, date, discipline, divider,
          rlRow, status);
    }
    // If status were the only missing child, id would be R.id.status at this point and the message
    // would carry that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
