/*
 * Connects TooltipDialogFragment's layout to its fields: the constructor finds the close button,
 * recycler view and header title in source and routes close clicks to onCloseClicked, and unbind
 * clears them again.
 */
package dalmefen.com.notesv2library.common.ui.tooltip;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TooltipDialogFragment_ViewBinding implements Unbinder {
  private TooltipDialogFragment target;

  /**
   * Kept only so unbind can detach the click listener from the close button.
   */
  private View closeTooltipButtonView;

  public TooltipDialogFragment_ViewBinding(final TooltipDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_tooltip_button, "field 'mCloseButton' and method 'onCloseClicked'");
    // The close button is looked up once and used both as the field, cast to Button, and as the
    // click source; a missing id or another view type throws.
    target.mCloseButton = Utils.castView(view, R.id.close_tooltip_button, "field 'mCloseButton'", Button.class);
    closeTooltipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.mToolTipRecyclerView = Utils.findRequiredViewAsType(source, R.id.tooltip_recycler_view, "field 'mToolTipRecyclerView'", RecyclerView.class);
    target.mTooltipHeaderTextView = Utils.findRequiredViewAsType(source, R.id.tooltip_header_title, "field 'mTooltipHeaderTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TooltipDialogFragment target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseButton = null;
    target.mToolTipRecyclerView = null;
    target.mTooltipHeaderTextView = null;

    closeTooltipButtonView.setOnClickListener(null);
    closeTooltipButtonView = null;
  }
}
