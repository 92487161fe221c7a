/*
 * Connects FormComponentHolder to its row views. The constructor finds the row container and the
 * error border by id and assigns them; findRequiredViewAsType throws if either view is missing or
 * has the wrong type. unbind clears both fields and its target, and a second call throws
 * IllegalStateException.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FormComponentHolder_ViewBinding implements Unbinder {
  private FormComponentHolder target;

  @UiThread
  public FormComponentHolder_ViewBinding(FormComponentHolder target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.mErrorBorder = Utils.findRequiredViewAsType(source, R.id.error_border, "field 'mErrorBorder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormComponentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mErrorBorder = null;
  }
}
