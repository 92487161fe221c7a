/*
 * Passes allergy reads and writes straight to the injected IAllergiesWebService, each with the
 * caller's success, error and offline callbacks, and builds update requests from an existing
 * allergy plus the edited name, type and status. The service field is filled in the constructor
 * through LibraryInjector, so it is set before any method can run.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;
import com.dalmefen.patientmanagerlibrary.request.allergies.AddAllergyRequest;
import com.dalmefen.patientmanagerlibrary.request.allergies.UpdateAllergyRequest;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;

import java.util.List;

import javax.inject.Inject;

public class AllergiesModel extends BaseModel {
    /**
     * Package-private status words shared with AllergiesFragment; getUpdateAllergyRequest tests
     * them with equals on the constants, so a null status matches neither.
     */
    static final String STATUS_RESTORE = "restore", STATUS_INACTIVATE = "inactivate";

    /**
     * Not private because AllergiesModel_MembersInjector writes this field directly.
     */
    @Inject
    IAllergiesWebService mAllergiesWebService;

    public AllergiesModel(Context context) {
        super(context);
        LibraryInjector.get().inject(this);
    }

    void getAllergies(ObjectCallback<List<AllergyModel>> onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onOffline) {
        mAllergiesWebService.getAllergies(onSuccess, onError, onOffline);
    }

    void addAllergy(AddAllergyRequest request, SimpleCallback onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onOffline) {
        mAllergiesWebService.addAllergy(request, onSuccess, onError, onOffline);
    }

    void updateAllergy(UpdateAllergyRequest request, SimpleCallback onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onOffline) {
        mAllergiesWebService.updateAllergy(request, onSuccess, onError, onOffline);
    }

    void deleteAllergy(String profileId, String allergyId, SimpleCallback onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onOffline) {
        mAllergiesWebService.deleteAllergy(profileId, allergyId, onSuccess, onError, onOffline);
    }

    /** "restore" makes the allergy active again, "inactivate" retires it; any other status keeps it as it is. */
    UpdateAllergyRequest getUpdateAllergyRequest(AllergyModel allergy, String name, String type, String status) {
        UpdateAllergyRequest request = new UpdateAllergyRequest();
        // Id and profile id come from the existing allergy; only name, type and the deprecated
        // flag take new values.
        request.setId(allergy.getId());
        request.setProfileId(allergy.getProfileId());
        request.setName(name);
        request.setType(type);
        // Parses as restore ? false : (inactivate || current flag). Traces: "restore" gives false,
        // "inactivate" gives true, "update" with a current flag of true gives true and with false
        // gives false.
        request.setIsDeprecated(STATUS_RESTORE.equals(status) ? false : STATUS_INACTIVATE.equals(status) || allergy.getIsDeprecated());
        return request;
    }
}
