/*
 * Binds and releases the views of one message row holder for ButterKnife. The constructor finds
 * the card, delete checkbox, unread marker, sender, subject, preview, date and attachment views by
 * id in the row and stores them in the holder. unbind nulls every one of those fields and may run
 * only once.
 */
package com.welrerix.agencycore.patientfragments.patient_adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class MessageListAdapter$MessageListHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MessageListHolder target;

  public MessageListAdapter$MessageListHolder_ViewBinding(MessageListAdapter.MessageListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the row layout or
    // the view has another type. That stops the holder from being built half bound.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.message_card_view, "field 'cardView'", CardView.class);
    target.mDeleteCheckBox = Utils.findRequiredViewAsType(source, R.id.delete_checkbox, "field 'mDeleteCheckBox'", CheckBox.class);
    target.mUnreadMessageImage = Utils.findRequiredViewAsType(source, R.id.unread_message_image, "field 'mUnreadMessageImage'", ImageView.class);
    target.mMessageSenderText = Utils.findRequiredViewAsType(source, R.id.message_sender_text, "field 'mMessageSenderText'", TextView.class);
    target.mMessageSubjectText = Utils.findRequiredViewAsType(source, R.id.message_subject_text, "field 'mMessageSubjectText'", TextView.class);
    target.mMessagePreviewText = Utils.findRequiredViewAsType(source, R.id.message_preview_text, "field 'mMessagePreviewText'", TextView.class);
    target.mMessageDateText = Utils.findRequiredViewAsType(source, R.id.message_date_text, "field 'mMessageDateText'", TextView.class);
    target.mMessageAttachment = Utils.findRequiredViewAsType(source, R.id.message_attachment, "field 'mMessageAttachment'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.MessageListHolder target = this.target;
    // The target is cleared before its fields, so any later unbind call throws "Bindings already
    // cleared." and no further work is done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.mDeleteCheckBox = null;
    target.mUnreadMessageImage = null;
    target.mMessageSenderText = null;
    target.mMessageSubjectText = null;
    target.mMessagePreviewText = null;
    target.mMessageDateText = null;
    target.mMessageAttachment = null;
  }
}
