/*
 * Binds the visit_history_list layout, whose root is a RelativeLayout, to typed references to its
 * bottom bar, the RecyclerView of previous notes and two text views. It also holds a FooterBinding
 * for the view with ID header. inflate always goes through bind, which either finds all four views
 * and the header or throws naming the first missing ID, so every field is non-null on a built
 * object.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class VisitHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView noVisitHistory;

  @NonNull
  public final RecyclerView previousNotesListview;

  @NonNull
  public final TextView timestampVisitHistory;

  /**
   * Private, so bind is the only way to create an instance. noVisitHistory and
   * timestampVisitHistory are both TextView, so swapping their positions would still compile.
   */
  private VisitHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull FooterBinding header,
      @NonNull TextView noVisitHistory, @NonNull RecyclerView previousNotesListview,
      @NonNull TextView timestampVisitHistory) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.header = header;
    this.noVisitHistory = noVisitHistory;
    this.previousNotesListview = previousNotesListview;
    this.timestampVisitHistory = timestampVisitHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so LayoutParams come from the parent. With
    // attachToParent true, the addView below needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.visit_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitHistoryListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is found. The lookups from no_visit_history onward happen
      // only if this bind returns normally.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.no_visit_history;
      TextView noVisitHistory = rootView.findViewById(id);
      if (noVisitHistory == null) {
        break missingId;
      }

      id = R.id.previous_notes_listview;
      RecyclerView previousNotesListview = rootView.findViewById(id);
      if (previousNotesListview == null) {
        break missingId;
      }

      id = R.id.timestamp_visit_history;
      TextView timestampVisitHistory = rootView.findViewById(id);
      if (timestampVisitHistory == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after every lookup has succeeded, so a wrong root type
      // fails with ClassCastException rather than the missing-ID message.
      return new VisitHistoryListBinding((RelativeLayout) rootView, bottomBar, binding_header,
          noVisitHistory, previousNotesListview, timestampVisitHistory);
    }
    // Reached only via break. If the first four lookups succeed and timestamp_visit_history
    // returns null, id still holds that ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
