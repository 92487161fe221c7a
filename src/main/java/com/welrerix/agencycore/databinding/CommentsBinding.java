/*
 * Binds the comments layout: a ScrollView root and the commentsDetails TextView found inside it.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class CommentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView commentsDetails;

  private CommentsBinding(@NonNull ScrollView rootView, @NonNull TextView commentsDetails) {
    this.rootView = rootView;
    this.commentsDetails = commentsDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done by addView when attachToParent is
    // true, and that call then needs a non-null parent.
    View root = inflater.inflate(R.layout.comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsBinding bind(@NonNull View rootView) {
    // There is one lookup. If commentsDetails is absent, the throw below reports that id, and the
    // ScrollView cast is reached only when the view exists.
    int id;
    missingId: {
      id = R.id.commentsDetails;
      TextView commentsDetails = rootView.findViewById(id);
      if (commentsDetails == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException instead of the missing-view
      // error.
      return new CommentsBinding((ScrollView) rootView, commentsDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
