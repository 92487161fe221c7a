/*
 * Sets mRecyclerView on a CustomPHQ2Component from phq2_recycler_view in a source view, which is
 * the component itself by default. unbind clears it, and a second unbind throws
 * IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomPHQ2Component_ViewBinding implements Unbinder {
  private CustomPHQ2Component target;

  public CustomPHQ2Component_ViewBinding(CustomPHQ2Component target) {
    this(target, target);
  }

  public CustomPHQ2Component_ViewBinding(CustomPHQ2Component target, View source) {
    this.target = target;

    // Throws, naming the field, when the view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.phq2_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomPHQ2Component target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
