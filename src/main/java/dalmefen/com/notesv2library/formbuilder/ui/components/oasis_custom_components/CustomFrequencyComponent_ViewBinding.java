/*
 * Binds CustomFrequencyComponent's annotated fields to views in its layout and clears them again
 * on unbind. The constructor looks up each required view by id and casts it to the field's type,
 * and it loads the dotted border drawable from the source view's context. unbind nulls the view
 * fields and may run only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFrequencyComponent_ViewBinding implements Unbinder {
  private CustomFrequencyComponent target;

  @UiThread
  public CustomFrequencyComponent_ViewBinding(CustomFrequencyComponent target) {
    // With no separate source view, the component itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public CustomFrequencyComponent_ViewBinding(CustomFrequencyComponent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so the layout must contain all four ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.phq2_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSampleRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.sample_recycler_view_1, "field 'mSampleRecyclerView1'", RecyclerView.class);
    target.mSampleRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.sample_recycler_view_2, "field 'mSampleRecyclerView2'", RecyclerView.class);
    target.mFrequencyRequiredId = Utils.findRequiredViewAsType(source, R.id.frequencyRequiredId, "field 'mFrequencyRequiredId'", TextView.class);
    target.mInvalidBorder = ContextCompat.getDrawable(source.getContext(), R.drawable.freq_dotted);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFrequencyComponent target = this.target;
    // A second unbind call fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled, and mInvalidBorder keeps its drawable.
    target.mRecyclerView = null;
    target.mSampleRecyclerView1 = null;
    target.mSampleRecyclerView2 = null;
    target.mFrequencyRequiredId = null;
  }
}
