/*
 * Fills the seven view fields of a ScheduleAdapter row holder from the row's inflated view, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it to
 * the field's type, while unbind nulls the same fields and can succeed only once per binding.
 */
package com.welrerix.agencycore.main.fragments.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class ScheduleAdapter$ScheduleItemViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ScheduleItemViewHolder target;

  public ScheduleAdapter$ScheduleItemViewHolder_ViewBinding(
      ScheduleAdapter.ScheduleItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.schedule_title_text, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.schedule_time_text, "field 'time'", TextView.class);
    target.previewText = Utils.findRequiredViewAsType(source, R.id.schedule_preview_text, "field 'previewText'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_id, "field 'status'", TextView.class);
    target.downloadIcon = Utils.findRequiredViewAsType(source, R.id.download_status, "field 'downloadIcon'", ImageView.class);
    target.taskStatusImage = Utils.findRequiredViewAsType(source, R.id.task_status, "field 'taskStatusImage'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ScheduleItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.previewText = null;
    target.status = null;
    target.downloadIcon = null;
    target.taskStatusImage = null;
    target.cardView = null;
  }
}
