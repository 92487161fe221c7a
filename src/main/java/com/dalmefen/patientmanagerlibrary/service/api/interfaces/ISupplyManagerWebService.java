/*
 * Callback form of the same five supply operations that ISupplyManagerApiService declares. Each
 * method returns void, so a result reaches only successCallback and a failure only errorCallback
 * as a Throwable. Each method also takes a loadingCompleteCallback.
 */
package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.models.SupplyTemplateRequest;
import com.dalmefen.patientmanagerlibrary.request.supply.AddEditSupplyRequest;
import com.dalmefen.patientmanagerlibrary.request.supply.SupplySearchRequest;

import java.util.List;

public interface ISupplyManagerWebService extends WebService {
    /**
     * Takes none of the patient, episode, event or assessment values that the supplies endpoint
     * needs as query parameters.
     */
    void getSupplies(ObjectCallback<List<Supply>> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback loadingCompleteCallback);

    void searchSupplies(ObjectCallback<List<SupplyLookup>> successCallback, ObjectCallback<Throwable> errorCallback,
                        SimpleCallback loadingCompleteCallback, SupplySearchRequest request);

    /**
     * Only delete takes a uniqueIdentifier alongside its request. Delete, add and edit all report
     * success as a Boolean rather than the raw response.
     */
    void deleteSupply(ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback,
                      SimpleCallback loadingCompleteCallback, SupplyTemplateRequest request, String uniqueIdentifier);

    void addSupply(ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback,
                   SimpleCallback loadingCompleteCallback, AddEditSupplyRequest request);

    void editSupply(ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback,
                    SimpleCallback loadingCompleteCallback, AddEditSupplyRequest request);
}
