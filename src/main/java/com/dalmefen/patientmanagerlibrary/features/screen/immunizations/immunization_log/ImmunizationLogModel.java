/*
 * Wraps the immunization web service for the log screen. Each public method forwards its
 * identifier and callbacks unchanged to the injected service, so results and failures reach the
 * caller only through those callbacks. The service field is filled by dependency injection in the
 * constructor, which must run before any other call.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.dalmefen.patientmanagerlibrary.response.immunizations.GetImmunizationResponse;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;

import java.util.List;

import javax.inject.Inject;

public class ImmunizationLogModel extends BaseModel {
    @Inject IImmunizationWebService mImmunizationWebService;

    public ImmunizationLogModel(Context context) {
        super(context);
        // Every method below dereferences mImmunizationWebService, which stays null until this
        // injection runs.
        LibraryInjector.get().inject(this);
    }

    public List<Immunization> getImmunizations(ObjectCallback<GetImmunizationResponse> getImmunizationCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback completeCallback) {
        // The fetched lists arrive in getImmunizationCallback. The value returned here carries no
        // data, and the presenter ignores it.
        mImmunizationWebService.getImmunizations(getImmunizationCallback,errorCallback,completeCallback);
        return null;
    }

    /**
     * Unlike the fetch, the delete, inactivate and activate calls take no completion callback, so
     * callers learn the outcome only from the success or error callback.
     */
    public void deleteImmunization(String immunizationId, ObjectCallback deleteImmunizationCallback, ObjectCallback<Throwable> errorCallback) {
        mImmunizationWebService.deleteImmunization(immunizationId,deleteImmunizationCallback, errorCallback);
    }

    public void inactivateImmunization(String immunizationId, ObjectCallback inactivateObjectCallback, ObjectCallback<Throwable> errorCallback) {
        mImmunizationWebService.inactivateImmunization(immunizationId,inactivateObjectCallback, errorCallback);
    }

    public void activateImmunization(String immunizationId, ObjectCallback activateObjectCallback, ObjectCallback<Throwable> errorCallback) {
        mImmunizationWebService.activateImmunization(immunizationId,activateObjectCallback,errorCallback);
    }
}
