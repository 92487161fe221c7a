/*
 * Wraps the patient_profile_panes layout, whose root is a FrameLayout, in a holder with references
 * to its containers and an optional drawer list. Inflating creates the tree and passes its root to
 * bind, which tolerates a missing content container or drawer but throws with the resource name
 * when listContainer is absent.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class PatientProfilePanesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no view with this ID; callers must check before use.
   */
  @Nullable
  public final FrameLayout contentContainer;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutPatient;

  @Nullable
  public final ListView leftDrawerPatient;

  @NonNull
  public final FrameLayout listContainer;

  private PatientProfilePanesBinding(@NonNull FrameLayout rootView,
      @Nullable FrameLayout contentContainer, @NonNull FrameLayout layoutPatient,
      @Nullable ListView leftDrawerPatient, @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.layoutPatient = layoutPatient;
    this.leftDrawerPatient = leftDrawerPatient;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientProfilePanesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfilePanesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_profile_panes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientProfilePanesBinding bind(@NonNull View rootView) {
    // Only listContainer is required; the other child views may be absent.
    int id;
    missingId: {
      FrameLayout contentContainer = rootView.findViewById(R.id.contentContainer);

      // The cast throws ClassCastException if the root is not a FrameLayout, before listContainer
      // is even checked.
      FrameLayout layoutPatient = (FrameLayout) rootView;

      ListView leftDrawerPatient = rootView.findViewById(R.id.left_drawer_patient);

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      return new PatientProfilePanesBinding((FrameLayout) rootView, contentContainer,
          layoutPatient, leftDrawerPatient, listContainer);
    }
    // Only reachable when listContainer is missing, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
