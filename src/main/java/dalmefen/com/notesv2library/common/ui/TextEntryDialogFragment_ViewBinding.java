/*
 * Wires TextEntryDialogFragment's layout to its fields and click handlers: the constructor fills
 * the fragment's view fields from source and attaches listeners, and unbind undoes both so the
 * fragment stops holding the views. unbind may run only once per binding.
 */
package dalmefen.com.notesv2library.common.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextEntryDialogFragment_ViewBinding implements Unbinder {
  private TextEntryDialogFragment target;

  /**
   * The three button views are kept only so unbind can remove their listeners; close and ok have
   * no matching field in the fragment.
   */
  private View clearButtonView;

  private View closeButtonView;

  private View okButtonView;

  public TextEntryDialogFragment_ViewBinding(final TextEntryDialogFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing from
    // source or the view has the wrong type.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", RelativeLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mAnswerView = Utils.findRequiredViewAsType(source, R.id.answer, "field 'mAnswerView'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_button, "field 'mClearButton' and method 'onClearClicked'");
    target.mClearButton = Utils.castView(view, R.id.clear_button, "field 'mClearButton'", TextView.class);
    clearButtonView = view;
    // Clicks go through a debouncing listener, so a rapid second tap is ignored before it reaches
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onSubmitClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TextEntryDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mTitleView = null;
    target.mAnswerView = null;
    target.mClearButton = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
