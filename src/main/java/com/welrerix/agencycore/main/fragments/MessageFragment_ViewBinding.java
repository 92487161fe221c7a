/*
 * Binds a MessageFragment to its inflated layout. The constructor looks up nine required views by
 * id and stores them with their expected types, then resolves two colors and six button drawables
 * from the layout's context. unbind clears the target reference and the nine view fields, and a
 * second unbind throws IllegalStateException. No click listeners are attached here.
 */
package com.welrerix.agencycore.main.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class,
    // naming the field from the quoted string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mRecyclerView'", RecyclerView.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header_messages, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_message, "field 'mSearchView'", SearchView.class);
    target.mInbox = Utils.findRequiredViewAsType(source, R.id.inbox, "field 'mInbox'", Button.class);
    target.mSent = Utils.findRequiredViewAsType(source, R.id.sent, "field 'mSent'", Button.class);
    target.mDeleted = Utils.findRequiredViewAsType(source, R.id.deleted, "field 'mDeleted'", Button.class);
    target.mNoMessagesFound = Utils.findRequiredViewAsType(source, R.id.no_messages, "field 'mNoMessagesFound'", TextView.class);
    target.mLastUpdatedText = Utils.findRequiredViewAsType(source, R.id.timestamp_message, "field 'mLastUpdatedText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    Context context = source.getContext();
    // ContextCompat.getColor returns a resolved int, so the fragment stores plain color values
    // rather than resource ids.
    target.mRed = ContextCompat.getColor(context, R.color.dalmefen_mobile_red);
    target.mDarkestGray = ContextCompat.getColor(context, R.color.DarkestGray);
    // Each of the left, middle and right button shapes has a pressed and an unpressed drawable,
    // resolved once here.
    target.mLeftPressed = ContextCompat.getDrawable(context, R.drawable.gray_button_left_rounded_pressed);
    target.mMiddlePressed = ContextCompat.getDrawable(context, R.drawable.gray_button_pressed);
    target.mRightPressed = ContextCompat.getDrawable(context, R.drawable.gray_button_right_rounded_pressed);
    target.mLeftUnpressed = ContextCompat.getDrawable(context, R.drawable.gray_button_left_rounded);
    target.mMiddleUnpressed = ContextCompat.getDrawable(context, R.drawable.gray_button);
    target.mRightUnpressed = ContextCompat.getDrawable(context, R.drawable.gray_button_right_rounded);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Clearing target before the fields are nulled makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the color and drawable fields set in the constructor keep
    // their values.
    target.mRecyclerView = null;
    target.mOfflineIndicator = null;
    target.mSearchView = null;
    target.mInbox = null;
    target.mSent = null;
    target.mDeleted = null;
    target.mNoMessagesFound = null;
    target.mLastUpdatedText = null;
    target.mSwipeRefreshLayout = null;
  }
}
