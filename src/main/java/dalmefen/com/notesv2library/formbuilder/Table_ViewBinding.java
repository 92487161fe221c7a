/*
 * Attaches Table's RecyclerView field to the child view with id table_children and clears that
 * field on unbind. Calling unbind a second time throws IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Table_ViewBinding implements Unbinder {
  private Table target;

  @UiThread
  public Table_ViewBinding(Table target) {
    // Uses the Table itself as the view in which to search for the child.
    this(target, target);
  }

  @UiThread
  public Table_ViewBinding(Table target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView.
    target.mNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.table_children, "field 'mNestedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Table target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check.
    this.target = null;

    target.mNestedRecyclerView = null;
  }
}
