package com.dalmefen.woundcare.screen.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.Wound;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;
import com.dalmefen.woundcare.utilities.Utilities;

import java.io.FileNotFoundException;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Data side of the wound details screen. It holds the selected wound id, the photo URI and the
 * live database subscriptions for that wound.
 */
public class WoundDetailsModel extends BaseModel {
    /**
     * The target size (px) for the wound photo thumbnail.
     */
    private static final int TARGET_THUMBNAIL_SIZE = 250;

    @Inject
    IWoundDatabase mWoundDatabase;

    @Inject
    IDocumentDatabase mDocumentDatabase;

    @Inject
    IWoundRepository mWoundRepo;

    /**
     * Filled from the same provider as mWoundDatabase, so both refer to the wound database.
     */
    @Inject
    IWoundDatabase mDatabase;

    @Inject
    Context mContext;

    @Inject
    IManagedRealm mManagedRealm;

    @Inject
    IWoundSessionDatabase mSessionDatabase;

    private Subscription mDocumentSubscription;
    private Subscription mWoundSubscription;
    private Subscription mPatientWoundSubscription;

    /**
     * Must be set through setWoundId() before any subscribe call, because every query below is
     * keyed on it.
     */
    private String mWoundId;          // The ID of the wound this model is dealing with.
    private PatientWound mPatientWound;
    /**
     * Set by setWoundPhoto(). getWoundPhotoThumbnail() refuses to run while it is null.
     */
    private Uri mWoundPhotoUri;

    public WoundDetailsModel() {
        Injector.get().inject(this);
    }

    /**
     * Subscribes to updates to the documentation for the wound.
     * Creates the wound document if the wound is not found.
     *
     * @param callback The callback to invoke upon updates.
     */
    public void subscribeToDocumentation(ObjectCallback<Documentation> callback) {
        // Drops any earlier listener first, so calling this again leaves exactly one subscription.
        unsubscribeDocumentation();

        // Same query as subscribeToPatientWound. Both listeners overwrite mPatientWound with the
        // first result.
        mDocumentSubscription = mWoundDatabase.subscribeToPatientWoundById(mWoundId, results -> {
            if (results.size() > 0) {
                mPatientWound = results.first();
                callback.onCallback(mPatientWound.getDocumentation());
            }
            else {
                // When no wound matches, a document is created and the callback is not invoked for
                // this result.
                mDocumentDatabase.createWoundDocument(mWoundId);
            }
        });
    }

    /**
     * Subscribes to updates to the active wound.
     *
     * @param callback The callback to invoke upon updates.
     */
    public void subscribeToActiveWound(ObjectCallback<ActiveWound> callback) {
        unsubscribeActiveWound();

        mWoundSubscription = mWoundRepo.subscribeToActiveWound(mWoundId, results -> {
            // An empty result is only logged, and the callback is not invoked.
            if (results.size() == 0) {
                Log.e("WoundDetailModel", "Active wound not found");
            }
            else {
                callback.onCallback(results.first());
            }
        });
    }

    /**
     * Subscribes to updates to the patient wound for
     * the selected wound.
     *
     * @param callback The callback to invoke upon updates.
     */
    public void subscribeToPatientWound(ObjectCallback<PatientWound> callback) {
        unsubscribePatientWound();

        mPatientWoundSubscription = mWoundDatabase.subscribeToPatientWoundById(mWoundId, results -> {
            if (results.size() > 0) {
                mPatientWound = results.first();
                callback.onCallback(mPatientWound);
            }
            else {
                Log.e("WoundDetailModel", "Patient wound not found");
            }
        });
    }

    /**
     * Unsubscribes from the Documentation changes.
     */
    private void unsubscribeDocumentation() {
        // If we already have a listener, remove it
        if (mDocumentSubscription != null) {
            mDocumentSubscription.unsubscribe();
            mDocumentSubscription = null;
        }
    }

    /**
     * Unsubscribes from the active wound changes.
     */
    private void unsubscribeActiveWound() {
        if (mWoundSubscription != null) {
            mWoundSubscription.unsubscribe();
            mWoundSubscription = null;
        }
    }

    /**
     * Unsubscribes from the patient wound changes.
     */
    private void unsubscribePatientWound() {
        if (mPatientWoundSubscription != null) {
            mPatientWoundSubscription.unsubscribe();
            mPatientWoundSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each unsubscribe does nothing when its subscription is already null, so repeated
        // destroys do not fail.
        unsubscribeDocumentation();
        unsubscribeActiveWound();
        unsubscribePatientWound();
    }


    /* Getters / Setters */

    public void setWoundId(String woundId) {
        mWoundId = woundId;
    }

    public String getWoundId() {
        return mWoundId;
    }

    /**
     * Requests an update of this wound through the repository.
     */
    public void updateWound() {
        mWoundRepo.updateWound(mWoundId, null, null);
    }

    /**
     * Creates an Asset Id for the photo at the specified path.
     * @param path The path of the file to create an Asset ID for.
     * @param callback The callback to invoke upon API return.
     * @param error The callback to invoke upon error.
     */
    public void createAssetId(String path, ObjectCallback callback, ObjectCallback<Throwable> error) {
        mWoundRepo.createAssetId(path, callback, error);
    }

    /**
     * Saves the Asset to the database.
     * @param id The ID to save the asset under.
     * @param asset The Asset to save.
     */
    public void saveAsset(String id, Asset asset) {
        mDatabase.saveAsset(id, asset);
    }

    /**
     * Sets the Uri of the photo that has been taken for use in this model.
     *
     * @param uri The Uri of the photo.
     */
    public void setWoundPhoto(Uri uri) {
        mWoundPhotoUri = uri;
    }

    /**
     * Gets a thumbnail of the wound photo.
     * @return A bitmap version of the photo.
     */
    public Bitmap getWoundPhotoThumbnail() {
        // Precondition: setWoundPhoto(uri) must have been called first, otherwise this throws.
        if (mWoundPhotoUri == null) throw new RuntimeException("mWoundPhotoUri is NULL. Please call setWoundPhoto(uri) first.");

        try {
            // Decodes the photo scaled toward TARGET_THUMBNAIL_SIZE, which is 250 px.
            return Utilities.decodeUriScaled(mContext, mWoundPhotoUri, TARGET_THUMBNAIL_SIZE);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Returned when the file behind the URI cannot be opened, so callers may receive null.
        return null;
    }

    /**
     * Saves the wound with the given asset as its picture.
     *
     * @param assetId The ID of the asset (used to load the photo).
     * @param callback The callback to trigger upon update.
     * @param errorCallback The callback to trigger upon error.
     */
    public void saveWound(String assetId, SimpleCallback callback, ObjectCallback<Throwable> errorCallback) {
        // copyFromRealm gives an unmanaged copy, so setting the picture id edits only that copy.
        // The stored record is not touched here; the copy is handed to the repository.
        PatientWound wound = mManagedRealm.getRealmInstance().copyFromRealm(mDatabase.getPatientWoundById(getWoundId()));
        wound.getDocumentation().setPictureId(assetId);
        mWoundRepo.saveWound(wound, callback, errorCallback);
    }

    /**
     * Get the wound
     *
     * @return The wound
     */
    public Wound getWound() {
        // mPatientWound is null until a subscription has delivered a result, and this throws
        // before then.
        return mPatientWound.getWound();
    }

    /**
     * Looks up additional wound information according to the specified lookup string type.
     *
     * @param lookupType The lookup type to find.
     * @return Results for the specified lookup type.
     */
    public List<WoundDocumentationLookupObject> getWoundLookup(String lookupType) {
        return mDatabase.getWoundLookUp(lookupType);
    }

    @Override
    public String getPatientName(){
        return mSessionDatabase.getPatientName();
    }
}
