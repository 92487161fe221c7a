/*
 * Holds the wound being documented and every write to it. loadWound resolves the wound and
 * attaches documentation if it has none; the screen then reads and edits that documentation
 * through update, which runs each change as a database transaction. The photo upload and the final
 * save go through the repository, and saveAndComplete completes the note only after the wound has
 * been saved. getDocumentation, and every method built on it, needs loadWound to have succeeded
 * first, since mWound is null until then.
 */
package com.dalmefen.woundcare.screen.wound_documentation;

import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.dalmefen.woundcare.models.api.response.CompleteWoundResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.Measurement;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IActiveWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;

/** The wound being documented: loads it, keeps its documentation in the realm, uploads the photo, saves and completes the note. */
public class WoundDocumentationModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IDocumentDatabase mDocumentDatabase;
    @Inject IManagedRealm mManagedRealm;
    @Inject IActiveWoundDatabase mActiveWoundDatabase;
    @Inject IWoundCareFeaturesService mWoundCareFeaturesService;
    private PatientWound mWound;

    public WoundDocumentationModel() {
        // Fills every @Inject field before any method can use them.
        Injector.get().inject(this);
    }

    /** The stored wound, else the one the back end returns for the note. */
    public void loadWound(String woundNoteId, SimpleCallback onSuccess, ObjectCallback<Throwable> onError) {
        // The local database is checked first, by the note id; the repository is used only when
        // nothing is stored.
        PatientWound stored = mDatabase.getPatientWoundById(woundNoteId);
        if (stored != null) {
            attach(stored);
            onSuccess.onCallback();
        } else {
            // Failures reach onError and leave mWound unset.
            mRepository.updateWoundFromNoteId(woundNoteId, wound -> {
                attach(wound);
                onSuccess.onCallback();
            }, onError);
        }
    }

    private void attach(PatientWound wound) {
        mWound = wound;
        // A wound without documentation gets a new record tied to its id, linked inside a
        // transaction, so the screen can read it right after loading.
        if (wound.getDocumentation() == null) {
            Documentation documentation = mDocumentDatabase.createWoundDocument(wound.getId());
            mDatabase.executeTransaction(realm -> wound.setDocumentation(documentation));
        }
    }

    public PatientWound getWound() {
        return mWound;
    }

    public Documentation getDocumentation() {
        return mWound.getDocumentation();
    }

    public List<WoundDocumentationLookupObject> getLookups(String serial) {
        return mDatabase.getWoundLookUp(serial);
    }

    /**
     * Realm objects may only be changed inside a transaction, so every edit to the documentation
     * goes through here.
     */
    public void update(Realm.Transaction change) {
        mDatabase.executeTransaction(change);
    }

    public void addTunneling() {
        // A new row starts as Measurement(0, 0) and is filled in by later edits.
        update(realm -> getDocumentation().getTunnelingMeasurements().add(new Measurement(0, 0)));
    }

    public void addUndermining() {
        update(realm -> getDocumentation().getUnderminingMeasurements().add(new Measurement(0, 0)));
    }

    public void ignorePinCheckForCamera() {
        mWoundCareFeaturesService.ignorePinCheckForCamera();
    }

    /** Uploads the photo; the asset the back end returns becomes the documentation's picture. */
    public void uploadPhoto(String path, SimpleCallback onSuccess, ObjectCallback<Throwable> onError) {
        mRepository.createAssetId(path, response -> {
            // The response is read as a JSON list of ApiResponse<Asset>, and only the first entry
            // is used.
            List<ApiResponse<Asset>> answer = new Gson().fromJson(response.toString(), new TypeToken<List<ApiResponse<Asset>>>() {}.getType());
            Asset asset = answer.get(0).getData();
            // Both the documentation and the wound take the new picture id; the documentation also
            // stores the file name shown on screen.
            update(realm -> {
                getDocumentation().setPictureId(asset.getId());
                getDocumentation().setPictureUrl(asset.getFileName());
                mWound.getWound().setPictureId(asset.getId());
            });
            onSuccess.onCallback();
        }, onError);
    }

    /** Saves the wound and its documentation, then completes its note. */
    public void saveAndComplete(ObjectCallback<CompleteWoundResponse> onSuccess, ObjectCallback<Throwable> onError) {
        // copyFromRealm gives a detached copy of the wound for the repository to send, apart from
        // the live realm object; completeWound runs only after saveWound succeeds, and a failure
        // in either reaches onError.
        mRepository.saveWound(mManagedRealm.getRealmInstance().copyFromRealm(mWound),
                () -> mRepository.completeWound(mWound.getId(), onSuccess, onError), onError);
    }
}
