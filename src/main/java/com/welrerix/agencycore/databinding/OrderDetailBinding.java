/*
 * Binds the order detail screen, a ScrollView root holding a details list layout, six dividers,
 * two buttons, an order name text, an included footer section, and text views grouped by name into
 * label, value and row-layout sets for order number, order date, physician, received date, sent
 * date, send method and status. inflate builds R.layout.order_detail and delegates to bind. bind
 * looks up each child by id, wraps the included section in a FooterBinding and passes everything
 * to the private constructor. getRoot and orderDetailScrollView return the same ScrollView. A
 * missing child aborts binding with a NullPointerException naming the first absent id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout detailsList;

  /**
   * The dividers are typed as plain View, so any view class in the layout fits, but each one is
   * still required and null-checked in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final Button editOrder;

  @NonNull
  public final Button openButton;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateLabel;

  /**
   * The RelativeLayout rows are exposed apart from their label and value text views, so a whole
   * row can be handled as one view.
   */
  @NonNull
  public final RelativeLayout orderDateRow;

  /**
   * The same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ScrollView orderDetailScrollView;

  /**
   * A nested binding for the included section rather than a raw view; the section's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final FooterBinding orderDetailsOfflineHeader;

  @NonNull
  public final TextView orderDetailstatus;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final RelativeLayout orderNumberRow;

  @NonNull
  public final TextView physician;

  @NonNull
  public final TextView physicianLabel;

  @NonNull
  public final RelativeLayout physicianRow;

  @NonNull
  public final TextView receivedDate;

  @NonNull
  public final TextView receivedDateLabel;

  @NonNull
  public final RelativeLayout receivedDateRow;

  @NonNull
  public final TextView sendMethod;

  @NonNull
  public final TextView sendMethodLabel;

  @NonNull
  public final RelativeLayout sendMethodRow;

  @NonNull
  public final TextView sentDate;

  @NonNull
  public final TextView sentDateLabel;

  @NonNull
  public final RelativeLayout sentDateRow;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final RelativeLayout statusRow;

  /**
   * Only stores references; all lookups, null checks and casts happen in bind before this is
   * called.
   */
  private OrderDetailBinding(@NonNull ScrollView rootView, @NonNull LinearLayout detailsList,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull Button editOrder,
      @NonNull Button openButton, @NonNull TextView orderDate, @NonNull TextView orderDateLabel,
      @NonNull RelativeLayout orderDateRow, @NonNull ScrollView orderDetailScrollView,
      @NonNull FooterBinding orderDetailsOfflineHeader, @NonNull TextView orderDetailstatus,
      @NonNull TextView orderName, @NonNull TextView orderNumber,
      @NonNull TextView orderNumberLabel, @NonNull RelativeLayout orderNumberRow,
      @NonNull TextView physician, @NonNull TextView physicianLabel,
      @NonNull RelativeLayout physicianRow, @NonNull TextView receivedDate,
      @NonNull TextView receivedDateLabel, @NonNull RelativeLayout receivedDateRow,
      @NonNull TextView sendMethod, @NonNull TextView sendMethodLabel,
      @NonNull RelativeLayout sendMethodRow, @NonNull TextView sentDate,
      @NonNull TextView sentDateLabel, @NonNull RelativeLayout sentDateRow,
      @NonNull TextView statusLabel, @NonNull RelativeLayout statusRow) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.editOrder = editOrder;
    this.openButton = openButton;
    this.orderDate = orderDate;
    this.orderDateLabel = orderDateLabel;
    this.orderDateRow = orderDateRow;
    this.orderDetailScrollView = orderDetailScrollView;
    this.orderDetailsOfflineHeader = orderDetailsOfflineHeader;
    this.orderDetailstatus = orderDetailstatus;
    this.orderName = orderName;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberRow = orderNumberRow;
    this.physician = physician;
    this.physicianLabel = physicianLabel;
    this.physicianRow = physicianRow;
    this.receivedDate = receivedDate;
    this.receivedDateLabel = receivedDateLabel;
    this.receivedDateRow = receivedDateRow;
    this.sendMethod = sendMethod;
    this.sendMethodLabel = sendMethodLabel;
    this.sendMethodRow = sendMethodRow;
    this.sentDate = sentDate;
    this.sentDateLabel = sentDateLabel;
    this.sentDateRow = sentDateRow;
    this.statusLabel = statusLabel;
    this.statusRow = statusRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; the addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first null ends the block. For
    // example, if both divider3 and statusRow are absent, the exception names divider3, because
    // the break fires before statusRow is searched.
    missingId: {
      id = R.id.detailsList;
      LinearLayout detailsList = rootView.findViewById(id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.editOrder;
      Button editOrder = rootView.findViewById(id);
      if (editOrder == null) {
        break missingId;
      }

      id = R.id.openButton;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDateLabel;
      TextView orderDateLabel = rootView.findViewById(id);
      if (orderDateLabel == null) {
        break missingId;
      }

      id = R.id.orderDateRow;
      RelativeLayout orderDateRow = rootView.findViewById(id);
      if (orderDateRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView. id keeps
      // R.id.orderDateRow here, but no null check follows this step, so that value is never
      // reported from it.
      ScrollView orderDetailScrollView = (ScrollView) rootView;

      // The included section is found by its id like any other child; a null here is reported as
      // order_details_offline_header before FooterBinding is involved.
      id = R.id.order_details_offline_header;
      View orderDetailsOfflineHeader = rootView.findViewById(id);
      if (orderDetailsOfflineHeader == null) {
        break missingId;
      }
      // Any exception FooterBinding.bind throws leaves this method directly rather than through
      // the break path, so its message comes from that binding and not from the throw below.
      FooterBinding binding_orderDetailsOfflineHeader = FooterBinding.bind(orderDetailsOfflineHeader);

      id = R.id.orderDetailstatus;
      TextView orderDetailstatus = rootView.findViewById(id);
      if (orderDetailstatus == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberLabel;
      TextView orderNumberLabel = rootView.findViewById(id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.orderNumberRow;
      RelativeLayout orderNumberRow = rootView.findViewById(id);
      if (orderNumberRow == null) {
        break missingId;
      }

      id = R.id.physician;
      TextView physician = rootView.findViewById(id);
      if (physician == null) {
        break missingId;
      }

      id = R.id.physicianLabel;
      TextView physicianLabel = rootView.findViewById(id);
      if (physicianLabel == null) {
        break missingId;
      }

      id = R.id.physicianRow;
      RelativeLayout physicianRow = rootView.findViewById(id);
      if (physicianRow == null) {
        break missingId;
      }

      id = R.id.receivedDate;
      TextView receivedDate = rootView.findViewById(id);
      if (receivedDate == null) {
        break missingId;
      }

      id = R.id.receivedDateLabel;
      TextView receivedDateLabel = rootView.findViewById(id);
      if (receivedDateLabel == null) {
        break missingId;
      }

      id = R.id.receivedDateRow;
      RelativeLayout receivedDateRow = rootView.findViewById(id);
      if (receivedDateRow == null) {
        break missingId;
      }

      id = R.id.sendMethod;
      TextView sendMethod = rootView.findViewById(id);
      if (sendMethod == null) {
        break missingId;
      }

      id = R.id.sendMethodLabel;
      TextView sendMethodLabel = rootView.findViewById(id);
      if (sendMethodLabel == null) {
        break missingId;
      }

      id = R.id.sendMethodRow;
      RelativeLayout sendMethodRow = rootView.findViewById(id);
      if (sendMethodRow == null) {
        break missingId;
      }

      id = R.id.sentDate;
      TextView sentDate = rootView.findViewById(id);
      if (sentDate == null) {
        break missingId;
      }

      id = R.id.sentDateLabel;
      TextView sentDateLabel = rootView.findViewById(id);
      if (sentDateLabel == null) {
        break missingId;
      }

      id = R.id.sentDateRow;
      RelativeLayout sentDateRow = rootView.findViewById(id);
      if (sentDateRow == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
        break missingId;
      }

      // Last lookup; once statusRow is found, every required view is present and the block cannot
      // break.
      id = R.id.statusRow;
      RelativeLayout statusRow = rootView.findViewById(id);
      if (statusRow == null) {
        break missingId;
      }

      // Passes the FooterBinding rather than the raw included view, and passes the root twice:
      // cast for rootView and already cast as orderDetailScrollView.
      return new OrderDetailBinding((ScrollView) rootView, detailsList, divider, divider1, divider2,
          divider3, divider4, divider5, editOrder, openButton, orderDate, orderDateLabel,
          orderDateRow, orderDetailScrollView, binding_orderDetailsOfflineHeader, orderDetailstatus,
          orderName, orderNumber, orderNumberLabel, orderNumberRow, physician, physicianLabel,
          physicianRow, receivedDate, receivedDateLabel, receivedDateRow, sendMethod,
          sendMethodLabel, sendMethodRow, sentDate, sentDateLabel, sentDateRow, statusLabel,
          statusRow);
    }
    // Reached only by a break; getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
