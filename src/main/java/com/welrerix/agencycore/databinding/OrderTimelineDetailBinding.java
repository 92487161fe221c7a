/*
 * Wraps an inflated order_timeline_detail layout and holds direct references to its thirteen child
 * views and its RelativeLayout root, so callers reach them as fields instead of repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind, or bind is called directly
 * on an existing tree. bind resolves every required view by id and constructs the instance only
 * when all of them are present. A missing view ends bind with a NullPointerException naming that
 * view's resource, so no instance ever holds a null field.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OrderTimelineDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button edit;

  @NonNull
  public final RelativeLayout orderCard;

  @NonNull
  public final LinearLayout orderCardButtons;

  @NonNull
  public final ImageView orderCircle;

  @NonNull
  public final RelativeLayout orderContent;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderSummary;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final Button pdf;

  @NonNull
  public final TextView physicianName;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private OrderTimelineDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button edit,
      @NonNull RelativeLayout orderCard, @NonNull LinearLayout orderCardButtons,
      @NonNull ImageView orderCircle, @NonNull RelativeLayout orderContent,
      @NonNull TextView orderDate, @NonNull TextView orderNumber, @NonNull TextView orderSummary,
      @NonNull TextView orderText, @NonNull TextView orderType, @NonNull Button pdf,
      @NonNull TextView physicianName, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.edit = edit;
    this.orderCard = orderCard;
    this.orderCardButtons = orderCardButtons;
    this.orderCircle = orderCircle;
    this.orderContent = orderContent;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderSummary = orderSummary;
    this.orderText = orderText;
    this.orderType = orderType;
    this.pdf = pdf;
    this.physicianName = physicianName;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTimelineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTimelineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root; attachToRoot is
    // always false here, and attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.order_timeline_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTimelineDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each break follows an assignment, so after the block
    // it names the first view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss; e.g. if edit is found but orderCard
    // is not, the break leaves id at R.id.orderCard and the later eleven lookups never run.
    missingId: {
      id = R.id.edit;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      Button edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.orderCard;
      RelativeLayout orderCard = rootView.findViewById(id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.orderCardButtons;
      LinearLayout orderCardButtons = rootView.findViewById(id);
      if (orderCardButtons == null) {
        break missingId;
      }

      id = R.id.orderCircle;
      ImageView orderCircle = rootView.findViewById(id);
      if (orderCircle == null) {
        break missingId;
      }

      id = R.id.orderContent;
      RelativeLayout orderContent = rootView.findViewById(id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderSummary;
      TextView orderSummary = rootView.findViewById(id);
      if (orderSummary == null) {
        break missingId;
      }

      id = R.id.orderText;
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.pdf;
      Button pdf = rootView.findViewById(id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.physicianName;
      TextView physicianName = rootView.findViewById(id);
      if (physicianName == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      ImageView verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new OrderTimelineDetailBinding((RelativeLayout) rootView, edit, orderCard,
          orderCardButtons, orderCircle, orderContent, orderDate, orderNumber, orderSummary,
          orderText, orderType, pdf, physicianName, verticalLine);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
