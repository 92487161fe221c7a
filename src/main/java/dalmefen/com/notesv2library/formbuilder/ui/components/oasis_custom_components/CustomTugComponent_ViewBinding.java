/*
 * Binds a CustomTugComponent's input, three instruction lines and label by id for ButterKnife.
 * unbind nulls them and detaches the target, so a second unbind throws IllegalStateException.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomTugComponent_ViewBinding implements Unbinder {
  private CustomTugComponent target;

  public CustomTugComponent_ViewBinding(CustomTugComponent target) {
    // The component serves as its own search root here, as it is a View.
    this(target, target);
  }

  public CustomTugComponent_ViewBinding(CustomTugComponent target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or belongs to another view class, naming
    // the field in the message.
    target.mTugSeconds = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mTugSeconds'", EditText.class);
    target.mInstructionsText1 = Utils.findRequiredViewAsType(source, R.id.instructions_text1, "field 'mInstructionsText1'", TextView.class);
    target.mInstructionsText2 = Utils.findRequiredViewAsType(source, R.id.instructions_text2, "field 'mInstructionsText2'", TextView.class);
    target.mInstructionsText3 = Utils.findRequiredViewAsType(source, R.id.instructions_text3, "field 'mInstructionsText3'", TextView.class);
    target.mTugLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mTugLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomTugComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes the check above fail on any later call.
    this.target = null;

    target.mTugSeconds = null;
    target.mInstructionsText1 = null;
    target.mInstructionsText2 = null;
    target.mInstructionsText3 = null;
    target.mTugLabel = null;
  }
}
