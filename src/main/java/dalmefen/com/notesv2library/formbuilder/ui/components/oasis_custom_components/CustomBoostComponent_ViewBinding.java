/*
 * Fills the BOOST component's list and warning view fields from a view tree and clears them on
 * unbind, which may run only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomBoostComponent_ViewBinding implements Unbinder {
  private CustomBoostComponent target;

  /**
   * Uses the component itself as the root for the lookups.
   */
  public CustomBoostComponent_ViewBinding(CustomBoostComponent target) {
    this(target, target);
  }

  public CustomBoostComponent_ViewBinding(CustomBoostComponent target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.boost_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mWarningTextView = Utils.findRequiredViewAsType(source, R.id.waning_message, "field 'mWarningTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomBoostComponent target = this.target;
    // A second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mWarningTextView = null;
  }
}
