/*
 * Binds the sections_list layout: a complete button, a nested header bound through FooterBinding,
 * a label and spinner for previous notes, and a RecyclerView of sections. bind checks the five
 * required children in a fixed order and stops at the first one missing, throwing with its
 * resource name. The root must be a LinearLayout, since bind casts it when building the result.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SectionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button complete;

  /**
   * This is a nested binding rather than a view, built by FooterBinding.bind from the header view.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView loadPreviousLabel;

  @NonNull
  public final Spinner previousNotesSpinner;

  @NonNull
  public final RecyclerView sectionsListLayout;

  private SectionsListBinding(@NonNull LinearLayout rootView, @NonNull Button complete,
      @NonNull FooterBinding header, @NonNull TextView loadPreviousLabel,
      @NonNull Spinner previousNotesSpinner, @NonNull RecyclerView sectionsListLayout) {
    this.rootView = rootView;
    this.complete = complete;
    this.header = header;
    this.loadPreviousLabel = loadPreviousLabel;
    this.previousNotesSpinner = previousNotesSpinner;
    this.sectionsListLayout = sectionsListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sections_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionsListBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.complete;
      Button complete = (Button) rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View and handed to FooterBinding.bind below, so its widget type is not
      // fixed here.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything FooterBinding.bind throws surfaces
      // before a later missing view could be reported.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.load_previous_label;
      TextView loadPreviousLabel = (TextView) rootView.findViewById(id);
      if (loadPreviousLabel == null) {
        break missingId;
      }

      id = R.id.previous_notes_spinner;
      Spinner previousNotesSpinner = (Spinner) rootView.findViewById(id);
      if (previousNotesSpinner == null) {
        break missingId;
      }

      id = R.id.sections_list_layout;
      RecyclerView sectionsListLayout = (RecyclerView) rootView.findViewById(id);
      if (sectionsListLayout == null) {
        break missingId;
      }

      return new SectionsListBinding((LinearLayout) rootView, complete, binding_header,
          loadPreviousLabel, previousNotesSpinner, sectionsListLayout);
    }
    // Check order decides the message. If both load_previous_label and sections_list_layout are
    // missing, id holds R.id.load_previous_label when the block exits, so only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
