/*
 * Binds the id_badge_layout: a LinearLayout root holding one required Button. The root is also
 * exposed as idBadgeContainer. inflate produces the tree and passes its root to bind. bind finds
 * the Button by id and throws a NullPointerException naming it if it is absent.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class IdBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBadgeButton;

  /**
   * The root view itself, obtained by a cast in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayout idBadgeContainer;

  private IdBadgeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button idBadgeButton,
      @NonNull LinearLayout idBadgeContainer) {
    this.rootView = rootView;
    this.idBadgeButton = idBadgeButton;
    this.idBadgeContainer = idBadgeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.id_badge_layout, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned only on the failure path, just before the break. With a single required
    // lookup this reports the same id as the assign-first pattern.
    missingId: {
      Button idBadgeButton = rootView.findViewById(R.id.id_badge_button);
      if (idBadgeButton == null) {
        id = R.id.id_badge_button;
        break missingId;
      }

      // The cast runs after the button lookup, so a missing button is reported before any
      // ClassCastException from a wrong root type.
      LinearLayout idBadgeContainer = (LinearLayout) rootView;

      return new IdBadgeLayoutBinding((LinearLayout) rootView, idBadgeButton, idBadgeContainer);
    }
    // Reached only when id_badge_button was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
