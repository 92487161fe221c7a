/*
 * Assigns mScoreTextView and mScoreLevel on a CustomScoreCustomComponent from total_score_value
 * and score_level in a source view, which is the component itself by default. unbind sets both
 * back to null.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomScoreCustomComponent_ViewBinding implements Unbinder {
  private CustomScoreCustomComponent target;

  public CustomScoreCustomComponent_ViewBinding(CustomScoreCustomComponent target) {
    this(target, target);
  }

  public CustomScoreCustomComponent_ViewBinding(CustomScoreCustomComponent target, View source) {
    this.target = target;

    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.total_score_value, "field 'mScoreTextView'", TextView.class);
    target.mScoreLevel = Utils.findRequiredViewAsType(source, R.id.score_level, "field 'mScoreLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomScoreCustomComponent target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException; setAnswer's null
    // check covers the cleared score view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreTextView = null;
    target.mScoreLevel = null;
  }
}
