/*
 * Gives typed access to one schedule_row card: arrow and status icons, title, time, preview and
 * status texts, and the layouts around them. inflate builds the row and hands its root to bind.
 * bind requires every view, throws naming the first missing id, and casts the root to CardView.
 * Passing a parent with attachToParent false gives the row layout params from that container
 * without adding the row to it.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ScheduleRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Not a separate lookup: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView downloadStatus;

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

  @NonNull
  public final ImageView taskStatus;

  @NonNull
  public final LinearLayout thumbnail;

  /**
   * The constructor only stores its arguments; all null checks have already happened in bind.
   */
  private ScheduleRowBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CardView cardView, @NonNull ImageView downloadStatus,
      @NonNull RelativeLayout scheduleLayout, @NonNull TextView schedulePreviewText,
      @NonNull TextView scheduleTimeText, @NonNull TextView scheduleTitleText,
      @NonNull TextView statusId, @NonNull ImageView taskStatus, @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardView = cardView;
    this.downloadStatus = downloadStatus;
    this.scheduleLayout = scheduleLayout;
    this.schedulePreviewText = schedulePreviewText;
    this.scheduleTimeText = scheduleTimeText;
    this.scheduleTitleText = scheduleTitleText;
    this.statusId = statusId;
    this.taskStatus = taskStatus;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the card root, not parent, goes to bind. When
    // attachToParent is true, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup sets id first, so a break leaves the failing id behind for the message
    // after the block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The cast sits among the lookups: a root that is not a CardView throws ClassCastException
      // here, but only once arrow has been found, since a missing arrow breaks out first.
      CardView cardView = (CardView) rootView;

      id = R.id.download_status;
      ImageView downloadStatus = rootView.findViewById(id);
      if (downloadStatus == null) {
        break missingId;
      }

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

      id = R.id.status_id;
      TextView statusId = rootView.findViewById(id);
      if (statusId == null) {
        break missingId;
      }

      id = R.id.task_status;
      ImageView taskStatus = rootView.findViewById(id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ScheduleRowBinding((CardView) rootView, arrow, cardView, downloadStatus,
          scheduleLayout, schedulePreviewText, scheduleTimeText, scheduleTitleText, statusId,
          taskStatus, thumbnail);
    }
    // Resources.getResourceName converts the stored numeric id into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
