/*
 * Wires a CustomTinettiAssessment to its layout for ButterKnife. The constructor looks up and
 * casts the six views by id and reads the three risk label strings from the source view's
 * resources. unbind clears the view fields and detaches the target, so a second unbind throws
 * IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomTinettiAssessment_ViewBinding implements Unbinder {
  private CustomTinettiAssessment target;

  /**
   * Uses the component itself as the root to search, which compiles because it is a View.
   */
  public CustomTinettiAssessment_ViewBinding(CustomTinettiAssessment target) {
    this(target, target);
  }

  public CustomTinettiAssessment_ViewBinding(CustomTinettiAssessment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mBalanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.balance_recycler_view, "field 'mBalanceRecyclerView'", RecyclerView.class);
    target.mGaitRecyclerView = Utils.findRequiredViewAsType(source, R.id.gait_recycler_view, "field 'mGaitRecyclerView'", RecyclerView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.total_score_value, "field 'mScoreTextView'", TextView.class);
    target.mBalanceScoreTextView = Utils.findRequiredViewAsType(source, R.id.balance_total_score_value, "field 'mBalanceScoreTextView'", TextView.class);
    target.mGaitScoreTextView = Utils.findRequiredViewAsType(source, R.id.gait_total_score_value, "field 'mGaitScoreTextView'", TextView.class);
    target.mScoreLevel = Utils.findRequiredViewAsType(source, R.id.score_level, "field 'mScoreLevel'", TextView.class);

    // Strings come from the source view's context, so they follow its resources, such as the
    // current locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mHighRisk = res.getString(R.string.high_risk);
    target.mModerateRisk = res.getString(R.string.moderate_risk);
    target.mLowRisk = res.getString(R.string.low_risk);
  }

  @Override
  public void unbind() {
    CustomTinettiAssessment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the three strings stay set after unbind.
    target.mBalanceRecyclerView = null;
    target.mGaitRecyclerView = null;
    target.mScoreTextView = null;
    target.mBalanceScoreTextView = null;
    target.mGaitScoreTextView = null;
    target.mScoreLevel = null;
  }
}
