/*
 * Turns add, edit and delete supply actions into calls on the injected supply web service, passing
 * the caller's success and error callbacks through unchanged. Add and edit build their request
 * with the same helper, request.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.SupplyTemplateRequest;
import com.dalmefen.patientmanagerlibrary.request.supply.AddEditSupplyRequest;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;

import javax.inject.Inject;

public class AddEditSupplyModel extends BaseModel {
    /**
     * Package-private so AddEditSupplyModel_MembersInjector, in the same package, can assign it;
     * it stays null until the constructor's inject call runs.
     */
    @Inject
    ISupplyManagerWebService mSupplyManagerWebService;

    public AddEditSupplyModel(Context context) {
        super(context);
        // Fills mSupplyManagerWebService; every other method dereferences it, so the model cannot
        // be used before this line has run.
        LibraryInjector.get().inject(this);
    }

    public void addSupply(String description, int quantity, String date, ObjectCallback<Boolean> onSuccess, ObjectCallback<Throwable> onError) {
        // The third argument is null here and in the other two calls; the identifier inside the
        // request is also null, which is what sets an add apart from an edit.
        mSupplyManagerWebService.addSupply(onSuccess, onError, null, request(null, description, quantity, date));
    }

    public void editSupply(String uniqueIdentifier, String description, int quantity, String date,
                           ObjectCallback<Boolean> onSuccess, ObjectCallback<Throwable> onError) {
        mSupplyManagerWebService.editSupply(onSuccess, onError, null, request(uniqueIdentifier, description, quantity, date));
    }

    public void deleteSupply(String uniqueIdentifier, ObjectCallback<Boolean> onSuccess, ObjectCallback<Throwable> onError) {
        // Delete sends an empty SupplyTemplateRequest and passes the identifier as its own
        // argument, not inside the request.
        mSupplyManagerWebService.deleteSupply(onSuccess, onError, null, new SupplyTemplateRequest(), uniqueIdentifier);
    }

    /**
     * Shared by add and edit so both send the same four fields; e.g. add("Gauze", 3, d) builds
     * identifier null, description "Gauze", quantity 3, date d.
     */
    private static AddEditSupplyRequest request(String uniqueIdentifier, String description, int quantity, String date) {
        AddEditSupplyRequest request = new AddEditSupplyRequest();
        request.setUniqueIdentifier(uniqueIdentifier);
        request.setDescription(description);
        request.setQuantity(quantity);
        request.setDate(date);
        return request;
    }
}
