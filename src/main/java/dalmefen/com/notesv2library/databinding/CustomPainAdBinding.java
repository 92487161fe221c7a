/*
 * Gives typed access to the custom_pain_ad layout. inflate inflates it and passes the root to
 * bind, which looks up five children by id, stops at the first one that is absent, and otherwise
 * builds the instance through the private constructor. Each field then refers to the live widget
 * in the tree.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class CustomPainAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView painAdRecyclerView;

  @NonNull
  public final TextView painAdScoreLevel;

  /**
   * score_container, total_score_label and total_score_value are also looked up by other bindings;
   * each bind searches only under its own root, so these shared names do not cause a clash.
   */
  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  private CustomPainAdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView painAdRecyclerView, @NonNull TextView painAdScoreLevel,
      @NonNull LinearLayout scoreContainer, @NonNull TextView totalScoreLabel,
      @NonNull TextView totalScoreValue) {
    this.rootView = rootView;
    this.painAdRecyclerView = painAdRecyclerView;
    this.painAdScoreLevel = painAdScoreLevel;
    this.scoreContainer = scoreContainer;
    this.totalScoreLabel = totalScoreLabel;
    this.totalScoreValue = totalScoreValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the returned view is the root and not the parent; if
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.custom_pain_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPainAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The search order sets what is reported: if pain_ad_score_level and score_container are
      // both missing, the exception names pain_ad_score_level.
      id = R.id.pain_ad_recycler_view;
      RecyclerView painAdRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (painAdRecyclerView == null) {
        break missingId;
      }

      id = R.id.pain_ad_score_level;
      TextView painAdScoreLevel = (TextView) rootView.findViewById(id);
      if (painAdScoreLevel == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = (LinearLayout) rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.total_score_label;
      TextView totalScoreLabel = (TextView) rootView.findViewById(id);
      if (totalScoreLabel == null) {
        break missingId;
      }

      id = R.id.total_score_value;
      TextView totalScoreValue = (TextView) rootView.findViewById(id);
      if (totalScoreValue == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the unchecked root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new CustomPainAdBinding((LinearLayout) rootView, painAdRecyclerView, painAdScoreLevel,
          scoreContainer, totalScoreLabel, totalScoreValue);
    }
    // On this path, id still holds the lookup that failed, and its resource name becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
