/*
 * Connects a CustomCheckBox to its checkbox child through ButterKnife. The constructor finds the
 * required view, casts it into mCheckbox and installs a listener that passes the checked state to
 * onCheckChanged. unbind later clears both and throws if it is called a second time.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds CustomCheckBox's checkbox and routes its checked-state changes to onCheckChanged.
 */
public class CustomCheckBox_ViewBinding implements Unbinder {
  private CustomCheckBox target;

  private View viewCheckbox;

  public CustomCheckBox_ViewBinding(CustomCheckBox target) {
    // Uses the target as its own source view, so lookups run in the CustomCheckBox's own subtree.
    this(target, target);
  }

  public CustomCheckBox_ViewBinding(final CustomCheckBox target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'mCheckbox' and method 'onCheckChanged'");
    target.mCheckbox = Utils.castView(view, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    // Kept so that unbind can remove the listener even after mCheckbox has been cleared on the
    // target.
    viewCheckbox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p1);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCheckBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;

    ((CompoundButton) viewCheckbox).setOnCheckedChangeListener(null);
    viewCheckbox = null;
  }
}
