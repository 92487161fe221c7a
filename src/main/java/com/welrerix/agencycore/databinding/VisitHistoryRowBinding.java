/*
 * Binds a visit_history_row layout whose root is a CardView, giving typed access to a
 * RelativeLayout and four text views inside it. The root is exposed twice, through getRoot and
 * through the public cardView field. Both refer to the same object, because bind sets cardView by
 * casting the root rather than by an ID lookup. Construction goes through bind, which throws on
 * the first missing ID.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class VisitHistoryRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. No findViewById is done for it, so it can never cause the missing-ID
   * error.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView schedulePreviewText;

  @NonNull
  public final TextView scheduleTimeText;

  @NonNull
  public final TextView scheduleTitleText;

  @NonNull
  public final TextView statusId;

  /**
   * Arguments arrive by position, and four of them are TextView, so the order must match the call
   * in bind.
   */
  private VisitHistoryRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout scheduleLayout, @NonNull TextView schedulePreviewText,
      @NonNull TextView scheduleTimeText, @NonNull TextView scheduleTitleText,
      @NonNull TextView statusId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.scheduleLayout = scheduleLayout;
    this.schedulePreviewText = schedulePreviewText;
    this.scheduleTimeText = scheduleTimeText;
    this.scheduleTitleText = scheduleTitleText;
    this.statusId = statusId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.visit_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitHistoryRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException instead of a missing-ID message.
      CardView cardView = (CardView) rootView;

      id = R.id.schedule_layout;
      RelativeLayout scheduleLayout = rootView.findViewById(id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_preview_text;
      TextView schedulePreviewText = rootView.findViewById(id);
      if (schedulePreviewText == null) {
        break missingId;
      }

      id = R.id.schedule_time_text;
      TextView scheduleTimeText = rootView.findViewById(id);
      if (scheduleTimeText == null) {
        break missingId;
      }

      id = R.id.schedule_title_text;
      TextView scheduleTitleText = rootView.findViewById(id);
      if (scheduleTitleText == null) {
        break missingId;
      }

      // status_id is checked last; if it is the only absent view, the message names status_id.
      id = R.id.status_id;
      TextView statusId = rootView.findViewById(id);
      if (statusId == null) {
        break missingId;
      }

      // This cast repeats the one made for cardView, which has already succeeded, so it cannot
      // fail here.
      return new VisitHistoryRowBinding((CardView) rootView, cardView, scheduleLayout,
          schedulePreviewText, scheduleTimeText, scheduleTitleText, statusId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
