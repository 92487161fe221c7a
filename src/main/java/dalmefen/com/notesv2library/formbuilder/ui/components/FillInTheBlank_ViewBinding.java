/*
 * Looks up the fill-in-the-blank text view under a root view and stores it on a FillInTheBlank,
 * failing if the view is missing or of another type. unbind clears it and may be called only once.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.fill_in_the_blank.FillInTheBlankTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FillInTheBlank_ViewBinding implements Unbinder {
  private FillInTheBlank target;

  /**
   * The component itself is the root that is searched for the view.
   */
  public FillInTheBlank_ViewBinding(FillInTheBlank target) {
    this(target, target);
  }

  public FillInTheBlank_ViewBinding(FillInTheBlank target, View source) {
    this.target = target;

    target.mFillInTheBlankTextView = Utils.findRequiredViewAsType(source, R.id.fill_in_the_blank_text_view, "field 'mFillInTheBlankTextView'", FillInTheBlankTextView.class);
  }

  @Override
  public void unbind() {
    FillInTheBlank target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFillInTheBlankTextView = null;
  }
}
