/*
 * Attaches a SearchMedicationFragment's views and strings after the base fragment's own bindings.
 * The constructor lets the parent binding run first, then finds the list, progress bar and search
 * view by ID. It then reads the title and hint strings from the view's resources. unbind clears
 * the view fields and then hands off to the parent.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

public class SearchMedicationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchMedicationFragment target;

  @UiThread
  public SearchMedicationFragment_ViewBinding(SearchMedicationFragment target, View source) {
    // Parent bindings come first, so the base fragment's fields are set before these.
    super(target, source);

    this.target = target;

    target.mMedicationRecyclerView = Utils.findRequiredViewAsType(source, R.id.supplies_recyclerview, "field 'mMedicationRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.supply_search, "field 'mSearchView'", SearchView.class);
    // The string fields are read once, from the resources of the view's Context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSearchMedicationString = res.getString(R.string.search_medication);
    target.mSearchHint = res.getString(R.string.search_medications_here);
  }

  @Override
  public void unbind() {
    SearchMedicationFragment target = this.target;
    // Unbinding twice throws here, before the parent is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedicationRecyclerView = null;
    target.mProgressBar = null;
    target.mSearchView = null;

    // The two strings are not cleared; only the view fields are nulled before the parent releases
    // its own bindings.
    super.unbind();
  }
}
