/*
 * Connects a CustomTextWithLink to its view. The constructor finds the required link text view,
 * assigns it to the component's field and routes debounced clicks to onTextWithLinkClick. unbind
 * reverses both.
 */
package dalmefen.com.notesv2library.formbuilder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomTextWithLink_ViewBinding implements Unbinder {
  private CustomTextWithLink target;

  private View textWithLinkView;

  public CustomTextWithLink_ViewBinding(CustomTextWithLink target) {
    // Searches inside the component itself, which serves as both target and source view.
    this(target, target);
  }

  public CustomTextWithLink_ViewBinding(final CustomTextWithLink target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the text view, naming both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.text_with_link, "field 'mTextWithLink' and method 'onTextWithLinkClick'");
    target.mTextWithLink = Utils.castView(view, R.id.text_with_link, "field 'mTextWithLink'", TextView.class);
    textWithLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextWithLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTextWithLink target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextWithLink = null;

    // Removes the listener so the view can no longer call back into the cleared component.
    textWithLinkView.setOnClickListener(null);
    textWithLinkView = null;
  }
}
