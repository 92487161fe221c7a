/*
 * Connects the fragment's annotated fields to views in its inflated layout, wires the
 * begin-assessment button to onBeginAssessmentClick and loads the close icon. The constructor must
 * be called on the UI thread after inflation. unbind later clears the view fields and removes the
 * click listener.
 */
package com.dalmefen.woundcare.screen.options;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;

public class WoundOptionsFragment_ViewBinding implements Unbinder {
  private WoundOptionsFragment target;

  /**
   * Keeps the button so unbind can remove the click listener it set.
   */
  private View view2131296339;

  @UiThread
  public WoundOptionsFragment_ViewBinding(final WoundOptionsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout or the view has the wrong
    // type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSubTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.close, "field 'mCloseView'", ImageView.class);
    target.mGoBackButton = Utils.findRequiredViewAsType(source, R.id.go_back_button, "field 'mGoBackButton'", Button.class);
    // The view is found once and then cast, because the same button feeds both the field and the
    // click binding.
    view = Utils.findRequiredView(source, R.id.begin_assessment_button, "field 'mBeginAssessmentButton' and method 'onBeginAssessmentClick'");
    target.mBeginAssessmentButton = Utils.castView(view, R.id.begin_assessment_button, "field 'mBeginAssessmentButton'", Button.class);
    view2131296339 = view;
    // The debouncing listener filters rapid repeated taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginAssessmentClick();
      }
    });
    Context context = source.getContext();
    target.mCloseIcon = ContextCompat.getDrawable(context, R.drawable.wc_ic_clear_white_remove);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoundOptionsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSubTitleView = null;
    target.mRecyclerView = null;
    target.mCloseView = null;
    target.mGoBackButton = null;
    target.mBeginAssessmentButton = null;

    // Removing the listener stops the button from keeping a reference to the fragment's click
    // handler.
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
