/*
 * Binds the footer layout to a holder exposing the root RelativeLayout twice (as rootView and
 * footer), an offline-message TextView, and a plain View. The inflate overloads inflate,
 * optionally attach, and pass the root to bind. bind casts the root to get footer, then checks two
 * child ids in order and throws on the first one missing.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView offlineMessage;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup, with no narrower cast.
   */
  @NonNull
  public final View vi;

  private FooterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout footer,
      @NonNull TextView offlineMessage, @NonNull View vi) {
    this.rootView = rootView;
    this.footer = footer;
    this.offlineMessage = offlineMessage;
    this.vi = vi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // Not looked up: the root is the footer, so footer and rootView are one object.
      RelativeLayout footer = (RelativeLayout) rootView;

      id = R.id.offline_message;
      TextView offlineMessage = rootView.findViewById(id);
      if (offlineMessage == null) {
        break missingId;
      }

      id = R.id.vi;
      // offline_message was already found, so a failure here always reports vi as the missing id.
      View vi = rootView.findViewById(id);
      if (vi == null) {
        break missingId;
      }

      return new FooterBinding((RelativeLayout) rootView, footer, offlineMessage, vi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
