/*
 * Binds the score_component layout to typed fields: a LinearLayout root with a score container and
 * three text views for a level, the total's label and its value. bind looks the four children up
 * in a fixed order and throws a NullPointerException naming the first missing ID. The inflate
 * overloads build the tree first and then call bind.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

/**
 * Every field is final and set only by the private constructor, which bind calls only after all
 * lookups succeed, so no instance holds a null view.
 */
public final class ScoreComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreLevel;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  private ScoreComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreContainer, @NonNull TextView scoreLevel,
      @NonNull TextView totalScoreLabel, @NonNull TextView totalScoreValue) {
    this.rootView = rootView;
    this.scoreContainer = scoreContainer;
    this.scoreLevel = scoreLevel;
    this.totalScoreLabel = totalScoreLabel;
    this.totalScoreValue = totalScoreValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from the parent without attaching
    // it; with attachToParent true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.score_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreComponentBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it. For example, if score_level and
    // total_score_value are both missing, only score_level is reported, because it is checked
    // first.
    missingId: {
      id = R.id.score_container;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_level;
      TextView scoreLevel = rootView.findViewById(id);
      if (scoreLevel == null) {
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

      return new ScoreComponentBinding((LinearLayout) rootView, scoreContainer, scoreLevel,
          totalScoreLabel, totalScoreValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
