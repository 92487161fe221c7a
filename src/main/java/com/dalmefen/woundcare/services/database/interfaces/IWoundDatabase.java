/*
 * Declares the wound storage operations: field updates for one wound, saving and reading body
 * sides, markers, patient wounds, orders, history and documentation lookup entries, a separate
 * group for reactivation setup data, bulk clears, and caller-supplied transactions. Reads come in
 * two forms. Plain getters return lists or single objects. Subscribe methods take an Action1
 * callback and return an Rx Subscription that the caller keeps and later unsubscribes. Many
 * wound-specific calls are keyed by a String wound id, while body sides, markers and locations use
 * int ids.
 */
package com.dalmefen.woundcare.services.database.interfaces;

import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.IncomingWoundData;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.data.WoundListResponse;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.models.data.WoundMarker;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.models.data.WoundRestageOption;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public interface IWoundDatabase {
    /**
     * The reactivation setup writes take no wound id, unlike the per-wound updates. The subtype is
     * passed both as an index and as text.
     */
    void saveReactivationSetupWoundSubType(int woundSubTypeIndex, String subType);

    void addNewWoundIdDetails(PatientWound patientWound, IncomingWoundData woundData);

    int getWoundMarkerCount(int side);

    void updateVisibilityforSingleOrder(WoundOrder woundOrder);

    /**
     * Takes a boxed Boolean, so null can be passed, unlike the primitive boolean in
     * updateReactivationSetupPresentOnAdmission.
     */
    void updatePresentOnAdmission(String woundId, Boolean isPresentOnAdmission);

    /**
     * Keyed by a wound note id, not a wound id. The date is a String, so callers set its format.
     */
    void updateDate(String woundNoteId, String date);

    void updateWoundType(String woundId, int typeId);

    void updateWoundSubType(String woundId, int subTypeId);

    /**
     * Of the two overloads, this one takes a nullable Integer id with free text, and the next
     * takes a whole lookup object with the text for an other wound type.
     */
    void updateWoundTypeDescription(String woundId, Integer typeDescriptionId, String typeDescriptionTxt);

    void updateWoundTypeDescription(String woundId, WoundDocumentationLookupObject woundDocumentationLookupObject, String otherWoundTypeTxt);

    void updateTreatmentPerformed(String woundId, String treatmentPerformed);

    void updateOnsetDate(String woundId, String onsetDate);

    void saveAsset(String woundId, Asset asset);

    void updateReactivationSetupPresentOnAdmission(boolean isPresentOnAdmission);

    void updateReactivationSetupOnsetDate(String onsetDate);

    void updateReactivationSetupTreatmentPerformed(String treatmentsPerformed);

    void updateWoundAdditionalLocation(String woundId, int additionalLocation);

    /**
     * The location is given both as an int id and as text, while the per-wound version takes only
     * the int.
     */
    void updateReactivationSetupAdditionalLocation(int locationId, String additionalLocation);

    void addWound(PatientWound patientWound);

    void savePictureAsset(String woundId, Asset pictureAsset);

    List<BodySide> getBodySides();

    void saveWoundSides(List<BodySide> woundSides);

    List<WoundMarker> getWoundMarkersBySide(int sideId);

    void saveWoundMarkers(WoundMarkersContainer woundMarkersContainer);

    void deleteWoundMarkers();

    void saveWoundLocally(PatientWound patientWound);

    List<PatientWound> getPatientWoundsBySide(int sideId);

    PatientWound getPatientWoundByLocationId(int locationId);

    WoundListResponse getWoundListResponse();

    WoundsHistoryModel getWoundHistoryItemById(String id);

    ReactivationSetupResponse getReactivationSetupResponse();

    void addWoundListResponse(WoundListResponse woundListResponse);

    void addReactivationSetup(ReactivationSetupResponse reactivationSetupResponse);

    void clearWoundMarkers();

    String getWoundLocation(int locationId);

    BodySide getBodySideBySide(int side);

    List<WoundInfo> getWoundInfo();

    List<PatientWound> getAllPatientWounds();

    PatientWound getPatientWoundById(String currentWoundId);

    List<String> getWoundNoteIdsPendingCompletion();

    /**
     * Keyed by a visit id, and the Boolean flag may be null.
     */
    void saveIsComplete(String visitId, Boolean isComplete);

    /**
     * This method is overloaded: one form is limited to a body side and the other takes no argument.
     */
    void deletePatientWounds(int side);

    void deletePatientWounds();

    /**
     * Takes a question-answer id, not a wound id.
     */
    void deletePatientWoundIfAvailable(String questionAnswerId);

    void addWoundOrders(List<WoundOrder> woundOrderList);

    void addWoundHistory(List<WoundsHistoryModel> woundsHistoryModels);

    List<WoundDocumentationLookupObject> getWoundLookUp(String currentFilterText);

    List<WoundDocumentationLookupObject> getWoundDocumentationLookupObjects();

    List<WoundDocumentationLookupObject> getDocumentationItem(String woundId);

    /**
     * Looks up by wound id plus a nullable Integer lookup id, while getWoundLookupById pairs the
     * lookup id with a category name.
     */
    WoundDocumentationLookupObject getWoundDocumentationLookUpObject(String currentWoundId, Integer lookupId);

    /**
     * Both the position and the index queries combine a lookup id with a category name; this one
     * takes a primitive int, and getSelectedWoundLookupIndex a nullable Integer.
     */
    int getWoundLookupPosition(int lookupId, String categoryName);

    WoundArea getWoundArea(int locationId, String woundId);

    WoundArea getWoundAreaCopy(int locationId, String woundId);

    /**
     * Returns a RealmList, a Realm collection type, instead of the plain List most getters here
     * return.
     */
    RealmList<WoundRestageOption> getRestageOptionsList();

    /**
     * Each reset method takes the Documentation object itself, not an id, so callers fetch it
     * first, for example through IDocumentDatabase.
     */
    void resetInfectionSigns(Documentation documentation);

    void resetTissueSubType(Documentation documentation);

    void clearWoundInfos();

    WoundDocumentationLookupObject getWoundLookupById(Integer lookupId, String categoryName);

    void clearWoundLookup();

    void saveWoundLookup(List<WoundDocumentationLookupObject> woundLookups);

    void resetUndermining(Documentation documentation);

    void resetTunneling(Documentation documentation);

    void resetChangeWoundType(Documentation documentation);

    void removePatientWound(WoundArea restageWoundArea);

    int getSelectedWoundLookupIndex(Integer lookupId, String categoryName);

    void addPatientWounds(List<PatientWound> active);

    /**
     * Active wounds are stored together with their locations, which come as a second list.
     */
    void addActiveWounds(List<ActiveWound> activeWounds, List<WoundLocation> woundLocations);

    void deleteAllActiveWounds();

    void clearWoundAreas();

    void deleteReactivationSetup();

    void deleteWoundHistory();

    /**
     * Both mirror the names and the Realm.Transaction callback type of Realm's own
     * executeTransaction and executeTransactionAsync, letting callers group several writes into
     * one commit.
     */
    void executeTransaction(Realm.Transaction onTransaction);

    void executeTransactionAsync(Realm.Transaction onTransaction);

    /**
     * Both the visibility update and the delete select wound orders by an int status.
     */
    void setVisibilityToAllWoundOrders(boolean isExpanded, int status);

    void deleteWoundOrders(int status);

    Subscription subscribeToBodySides(Action1<RealmResults<BodySide>> onNext);

    /**
     * Here the callback comes before the status, while subscribeToPatientWounds takes its body side first.
     */
    Subscription subscribeToWoundOrdersList(Action1<RealmResults<WoundOrder>> onNext, int status);

    Subscription subscribeToWoundManagerList(Action1<RealmResults<WoundInfo>> onNext);

    Subscription subscribeToReactivationSetup(Action1<RealmResults<ReactivationSetupResponse>> onNext);

    /**
     * Limits the watched patient wounds to one body side, given by its int key.
     */
    Subscription subscribeToPatientWounds(int bodySideKey, Action1<RealmResults<PatientWound>> onNext);

    Subscription subscribeToActiveWounds(Action1<RealmResults<ActiveWound>> onNext);

    /**
     * Watches active wounds matching one wound note id, beside the unfiltered
     * subscribeToActiveWounds.
     */
    Subscription subscribeToActiveWound(String woundNoteId, Action1<RealmResults<ActiveWound>> onNext);

    Subscription subscribeToPatientWoundById(String woundId, Action1<RealmResults<PatientWound>> onNext);

    Subscription subscribeToWoundHistoryList(Action1<RealmResults<WoundsHistoryModel>> onNext);

    Subscription subscribeToWoundDocumentationLookupObjects(Action1<RealmResults<WoundDocumentationLookupObject>> onNext);
}
