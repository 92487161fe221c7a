/*
 * Connects the results fragment's list field to its SmartListView and later disconnects it.
 */
package com.dalmefen.icd10library.screens.results;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.icd10library.R;
import com.dalmefen.icd10library.ui.SmartListView;

public class Icd10CodeResultsFragment_ViewBinding implements Unbinder {
  private Icd10CodeResultsFragment target;

  @UiThread
  public Icd10CodeResultsFragment_ViewBinding(Icd10CodeResultsFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a SmartListView, so a layout change
    // fails at bind time.
    target.mCategoryListView = Utils.findRequiredViewAsType(source, R.id.icd10_category_list, "field 'mCategoryListView'", SmartListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Icd10CodeResultsFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryListView = null;
  }
}
