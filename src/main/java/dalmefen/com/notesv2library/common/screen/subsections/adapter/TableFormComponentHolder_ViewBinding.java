/*
 * Connects TableFormComponentHolder to its row container by finding the view by id and assigning
 * it; a missing or wrongly typed view throws. unbind clears the field and its target, and a second
 * call throws IllegalStateException.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TableFormComponentHolder_ViewBinding implements Unbinder {
  private TableFormComponentHolder target;

  @UiThread
  public TableFormComponentHolder_ViewBinding(TableFormComponentHolder target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TableFormComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
  }
}
