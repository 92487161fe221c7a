/*
 * Fetches the supply list for the supplies home screen by forwarding to the injected supply web
 * service; the list arrives as a List<Supply> in onSuccess.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;

import java.util.List;

import javax.inject.Inject;

public class SuppliesHomeModel extends BaseModel {
    /**
     * Package-private so the members injector in this package can assign it; it is null until the
     * constructor's inject call.
     */
    @Inject
    ISupplyManagerWebService mSupplyManagerWebService;

    public SuppliesHomeModel(Context context) {
        super(context);
        LibraryInjector.get().inject(this);
    }

    public void fetchSupplies(ObjectCallback<List<Supply>> onSuccess, ObjectCallback<Throwable> onError) {
        // The third argument is null; results and failures reach the caller only through onSuccess
        // and onError.
        mSupplyManagerWebService.getSupplies(onSuccess, onError, null);
    }
}
