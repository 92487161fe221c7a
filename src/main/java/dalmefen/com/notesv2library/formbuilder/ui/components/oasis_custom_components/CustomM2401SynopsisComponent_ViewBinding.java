/*
 * Binds the single RecyclerView field of CustomM2401SynopsisComponent, with no listeners. unbind
 * nulls that field and throws if called a second time.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomM2401SynopsisComponent_ViewBinding implements Unbinder {
  private CustomM2401SynopsisComponent target;


  public CustomM2401SynopsisComponent_ViewBinding(CustomM2401SynopsisComponent target) {
    this(target, target);
  }

  public CustomM2401SynopsisComponent_ViewBinding(CustomM2401SynopsisComponent target, View source) {
    this.target = target;

    // Throws at bind time if phq2_recycler_view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.phq2_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomM2401SynopsisComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
