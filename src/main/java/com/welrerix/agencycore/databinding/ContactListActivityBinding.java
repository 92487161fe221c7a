/*
 * Binds the contact list layout, whose root is a RelativeLayout, to a few typed fields: two list
 * views, a text view and a nested binding built from the header view. inflate builds the tree and
 * passes its root to bind, which checks four IDs in order and throws NullPointerException naming
 * the first one that is absent.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ContactListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contactsList;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView textView;

  private ContactListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView contactsList, @NonNull ExpandableListView expandableList,
      @NonNull FooterBinding header, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.expandableList = expandableList;
    this.header = header;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null for addView to succeed.
   */
  @NonNull
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run contactsList, expandableList, header, textView; if both lists are absent, only
    // contactsList is reported.
    missingId: {
      id = R.id.contactsList;
      ListView contactsList = rootView.findViewById(id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.expandableList;
      ExpandableListView expandableList = rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own FooterBinding instead of being stored directly, so
      // the header field holds this wrapper and not the view.
      FooterBinding headerBinding = FooterBinding.bind(header);

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; a root of another type throws
      // ClassCastException, but only after all four lookups have succeeded.
      return new ContactListActivityBinding((RelativeLayout) rootView, contactsList, expandableList,
          headerBinding, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
