/*
 * Gives typed access to the schedule_list layout: a header bound through FooterBinding, a label, a
 * spinner and a RecyclerView. inflate builds the layout and hands its root to bind. bind requires
 * all four views, throws on the first one missing, and casts the root to LinearLayout, which
 * getRoot then returns.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ScheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView loadPreviousLabel;

  @NonNull
  public final Spinner previousNotesSpinner;

  @NonNull
  public final RecyclerView sectionsListLayout;

  /**
   * bind has already checked every argument for null, so no field of this class is ever null.
   */
  private ScheduleListBinding(@NonNull LinearLayout rootView, @NonNull FooterBinding header,
      @NonNull TextView loadPreviousLabel, @NonNull Spinner previousNotesSpinner,
      @NonNull RecyclerView sectionsListLayout) {
    this.rootView = rootView;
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
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the layout root is returned for bind; attaching is then
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header's null check, so FooterBinding.bind always receives an existing
      // view.
      FooterBinding headerBinding = FooterBinding.bind(header);

      id = R.id.load_previous_label;
      TextView loadPreviousLabel = rootView.findViewById(id);
      if (loadPreviousLabel == null) {
        break missingId;
      }

      id = R.id.previous_notes_spinner;
      Spinner previousNotesSpinner = rootView.findViewById(id);
      if (previousNotesSpinner == null) {
        break missingId;
      }

      id = R.id.sections_list_layout;
      RecyclerView sectionsListLayout = rootView.findViewById(id);
      if (sectionsListLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all four
      // lookups have succeeded.
      return new ScheduleListBinding((LinearLayout) rootView, headerBinding, loadPreviousLabel,
          previousNotesSpinner, sectionsListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
