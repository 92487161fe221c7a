/*
 * Declares the asynchronous contract for immunization server calls. No method returns a value:
 * results come back through ObjectCallback arguments, and failures always arrive as a Throwable.
 * Only getImmunizations also takes a SimpleCallback, while the write operations use just a success
 * and an error callback.
 */
package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.request.immunizations.AddImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.request.immunizations.DeclineContraindicateImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.response.immunizations.GetImmunizationResponse;

public interface IImmunizationWebService extends WebService {

    void getImmunizations(
            ObjectCallback<GetImmunizationResponse> callback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback finallyCallback);

    /**
     * The success callbacks of the write methods are raw ObjectCallback, so this contract fixes no
     * result type for them.
     */
    void addImmunization(
            AddImmunizationRequest request,
            ObjectCallback successCallback,
            ObjectCallback<Throwable> error);

    void inactivateImmunization(
            String immunizationId,
            ObjectCallback successCallback,
            ObjectCallback<Throwable> error);

    void activateImmunization(
            String immunizationId,
            ObjectCallback successCallback,
            ObjectCallback<Throwable> error);

    void deleteImmunization(
            String immunizationId,
            ObjectCallback successCallback,
            ObjectCallback<Throwable> error);

    void declineContraindicateImmunization(
            DeclineContraindicateImmunizationRequest body,
            ObjectCallback successCallback,
            ObjectCallback<Throwable> error);

}
