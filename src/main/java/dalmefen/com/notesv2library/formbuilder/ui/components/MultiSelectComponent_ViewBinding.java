/*
 * Connects MultiSelectComponent's two view fields to views found by id under a source view, and
 * sets them back to null on unbind. ButterKnife.bind(this, v) in the component's init builds it
 * with the inflated view as source.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MultiSelectComponent_ViewBinding implements Unbinder {
  private MultiSelectComponent target;

  public MultiSelectComponent_ViewBinding(MultiSelectComponent target) {
    // Uses the component itself as the view to search.
    this(target, target);
  }

  public MultiSelectComponent_ViewBinding(MultiSelectComponent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, so a
    // layout missing either view fails at bind time.
    target.mOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_group, "field 'mOptionsRecyclerView'", RecyclerView.class);
    target.mMultiSelectLayout = Utils.findRequiredViewAsType(source, R.id.multi_select_layout, "field 'mMultiSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiSelectComponent target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionsRecyclerView = null;
    target.mMultiSelectLayout = null;
  }
}
