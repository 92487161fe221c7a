/*
 * Fills SimpleTextReadOnly's container view and toggle text color from a source view, and clears
 * the view on unbind.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SimpleTextReadOnly_ViewBinding implements Unbinder {
  private SimpleTextReadOnly target;

  public SimpleTextReadOnly_ViewBinding(SimpleTextReadOnly target) {
    this(target, target);
  }

  public SimpleTextReadOnly_ViewBinding(SimpleTextReadOnly target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'mLayout'", LinearLayout.class);

    // The color is resolved once, at bind time, from the source view's context.
    target.mExpandCollapseTextColor = ContextCompat.getColor(source.getContext(), R.color.dalmefen_blue);
  }

  @Override
  public void unbind() {
    SimpleTextReadOnly target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the color is a primitive and keeps its value.
    target.mLayout = null;
  }
}
