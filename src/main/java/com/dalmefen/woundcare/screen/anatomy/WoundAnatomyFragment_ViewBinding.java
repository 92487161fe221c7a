/*
 * Binds the WoundAnatomyFragment's pager, loading bar and add button from the given view, routes
 * button clicks to onAddNewWoundClick and resolves three colors; unbind clears the view fields and
 * the click listener, and may run only once.
 */
package com.dalmefen.woundcare.screen.anatomy;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseFragment_ViewBinding;

public class WoundAnatomyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WoundAnatomyFragment target;

  private View viewAddNewBtn;

  @UiThread
  public WoundAnatomyFragment_ViewBinding(final WoundAnatomyFragment target, View source) {
    // The base binding runs first, so inherited fields are set before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    // Required lookups throw if the id is missing from the layout, and the message names the field
    // and method being bound.
    view = Utils.findRequiredView(source, R.id.addNewBtn, "field 'mAddNewWound' and method 'onAddNewWoundClick'");
    target.mAddNewWound = Utils.castView(view, R.id.addNewBtn, "field 'mAddNewWound'", Button.class);
    viewAddNewBtn = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap calls onAddNewWoundClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewWoundClick(p0);
      }
    });

    Context context = source.getContext();
    target.mGreyColor = ContextCompat.getColor(context, R.color.wc_grey400);
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.wc_colorPrimary);
    target.mPrimaryTextColor = ContextCompat.getColor(context, R.color.wc_textPrimary);
  }

  @Override
  public void unbind() {
    WoundAnatomyFragment target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLoading = null;
    target.mAddNewWound = null;

    // Removing the listener stops the button from holding a reference back to the fragment.
    viewAddNewBtn.setOnClickListener(null);
    viewAddNewBtn = null;

    super.unbind();
  }
}
