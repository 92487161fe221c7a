/*
 * Gives typed access to the custom_score_table layout. inflate inflates the layout, optionally
 * adds the root to a parent, and calls bind; bind finds four children by id in a fixed order and
 * builds the instance, or throws naming the first id it could not find.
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

public final class CustomScoreTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreContainer;

  /**
   * No adapter is set on this list here; its rows come from whatever the caller or the layout
   * attaches.
   */
  @NonNull
  public final RecyclerView scoreTableRecyclerView;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  private CustomScoreTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreContainer, @NonNull RecyclerView scoreTableRecyclerView,
      @NonNull TextView totalScoreLabel, @NonNull TextView totalScoreValue) {
    this.rootView = rootView;
    this.scoreContainer = scoreContainer;
    this.scoreTableRecyclerView = scoreTableRecyclerView;
    this.totalScoreLabel = totalScoreLabel;
    this.totalScoreValue = totalScoreValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScoreTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScoreTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attach is false, so inflate returns the root for bind;
    // attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_score_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScoreTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // score_container is checked first: if it and total_score_value are both absent, only
      // score_container appears in the error.
      id = R.id.score_container;
      LinearLayout scoreContainer = (LinearLayout) rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_table_recycler_view;
      RecyclerView scoreTableRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (scoreTableRecyclerView == null) {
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

      // The root is cast unchecked after all four lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CustomScoreTableBinding((LinearLayout) rootView, scoreContainer,
          scoreTableRecyclerView, totalScoreLabel, totalScoreValue);
    }
    // getResourceName gives the package:type/entry form of the failed id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
