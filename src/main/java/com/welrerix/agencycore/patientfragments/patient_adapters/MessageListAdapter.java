/*
 * Shows message rows in a RecyclerView and supports text search and a checkbox select mode. Three
 * list references start out as the same list. mFullMessageList keeps everything, and filter builds
 * mFilteredMessageList and points mMessageList at it. getItemCount counts the filtered list and
 * onBindViewHolder reads mMessageList, so the two must stay in step. setShowCheckBox switches taps
 * from opening a message to reporting a position and checked state.
 */
package com.welrerix.agencycore.patientfragments.patient_adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.database.data.MessageData;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageListHolder> {

    /**
     * mMessageList and mFilteredMessageList always refer to the same list after construction and
     * after each filter call.
     */
    private List<MessageData> mMessageList, mFullMessageList, mFilteredMessageList;
    private MessageItemClickListener mMessageItemClickListener;
    private Context mContext;
    /**
     * Holds the checked state for each position. It is read by position, so when non-empty it
     * needs at least as many entries as there are rows.
     */
    private List<Boolean> mUnreadMessageCheckList;
    private String mInboxType;
    private boolean mShowCheckBox;

    public MessageListAdapter(Context ctx, List<MessageData> messageList, List<Boolean> unreadMessageCheckList, String inboxType) {
        this.mContext = ctx;
        this.mMessageList = messageList;
        this.mFullMessageList = messageList;
        this.mUnreadMessageCheckList = unreadMessageCheckList;
        this.mFilteredMessageList = messageList;
        this.mInboxType = inboxType;
    }

    @Override
    public MessageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_row, parent, false);
        return new MessageListHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageListHolder holder, int position) {

        MessageData message = mMessageList.get(position);

        View.OnClickListener listener;
        View.OnClickListener listener_checkbox;

        // In select mode both callbacks report the state the checkbox should have. A card tap
        // passes the negation of its current state. A checkbox tap passes isChecked, which the
        // CheckBox has already toggled before its click listener runs. For example, an unchecked
        // box gives true either way.
        if (mShowCheckBox) {
            listener = (view) -> mMessageItemClickListener.onItemClick(position, !holder.mDeleteCheckBox.isChecked());
            listener_checkbox = (view) -> mMessageItemClickListener.onItemClick(position, holder.mDeleteCheckBox.isChecked());
        } else {
            listener = (view) -> mMessageItemClickListener.onItemClick(message);
            listener_checkbox = (view) -> mMessageItemClickListener.onItemClick(message);
        }

        holder.cardView.setOnClickListener(listener);
        holder.mMessageSenderText.setOnClickListener(listener);
        holder.mMessageSubjectText.setOnClickListener(listener);
        holder.mMessagePreviewText.setOnClickListener(listener);
        holder.mMessageDateText.setOnClickListener(listener);
        holder.mDeleteCheckBox.setOnClickListener(listener_checkbox);

        // Inbox type "1" shows recipients, otherwise the sender
        holder.mMessageSenderText.setText("1".equals(mInboxType) ? message.getRecipientNames() : message.getSenderName());
        holder.mMessageSubjectText.setText(message.getSubject());
        holder.mMessagePreviewText.setText(message.getBody());
        holder.mMessageDateText.setText(Utilities.formatDateView(message.getCreated()));

        // The unread marker shows only for unread messages in inbox type "0". Otherwise it is set
        // to a transparent colour so a recycled row loses any earlier marker.
        holder.mUnreadMessageImage.setImageResource(!Boolean.valueOf(message.getIsRead()) && "0".equals(mInboxType)
                ? R.drawable.unread : R.color.transparent);
        holder.mMessageAttachment.setVisibility(Boolean.valueOf(message.getHasAttachment()) ? View.VISIBLE : View.GONE);
        holder.mDeleteCheckBox.setVisibility(mShowCheckBox ? View.VISIBLE : View.GONE);

        // A null entry leaves the checkbox as it was. An empty list skips this step for every row.
        if (!mUnreadMessageCheckList.isEmpty() && mUnreadMessageCheckList.get(position) != null) {
            holder.mDeleteCheckBox.setChecked(mUnreadMessageCheckList.get(position));
        }
    }

    @Override
    public int getItemCount() {

        // Optional exists only from API level 24, so older devices use a plain null check. Both
        // branches return 0 for a null list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Optional.ofNullable(mFilteredMessageList).map(List::size).orElse(0);
        } else {
            return mFilteredMessageList != null ? mFilteredMessageList.size() : 0;
        }
    }

    public void setMessageItemClickListener(MessageItemClickListener messageItemClickListener) {
        this.mMessageItemClickListener = messageItemClickListener;
    }

    /**
     * Only stores the flag; rows already on screen change after the adapter is notified and
     * rebinds them.
     */
    public void setShowCheckBox(boolean isLongClicked) {
        this.mShowCheckBox = isLongClicked;
    }

    public void setUnreadMessageCheckList(List<Boolean> unreadMessageCheckList) {
        this.mUnreadMessageCheckList = unreadMessageCheckList;
    }

    class MessageListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_sender_text)
        TextView mMessageSenderText;

        @BindView(R.id.message_subject_text)
        TextView mMessageSubjectText;

        @BindView(R.id.message_preview_text)
        TextView mMessagePreviewText;

        @BindView(R.id.message_date_text)
        TextView mMessageDateText;

        @BindView(R.id.message_card_view)
        CardView cardView;

        @BindView(R.id.unread_message_image)
        ImageView mUnreadMessageImage;

        @BindView(R.id.message_attachment)
        ImageView mMessageAttachment;

        @BindView(R.id.delete_checkbox)
        CheckBox mDeleteCheckBox;

        public MessageListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The search is case-insensitive and matches on a substring. Callers must notify the adapter
     * afterwards, since this method only swaps the lists.
     */
    public void filter(String message) {
        String text = message.toLowerCase();
        mFilteredMessageList = new ArrayList<>();

        // An empty query restores the full list by reference and skips the loop.
        if (Strings.isNullOrEmpty(text) && this.mFullMessageList != null) {
            mFilteredMessageList = this.mFullMessageList;
            mMessageList = this.mFullMessageList;
            return;
        }

        for (MessageData messageData : this.mFullMessageList) {
            String sender = messageData.getSenderName();
            String subject = messageData.getSubject();
            String date = Utilities.formatDateView(messageData.getCreated());

            // The fields are checked in order: sender, subject, formatted date, then body. The
            // else-if chain adds each message at most once. For example, the query "mar" matches a
            // subject "Care plan for March" even if the sender also matched nothing.
            if (sender != null && sender.toLowerCase().contains(text)) {
                mFilteredMessageList.add(messageData);
            } else if (subject != null && subject.toLowerCase().contains(text)) {
                mFilteredMessageList.add(messageData);
            } else if (date != null && date.toLowerCase().contains(text)) {
                mFilteredMessageList.add(messageData);
            } else if (messageData.getBody().toLowerCase().contains(text)) {
                mFilteredMessageList.add(messageData);
            }
        }

        mMessageList = mFilteredMessageList;
    }
}
