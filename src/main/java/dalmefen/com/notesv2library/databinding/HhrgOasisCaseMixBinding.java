/*
 * Binds the hhrg_oasis_case_mix layout to typed fields under a LinearLayout root: a title, the
 * LinearLayout hhrgCaseMixLayout, and text views for comorbidity, functional points and total
 * points. inflate builds the layout unattached, adds it to parent when asked and calls bind. bind
 * looks up the five ids in order and builds the binding only if all are found; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class HhrgOasisCaseMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hhrgOasisCaseMixAnalysisTitle;

  /**
   * Bound as a LinearLayout, so the view under this id must be one, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout hhrgCaseMixLayout;

  @NonNull
  public final TextView hhrgOasisComorbidityText;

  @NonNull
  public final TextView hhrgOasisFunctionalPointsText;

  @NonNull
  public final TextView hhrgOasisFunctionalPointsTotalPoints;

  private HhrgOasisCaseMixBinding(@NonNull LinearLayout rootView, @NonNull TextView hhrgOasisCaseMixAnalysisTitle, @NonNull LinearLayout hhrgCaseMixLayout, @NonNull TextView hhrgOasisComorbidityText, @NonNull TextView hhrgOasisFunctionalPointsText, @NonNull TextView hhrgOasisFunctionalPointsTotalPoints) {
    this.rootView = rootView;
    this.hhrgOasisCaseMixAnalysisTitle = hhrgOasisCaseMixAnalysisTitle;
    this.hhrgCaseMixLayout = hhrgCaseMixLayout;
    this.hhrgOasisComorbidityText = hhrgOasisComorbidityText;
    this.hhrgOasisFunctionalPointsText = hhrgOasisFunctionalPointsText;
    this.hhrgOasisFunctionalPointsTotalPoints = hhrgOasisFunctionalPointsTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhrgOasisCaseMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root, which bind casts to
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hhrg_oasis_case_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhrgOasisCaseMixBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.hhrg_oasis_case_mix_analysis_title;
      TextView hhrgOasisCaseMixAnalysisTitle = rootView.findViewById(id);
      if (hhrgOasisCaseMixAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.hhrg_case_mix_layout;
      LinearLayout hhrgCaseMixLayout = rootView.findViewById(id);
      if (hhrgCaseMixLayout == null) {
        break missingId;
      }

      id = R.id.hhrg_oasis_comorbidity_text;
      TextView hhrgOasisComorbidityText = rootView.findViewById(id);
      if (hhrgOasisComorbidityText == null) {
        break missingId;
      }

      id = R.id.hhrg_oasis_functional_points_text;
      TextView hhrgOasisFunctionalPointsText = rootView.findViewById(id);
      if (hhrgOasisFunctionalPointsText == null) {
        break missingId;
      }

      id = R.id.hhrg_oasis_functional_points_total_points;
      TextView hhrgOasisFunctionalPointsTotalPoints = rootView.findViewById(id);
      if (hhrgOasisFunctionalPointsTotalPoints == null) {
        break missingId;
      }

      return new HhrgOasisCaseMixBinding((LinearLayout) rootView, hhrgOasisCaseMixAnalysisTitle, hhrgCaseMixLayout, hhrgOasisComorbidityText, hhrgOasisFunctionalPointsText, hhrgOasisFunctionalPointsTotalPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks the total points view yields a message ending in
    // id/hhrg_oasis_functional_points_total_points.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

