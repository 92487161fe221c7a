/*
 * Fills a child row holder from its inflated view: the question recycler and the scroll container
 * are looked up by id, and all four background color fields are read through the view's context
 * from the same white color resource. unbind releases the two view references and can be called
 * only once.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandableListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ExpandableListAdapter.ChildViewHolder target;

  @UiThread
  public ExpandableListAdapter$ChildViewHolder_ViewBinding(ExpandableListAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.form_components_recycler, "field 'recycler'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_container, "field 'nestedScrollView'", NestedScrollView.class);
    Context context = source.getContext();
    target.mMooBackgroundColor = ContextCompat.getColor(context, R.color.white);
    target.mClinicalBackgroundColor = ContextCompat.getColor(context, R.color.white);
    target.mAssessmentBackgroundColor = ContextCompat.getColor(context, R.color.white);
    target.mPocBackgroundColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListAdapter.ChildViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are released; the color ints stay on the holder.
    target.recycler = null;
    target.nestedScrollView = null;
  }
}
