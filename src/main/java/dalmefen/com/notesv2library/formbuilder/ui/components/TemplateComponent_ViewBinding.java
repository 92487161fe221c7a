/*
 * Assigns TemplateComponent's EditText and AppCompatSpinner fields through ButterKnife when
 * constructed and sets them back to null on unbind. No listeners are installed, so unbind has
 * nothing else to undo.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds TemplateComponent's text field and template spinner.
 */
public class TemplateComponent_ViewBinding implements Unbinder {
  private TemplateComponent target;

  public TemplateComponent_ViewBinding(TemplateComponent target) {
    this(target, target);
  }

  public TemplateComponent_ViewBinding(TemplateComponent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in its message.
    target.mTemplateEditText = Utils.findRequiredViewAsType(source, R.id.template_edit_text, "field 'mTemplateEditText'", EditText.class);
    target.mTemplateSpinner = Utils.findRequiredViewAsType(source, R.id.template_spinner, "field 'mTemplateSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    TemplateComponent target = this.target;
    // A second unbind throws, since the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTemplateEditText = null;
    target.mTemplateSpinner = null;
  }
}
