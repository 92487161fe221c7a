/*
 * Wraps an inflated communication_notes layout and holds typed references to a Button, a ListView,
 * three TextViews, a Spinner, a RelativeLayout bottom bar and a FooterBinding built over the
 * offline header view. Both inflate overloads end in bind, and callers can also call bind directly
 * on a tree they already have. bind resolves every reference once, in a fixed order, so the final
 * fields never change for the life of the binding.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CommunicationNotesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCommunication;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ListView commList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Spinner episodeSpinner;

  @NonNull
  public final TextView episodeText;

  /**
   * Holds a FooterBinding made from the view with the header id, not the view itself.
   */
  @NonNull
  public final FooterBinding listOfCommunicationsOffineHeader;

  @NonNull
  public final TextView timestampCommunicationNote;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private CommunicationNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addCommunication, @NonNull RelativeLayout bottomBar,
      @NonNull ListView commList, @NonNull TextView emptyText, @NonNull Spinner episodeSpinner,
      @NonNull TextView episodeText, @NonNull FooterBinding listOfCommunicationsOffineHeader,
      @NonNull TextView timestampCommunicationNote) {
    this.rootView = rootView;
    this.addCommunication = addCommunication;
    this.bottomBar = bottomBar;
    this.commList = commList;
    this.emptyText = emptyText;
    this.episodeSpinner = episodeSpinner;
    this.episodeText = episodeText;
    this.listOfCommunicationsOffineHeader = listOfCommunicationsOffineHeader;
    this.timestampCommunicationNote = timestampCommunicationNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and the
    // inflater is always told not to attach. Attaching, when requested, is done by addView below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.communication_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationNotesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first view, in
    // this order, that was not found. For example, if addCommunication resolves but bottom_bar
    // does not, id is R.id.bottom_bar and nothing after it is searched.
    missingId: {
      id = R.id.addCommunication;
      // findViewById is generic, so a view with this id that is not a Button throws
      // ClassCastException on assignment instead of taking the null branch.
      Button addCommunication = rootView.findViewById(id);
      if (addCommunication == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.commList;
      ListView commList = rootView.findViewById(id);
      if (commList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.episodeSpinner;
      Spinner episodeSpinner = rootView.findViewById(id);
      if (episodeSpinner == null) {
        break missingId;
      }

      id = R.id.episodeText;
      TextView episodeText = rootView.findViewById(id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.list_of_communications_offine_header;
      View listOfCommunicationsOffineHeader = rootView.findViewById(id);
      if (listOfCommunicationsOffineHeader == null) {
        break missingId;
      }
      // The header is wrapped before the timestamp lookup, so any failure inside
      // FooterBinding.bind surfaces before timestamp_communication_note is checked.
      FooterBinding binding_listOfCommunicationsOffineHeader = FooterBinding.bind(listOfCommunicationsOffineHeader);

      id = R.id.timestamp_communication_note;
      TextView timestampCommunicationNote = rootView.findViewById(id);
      if (timestampCommunicationNote == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child was found.
      return new CommunicationNotesBinding((RelativeLayout) rootView, addCommunication, bottomBar,
          commList, emptyText, episodeSpinner, episodeText, binding_listOfCommunicationsOffineHeader,
          timestampCommunicationNote);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
