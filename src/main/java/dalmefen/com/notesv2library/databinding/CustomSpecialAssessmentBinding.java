/*
 * Binds custom_special_assessment under a LinearLayout root: a RecyclerView plus three TextViews
 * for a scoring scale, a total score label and the total score value. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks each child up by id in a fixed order
 * and returns a binding only when all four are found. The fields are public and final, so callers
 * reach the views directly once bound.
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

public final class CustomSpecialAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bradenScaleRecyclerView;

  @NonNull
  public final TextView bradenScaleScoringScale;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  private CustomSpecialAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bradenScaleRecyclerView, @NonNull TextView bradenScaleScoringScale,
      @NonNull TextView totalScoreLabel, @NonNull TextView totalScoreValue) {
    this.rootView = rootView;
    this.bradenScaleRecyclerView = bradenScaleRecyclerView;
    this.bradenScaleScoringScale = bradenScaleScoringScale;
    this.totalScoreLabel = totalScoreLabel;
    this.totalScoreValue = totalScoreValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpecialAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpecialAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned view is the layout
    // root and not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_special_assessment, parent, false);
    // attachToParent true with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpecialAssessmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Order of checks: braden_scale_recycler_view, braden_scale_scoring_scale, total_score_label,
    // total_score_value; if, say, the second and fourth are both absent, the exception names only
    // braden_scale_scoring_scale.
    missingId: {
      id = R.id.braden_scale_recycler_view;
      RecyclerView bradenScaleRecyclerView = rootView.findViewById(id);
      if (bradenScaleRecyclerView == null) {
        break missingId;
      }
      id = R.id.braden_scale_scoring_scale;
      TextView bradenScaleScoringScale = rootView.findViewById(id);
      if (bradenScaleScoringScale == null) {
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

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CustomSpecialAssessmentBinding((LinearLayout) rootView, bradenScaleRecyclerView,
          bradenScaleScoringScale, totalScoreLabel, totalScoreValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
