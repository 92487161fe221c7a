/*
 * Gives typed access to one message_row tree whose root is a CardView. The inflate methods build
 * the tree and pass it to bind. bind looks up seven children by id, takes messageCardView directly
 * from the root without a lookup, and throws on the first missing id. The private constructor then
 * stores everything in final fields.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MessageRowBinding implements ViewBinding {
  /**
   * Private root, the same object later stored in messageCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox deleteCheckbox;

  @NonNull
  public final ImageView messageAttachment;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return one
   * instance.
   */
  @NonNull
  public final CardView messageCardView;

  @NonNull
  public final TextView messageDateText;

  @NonNull
  public final TextView messagePreviewText;

  @NonNull
  public final TextView messageSenderText;

  @NonNull
  public final TextView messageSubjectText;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final ImageView unreadMessageImage;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private MessageRowBinding(@NonNull CardView rootView, @NonNull CheckBox deleteCheckbox,
      @NonNull ImageView messageAttachment, @NonNull CardView messageCardView,
      @NonNull TextView messageDateText, @NonNull TextView messagePreviewText,
      @NonNull TextView messageSenderText, @NonNull TextView messageSubjectText,
      @NonNull LinearLayout thumbnail, @NonNull ImageView unreadMessageImage) {
    this.rootView = rootView;
    this.deleteCheckbox = deleteCheckbox;
    this.messageAttachment = messageAttachment;
    this.messageCardView = messageCardView;
    this.messageDateText = messageDateText;
    this.messagePreviewText = messagePreviewText;
    this.messageSenderText = messageSenderText;
    this.messageSubjectText = messageSubjectText;
    this.thumbnail = thumbnail;
    this.unreadMessageImage = unreadMessageImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the card gets no container-derived layout params.
   */
  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent while
   * leaving it detached. Passing true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error code. id is set before each
    // lookup so the first missing view is the one reported; delete_checkbox is checked first.
    missingId: {
      id = R.id.delete_checkbox;
      CheckBox deleteCheckbox = rootView.findViewById(id);
      if (deleteCheckbox == null) {
        break missingId;
      }

      id = R.id.message_attachment;
      ImageView messageAttachment = rootView.findViewById(id);
      if (messageAttachment == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself is cast. A root that is not a CardView
      // fails here with ClassCastException before the remaining children are checked, and this
      // step can never take the missing-id path.
      CardView messageCardView = (CardView) rootView;

      id = R.id.message_date_text;
      TextView messageDateText = rootView.findViewById(id);
      if (messageDateText == null) {
        break missingId;
      }

      id = R.id.message_preview_text;
      TextView messagePreviewText = rootView.findViewById(id);
      if (messagePreviewText == null) {
        break missingId;
      }

      id = R.id.message_sender_text;
      TextView messageSenderText = rootView.findViewById(id);
      if (messageSenderText == null) {
        break missingId;
      }

      id = R.id.message_subject_text;
      TextView messageSubjectText = rootView.findViewById(id);
      if (messageSubjectText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // thumbnail must be a LinearLayout. A view with this id of another type throws
      // ClassCastException on assignment instead of reaching the null check.
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.unread_message_image;
      ImageView unreadMessageImage = rootView.findViewById(id);
      if (unreadMessageImage == null) {
        break missingId;
      }

      // The same cast as for messageCardView, which has already succeeded by this point.
      return new MessageRowBinding((CardView) rootView, deleteCheckbox, messageAttachment,
          messageCardView, messageDateText, messagePreviewText, messageSenderText,
          messageSubjectText, thumbnail, unreadMessageImage);
    }
    // Reached only through a break. If unread_message_image were missing, the exception text would
    // end in id/unread_message_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
