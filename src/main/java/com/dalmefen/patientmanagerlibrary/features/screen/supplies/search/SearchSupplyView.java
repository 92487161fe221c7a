/*
 * Callbacks the search presenter uses to drive its screen. They cover setting the title, hint and
 * query listener, showing lookup results, clearing the query, and the two navigation outcomes for
 * a picked lookup.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;

import java.util.List;

public interface SearchSupplyView extends BaseView
{
    void setPageTitle();
    void setSearchHint();
    void setAdapter(List<SupplyLookup> supplyLookupList);
    void setQueryListener();
    void setAutoCompleteBar();
    void navigateBack(SupplyLookup supplyLookup);
    void navigateForward(SupplyLookup supplyLookup);
    void resetSearchView();
}
