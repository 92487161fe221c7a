/*
 * Finds the tooltip image in the supplied view and stores it on the adapter's mToolTip field, and
 * unbind clears that field. The lookup is required, so a view without that id fails at
 * construction. The target reference is dropped on the first unbind, so a second call throws an
 * IllegalStateException.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandableListAdapter_ViewBinding implements Unbinder {
  private ExpandableListAdapter target;

  @UiThread
  public ExpandableListAdapter_ViewBinding(ExpandableListAdapter target, View source) {
    this.target = target;

    target.mToolTip = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'mToolTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolTip = null;
  }
}
