/*
 * Connects CovidActivity's fields to views in its layout and routes clicks on the add button to
 * addCovidScreenButtonClick. The constructor looks up each view by id, failing when one is
 * missing, and unbind later clears every field and the click listener so the activity no longer
 * holds those views.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CovidActivity_ViewBinding implements Unbinder {
  private CovidActivity target;

  private View addCovidScreeningView;

  public CovidActivity_ViewBinding(CovidActivity target) {
    // With only the activity given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CovidActivity_ViewBinding(final CovidActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_covid_screening, "field 'mAddCovidScreeningButton' and method 'addCovidScreenButtonClick'");
    target.mAddCovidScreeningButton = Utils.castView(view, R.id.add_covid_screening, "field 'mAddCovidScreeningButton'", Button.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    addCovidScreeningView = view;
    // The debouncing listener drops taps that arrive too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCovidScreenButtonClick();
      }
    });
    target.mScreeningsRecyclerView = Utils.findRequiredViewAsType(source, R.id.screenings_recycler_view, "field 'mScreeningsRecyclerView'", RecyclerView.class);
    target.mNoScreenings = Utils.findRequiredViewAsType(source, R.id.no_screenings, "field 'mNoScreenings'", TextView.class);
  }

  @Override
  public void unbind() {
    CovidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddCovidScreeningButton = null;
    target.mScreeningsRecyclerView = null;
    target.mNoScreenings = null;

    addCovidScreeningView.setOnClickListener(null);
    addCovidScreeningView = null;
  }
}
