/*
 * Binds BodyDisplayFragment's views, click handlers, colour and dimensions from the inflated
 * layout, after the base binding runs, and undoes it on unbind. A required view missing from the
 * layout makes binding fail, with the description string naming the field. Clicks on the two
 * toggle buttons go through DebouncingOnClickListener and forward to the fragment's handler
 * methods.
 */
package com.dalmefen.woundcare.screen.view_wounds.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseFragment_ViewBinding;

public class BodyDisplayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BodyDisplayFragment target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View feetToggleView;
  private View bodyToggleView;

  public BodyDisplayFragment_ViewBinding(final BodyDisplayFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.canvas_container, "field 'mContainer'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.feet_toggle_button, "field 'mFeetToggleButton' and method 'onFeetToggleClick'");
    target.mFeetToggleButton = Utils.castView(view, R.id.feet_toggle_button, "field 'mFeetToggleButton'", Button.class);
    feetToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFeetToggleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.body_toggle_button, "field 'mBodyToggleButton' and method 'onBodyToggleClick'");
    target.mBodyToggleButton = Utils.castView(view, R.id.body_toggle_button, "field 'mBodyToggleButton'", Button.class);
    bodyToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBodyToggleClick();
      }
    });
    target.mFigureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.body_relative_layout, "field 'mFigureRelativeLayout'", RelativeLayout.class);

    // Resources come from the source view's context; getDimensionPixelSize turns dimensions into
    // whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWhiteColor = ContextCompat.getColor(context, android.R.color.white);
    target.mTabLayoutHeight = res.getDimensionPixelSize(R.dimen.wc_tab_layout_height);
    target.mLargeMargin = res.getDimensionPixelSize(R.dimen.wc_margin_large);
  }

  @Override
  public void unbind() {
    BodyDisplayFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mFeetToggleButton = null;
    target.mBodyToggleButton = null;
    target.mFigureRelativeLayout = null;

    feetToggleView.setOnClickListener(null);
    feetToggleView = null;
    bodyToggleView.setOnClickListener(null);
    bodyToggleView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
