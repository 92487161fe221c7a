/*
 * Binds the queue_row layout: a RelativeLayout root holding date, time, patient name and task name
 * text views, a status image and a LinearLayout container. bind finds all six children by ID and
 * throws naming the first one it cannot find. inflate loads the layout and hands its root to bind.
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
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class QueueRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * A LinearLayout container rather than a text view, found by R.id.download_status.
   */
  @NonNull
  public final LinearLayout downloadStatus;

  @NonNull
  public final TextView patientName;

  /**
   * An ImageView found by R.id.queue_status; this class sets no image on it.
   */
  @NonNull
  public final ImageView queueStatus;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView time;

  private QueueRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout downloadStatus, @NonNull TextView patientName,
      @NonNull ImageView queueStatus, @NonNull TextView taskName, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.downloadStatus = downloadStatus;
    this.patientName = patientName;
    this.queueStatus = queueStatus;
    this.taskName = taskName;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params without attaching; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.queue_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the ID just checked, so the throw names exactly the view that was
    // not found.
    missingId: {
      // Order is date, download_status, patient_name, queue_status, task_name, time; if only time
      // is absent, the first five lookups pass and the error names time.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_status;
      LinearLayout downloadStatus = rootView.findViewById(id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.queue_status;
      ImageView queueStatus = rootView.findViewById(id);
      if (queueStatus == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here rather than the
      // missing-ID error.
      return new QueueRowBinding((RelativeLayout) rootView, date, downloadStatus, patientName,
          queueStatus, taskName, time);
    }
    // Resolves the failing ID to its full resource name, e.g. a name ending in id/task_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
