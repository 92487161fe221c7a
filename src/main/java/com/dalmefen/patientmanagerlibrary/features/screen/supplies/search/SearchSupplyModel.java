/*
 * Runs a supply lookup search: the query text is wrapped in a SupplySearchRequest and sent through
 * the injected supply web service, and the matches arrive as a List<SupplyLookup> in onSuccess.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.request.supply.SupplySearchRequest;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;

import java.util.List;

import javax.inject.Inject;

public class SearchSupplyModel extends BaseModel {
    /**
     * Package-private so the same-package members injector can assign it; it stays null until the
     * constructor's inject call.
     */
    @Inject
    ISupplyManagerWebService mSupplyManagerWebService;

    public SearchSupplyModel(Context context) {
        super(context);
        LibraryInjector.get().inject(this);
    }

    public void fetchSupplyLookups(String query, ObjectCallback<List<SupplyLookup>> onSuccess, ObjectCallback<Throwable> onError) {
        // A new request is built on each call, so two searches never share query state; a null
        // query is stored in the request as given.
        SupplySearchRequest request = new SupplySearchRequest();
        request.setQuery(query);
        mSupplyManagerWebService.searchSupplies(onSuccess, onError, null, request);
    }
}
