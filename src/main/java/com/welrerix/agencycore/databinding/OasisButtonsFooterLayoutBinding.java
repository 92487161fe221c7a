/*
 * Binds the oasis_buttons_footer_layout views: two required Buttons plus the root LinearLayout,
 * which is exposed again as saveLayout. inflate builds the tree and hands it to bind. bind checks
 * mark_section_completed and then save_and_continue_button, and throws naming the first one
 * absent; otherwise it returns the holder.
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

public final class OasisButtonsFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button markSectionCompleted;

  @NonNull
  public final Button saveAndContinueButton;

  /**
   * Refers to the same LinearLayout as rootView; bind never looks it up separately.
   */
  @NonNull
  public final LinearLayout saveLayout;

  private OasisButtonsFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button markSectionCompleted, @NonNull Button saveAndContinueButton,
      @NonNull LinearLayout saveLayout) {
    this.rootView = rootView;
    this.markSectionCompleted = markSectionCompleted;
    this.saveAndContinueButton = saveAndContinueButton;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisButtonsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisButtonsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attachment happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.oasis_buttons_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisButtonsFooterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.mark_section_completed;
      Button markSectionCompleted = (Button) rootView.findViewById(id);
      if (markSectionCompleted == null) {
        break missingId;
      }

      id = R.id.save_and_continue_button;
      Button saveAndContinueButton = (Button) rootView.findViewById(id);
      if (saveAndContinueButton == null) {
        break missingId;
      }

      // Taken from rootView only after both button checks pass, so a missing button is reported
      // before any cast of the root can fail with ClassCastException.
      LinearLayout saveLayout = (LinearLayout) rootView;

      return new OasisButtonsFooterLayoutBinding((LinearLayout) rootView, markSectionCompleted,
          saveAndContinueButton, saveLayout);
    }
    // For example, with both buttons absent, id still holds R.id.mark_section_completed, because
    // the first break stops further lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
