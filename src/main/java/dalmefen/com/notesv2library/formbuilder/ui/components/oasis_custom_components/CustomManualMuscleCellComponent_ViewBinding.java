/*
 * Binds the two labels and two inputs of CustomManualMuscleCellComponent and attaches no
 * listeners. The component sets up its own focus handling. unbind nulls the four fields and throws
 * on a second call.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomManualMuscleCellComponent_ViewBinding implements Unbinder {
  private CustomManualMuscleCellComponent target;

  public CustomManualMuscleCellComponent_ViewBinding(CustomManualMuscleCellComponent target) {
    // The component is its own root, so the four ids are looked up within it.
    this(target, target);
  }

  public CustomManualMuscleCellComponent_ViewBinding(CustomManualMuscleCellComponent target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view class. A layout lacking any
    // one of these four views fails the whole binding.
    target.mLabel1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'mLabel1'", TextView.class);
    target.mInputEt1 = Utils.findRequiredViewAsType(source, R.id.input_et_1, "field 'mInputEt1'", EditText.class);
    target.mLabel2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'mLabel2'", TextView.class);
    target.mInputEt2 = Utils.findRequiredViewAsType(source, R.id.input_et_2, "field 'mInputEt2'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomManualMuscleCellComponent target = this.target;
    // target is cleared first, so any later call is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel1 = null;
    target.mInputEt1 = null;
    target.mLabel2 = null;
    target.mInputEt2 = null;
  }
}
