/*
 * Fills mRecyclerView and mScoreTextView on a CustomScoreTableComponent from
 * score_table_recycler_view and total_score_value in a source view. unbind sets both back to null.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomScoreTableComponent_ViewBinding implements Unbinder {
  private CustomScoreTableComponent target;

  public CustomScoreTableComponent_ViewBinding(CustomScoreTableComponent target) {
    // Passing the component as both arguments searches its own view hierarchy.
    this(target, target);
  }

  public CustomScoreTableComponent_ViewBinding(CustomScoreTableComponent target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.score_table_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.total_score_value, "field 'mScoreTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomScoreTableComponent target = this.target;
    // Only the first unbind succeeds; later calls throw because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mScoreTextView = null;
  }
}
