/*
 * Holds the RecyclerView and the two total-score TextViews of the custom_hhqi layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate the layout and hand the root to bind, and
 * bind can also be called on an existing view. bind finds the three views by id and builds the
 * instance through the private constructor, or throws with the name of the first id not found.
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

public final class CustomHhqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hhqiRecyclerView;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  /**
   * The two TextView parameters share a type, so swapping label and value compiles but binds each
   * to the other's field.
   */
  private CustomHhqiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hhqiRecyclerView, @NonNull TextView totalScoreLabel,
      @NonNull TextView totalScoreValue) {
    this.rootView = rootView;
    this.hhqiRecyclerView = hhqiRecyclerView;
    this.totalScoreLabel = totalScoreLabel;
    this.totalScoreValue = totalScoreValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHhqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHhqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout attributes against parent
    // while returning the layout's own root; attachment, if requested, follows by hand.
    View root = inflater.inflate(R.layout.custom_hhqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHhqiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A null at any lookup breaks to the throw and skips later lookups; the return below runs only
    // when all three views exist.
    missingId: {
      id = R.id.hhqi_recycler_view;
      RecyclerView hhqiRecyclerView = rootView.findViewById(id);
      if (hhqiRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_score_label;
      TextView totalScoreLabel = rootView.findViewById(id);
      if (totalScoreLabel == null) {
        break missingId;
      }

      id = R.id.total_score_value;
      TextView totalScoreValue = rootView.findViewById(id);
      if (totalScoreValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs after every lookup has succeeded.
      return new CustomHhqiBinding((LinearLayout) rootView, hhqiRecyclerView, totalScoreLabel,
          totalScoreValue);
    }
    // id names the lookup that broke out, so the message reports that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
