/*
 * Inflates or wraps the task_lookup layout and keeps typed references to its header, list and
 * search views. Both inflate overloads end in bind, which looks up each required child in a fixed
 * order and throws, naming the first one that is absent. The header child is handed to
 * FooterBinding.bind as soon as it is found, so anything that call throws comes before the list
 * and search view are checked.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class TaskLookupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterBinding header;

  @NonNull
  public final ListView lookup;

  @NonNull
  public final SearchView taskSearch;

  private TaskLookupBinding(@NonNull LinearLayout rootView, @NonNull FooterBinding header,
      @NonNull ListView lookup, @NonNull SearchView taskSearch) {
    this.rootView = rootView;
    this.header = header;
    this.lookup = lookup;
    this.taskSearch = taskSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // below, so when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.task_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLookupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.lookup;
      ListView lookup = rootView.findViewById(id);
      if (lookup == null) {
        break missingId;
      }

      id = R.id.task_search;
      SearchView taskSearch = rootView.findViewById(id);
      if (taskSearch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new TaskLookupBinding((LinearLayout) rootView, binding_header, lookup, taskSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
