/*
 * Gives typed access to the four views of the rating layout: two buttons, a RatingBar and a text
 * view. inflate builds the tree from the layout and passes it to bind. bind checks the ids in the
 * order get_rating, rating_bar, rating_text, remindme_later and throws a NullPointerException
 * naming the first one absent. The root must be a RelativeLayout, and a binding exists only with
 * all four views present.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final Button remindmeLater;

  private FragmentRatingBinding(@NonNull RelativeLayout rootView, @NonNull Button getRating,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingText,
      @NonNull Button remindmeLater) {
    this.rootView = rootView;
    this.getRating = getRating;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.remindmeLater = remindmeLater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is left to addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If, say, rating_bar is missing, the block exits right after that lookup with id equal to
    // R.id.rating_bar, and the later lookups never run.
    missingId: {
      id = R.id.get_rating;
      Button getRating = rootView.findViewById(id);
      if (getRating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.remindme_later;
      Button remindmeLater = rootView.findViewById(id);
      if (remindmeLater == null) {
        break missingId;
      }

      return new FragmentRatingBinding((RelativeLayout) rootView, getRating, ratingBar, ratingText,
          remindmeLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
