/*
 * Binds CustomFrequencyCellComponent's EditText and RecyclerView by id, and loads the valid and
 * invalid border drawables from the source view's context. unbind clears only the two view fields,
 * leaves the drawables set, and throws if called a second time.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFrequencyCellComponent_ViewBinding implements Unbinder {
  private CustomFrequencyCellComponent target;

  public CustomFrequencyCellComponent_ViewBinding(CustomFrequencyCellComponent target) {
    // Uses the component itself as the root view to search for its child ids.
    this(target, target);
  }

  public CustomFrequencyCellComponent_ViewBinding(CustomFrequencyCellComponent target,
      View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.freq_edit_id, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.freq_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.mValidBorder = ContextCompat.getDrawable(context, R.drawable.freq_border);
    target.mInvalidBorder = ContextCompat.getDrawable(context, R.drawable.freq_dotted);
  }

  @Override
  public void unbind() {
    CustomFrequencyCellComponent target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mRecyclerView = null;
  }
}
