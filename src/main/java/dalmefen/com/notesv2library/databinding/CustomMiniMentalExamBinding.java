/*
 * Gives typed access to the custom_mini_mental_exam layout: inflate builds the view tree, bind
 * finds five required children by id under the LinearLayout root, and the private constructor
 * stores them as public final fields. A missing child stops bind with an exception that names its
 * id, so callers never receive a partly filled instance.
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

public final class CustomMiniMentalExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView miniMentalExamRecyclerView;

  /**
   * Found by its own score_container id and distinct from the root, although both are
   * LinearLayouts; if that id is on another view class, the cast in bind fails.
   */
  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreLevel;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  private CustomMiniMentalExamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView miniMentalExamRecyclerView, @NonNull LinearLayout scoreContainer,
      @NonNull TextView scoreLevel, @NonNull TextView totalScoreLabel,
      @NonNull TextView totalScoreValue) {
    this.rootView = rootView;
    this.miniMentalExamRecyclerView = miniMentalExamRecyclerView;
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
  public static CustomMiniMentalExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMiniMentalExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is the layout root, which bind
    // needs; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_mini_mental_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMiniMentalExamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id is the one reported: with score_level
      // and total_score_value both missing, the error names score_level.
      id = R.id.mini_mental_exam_recycler_view;
      RecyclerView miniMentalExamRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (miniMentalExamRecyclerView == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = (LinearLayout) rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_level;
      TextView scoreLevel = (TextView) rootView.findViewById(id);
      if (scoreLevel == null) {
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

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even after all five lookups succeed.
      return new CustomMiniMentalExamBinding((LinearLayout) rootView, miniMentalExamRecyclerView,
          scoreContainer, scoreLevel, totalScoreLabel, totalScoreValue);
    }
    // Turns the integer id into its resource name so that the exception message can be read; only
    // the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
