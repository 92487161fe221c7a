/*
 * Wires a CustomSeekBar to its label, slider and value views and to a hint string, and later
 * releases the views. The two-argument constructor looks each view up under the given root and
 * stores it on the target, failing if one is missing or of another type. unbind clears the view
 * fields once; a second call throws.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomSeekBar_ViewBinding implements Unbinder {
  private CustomSeekBar target;

  /**
   * The component itself is the root that is searched for its child views.
   */
  public CustomSeekBar_ViewBinding(CustomSeekBar target) {
    this(target, target);
  }

  public CustomSeekBar_ViewBinding(CustomSeekBar target, View source) {
    this.target = target;

    target.mSeekBarText = Utils.findRequiredViewAsType(source, R.id.seek_bar_text, "field 'mSeekBarText'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mSeekBarValue = Utils.findRequiredViewAsType(source, R.id.seek_bar_value, "field 'mSeekBarValue'", TextView.class);
    Context context = source.getContext();
    Resources resources = context.getResources();

    // The hint is read from resources at bind time, so it follows the device language when the
    // view is bound.
    target.hint = resources.getString(R.string.move_slider_to_select_value);
  }

  @Override
  public void unbind() {
    CustomSeekBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekBarText = null;
    target.mSeekBar = null;
    target.mSeekBarValue = null;
  }
}
