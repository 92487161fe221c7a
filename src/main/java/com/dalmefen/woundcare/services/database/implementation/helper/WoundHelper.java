/*
 * Reads, writes and observes locally stored wound data in a Realm database. The data covers body
 * sides and wound areas, patient wounds with their nested wound and documentation records, wound
 * history, markers, documentation lookup options, orders and a single reactivation setup. Queries
 * run straight on the inherited getRealm() and return live results, first matches or null. Each
 * write runs inside a Realm transaction, either through the realm's own executeTransaction or the
 * inherited executeTransaction helper. Many update methods find a PatientWound by its string id
 * inside the transaction and set fields on that managed object, so the change is stored when the
 * transaction commits.
 */
package com.dalmefen.woundcare.services.database.implementation.helper;

import android.content.Context;
import android.text.TextUtils;

import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.Coordinates;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.DocumentationItems;
import com.dalmefen.woundcare.models.data.IncomingWoundData;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.models.data.Wound;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.data.WoundCountPerSide;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.data.WoundListResponse;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.models.data.WoundMarker;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.models.data.WoundRestageOption;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.models.enums.Side;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.utilities.WoundDocumentationOptionLookupConstant;
import com.dalmefen.woundcare.utilities.extensions.Collections;
import com.dalmefen.woundcare.utilities.extensions.Strings;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Helper for fast communication with wound tables in database
 */
public class WoundHelper extends BaseHelper implements IWoundDatabase {

    /**
     * Passes the context and managed realm to BaseHelper, which supplies the getRealm() and
     * executeTransaction used by every method here.
     */
    public WoundHelper(Context context, IManagedRealm managedRealm) {
        super(context, managedRealm);
    }

    @Override
    public RealmResults<BodySide> getBodySides() {
        // Loads every body side and sorts ascending by its side number; the returned results are
        // live and also feed subscribeToBodySides.
        return getRealm().where(BodySide.class).findAll().sort("side", Sort.ASCENDING);
    }

    @Override
    public BodySide getBodySideBySide(int side) {
        // Returns the first body side with that side value, or null when none is stored.
        return getRealm().where(BodySide.class).equalTo("side", side).findFirst();
    }

    @Override
    public WoundArea getWoundAreaCopy(int bodySideKey, String name) {
        // Matches the first area on the given side whose name contains the text, ignoring case, so
        // a partial name such as "arm" also matches a longer stored name that contains it.
        WoundArea woundLocation = getRealm().where(WoundArea.class)
                .equalTo("side", bodySideKey)
                .contains("name", name, Case.INSENSITIVE)
                .findFirst();
        if (woundLocation == null) {
            return null;
        } else {
            // Returns a detached copy, so the caller can read or change it outside a transaction
            // without touching the stored row; getWoundArea below returns the managed object
            // instead.
            return getRealm().copyFromRealm(woundLocation);
        }
    }

    @Override
    public WoundArea getWoundArea(int bodySideKey, String name) {
        // Same side and case-insensitive contains match as getWoundAreaCopy, but the result stays
        // managed and tied to this realm.
        return getRealm().where(WoundArea.class)
                .equalTo("side", bodySideKey)
                .contains("name", name, Case.INSENSITIVE)
                .findFirst();
    }

    @Override
    public void clearWoundAreas() {
        // Deletes every BodySide row; the results are queried first and then removed inside the
        // transaction.
        final RealmResults<BodySide> results = getRealm().where(BodySide.class).findAll();
        getRealm().executeTransaction(realm -> results.deleteAllFromRealm());
    }

    @Override
    public void saveWoundSides(final List<BodySide> sides) {
        try {
            // Inserts new sides or overwrites rows with a matching primary key; any failure is
            // printed and swallowed, so the caller gets no signal.
            getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(sides));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void addPatientWounds(final List<PatientWound> patientWounds) {
        try {
            // Inserts or updates each patient wound by primary key; failures are printed and not
            // rethrown.
            getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(patientWounds));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void addWound(PatientWound wound) {
        try {
            executeTransaction(realm -> {
                // The patient wound's id is set to its nested wound's id before saving, so
                // getPatientWoundById can later find it by that id; a null nested wound throws
                // here, and the exception is caught below and printed.
                wound.setId(wound.getWound().getId());

                realm.copyToRealmOrUpdate(wound);
            });
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void deletePatientWounds() {
        // Removes every stored patient wound.
        final RealmResults<PatientWound> results = getRealm().where(PatientWound.class).findAll();
        executeTransaction(realm -> results.deleteAllFromRealm());
    }

    @Override
    public void deletePatientWounds(final int side) {
        // Removes only the patient wounds whose side matches, leaving the other sides untouched.
        final RealmResults<PatientWound> results = getRealm().where(PatientWound.class)
                .equalTo("side", side).findAll();
        executeTransaction(realm -> results.deleteAllFromRealm());
    }

    @Override
    public PatientWound getPatientWoundById(String woundsId) {
        // Returns the first patient wound with this string id, or null when there is none; most
        // update methods below look wounds up through this.
        return getRealm().where(PatientWound.class)
                .equalTo("id", woundsId)
                .findFirst();
    }

    @Override
    public PatientWound getPatientWoundByLocationId(int locationId) {
        // Looks a patient wound up by its numeric location id instead of its string id.
        return getRealm().where(PatientWound.class)
                .equalTo("locationId", locationId)
                .findFirst();
    }

    @Override
    public void removePatientWound(WoundArea woundArea) {
        if (woundArea != null) {
            getRealm().executeTransaction(realm -> {
                // The area's numeric id is turned into a string and used as the patient wound id,
                // so this finds a wound only when its id equals the area id.
                PatientWound patientWound = getPatientWoundById(String.valueOf(woundArea.getId()));
                patientWound.deleteFromRealm();
            });
        }
    }

    @Override
    public RealmResults<PatientWound> getPatientWoundsBySide(int bodySideKey) {
        // Live results for one side; subscribeToPatientWounds observes this same query.
        return getRealm().where(PatientWound.class).equalTo("side", bodySideKey).findAll();
    }

    @Override
    public RealmResults<PatientWound> getAllPatientWounds() {
        return getRealm().where(PatientWound.class).findAll();
    }

    @Override
    public List<WoundInfo> getWoundInfo() {
        // Returns live RealmResults typed as a plain List.
        return getRealm().where(WoundInfo.class).findAll();
    }

    @Override
    public RealmResults<WoundDocumentationLookupObject> getWoundDocumentationLookupObjects() {
        return getRealm().where(WoundDocumentationLookupObject.class).findAll();
    }

    @Override
    public void updateOnsetDate(String woundId, String date) {
        // The nested Wound is changed in place on the managed object inside the transaction, which
        // is what stores the new onset date.
        getRealm().executeTransaction(r -> {
            PatientWound wound = getPatientWoundById(woundId);
            wound.getWound().setOnsetDate(date);
        });
    }

    @Override
    public void updateDate(String woundNoteId, String date) {
        getRealm().executeTransaction(r -> {
            // The history item is found by its latestWoundNoteId, not by a wound id.
            WoundsHistoryModel woundSelected = getWoundHistoryItemById(woundNoteId);
            woundSelected.setOnsetDate(date);
        });

    }

    @Override
    public void saveIsComplete(String woundId, Boolean isComplete) {
        getRealm().executeTransaction(r -> {
            PatientWound wound = getPatientWoundById(woundId);
            // Stores the completion flag on the managed patient wound.
            wound.setComplete(isComplete);
        });
    }

    @Override
    public void addNewWoundIdDetails(PatientWound model, IncomingWoundData woundData) {

        // non realm objects
        PatientWound patientWoundNonRealm = new PatientWound();
        // Reuses the model's Wound and Documentation when present, otherwise starts new ones;
        // their ids are overwritten below either way.
        Wound newWound = model.getWound() == null ? new Wound() : model.getWound();
        Documentation newWoundDoc = model.getDocumentation() == null ? new Documentation() : model.getDocumentation();


        // build the objects to save
        patientWoundNonRealm.setName(model.getName());
        patientWoundNonRealm.setSide(model.getSide());
        patientWoundNonRealm.setLocation(model.getLocation());
        // The last documented wound note id becomes the id of the patient wound, of its wound and
        // of its documentation, so all three are keyed by the same value.
        patientWoundNonRealm.setId(woundData.getLastDocumentedWoundNoteId());
        // The location name is built from the model's side and name through the patient wound's
        // own setter.
        patientWoundNonRealm.setLocationName(model.getSide(), model.getName());
        patientWoundNonRealm.setComplete(model.isComplete());

        // Wound number and last note id also come from the incoming data rather than the model.
        newWound.setId(woundData.getLastDocumentedWoundNoteId());
        newWound.setWoundNumber(woundData.getWoundNumber());
        if (model.getWound() != null) {
            newWound.setLocationId(model.getWound().getLocationId());
        }
        newWound.setLastDocumentedWoundNoteId(woundData.getLastDocumentedWoundNoteId());
        patientWoundNonRealm.setWound(newWound);

        newWoundDoc.setWoundId(woundData.getLastDocumentedWoundNoteId());
        newWoundDoc.setId(woundData.getLastDocumentedWoundNoteId());
        patientWoundNonRealm.setDocumentation(newWoundDoc);

        // The asset is carried over from the model unchanged.
        patientWoundNonRealm.setAsset(model.getAsset());

        final Wound finalWound = newWound;
        final Documentation finalWoundDoc = newWoundDoc;
        getRealm().executeTransaction(r -> {
            // The wound is inserted with copyToRealm while the documentation and patient wound are
            // inserted or updated; the managed copies these calls return are then linked onto the
            // managed patient wound so it points at stored rows rather than at the detached
            // objects.
            Wound realmSavedWound = r.copyToRealm(finalWound);
            Documentation realSavedDoc = r.copyToRealmOrUpdate(finalWoundDoc);
            PatientWound realmSavedPatientWound = r.copyToRealmOrUpdate(patientWoundNonRealm);
            realmSavedPatientWound.setWound(realmSavedWound);
            realmSavedPatientWound.setDocumentation(realSavedDoc);
        });

    }

    @Override
    public void saveAsset(String woundId, Asset asset) {
        getRealm().executeTransaction(r -> {
            // asset is saved first so the managed copy can be referenced
            Asset newAsset = r.copyToRealm(asset);

            PatientWound patientWound = getPatientWoundById(woundId);

            // save pictureId to wound object
            Wound wound = patientWound.getWound();
            if (wound != null) {
                // The wound gets the passed asset's id while the documentation gets the managed
                // copy's id; copyToRealm copies field values, so both ids are the same.
                wound.setPictureId(asset.getId());
            }

            // setting pictureID in documentation
            patientWound.getDocumentation().setPictureId(newAsset.getId());

            // save reference on patient wound too
            patientWound.setAsset(newAsset);
        });
    }

    @Override
    public void savePictureAsset(String woundId, Asset asset) {
        getRealm().executeTransaction(r -> {
            // asset is saved first so the managed copy can be referenced
            Asset newAsset = r.copyToRealm(asset);
            // Works on the first stored reactivation setup response, not on a patient wound.
            ReactivationSetupResponse reactivationSetupResponse = getReactivationSetupResponse();
            // setting pictureID in reactivation setup
            reactivationSetupResponse.getReactivationSetup().setPictureId(newAsset.getId());

            // save reference on reactivation setup response too
            reactivationSetupResponse.setAsset(newAsset);
        });
    }

    @Override
    public void deleteWoundHistory() {
        // Deletes every history row inside one transaction.
        getRealm().executeTransaction(realm -> realm.where(WoundsHistoryModel.class)
                .findAll().deleteAllFromRealm());
    }

    @Override
    public void addWoundHistory(List<WoundsHistoryModel> model) {
        // Inserts the given history items as new rows with copyToRealm, without an update path.
        getRealm().executeTransaction(realm -> realm.copyToRealm(model));
    }

    @Override
    public WoundsHistoryModel getWoundHistoryItemById(String woundNoteId) {
        // Returns the first history item with that latest note id, or null.
        return getRealm().where(WoundsHistoryModel.class)
                .equalTo("latestWoundNoteId", woundNoteId)
                .findFirst();
    }

    @Override
    public Subscription subscribeToWoundHistoryList(Action1<RealmResults<WoundsHistoryModel>> resultsAction) {
        // Realm's asObservable emits the current full history and again after each change, calling
        // the action each time until the Subscription is unsubscribed.
        return getRealm().where(WoundsHistoryModel.class).findAll()
                .asObservable().subscribe(resultsAction);
    }

    @Override
    public Subscription subscribeToWoundManagerList(Action1<RealmResults<WoundInfo>> resultsAction) {
        // Observes every WoundInfo row the same way as the history list.
        return getRealm().where(WoundInfo.class).findAll()
                .asObservable().subscribe(resultsAction);

    }

    @Override
    public void deletePatientWoundIfAvailable(String woundId) {
        getRealm().executeTransaction(realm -> {
            // The null check makes a missing id a no-op instead of a failure.
            final PatientWound patientWound = getPatientWoundById(woundId);
            if (patientWound != null) {
                patientWound.deleteFromRealm();
            }
        });
    }

    @Override
    public void addWoundListResponse(WoundListResponse body) {
        getRealm().executeTransaction(realm -> {
            // Inserts or replaces the list response by primary key.
            realm.copyToRealmOrUpdate(body);
        });
    }

    @Override
    public WoundListResponse getWoundListResponse() {
        // Returns the first stored list response, or null when none is saved.
        return getRealm().where(WoundListResponse.class).findFirst();
    }

    @Override
    public void saveWoundLocally(final PatientWound wound) {
        // Uses the inherited transaction helper to insert or update the wound as given, without
        // adjusting its id as addWound does.
        executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(wound);
        });
    }

    @Override
    public void clearWoundInfos() {
        executeTransaction(realm -> {
            // Deletes every WoundInfo row.
            realm.delete(WoundInfo.class);
        });
    }

    @Override
    public int getSelectedWoundLookupIndex(Integer lookupSyncId, String parentSerial) {
        // Returns the position of the lookup with the given id among those with this parentSerial;
        // with no match it returns the count, one past the last index, e.g. ids 5, 7, 9 give 1 for
        // id 7 and 3 for id 8.
        int index = 0;
        RealmResults<WoundDocumentationLookupObject> all = getRealm().where(WoundDocumentationLookupObject.class).equalTo("parentSerial", parentSerial).findAll();
        for (WoundDocumentationLookupObject lookUpObj : all) {
            // Unboxing a null lookupSyncId here throws NullPointerException.
            if (lookUpObj.getId() == lookupSyncId.intValue()) {
                return index;
            }
            index++;
        }
        return index;
    }

    @Override
    public WoundDocumentationLookupObject getWoundDocumentationLookUpObject(String parentSerial, Integer id) {
        // Both the parent serial and the id must match; returns null otherwise.
        return getRealm().where(WoundDocumentationLookupObject.class)
                .equalTo("parentSerial", parentSerial)
                .equalTo("id", id)
                .findFirst();
    }

    @Override
    public String getWoundLocation(int id) {
        WoundArea woundArea = getRealm().where(WoundArea.class).equalTo("id", id).findFirst();
        // Falls back to an empty name when no area has the id.
        return woundArea != null ? woundArea.getName() : "";
    }

    @Override
    public List<WoundMarker> getWoundMarkersBySide(int side) {
        // Live results of markers whose anatomicSide matches, returned as a List.
        return getRealm().where(WoundMarker.class).equalTo("anatomicSide", side).findAll();
    }

    @Override
    public List<String> getWoundNoteIdsPendingCompletion() {
        // Selects infos whose status equals 1 and copies their note ids into a plain list, so the
        // returned list does not update with the database.
        List<WoundInfo> infos = getRealm().where(WoundInfo.class)
                .equalTo("status", 1)
                .findAll();

        List<String> ids = new ArrayList<>();

        for (WoundInfo info : infos) {
            ids.add(info.getWoundNoteId());
        }

        return ids;
    }

    @Override
    public void clearWoundMarkers() {
        // Removes only WoundMarkersContainer rows; deleteWoundMarkers also removes counts and
        // individual markers.
        executeTransaction(realm -> realm.delete(WoundMarkersContainer.class));
    }

    @Override
    public void saveWoundMarkers(final WoundMarkersContainer markers) {
        try {
            getRealm().executeTransaction(realm -> {
                // Inserts or updates the container by primary key; failures are printed and
                // swallowed.
                realm.copyToRealmOrUpdate(markers);
            });
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public int getWoundMarkerCount(int side) {

        //getting container
        WoundMarkersContainer woundMarkersContainer = getRealm().where(WoundMarkersContainer.class).findFirst();
        int markerCount = 0;

        // checking if container exist
        if (woundMarkersContainer != null) {

            // checking if woundcount per side is not null
            if (woundMarkersContainer.getWoundCountPerSide() != null) {
                // The int is mapped to Side by ordinal, so a value outside the enum's range throws
                // ArrayIndexOutOfBoundsException; a Side without a case below leaves the count at
                // 0.
                switch (Side.values()[side]) {
                    case FRONT:
                        markerCount = woundMarkersContainer.getWoundCountPerSide().getFront();
                        break;
                    case RIGHT:
                        markerCount = woundMarkersContainer.getWoundCountPerSide().getRight();
                        break;
                    case BACK:
                        markerCount = woundMarkersContainer.getWoundCountPerSide().getBack();
                        break;
                    case LEFT:
                        markerCount = woundMarkersContainer.getWoundCountPerSide().getLeft();
                        break;
                    case FEET:
                        markerCount = woundMarkersContainer.getWoundCountPerSide().getFeet();
                        break;
                }
            }
        }

        // Returns 0 when no container or no per-side counts are stored.
        return markerCount;
    }

    @Override
    public void updateWoundType(String woundId, int woundType) {
        getRealm().executeTransaction(r -> {
            PatientWound wound = getPatientWoundById(woundId);
            // -1 means no selection and is stored as null; any other value, e.g. 3, is stored on
            // both the wound and its documentation.
            wound.getWound().setWoundType(woundType == -1 ? null : woundType);
            // resetting wound sub type to undefined after selection change
            wound.getWound().setWoundSubType(-1);

            wound.getDocumentation().setWoundType(woundType == -1 ? null : woundType);
        });
    }

    @Override
    public void updateWoundSubType(String woundId, int subType) {
        executeTransaction(r -> {
            PatientWound wound = getPatientWoundById(woundId);
            // -1 is stored as null; other values are stored unchanged.
            wound.getWound().setWoundSubType(subType == -1 ? null : subType);
        });
    }

    @Override
    public void updateWoundTypeDescription(String woundId, Integer woundTypeIndex, String typeOtherDes) {
        getRealm().executeTransaction(r -> {
            PatientWound wound = getPatientWoundById(woundId);

            // woundTypeIndex is a position in the "WoundType" lookup list; getWoundLookupById
            // turns it into the lookup object, whose id is then compared. A null index leaves the
            // id null and clears the description.
            WoundDocumentationLookupObject woundDocumentationLookupObject = woundTypeIndex != null ? getWoundLookupById(woundTypeIndex, "WoundType") : null;
            Integer woundTypeForOtherDes = woundTypeIndex != null ? woundDocumentationLookupObject.getId() : null;


            // The free-text description is kept only when the resolved id equals one of the four
            // OTHER constants; any other type clears it to null.
            if (woundTypeForOtherDes != null && (WoundDocumentationOptionLookupConstant.OTHER.equals(woundTypeForOtherDes)
                    || WoundDocumentationOptionLookupConstant.OTHER_ARTERIAL_ULCER.equals(woundTypeForOtherDes)
                    || WoundDocumentationOptionLookupConstant.OTHER_VENOUS_STASIS_ULCER.equals(woundTypeForOtherDes)
                    || WoundDocumentationOptionLookupConstant.OTHER_DIABETIC_ULCER.equals(woundTypeForOtherDes))) {
                wound.getDocumentation().setWoundTypeDescription(typeOtherDes);
            } else {
                wound.getDocumentation().setWoundTypeDescription(null);
            }
        });
    }

    @Override
    public void updateWoundTypeDescription(String woundId, WoundDocumentationLookupObject woundTypeLookUpObject, String typeOtherDes) {
        getRealm().executeTransaction(r -> {
            PatientWound wound = getPatientWoundById(woundId);

            // Same rule as the index overload, but the caller passes the lookup object, so no
            // position-to-id step is needed.
            Integer woundTypeForOtherDes = woundTypeLookUpObject.getId();

            if (woundTypeForOtherDes != null && (WoundDocumentationOptionLookupConstant.OTHER.equals(woundTypeForOtherDes)
                    || WoundDocumentationOptionLookupConstant.OTHER_ARTERIAL_ULCER.equals(woundTypeForOtherDes)
                    || WoundDocumentationOptionLookupConstant.OTHER_VENOUS_STASIS_ULCER.equals(woundTypeForOtherDes)
                    || WoundDocumentationOptionLookupConstant.OTHER_DIABETIC_ULCER.equals(woundTypeForOtherDes))) {
                wound.getDocumentation().setWoundTypeDescription(typeOtherDes);
            } else {
                wound.getDocumentation().setWoundTypeDescription(null);
            }
        });
    }

    @Override
    public void updateWoundAdditionalLocation(String woundId, int additionalLocation) {
        getRealm().executeTransaction(realm -> {
            PatientWound wound = getPatientWoundById(woundId);
            // additionalLocationId there is a string comma separated
            wound.getWound().setAdditionalLocationIds(additionalLocation == -1 ? null : String.valueOf(additionalLocation));
        });
    }

    @Override
    public void updatePresentOnAdmission(String woundId, Boolean value) {
        getRealm().executeTransaction(realm -> {
            PatientWound wound = getPatientWoundById(woundId);
            // Stores the admission flag on the managed wound; a null Boolean is passed through.
            wound.getWound().setPresentOnAdmission(value);
        });
    }

    @Override
    public void deleteAllActiveWounds() {
        getRealm().executeTransaction(realm -> {
            // Queries and deletes all active wounds inside the same transaction.
            final RealmResults<ActiveWound> results = realm.where(ActiveWound.class).findAll();
            results.deleteAllFromRealm();
        });
    }

    @Override
    public void addActiveWounds(List<ActiveWound> activeWounds, List<WoundLocation> woundLocations) {
        executeTransaction(realm -> {

            //this object is used only for temp in-memory model building
            List<PatientWound> patientWoundsToSave = new ArrayList<>();
            // building patient wound objects from the active wounds
            for (int i = 0; i < activeWounds.size(); i++) {
                try {
                    ActiveWound activeWound = activeWounds.get(i);
                    // locationId is treated as 1-based, e.g. locationId 3 reads
                    // woundLocations.get(2); a 0 or too-large id throws, is printed, and that
                    // wound gets no patient wound.
                    WoundLocation bl = woundLocations.get(activeWound.getLocationId() - 1); // locationId starts at 1, list index at 0

                    PatientWound patientWound = new PatientWound();
                    patientWound.setActiveWound(activeWound);
                    // The patient wound shares the active wound's id as its key.
                    patientWound.setId(activeWound.getId());
                    patientWound.setName(bl.getName());
                    patientWound.setSide(bl.getSide());
                    // The location's coordinates are narrowed to float for the Coordinates model.
                    patientWound.setLocation(new Coordinates((float) bl.getX(), (float) bl.getY()));
                    patientWound.setLocationName(bl.getSide(), bl.getName());

                    //Adding to list
                    patientWoundsToSave.add(patientWound);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }

            // Every active wound is inserted, including any whose patient wound failed to build,
            // and then the built patient wounds are inserted or updated.
            realm.copyToRealm(activeWounds);
            realm.copyToRealmOrUpdate(patientWoundsToSave);
        });
    }

    @Override
    public Subscription subscribeToPatientWounds(int bodySideKey, Action1<RealmResults<PatientWound>> action) {
        // Observes the same live query as getPatientWoundsBySide.
        return getPatientWoundsBySide(bodySideKey).asObservable().subscribe(action);
    }

    @Override
    public Subscription subscribeToPatientWoundById(String woundId, Action1<RealmResults<PatientWound>> action) {
        // Uses findAll rather than findFirst so the action always gets a results list, empty when
        // no wound has the id.
        return getRealm().where(PatientWound.class).equalTo("id", woundId).findAll().asObservable().subscribe(action);
    }

    @Override
    public Subscription subscribeToBodySides(Action1<RealmResults<BodySide>> action) {
        // Observes the sorted body side results from getBodySides.
        return getBodySides().asObservable().subscribe(action);
    }

    @Override
    public void saveWoundLookup(List<WoundDocumentationLookupObject> woundDocumentationLookupObjects) {
        try {
            // Only RealmException is caught and printed; other exceptions reach the caller.
            getRealm().executeTransaction(r -> r.copyToRealmOrUpdate(woundDocumentationLookupObjects));
        } catch (RealmException exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void clearWoundLookup() {
        try {
            // Deletes every lookup row; like the save above, only RealmException is swallowed.
            getRealm().executeTransaction(r -> r.delete(WoundDocumentationLookupObject.class));
        } catch (RealmException exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public List<WoundDocumentationLookupObject> getWoundLookUp(String parentSerial) {
        // Live lookups for one parent serial, in stored order; the position methods count through
        // this same filter.
        return getRealm().where(WoundDocumentationLookupObject.class).equalTo("parentSerial", parentSerial).findAll();
    }

    @Override
    public List<WoundDocumentationLookupObject> getDocumentationItem(String criteria) {
        // Returns the clock position list of the first DocumentationItems, or null when none is
        // stored; the criteria argument does not affect the result.
        DocumentationItems documentationItems = getRealm().where(DocumentationItems.class).findFirst();
        return documentationItems != null ? documentationItems.getClockPosition() : null;
    }

    @Override
    public WoundDocumentationLookupObject getWoundLookupById(Integer lookupSyncId, String parentSerial) {
        // lookupSyncId is used as a position in the filtered results, not matched against the
        // lookups' ids.
        RealmResults<WoundDocumentationLookupObject> all = getRealm().where(WoundDocumentationLookupObject.class).equalTo("parentSerial", parentSerial).findAll();
        return all.get(lookupSyncId);
    }

    @Override
    public int getWoundLookupPosition(int lookupId, String parentSerial) {
        // Same search as getSelectedWoundLookupIndex but takes a primitive int, so there is no
        // unboxing; an id that isn't found yields the count.
        int position = 0;
        RealmResults<WoundDocumentationLookupObject> all = getRealm().where(WoundDocumentationLookupObject.class).equalTo("parentSerial", parentSerial).findAll();
        for (WoundDocumentationLookupObject woundDocumentationLookupObject : all) {
            if (woundDocumentationLookupObject.getId() == lookupId) {
                return position;
            }
            position++;
        }
        return position;
    }

    @Override
    public Subscription subscribeToWoundDocumentationLookupObjects
            (Action1<RealmResults<WoundDocumentationLookupObject>> action) {
        // Observes every lookup object regardless of parent serial.
        return getWoundDocumentationLookupObjects().asObservable().subscribe(action);
    }

    @Override
    public Subscription subscribeToActiveWound(String woundId, Action1<RealmResults<ActiveWound>> action) {
        // Observes active wounds whose id matches; the action gets an empty list when none do.
        return getRealm().where(ActiveWound.class).equalTo("id", woundId).findAll()
                .asObservable().subscribe(action);
    }

    @Override
    public Subscription subscribeToActiveWounds(Action1<RealmResults<ActiveWound>> action) {
        // Observes all active wounds.
        return getRealm().where(ActiveWound.class).findAll().asObservable().subscribe(action);
    }

    /**
     * Utility method to remove a specific item from a string separated by commas
     *
     * @param removeItem the item to be removed
     * @param commaString should contain only numbers ex: 1,2,3,4
     * @return resulting string
     */
    public static String removePosition(String removeItem, String commaString) {
        // Splits on commas only, so spaces stay part of an item; a null commaString throws
        // NullPointerException.
        String[] items = commaString.split(",");
        List<String> list = new ArrayList<String>();
        list.addAll(Arrays.asList(items));
        // List.remove(Object) drops only the first equal item, e.g. removing "2" from "1,2,3"
        // gives "1,3"; an item that isn't present leaves the list unchanged.
        list.remove(removeItem);
        items = list.toArray(new String[list.size()]);
        // Returns null when the last item was removed, e.g. removing "5" from "5".
        return items.length == 0 ? null : TextUtils.join(",", items);
    }

    /**
     * simple check to see if a comma delimited string contains a specific value
     * @param containItem the item to check for
     * @param commaString the comma delimited list of items to be checked
     * @return true if the item is one of the comma separated values
     */
    public static boolean containsItem(String containItem, String commaString) {
        // Compares whole pieces, so "1" is not found in "11,12", and " 2" from "1, 2" doesn't
        // equal "2"; a null commaString throws NullPointerException.
        List<String> commaList = new ArrayList<>(Arrays.asList(commaString.split(",")));
        // Returns false when splitting leaves no pieces.
        if(Collections.isNullOrEmpty(commaList)) return false;
        return commaList.contains(containItem);
    }

    @Override
    public void resetUndermining(Documentation woundDocumentation) {
        // The raw RealmList is checked first, so a null or empty list opens no transaction.
        RealmList underminingMeasurements = woundDocumentation.getUnderminingMeasurements();
        boolean isWoundUnderminingEmpty = Collections.isNullOrEmpty(underminingMeasurements);
        // check for null in case client is 'resetting' but some how opened for the first time
        if (isWoundUnderminingEmpty) {
            // do nothing
        } else {
            executeTransaction(realm -> {
                // deleteAllFromRealm removes the measurement objects themselves from the database,
                // not only their links from this documentation.
                underminingMeasurements.deleteAllFromRealm();
            });
        }
    }

    @Override
    public void resetTunneling(Documentation woundDocumentation) {
        // Same null or empty guard as resetUndermining, applied to tunneling measurements.
        RealmList tunnelingMeasurements = woundDocumentation.getTunnelingMeasurements();
        boolean isWoundTunnelingEmpty = Collections.isNullOrEmpty(tunnelingMeasurements);
        // check for null in case client is 'resetting' but some how opened for the first time
        if (isWoundTunnelingEmpty) {
            // do nothing
        } else {
            executeTransaction(realm -> {
                // Deletes the tunneling measurement objects from the database inside the
                // transaction.
                tunnelingMeasurements.deleteAllFromRealm();
            });
        }
    }

    @Override
    public void resetInfectionSigns(Documentation wound) {
        executeTransaction(realm -> {
            // The transaction allows writing to a managed documentation, so the cleared infection
            // signs are stored.
            wound.setSignsOfInfection(null);
        });
    }

    @Override
    public void resetChangeWoundType(Documentation wound) {
        executeTransaction(realm -> {
            // Clears the restaged wound on the documentation inside a transaction.
            wound.setRestagedWound(null);
        });
    }

    @Override
    public void resetTissueSubType(Documentation wound) {
        executeTransaction(realm -> {
            // Clears the tissue sub type on the documentation inside a transaction.
            wound.setTissueSubType(null);
        });
    }

    @Override
    public void deleteWoundMarkers() {
        executeTransaction(realm -> {
            // Removes all rows of the three marker classes together in one transaction.
            realm.delete(WoundMarkersContainer.class);
            realm.delete(WoundCountPerSide.class);
            realm.delete(WoundMarker.class);
        });
    }

    @Override
    public void updateVisibilityforSingleOrder(WoundOrder order) {
        getRealm().executeTransaction(realm -> {
            // Finds the stored order by the passed order's id and sets it to the opposite of the
            // passed order's expanded flag, so passing the current order toggles it.
            WoundOrder woundOrder = realm.where(WoundOrder.class).equalTo("id", order.getId()).findFirst();
            woundOrder.setExpanded(!order.isExpanded());
        });
    }

    @Override
    public void setVisibilityToAllWoundOrders(boolean isExpanded, int status) {
        getRealm().executeTransaction(realm -> {
            // Sets the same expanded flag on every order with this status.
            RealmResults<WoundOrder> items = realm.where(WoundOrder.class).equalTo("status", status).findAll();
            for (WoundOrder order : items) {
                order.setExpanded(isExpanded);
            }
        });
    }

    @Override
    public void deleteWoundOrders(int status) {
        getRealm().executeTransaction(realm -> {
            // Deletes only orders with this status; others are kept.
            realm.where(WoundOrder.class)
                    .equalTo("status", status)
                    .findAll().deleteAllFromRealm();
        });
    }

    @Override
    public void addWoundOrders(List<WoundOrder> model) {
        // Inserts the orders as new rows with copyToRealm.
        getRealm().executeTransaction(realm -> realm.copyToRealm(model));
    }

    @Override
    public Subscription subscribeToWoundOrdersList(Action1<RealmResults<WoundOrder>> resultsAction, int status) {
        // Observes orders of one status, calling the action with the current list and after each
        // change.
        return getRealm().where(WoundOrder.class)
                .equalTo("status", status).findAll()
                .asObservable().subscribe(resultsAction);
    }

    @Override
    public void updateTreatmentPerformed(String woundId, String treatmentPerformed) {
        getRealm().executeTransaction(realm -> {
            PatientWound patientWound = getPatientWoundById(woundId);
            // Stores the treatment text on the nested wound of the managed patient wound.
            patientWound.getWound().setTreatmentPerformed(treatmentPerformed);
        });
    }

    @Override
    public void addReactivationSetup(ReactivationSetupResponse model) {
        getRealm().executeTransaction(realm -> {
            // Inserts or replaces the reactivation setup response by primary key.
            realm.copyToRealmOrUpdate(model);
        });
    }

    @Override
    public void deleteReactivationSetup() {
        // Deletes every stored reactivation setup response.
        getRealm().executeTransaction(realm -> realm.where(ReactivationSetupResponse.class)
                .findAll().deleteAllFromRealm());
    }

    @Override
    public Subscription subscribeToReactivationSetup(Action1<RealmResults<ReactivationSetupResponse>> resultsAction) {
        // Observes all reactivation setup responses.
        return getRealm().where(ReactivationSetupResponse.class).findAll()
                .asObservable().subscribe(resultsAction);
    }

    @Override
    public RealmList<WoundRestageOption> getRestageOptionsList() {
        // Reads the restaging options from the first stored response; first() throws when no
        // response is stored.
        return getRealm().where(ReactivationSetupResponse.class).findAll().first().getReactivationSetup().getRestagingOptions();
    }

    @Override
    public ReactivationSetupResponse getReactivationSetupResponse() {
        // Returns the first stored response, or null; the reactivation update methods below all
        // edit this one.
        return getRealm().where(ReactivationSetupResponse.class).findFirst();
    }

    @Override
    public void updateReactivationSetupAdditionalLocation(int locationId, String additionalLocationString) {
        getRealm().executeTransaction(realm -> {
            ReactivationSetupResponse reactivationSetupResponse = getReactivationSetupResponse();
            // The null checks make these reactivation updates no-ops when no setup is stored.
            if (reactivationSetupResponse != null && reactivationSetupResponse.getReactivationSetup() != null) {
                reactivationSetupResponse.getReactivationSetup().setAdditionalLocation(locationId);
                // The location id and its display string are written together so they stay in
                // step.
                reactivationSetupResponse.getReactivationSetup().setAdditionalLocationString(additionalLocationString);
            }
        });
    }

    @Override
    public void updateReactivationSetupTreatmentPerformed(String value) {
        getRealm().executeTransaction(realm -> {
            ReactivationSetupResponse reactivationSetupResponse = getReactivationSetupResponse();
            if (reactivationSetupResponse != null && reactivationSetupResponse.getReactivationSetup() != null) {
                // A null or empty value is stored as "", so this field is not set to null here.
                reactivationSetupResponse.getReactivationSetup().setTreatmentPerformed(Strings.isNullOrEmpty(value) ? "" : value);
            }
        });
    }

    @Override
    public void updateReactivationSetupPresentOnAdmission(boolean value) {
        getRealm().executeTransaction(realm -> {
            ReactivationSetupResponse reactivationSetupResponse = getReactivationSetupResponse();
            if (reactivationSetupResponse != null && reactivationSetupResponse.getReactivationSetup() != null) {
                // Stores the admission flag on the reactivation setup.
                reactivationSetupResponse.getReactivationSetup().setPresentOnAdmission(value);
            }
        });
    }

    @Override
    public void saveReactivationSetupWoundSubType(int woundSubTypeIndex, String woundSubTypeStr) {
        getRealm().executeTransaction(realm -> {
            ReactivationSetupResponse reactivationSetupResponse = getReactivationSetupResponse();
            if (reactivationSetupResponse != null && reactivationSetupResponse.getReactivationSetup() != null) {
                // The sub type index and its display string are saved together.
                reactivationSetupResponse.getReactivationSetup().setCurrentSelectedSubType(woundSubTypeIndex);
                reactivationSetupResponse.getReactivationSetup().setLastWoundSubTypeString(woundSubTypeStr);
            }
        });
    }

    @Override
    public void updateReactivationSetupOnsetDate(String date) {
        getRealm().executeTransaction(realm -> {
            ReactivationSetupResponse reactivationSetupResponse = getReactivationSetupResponse();
            if (reactivationSetupResponse != null && reactivationSetupResponse.getReactivationSetup() != null) {
                // Stores the onset date string as given on the reactivation setup.
                reactivationSetupResponse.getReactivationSetup().setOnsetDate(date);
            }
        });
    }

}
