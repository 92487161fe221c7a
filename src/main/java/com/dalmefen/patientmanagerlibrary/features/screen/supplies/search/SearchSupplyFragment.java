/*
 * A search screen for supply lookups. Typed queries go to the presenter, matches are listed, and
 * picking one either returns it to the host activity or opens the add/edit screen. onViewCreated
 * creates and starts the presenter, which sets the title, hint and query listener, and then passes
 * on the "isEdit" argument. A tapped row first clears the query, then the presenter decides the
 * route. In edit mode it pops the back stack and hands the lookup to the activity. Otherwise it
 * sends the lookup forward as JSON under "supplyLookupObject".
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerView;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyFragment;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.utilities.SearchUtil;
import com.google.gson.Gson;

import java.util.List;

public class SearchSupplyFragment extends BaseFragment implements SearchSupplyView
{
    @BindView(R2.id.supplies_recyclerview)
    RecyclerView mSuppliesRecyclerView;

    @BindView(R2.id.supply_search)
    SearchView mSearchView;

    @BindString(R2.string.add_supplies) String mSupplyManagerString;
    @BindString(R2.string.search_supplies_here) String mSearchHint;

    private SearchSupplyPresenter mPresenter;
    /**
     * Replaced with a new adapter for each result set.
     */
    private SupplyLookupAdapter mSupplyLookupAdapter;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public SearchSupplyFragment() { /* Required empty public constructor */}

    /**
     * Creates a new instance of {@link SearchSupplyFragment} with the passed in {@link Bundle}
     *
     * @param bundle bundle to be passed in on instantiation
     * @return new {@link SearchSupplyFragment} with passed in {@link Bundle}
     */
    public static SearchSupplyFragment getNewInstance(Bundle bundle)
    {
        SearchSupplyFragment searchSupplyFragment = new SearchSupplyFragment();
        searchSupplyFragment.setArguments(bundle);

        return searchSupplyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.search_entities, container, false);
        // Must run before onViewCreated, where the presenter's setup calls use the bound views and
        // strings.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = initPresenter();
        setPresenter(mPresenter);
        mPresenter.onCreated();

        // The edit flag is read only when a row is tapped, so setting it after onCreated is early
        // enough.
        extractArgumentsToPresenter();
    }

    private void extractArgumentsToPresenter()
    {
        Bundle args = getArguments();
        // With no arguments, the presenter keeps its default of false, so a pick goes forward to
        // the add/edit screen.
        if (args != null)
        {
            boolean isEdit = args.getBoolean("isEdit", false);
            mPresenter.extractArguments(isEdit);
        }
    }

    @Override
    public void setPageTitle()
    {
        setTitle(mSupplyManagerString);
    }

    @Override
    public void setSearchHint()
    {
        mSearchView.setQueryHint(mSearchHint);
    }

    @Override
    public void setAdapter(List<SupplyLookup> supplyLookups)
    {
        // Results may arrive after the fragment has lost its activity. In that case the list is
        // left unchanged.
        if (getLifecycleActivity() != null)
        {
            mSupplyLookupAdapter = new SupplyLookupAdapter(supplyLookups, getOnClickCallback());
            mSuppliesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mSuppliesRecyclerView.setAdapter(mSupplyLookupAdapter);
        }
    }

    @Override
    public void setQueryListener()
    {
        // Every query that SearchUtil reports goes to the presenter, which clears the list for
        // short or empty text.
        SearchUtil.generateSearchQuery(mSearchView, query -> mPresenter.fetchSupplyLookups(query));
    }

    @Override
    public void setAutoCompleteBar()
    {
    }

    @Override
    public void navigateBack(SupplyLookup supplyLookup)
    {
        // Pops this screen, then passes the chosen lookup to the host activity. That activity must
        // implement PatientManagerView.
        getFragmentManager().popBackStack();
        ((PatientManagerView) getLifecycleActivity()).setSupplyForEditing(supplyLookup);
    }

    @Override
    public void navigateForward(SupplyLookup supplyLookup)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", bundle.getBoolean("isEdit", false));
        // The lookup can't go into a Bundle as an object, so it is serialized to JSON for the
        // add/edit screen.
        bundle.putString("supplyLookupObject", new Gson().toJson(supplyLookup));

        navigateTo(AddEditSupplyFragment.class, bundle, "addEditSupplyFragment");
    }


    public void resetSearchView()
    {
        // Clears the text with submit set to false, so no query submission is triggered.
        mSearchView.setQuery("", false);
    }

    @Override
    public SearchSupplyPresenter initPresenter()
    {
        mPresenter = new SearchSupplyPresenter(this, new SearchSupplyModel(getContext()));
        return mPresenter;
    }

    public ObjectCallback<SupplyLookup> getOnClickCallback()
    {
        return supplyLookup ->
        {
            // The query is cleared before navigating, so the field is empty if this screen is
            // shown again.
            mPresenter.resetSearchView();
            mPresenter.decideNavigation(supplyLookup);
        };
    }

}
