/*
 * Binds the collapsed_rows layout, a RelativeLayout root with two text views, an inner
 * RelativeLayout and two image views, so callers reach them through fields instead of repeated
 * lookups. Every path ends in bind, which checks the five ids in declaration order. It either
 * returns a binding with every field set or throws; it never returns a partly filled binding.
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

public final class CollapsedRowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleDots;

  @NonNull
  public final TextView collapsedRowText;

  @NonNull
  public final RelativeLayout grey;

  @NonNull
  public final ImageView topZigZag;

  @NonNull
  public final ImageView verticalLine1;

  private CollapsedRowsBinding(@NonNull RelativeLayout rootView, @NonNull TextView circleDots,
      @NonNull TextView collapsedRowText, @NonNull RelativeLayout grey,
      @NonNull ImageView topZigZag, @NonNull ImageView verticalLine1) {
    this.rootView = rootView;
    this.circleDots = circleDots;
    this.collapsedRowText = collapsedRowText;
    this.grey = grey;
    this.topZigZag = topZigZag;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. Passing parent still gives
    // it the parent's layout params, and addView below attaches it before bind runs.
    View root = inflater.inflate(R.layout.collapsed_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedRowsBinding bind(@NonNull View rootView) {
    // Each failed lookup jumps past the return to the throw with id still set. If topZigZag is
    // absent, the three earlier views were found, verticalLine1 is never searched, and the message
    // names topZigZag.
    int id;
    missingId: {
      id = R.id.circleDots;
      TextView circleDots = rootView.findViewById(id);
      if (circleDots == null) {
        break missingId;
      }

      id = R.id.collapsedRowText;
      TextView collapsedRowText = rootView.findViewById(id);
      if (collapsedRowText == null) {
        break missingId;
      }

      id = R.id.grey;
      RelativeLayout grey = rootView.findViewById(id);
      if (grey == null) {
        break missingId;
      }

      id = R.id.topZigZag;
      ImageView topZigZag = rootView.findViewById(id);
      if (topZigZag == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      ImageView verticalLine1 = rootView.findViewById(id);
      if (verticalLine1 == null) {
        break missingId;
      }

      return new CollapsedRowsBinding((RelativeLayout) rootView, circleDots, collapsedRowText, grey,
          topZigZag, verticalLine1);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
