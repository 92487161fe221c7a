/*
 * Drives the supply search. On creation it sets up the view, then it filters queries and forwards
 * them to the model, and finally decides where a chosen lookup goes. mIsEdit is set from the
 * fragment's arguments. When true, a pick calls navigateBack; otherwise it calls navigateForward.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.ArrayList;
import java.util.List;

public class SearchSupplyPresenter extends BasePresenter
{
    private SearchSupplyView mView;
    private SearchSupplyModel mModel;
    /**
     * Starts as false until extractArguments sets it, so a pick made before that goes forward.
     */
    private boolean mIsEdit;

    public SearchSupplyPresenter(SearchSupplyView view, SearchSupplyModel model)
    {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated()
    {
        super.onCreated();

        mView.setPageTitle();
        mView.setSearchHint();
        mView.setQueryListener();
    }

    public void fetchSupplyLookups(String query)
    {
        // Queries need at least four characters. For example, "tape" (4) reaches the model, while
        // "tap" (3), empty or null only clears the list.
        if (Strings.isNullOrEmpty(query) || query.length() <= 3)
        {
            mView.setAdapter(new ArrayList<>());
            return;
        }

        mModel.fetchSupplyLookups(
                query,
                supplyLookups ->
                {
                    // An empty or null result shows a toast, and the result is still passed on so
                    // the list is cleared.
                    if (Collections.isNullOrEmpty(supplyLookups))
                        mView.showToast("No supplies found");

                    mView.setAdapter(supplyLookups);
                },
                error -> mView.setAdapter(new ArrayList<>()));
    }

    public void extractArguments(boolean isEdit)
    {
        mIsEdit = isEdit;
    }

    /**
     * Called on each row tap, after the query has been cleared.
     */
    public void decideNavigation(SupplyLookup supplyLookup)
    {
        if (mIsEdit)
            mView.navigateBack(supplyLookup);
        else
            mView.navigateForward(supplyLookup);
    }

    public void resetSearchView()
    {
        mView.resetSearchView();
    }
}
