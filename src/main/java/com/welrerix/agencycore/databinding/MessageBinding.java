/*
 * Gives typed access to the views of the message layout, so callers do not repeat lookups. Both
 * inflate methods build the view tree and pass it to bind. bind finds each required child once,
 * wraps the included header view in a FooterBinding, and hands everything to the private
 * constructor. If a child is missing, bind throws an exception naming the first absent id, so
 * every instance that exists has all of its references set. The fields are final and are not
 * reassigned after construction.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class MessageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the passed
   * view to this type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final Button deleted;

  /**
   * Holds a nested binding that bind builds from the view found under the include's id, not the
   * raw included view itself.
   */
  @NonNull
  public final FooterBinding headerMessages;

  @NonNull
  public final Button inbox;

  @NonNull
  public final LinearLayout messageHeading;

  @NonNull
  public final RecyclerView messageLayout;

  @NonNull
  public final LinearLayout messageList;

  @NonNull
  public final TextView noMessages;

  @NonNull
  public final SearchView searchMessage;

  @NonNull
  public final Button sent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timestampMessage;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes in.
   */
  private MessageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull Button deleted, @NonNull FooterBinding headerMessages, @NonNull Button inbox,
      @NonNull LinearLayout messageHeading, @NonNull RecyclerView messageLayout,
      @NonNull LinearLayout messageList, @NonNull TextView noMessages,
      @NonNull SearchView searchMessage, @NonNull Button sent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView timestampMessage) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.deleted = deleted;
    this.headerMessages = headerMessages;
    this.inbox = inbox;
    this.messageHeading = messageHeading;
    this.messageLayout = messageLayout;
    this.messageList = messageList;
    this.noMessages = noMessages;
    this.searchMessage = searchMessage;
    this.sent = sent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timestampMessage = timestampMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from any container.
   */
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards. The parent still supplies layout
   * params for the root, and the same bind path runs in both cases. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the error code after it. id is set
   * before each lookup, so after a break it still holds the id that was not found. Lookups run in
   * a fixed order, so if both bottom_bar and deleted are missing, bottom_bar is the one reported.
   */
  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // findViewById checks the root and its descendants. A view that has the id but the wrong
      // type fails this assignment with a ClassCastException rather than the missing-id error.
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.deleted;
      Button deleted = rootView.findViewById(id);
      if (deleted == null) {
        break missingId;
      }

      id = R.id.header_messages;
      View headerMessages = rootView.findViewById(id);
      if (headerMessages == null) {
        break missingId;
      }
      // Runs only after the null check above, so FooterBinding.bind never receives null here.
      FooterBinding binding_headerMessages = FooterBinding.bind(headerMessages);

      id = R.id.inbox;
      Button inbox = rootView.findViewById(id);
      if (inbox == null) {
        break missingId;
      }

      id = R.id.message_heading;
      LinearLayout messageHeading = rootView.findViewById(id);
      if (messageHeading == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RecyclerView messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_list;
      LinearLayout messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.no_messages;
      TextView noMessages = rootView.findViewById(id);
      if (noMessages == null) {
        break missingId;
      }

      id = R.id.search_message;
      SearchView searchMessage = rootView.findViewById(id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.sent;
      Button sent = rootView.findViewById(id);
      if (sent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timestamp_message;
      TextView timestampMessage = rootView.findViewById(id);
      if (timestampMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a RelativeLayout,
      // even when every child was found.
      return new MessageBinding((RelativeLayout) rootView, bottomBar, deleted,
          binding_headerMessages, inbox, messageHeading, messageLayout, messageList, noMessages,
          searchMessage, sent, swipeRefreshLayout, timestampMessage);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // identifies which entry is absent; if no_messages is missing, for example, the text ends in
    // id/no_messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
