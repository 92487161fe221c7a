/*
 * Declares the allergy operations: list, add, update and delete. Every method returns void, so
 * results arrive only through the callbacks: success, an error callback that receives a Throwable,
 * and an offline callback. cancelApiCalls is inherited from WebService.
 */
package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;
import com.dalmefen.patientmanagerlibrary.request.allergies.AddAllergyRequest;
import com.dalmefen.patientmanagerlibrary.request.allergies.UpdateAllergyRequest;

import java.util.List;

public interface IAllergiesWebService extends WebService {
    void getAllergies(ObjectCallback<List<AllergyModel>> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);

    void addAllergy(AddAllergyRequest request, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);

    void updateAllergy(UpdateAllergyRequest request, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);

    /**
     * Delete is addressed by two ids, the allergy profile's and the allergy's, rather than by a
     * request object.
     */
    void deleteAllergy(String allergyProfileId, String allergyId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback,
                       SimpleCallback offlineCallback);
}
