/*
 * Reads the PDF success and failure messages from resources into fields of
 * AdvancedCompleteDetailActivity. The other constructors funnel into the Context one, with the
 * activity serving as its own context. unbind does nothing because no views are held.
 */
package com.welrerix.agencycore.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.welrerix.agencycore.R;

public class AdvancedCompleteDetailActivity_ViewBinding implements Unbinder {
  public AdvancedCompleteDetailActivity_ViewBinding(AdvancedCompleteDetailActivity target) {
    this(target, target);
  }

  @Deprecated
  public AdvancedCompleteDetailActivity_ViewBinding(AdvancedCompleteDetailActivity target,
      View source) {
    // Uses the view's context only to reach resources.
    this(target, source.getContext());
  }

  public AdvancedCompleteDetailActivity_ViewBinding(AdvancedCompleteDetailActivity target,
      Context context) {
    Resources res = context.getResources();
    target.mPdfSuccessMessage = res.getString(R.string.pdf_success_message);
    target.mPdfFailureMessage = res.getString(R.string.pdf_failure_message);
  }

  @Override
  public void unbind() {
  }
}
