/*
 * Attaches Composite's RecyclerView field to the child view with id nested_layout and clears that
 * field on unbind. After the first unbind, any further call throws IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Composite_ViewBinding implements Unbinder {
  private Composite target;

  @UiThread
  public Composite_ViewBinding(Composite target) {
    // Searches the Composite itself for the child view.
    this(target, target);
  }

  @UiThread
  public Composite_ViewBinding(Composite target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView.
    target.mNestedRecyclerView = Utils.findRequiredViewAsType(source, R.id.nested_layout, "field 'mNestedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Composite target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check.
    this.target = null;

    target.mNestedRecyclerView = null;
  }
}
