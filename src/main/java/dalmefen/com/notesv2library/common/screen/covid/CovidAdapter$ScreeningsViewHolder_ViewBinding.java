/*
 * Attaches the six views of one screening row to a ScreeningsViewHolder's fields, failing if any
 * id is missing from the row layout, and clears them all again on unbind.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CovidAdapter$ScreeningsViewHolder_ViewBinding implements Unbinder {
  private CovidAdapter.ScreeningsViewHolder target;

  public CovidAdapter$ScreeningsViewHolder_ViewBinding(CovidAdapter.ScreeningsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup also checks the view's type, so a layout id bound to a different widget class
    // fails here rather than at first use.
    target.screeningResultsValue = Utils.findRequiredViewAsType(source, R.id.screening_results_value, "field 'screeningResultsValue'", TextView.class);
    target.riskLevelValue = Utils.findRequiredViewAsType(source, R.id.risk_level_value, "field 'riskLevelValue'", TextView.class);
    target.covidCompletedValue = Utils.findRequiredViewAsType(source, R.id.covid_completed_value, "field 'covidCompletedValue'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.personScreened = Utils.findRequiredViewAsType(source, R.id.person_screened_id, "field 'personScreened'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_id, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CovidAdapter.ScreeningsViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screeningResultsValue = null;
    target.riskLevelValue = null;
    target.covidCompletedValue = null;
    target.delete = null;
    target.personScreened = null;
    target.name = null;
  }
}
