/*
 * Butter Knife binding for a previous-note row: the constructor finds five views by id and stores
 * them in the view holder's fields, and unbind clears them. Each lookup throws if its id is
 * missing from the row or the view has another type, and the quoted field name appears in that
 * message. For example, schedule_title_text fills patientName and status_id fills taskOwner.
 * unbind may run only once, because the first call nulls target and any later call throws
 * IllegalStateException.
 */
package com.welrerix.agencycore.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class PreviousNoteAdapter$VisitNoteItemViewHolder_ViewBinding implements Unbinder {
  private PreviousNoteAdapter.VisitNoteItemViewHolder target;

  @UiThread
  public PreviousNoteAdapter$VisitNoteItemViewHolder_ViewBinding(
      PreviousNoteAdapter.VisitNoteItemViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.schedule_title_text, "field 'patientName'", TextView.class);
    target.noteDate = Utils.findRequiredViewAsType(source, R.id.schedule_time_text, "field 'noteDate'", TextView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.schedule_preview_text, "field 'taskName'", TextView.class);
    target.taskOwner = Utils.findRequiredViewAsType(source, R.id.status_id, "field 'taskOwner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousNoteAdapter.VisitNoteItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.patientName = null;
    target.noteDate = null;
    target.taskName = null;
    target.taskOwner = null;
  }
}
