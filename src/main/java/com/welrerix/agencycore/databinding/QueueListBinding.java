/*
 * Binds the queue_list layout: a LinearLayout root with download, upload and update buttons, a
 * list view, an empty-state text view and a header section. bind looks up the six children in a
 * fixed order and throws naming the first one absent. The header view is wrapped by
 * FooterBinding.bind, so header holds a nested binding rather than a plain view. inflate always
 * routes through bind, so a returned binding has every field set.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class QueueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadButton;

  /**
   * A nested FooterBinding over the view with R.id.header, built inside bind.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView noPendingSyncTasks;

  @NonNull
  public final ListView queueListview;

  @NonNull
  public final Button updateQueueButton;

  @NonNull
  public final Button uploadButton;

  private QueueListBinding(@NonNull LinearLayout rootView, @NonNull Button downloadButton,
      @NonNull FooterBinding header, @NonNull TextView noPendingSyncTasks,
      @NonNull ListView queueListview, @NonNull Button updateQueueButton,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.header = header;
    this.noPendingSyncTasks = noPendingSyncTasks;
    this.queueListview = queueListview;
    this.updateQueueButton = updateQueueButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueueListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.queue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueueListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is download_button, header, no_pending_sync_tasks, queue_listview,
    // update_queue_button, upload_button, so if both download_button and upload_button are absent,
    // the error names download_button.
    missingId: {
      id = R.id.download_button;
      Button downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything thrown from FooterBinding.bind comes out before
      // the list or the other buttons are checked.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.no_pending_sync_tasks;
      TextView noPendingSyncTasks = rootView.findViewById(id);
      if (noPendingSyncTasks == null) {
        break missingId;
      }

      id = R.id.queue_listview;
      ListView queueListview = rootView.findViewById(id);
      if (queueListview == null) {
        break missingId;
      }

      id = R.id.update_queue_button;
      Button updateQueueButton = rootView.findViewById(id);
      if (updateQueueButton == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QueueListBinding((LinearLayout) rootView, downloadButton, binding_header,
          noPendingSyncTasks, queueListview, updateQueueButton, uploadButton);
    }
    // Converts the last ID tried into its resource name for the message, e.g. a name ending in
    // id/queue_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
