/*
 * Binds the search fragment's RecyclerView and SearchView, plus its title and hint strings, from
 * the inflated layout, and clears the view references on unbind. A missing or wrongly typed view
 * makes the lookup fail, naming the quoted field.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

public class SearchSupplyFragment_ViewBinding extends BaseFragment_ViewBinding
{
    /**
     * Non-null while bound. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private SearchSupplyFragment target;

    @UiThread
    public SearchSupplyFragment_ViewBinding(SearchSupplyFragment target, View source)
    {
        super(target, source);

        this.target = target;

        target.mSuppliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.supplies_recyclerview, "field 'mSuppliesRecyclerView'", RecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.supply_search, "field 'mSearchView'", SearchView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The fragment's title field takes the add_supplies string, and setPageTitle later shows
        // it.
        target.mSupplyManagerString = res.getString(R.string.add_supplies);
        target.mSearchHint = res.getString(R.string.search_supplies_here);
    }

    @Override
    public void unbind()
    {
        SearchSupplyFragment target = this.target;
        // A second unbind throws rather than clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled. The two strings stay on the fragment.
        target.mSuppliesRecyclerView = null;
        target.mSearchView = null;

        // The base binding is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
