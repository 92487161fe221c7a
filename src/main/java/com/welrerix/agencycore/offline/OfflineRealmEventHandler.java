/*
 * Replays requests that were queued while offline by sending each one to the web services.
 * postOfflineEvents reads every queued row from the offline database and passes each still-valid
 * row to sendUpdateToServer. That method picks the web call from the row's request name and the
 * values stored in its JSON body. A row is deleted only from a success callback, so rows whose
 * call fails or runs offline stay queued for the next replay. Calls are issued without waiting for
 * replies, so deletions and list refreshes happen later, inside the callbacks.
 */
package com.welrerix.agencycore.offline;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.offline.OfflineData;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.OfflineUtilities;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.internal.LinkedTreeMap;

import io.realm.RealmConfiguration;

import java.util.List;

import javax.inject.Inject;

public class OfflineRealmEventHandler {

    private static final String TAG = OfflineRealmEventHandler.class.getCanonicalName();

    /**
     * Matched against OfflineData.getRequestName; a row with any other name falls through the
     * switch untouched and stays queued.
     */
    private static final String SAVE_NOTES = "saveNote";
    private static final String SAVE_PROBLEM_STATEMENT = "saveProblemStatement";
    private static final String COMPLETE_SKILLED_NURSE = "CompleteNote";
    private static final String UPDATE_SN = "Update";
    private static final String UPDATE_OASIS = "UpdateAssessementStatus";

    /**
     * Used to reach the app component and, when it is a QueueListActivity, to refresh that
     * screen's list after a row is removed.
     */
    private Context mContext;

    /**
     * The injected fields are package-private so the members injector in this package can assign
     * them directly.
     */
    @Inject
    NotesV2IOfflineDatabase mOfflineDatabase;
    @Inject
    INotesWebService mNotesWebService;
    @Inject
    IOasisSchemaWebService mOasisSchemaWebService;
    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;


    public OfflineRealmEventHandler(Context mContext) {
        this.mContext = mContext;
        // Injection runs here, so the service fields are set before any other method is called.
        CoreApplication.get(mContext).getAppComponent().inject(this);
    }

    public void postOfflineEvents() {
        List<OfflineData> list = mOfflineDatabase.getOfflineDataList();
        for (OfflineData offlineData : list) {
            // isValid skips rows deleted since the list was read.
            if (offlineData.isValid()) {
                sendUpdateToServer(offlineData);
            }
        }
    }

    public void sendUpdateToServer(OfflineData offlineData) {
        // Switching on a String throws NullPointerException when the request name is null.
        switch (offlineData.getRequestName()) {
            case SAVE_NOTES:
                try {
                    // Answer data lives in a separate database per task: task 42 uses
                    // notes_lib_42. The same configuration is reused below to delete the answers.
                    RealmConfiguration realmConfiguration = Utilities.buildRealmConfig(String.format("notes_lib_%s", offlineData.getTaskId()));
                    AnswerData answerData = mOfflineDatabase.getAnswerData(offlineData.getTaskId(), realmConfiguration);

                    // With no answer data there is nothing to send, so the queue row is dropped
                    // and the list refreshed.
                    if (answerData == null) {
                        mOfflineDatabase.deleteOfflineData(offlineData.getId());
                        if (mContext instanceof QueueListActivity) {
                            ((QueueListActivity) mContext).updateAdapter();
                        }
                        return;
                    }

                    if (answerData.isValid()) {
                        List optionList = OfflineUtilities.extractOutGoingElementList(answerData.getQuestionList(), answerData.getQuestionCustomList(), answerData.getOptionList());
                        mNotesWebService.saveNotes(true, answerData.getId(), answerData.getNoteSchemaId(), answerData.getAssessmentType(), optionList, saveNotesResponse -> {
                            // After a valid save, a status update follows. OASIS answers update
                            // the assessment status by type, and all others update the skilled
                            // nurse status by patient and episode. Both outcomes are only logged.
                            if (answerData.isValid() && saveNotesResponse.isValid()) {
                                if (answerData.isOasis()) {
                                    mNotesWebService.updateOasisStatus(answerData.getId(), answerData.getAssessmentType(), () -> Logging.i(TAG, "Update Oasis Status Success"), error -> Logging.e(TAG, "SAVE_NOTES => updateOasisStatus => Error: %s", error.getMessage()), () -> {
                                        Logging.i(TAG, "Offline");
                                    });
                                } else {
                                    mNotesWebService.updateSkilledNurseStatus(answerData.getId(), answerData.getPatientId(), answerData.getEpisodeId(), () -> Logging.i(TAG, "Update Skilled Status Success"), error -> Logging.e(TAG, "SAVE_NOTES => updateSkilledNurseStatus => Error: %s", error.getMessage()), () -> {
                                        Logging.i(TAG, "Offline");
                                    });
                                }
                            }

                            // Runs whenever the save success callback fires, even when the
                            // validity check above failed, and without waiting for the status
                            // update.
                            if (offlineData.isValid()) {
                                // Both ids are read before deleting, because deleting the queue
                                // row makes offlineData unreadable.
                                String offlineDataId = offlineData.getId();
                                String answerDataId = offlineData.getTaskId();

                                mOfflineDatabase.deleteOfflineData(offlineDataId);
                                mOfflineDatabase.deleteAnswerData(answerDataId, realmConfiguration);
                            }

                            if (mContext instanceof QueueListActivity) {
                                ((QueueListActivity) mContext).updateAdapter();
                            }

                            // The error and offline callbacks that follow only log, leaving both
                            // the queue row and the answer data for a later replay.
                            Logging.i(TAG, "SUCCESS");
                        }, error -> Logging.e(TAG, "SAVE_NOTES Error: %s", error.getMessage()), () -> Logging.i(TAG, "SAVE_NOTES Offline"), false);
                    }

                } catch (Exception e) {
                    // A failure while reading or sending is logged, and the row stays queued.
                    e.printStackTrace();
                    Logging.e(TAG, "SAVE_NOTES Error: %s", e.getMessage());
                }
                break;
            case UPDATE_SN:
                try {
                    // The body is the JSON text saved with the queued row; String.valueOf turns a
                    // missing key into the text null.
                    LinkedTreeMap dataMap = OfflineUtilities.getObjectFromGsonString(offlineData.getRequestBody());
                    String epId = String.valueOf(dataMap.get("episodeId"));
                    String ptId = String.valueOf(dataMap.get("patientId"));

                    // Only the success callback deletes the row; errors and offline replies leave
                    // it queued.
                    mNotesWebService.updateSkilledNurseStatus(offlineData.getTaskId(), ptId, epId, () -> mOfflineDatabase.deleteOfflineData(offlineData.getId()), error -> Logging.e(TAG, "UPDATE_SN Error: %s", error.getMessage()), () -> Logging.i(TAG, "UPDATE_SN Offline"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Logging.e(TAG, "UPDATE_SN Error: %s", e.getMessage());
                }
                break;
            case UPDATE_OASIS:
                try {
                    LinkedTreeMap dataMap = OfflineUtilities.getObjectFromGsonString(offlineData.getRequestBody());
                    String assessmentType = String.valueOf(dataMap.get("assessmentType"));

                    // Same pattern as UPDATE_SN: the row is deleted only on success, and the call
                    // here is keyed by assessment type.
                    mNotesWebService.updateOasisStatus(offlineData.getTaskId(), assessmentType, () -> mOfflineDatabase.deleteOfflineData(offlineData.getId()), error -> Logging.e(TAG, "UPDATE_OASIS Error: %s", error.getMessage()), () -> Logging.i(TAG, "UPDATE_OASIS Update Assessment Status Offline"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Logging.e(TAG, "UPDATE_OASIS Error: %s", e.getMessage());
                }
                break;
            case COMPLETE_SKILLED_NURSE:
                // This case has no try block, so a body that fails to parse throws out of
                // sendUpdateToServer and also ends the postOfflineEvents loop.
                LinkedTreeMap dataMap = OfflineUtilities.getObjectFromGsonString(offlineData.getRequestBody());
                String episodeId = String.valueOf(dataMap.get("episodeId"));
                String patientId = String.valueOf(dataMap.get("patientId"));
                String mobileSignature = String.valueOf(dataMap.get("mobileSignature"));
                String signatureDate = String.valueOf(dataMap.get("signatureDate"));
                String signatureTime = String.valueOf(dataMap.get("signatureTime"));

                // The patient name comes from the queue row itself, and the other values come from
                // its body.
                mOasisSchemaWebService.completeNote(offlineData.getTaskId(),
                        episodeId,
                        mobileSignature,
                        patientId,
                        signatureDate,
                        signatureTime,
                        offlineData.getPatientName(),
                        completeNotesResponse -> {
                            // isValid guards against the row having been deleted before the reply
                            // arrived.
                            if (offlineData.isValid()) {
                                mOfflineDatabase.deleteOfflineData(offlineData.getId());
                            }
                        }, error -> Logging.e(TAG, "COMPLETE_SKILLED_NURSE Error: %s", error.getMessage()), () -> Logging.i(TAG, "COMPLETE_SKILLED_NURSE Complete Note Offline"));
                break;
        }
    }
}
