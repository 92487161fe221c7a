/*
 * Binds the problem statement list view and reads one boolean and five strings from resources into
 * ProblemStatementFragment fields. Only the view is cleared on unbind; the resource values stay on
 * the fragment.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProblemStatementFragment_ViewBinding implements Unbinder {
  private ProblemStatementFragment target;

  public ProblemStatementFragment_ViewBinding(ProblemStatementFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not an ExpandableListView.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.oasis_poc_problem_statements_list_view, "field 'mExpandableListView'", ExpandableListView.class);

    // Resources come from the source view's context, so the values follow that context's
    // configuration and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mIsTablet = res.getBoolean(R.bool.is_tablet);
    target.mNoSubSections = res.getString(R.string.no_subsections_text);
    target.mError = res.getString(R.string.error_default);
    target.mSuccessMessage = res.getString(R.string.success_default);
    target.mPocOrdersProfileString = res.getString(R.string.plan_of_care_profile);
    target.mProblemStatementSaved = res.getString(R.string.problem_statement_saved);
  }

  @Override
  public void unbind() {
    ProblemStatementFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
  }
}
