/*
 * Binds TooltipHolder's item view: the constructor fills the title, description and toggle fields,
 * routes toggle clicks to onViewTextClicked, and loads the two label strings from source's
 * resources; unbind clears the views and listener.
 */
package dalmefen.com.notesv2library.common.ui.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TooltipHolder_ViewBinding implements Unbinder {
  private TooltipHolder target;

  /**
   * Kept so unbind can remove the toggle's click listener.
   */
  private View viewMoreTextView;

  public TooltipHolder_ViewBinding(final TooltipHolder target, View source) {
    this.target = target;

    target.mTooltipTitleText = Utils.findRequiredViewAsType(source, R.id.tooltip_title_text, "field 'mTooltipTitleText'", TextView.class);
    target.mTooltipDescriptionText = Utils.findRequiredViewAsType(source, R.id.tooltip_description_text, "field 'mTooltipDescriptionText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_more_text, "field 'mViewMoreTextView' and method 'onViewTextClicked'");
    target.mViewMoreTextView = Utils.castView(view, R.id.view_more_text, "field 'mViewMoreTextView'", TextView.class);
    viewMoreTextView = view;
    // A debouncing listener drops a rapid second tap, so one click expands or collapses the
    // description once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTextClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are resolved once per binding from the item view's context, so they follow that
    // context's locale and configuration.
    target.mViewMoreText = res.getString(R.string.view_more_text);
    target.mViewLessText = res.getString(R.string.view_less_text);
  }

  @Override
  public void unbind() {
    TooltipHolder target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTooltipTitleText = null;
    target.mTooltipDescriptionText = null;
    target.mViewMoreTextView = null;

    viewMoreTextView.setOnClickListener(null);
    viewMoreTextView = null;
  }
}
