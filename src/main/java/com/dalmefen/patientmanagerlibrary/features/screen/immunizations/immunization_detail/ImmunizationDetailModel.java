/*
 * Forwards the two immunization saves to the injected IImmunizationWebService, passing the
 * caller's request and callbacks unchanged; unlike the allergy calls there is no offline callback.
 * Both injected fields are set in the constructor through LibraryInjector, before any call.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.request.immunizations.AddImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.request.immunizations.DeclineContraindicateImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import javax.inject.Inject;

public class ImmunizationDetailModel extends BaseModel {
    @Inject
    IImmunizationWebService mImmunizationWebService;
    @Inject
    ISessionDatabase mSessionDatabase;

    public ImmunizationDetailModel(Context context) {
        super(context);
        LibraryInjector.get().inject(this);
    }

    /**
     * onSuccess is a raw ObjectCallback, so the result's type is not checked here;
     * ImmunizationDetailPresenter ignores the result value.
     */
    public void addImmunization(AddImmunizationRequest request, ObjectCallback onSuccess, ObjectCallback<Throwable> onError) {
        mImmunizationWebService.addImmunization(request, onSuccess, onError);
    }

    public void declineContraindicateImmunization(DeclineContraindicateImmunizationRequest request, ObjectCallback onSuccess,
                                                  ObjectCallback<Throwable> onError) {
        mImmunizationWebService.declineContraindicateImmunization(request, onSuccess, onError);
    }
}
