/*
 * Binds custom_tinetti, which has a balance section and a gait section, each with a label, a
 * RecyclerView, a score container and a total score label and value, plus an overall score
 * container, a score level text and an overall total label and value. bind resolves all fourteen
 * children by id in layout order. The two label views are each passed to
 * LabelOfComponentBinding.bind, and the resulting nested binding is stored instead of the raw
 * view. An instance is returned only when every lookup succeeds; the first missing id throws.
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

public final class CustomTinettiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view with id balance_label rather than a plain View; the label's own
   * children are reached through it.
   */
  @NonNull
  public final LabelOfComponentBinding balanceLabel;

  @NonNull
  public final RecyclerView balanceRecyclerView;

  @NonNull
  public final LinearLayout balanceScoreContainer;

  @NonNull
  public final TextView balanceTotalScoreLabel;

  @NonNull
  public final TextView balanceTotalScoreValue;

  /**
   * Like balanceLabel, a nested binding built from the view with id gait_label.
   */
  @NonNull
  public final LabelOfComponentBinding gaitLabel;

  @NonNull
  public final RecyclerView gaitRecyclerView;

  @NonNull
  public final LinearLayout gaitScoreContainer;

  @NonNull
  public final TextView gaitTotalScoreLabel;

  @NonNull
  public final TextView gaitTotalScoreValue;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreLevel;

  /**
   * total_score_label and total_score_value hold the overall totals and use ids separate from the
   * balance_ and gait_ totals.
   */
  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView totalScoreValue;

  private CustomTinettiBinding(@NonNull LinearLayout rootView,
      @NonNull LabelOfComponentBinding balanceLabel, @NonNull RecyclerView balanceRecyclerView,
      @NonNull LinearLayout balanceScoreContainer, @NonNull TextView balanceTotalScoreLabel,
      @NonNull TextView balanceTotalScoreValue, @NonNull LabelOfComponentBinding gaitLabel,
      @NonNull RecyclerView gaitRecyclerView, @NonNull LinearLayout gaitScoreContainer,
      @NonNull TextView gaitTotalScoreLabel, @NonNull TextView gaitTotalScoreValue,
      @NonNull LinearLayout scoreContainer, @NonNull TextView scoreLevel,
      @NonNull TextView totalScoreLabel, @NonNull TextView totalScoreValue) {
    this.rootView = rootView;
    this.balanceLabel = balanceLabel;
    this.balanceRecyclerView = balanceRecyclerView;
    this.balanceScoreContainer = balanceScoreContainer;
    this.balanceTotalScoreLabel = balanceTotalScoreLabel;
    this.balanceTotalScoreValue = balanceTotalScoreValue;
    this.gaitLabel = gaitLabel;
    this.gaitRecyclerView = gaitRecyclerView;
    this.gaitScoreContainer = gaitScoreContainer;
    this.gaitTotalScoreLabel = gaitTotalScoreLabel;
    this.gaitTotalScoreValue = gaitTotalScoreValue;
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
  public static CustomTinettiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTinettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.custom_tinetti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTinettiBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Checks run in the order of the assignments below, so with several views absent, only the
    // first one in that order is named.
    missingId: {
      id = R.id.balance_label;
      // Looked up as a plain View because it is only handed to LabelOfComponentBinding.bind on the
      // next step.
      View balanceLabel = rootView.findViewById(id);
      if (balanceLabel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if it throws, that exception leaves
      // this method before any later id here is checked.
      LabelOfComponentBinding binding_balanceLabel = LabelOfComponentBinding.bind(balanceLabel);

      id = R.id.balance_recycler_view;
      RecyclerView balanceRecyclerView = rootView.findViewById(id);
      if (balanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.balance_score_container;
      LinearLayout balanceScoreContainer = rootView.findViewById(id);
      if (balanceScoreContainer == null) {
        break missingId;
      }

      id = R.id.balance_total_score_label;
      TextView balanceTotalScoreLabel = rootView.findViewById(id);
      if (balanceTotalScoreLabel == null) {
        break missingId;
      }

      id = R.id.balance_total_score_value;
      TextView balanceTotalScoreValue = rootView.findViewById(id);
      if (balanceTotalScoreValue == null) {
        break missingId;
      }

      id = R.id.gait_label;
      View gaitLabel = rootView.findViewById(id);
      if (gaitLabel == null) {
        break missingId;
      }
      // Same nesting as the balance label: the found view is wrapped, and only the wrapper reaches
      // the constructor.
      LabelOfComponentBinding binding_gaitLabel = LabelOfComponentBinding.bind(gaitLabel);

      id = R.id.gait_recycler_view;
      RecyclerView gaitRecyclerView = rootView.findViewById(id);
      if (gaitRecyclerView == null) {
        break missingId;
      }

      id = R.id.gait_score_container;
      LinearLayout gaitScoreContainer = rootView.findViewById(id);
      if (gaitScoreContainer == null) {
        break missingId;
      }

      id = R.id.gait_total_score_label;
      TextView gaitTotalScoreLabel = rootView.findViewById(id);
      if (gaitTotalScoreLabel == null) {
        break missingId;
      }

      id = R.id.gait_total_score_value;
      TextView gaitTotalScoreValue = rootView.findViewById(id);
      if (gaitTotalScoreValue == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order, and the two label arguments are the
      // nested bindings, not the views found above; the cast requires a LinearLayout root.
      return new CustomTinettiBinding((LinearLayout) rootView, binding_balanceLabel, balanceRecyclerView, balanceScoreContainer, balanceTotalScoreLabel, balanceTotalScoreValue, binding_gaitLabel, gaitRecyclerView, gaitScoreContainer, gaitTotalScoreLabel, gaitTotalScoreValue, scoreContainer, scoreLevel, totalScoreLabel, totalScoreValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
