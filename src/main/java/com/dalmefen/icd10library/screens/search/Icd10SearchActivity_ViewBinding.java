/*
 * Wires the search activity to its layout. Each field is looked up by id under a root view, which
 * is the decor view by default. The two text fields, the category text and the search button get
 * listeners that forward to the activity's handlers. A boolean resource is read into mIsTablet at
 * bind time. unbind clears the fields and detaches every listener it attached, using view
 * references kept for that purpose, and may run only once.
 */
package com.dalmefen.icd10library.screens.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.icd10library.R;

public class Icd10SearchActivity_ViewBinding implements Unbinder {
  private Icd10SearchActivity target;

  /**
   * Kept only so unbind can detach the listeners after the activity's fields are cleared.
   */
  private View codeSearchView;
  private View diagnosisSearchView;
  private View categorySearchView;
  private View searchButtonView;

  @UiThread
  public Icd10SearchActivity_ViewBinding(Icd10SearchActivity target) {
    // Binds against the whole window, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Icd10SearchActivity_ViewBinding(final Icd10SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mIcd10SearchLayout = Utils.findRequiredViewAsType(source, R.id.icd10_search_layout, "field 'mIcd10SearchLayout'", RelativeLayout.class);
    target.mDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.icd10_description_layout, "field 'mDescriptionLayout'", LinearLayout.class);
    target.mDescriptionHeadingView = Utils.findRequiredViewAsType(source, R.id.icd10_description_heading, "field 'mDescriptionHeadingView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.icd10_description_text, "field 'mDescriptionView'", TextView.class);
    // One lookup serves the field and both listeners; the message names all three so a missing
    // view is easy to trace.
    view = Utils.findRequiredView(source, R.id.icd10_search_code, "field 'mCodeSearch', method 'onCodeSearchAction', and method 'onCodeSearchFocusChanged'");
    // Throws if the view is not an EditText.
    target.mCodeSearch = Utils.castView(view, R.id.icd10_search_code, "field 'mCodeSearch'", EditText.class);
    codeSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on; the activity's return value tells the editor whether
        // the action was consumed.
        return target.onCodeSearchAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focus flag is dropped, so the handler runs on every focus change in either
        // direction.
        target.onCodeSearchFocusChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.icd10_search_diagnosis, "field 'mDiagnosisSearch', method 'onDiagnosisSearchAction', and method 'onDiagnosisSearchFocusChanged'");
    target.mDiagnosisSearch = Utils.castView(view, R.id.icd10_search_diagnosis, "field 'mDiagnosisSearch'", EditText.class);
    diagnosisSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDiagnosisSearchAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onDiagnosisSearchFocusChanged();
      }
    });
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.icd10_fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.icd10_search_category_text, "method 'onCategorySearchClicked'");
    categorySearchView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap opens the category screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategorySearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.icd10_search_button, "method 'onSearchButtonClicked'");
    searchButtonView = view;
    // Debounced the same way, so a double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClicked();
      }
    });
    // Read from the current configuration's resources each time the activity binds.
    target.mIsTablet = source.getContext().getResources().getBoolean(R.bool.is_tablet);
  }

  @Override
  @CallSuper
  public void unbind() {
    Icd10SearchActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcd10SearchLayout = null;
    target.mDescriptionLayout = null;
    target.mDescriptionHeadingView = null;
    target.mDescriptionView = null;
    target.mCodeSearch = null;
    target.mDiagnosisSearch = null;
    target.mFragmentContainer = null;

    ((TextView) codeSearchView).setOnEditorActionListener(null);
    // Detaching the focus listener here, and the editor listener above, stops the view from
    // calling into the unbound activity.
    codeSearchView.setOnFocusChangeListener(null);
    codeSearchView = null;
    ((TextView) diagnosisSearchView).setOnEditorActionListener(null);
    diagnosisSearchView.setOnFocusChangeListener(null);
    diagnosisSearchView = null;
    categorySearchView.setOnClickListener(null);
    categorySearchView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
