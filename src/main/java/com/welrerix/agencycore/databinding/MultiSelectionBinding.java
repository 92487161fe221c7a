/*
 * Binds the multi_selection layout, a LinearLayout root holding a ListView and a TextView. inflate
 * builds the layout and passes it to bind. bind finds contentListView and then questionLabel, and
 * throws a NullPointerException naming whichever one is missing first.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * The constructor is private, so an instance comes only from bind, directly or through inflate.
 */
public final class MultiSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView contentListView;

  @NonNull
  public final TextView questionLabel;

  private MultiSelectionBinding(@NonNull LinearLayout rootView, @NonNull ListView contentListView,
      @NonNull TextView questionLabel) {
    this.rootView = rootView;
    this.contentListView = contentListView;
    this.questionLabel = questionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_selection, parent, false);
    // attachToParent true requires a non-null parent, or addView throws. Attaching after an
    // unattached inflate means bind gets the new root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If either lookup returns null, the break skips the return below, and id identifies the view
    // that was absent.
    missingId: {
      id = R.id.contentListView;
      ListView contentListView = rootView.findViewById(id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.questionLabel;
      TextView questionLabel = rootView.findViewById(id);
      if (questionLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails with a ClassCastException here.
      return new MultiSelectionBinding((LinearLayout) rootView, contentListView, questionLabel);
    }
    // If contentListView is missing, questionLabel is never looked up and the message names
    // contentListView. If only questionLabel is missing, the message names questionLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
