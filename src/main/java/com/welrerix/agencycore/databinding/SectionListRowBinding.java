/*
 * Binds the section_list_row layout to typed fields for its bookmark icon, section name and row
 * container. Both inflate methods end in bind, and a caller that already holds an inflated row can
 * call bind directly. bind throws when a required child is absent, so every returned binding holds
 * non-null views.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class SectionListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView sectionName;

  private SectionListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmark,
      @NonNull LinearLayout rowLayout, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.rowLayout = rowLayout;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters, while
    // attaching stays under the flag below. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.section_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListRowBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and throws with that view's ID.
    int id;
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = (ImageView) rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      // rowLayout is the root itself, not a child lookup, so the root must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout rowLayout = (LinearLayout) rootView;

      id = R.id.section_name;
      TextView sectionName = (TextView) rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      return new SectionListRowBinding((LinearLayout) rootView, bookmark, rowLayout, sectionName);
    }
    // id still holds the ID of the lookup that failed. For example, if bookmark is found but
    // section_name is missing, id is R.id.section_name here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
