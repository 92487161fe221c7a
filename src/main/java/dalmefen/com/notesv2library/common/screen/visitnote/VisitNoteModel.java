/*
 * Sits between the visit note screen and the injected notes database, repository, web service,
 * visit-details store and offline store. Most calls read the task id, schema id or COVID screening
 * type from the visit-details store and pass them on to a repository or web-service call. The
 * model holds at most one schema subscription, which it replaces on each subscribe and releases in
 * onDestroy. Two values must be set before they are used: setListOfPreviousNotes before
 * loadPreviousNote, and setExtras before saveAlert or getNoteDetails.
 */
package dalmefen.com.notesv2library.common.screen.visitnote;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.Alert;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.util.Utility;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class VisitNoteModel extends BaseModel {

    /**
     * These fields stay null until LibraryInjector fills them in the constructor; mFeaturesService
     * is not read anywhere in this class.
     */
    @Inject INotesFeaturesService mFeaturesService;
    @Inject INotesDatabase mNotesDatabase;
    @Inject INotesRepository mNotesRepository;
    @Inject INotesWebService mNotesWebService;
    @Inject IVisitDetailsDatabase mVisitDetailsDatabase;
    @Inject
    NotesV2IOfflineDatabase mOfflineDatabase;

    private NoteDetails mNoteDetails;
    /**
     * Holds the current schema subscription; subscribeToOasis and onDestroy both clear it through
     * unsubscribeOasis.
     */
    private Subscription mOasisSubscription;
    private final Context mContext;
    /**
     * Spinner positions map to this list shifted by one, because position 0 is not a note.
     */
    private List<PreviousAssessmentData> mListOfPreviousNotes;
    private boolean mIsSecondaryNote;

    public VisitNoteModel(Context context) {
        super(context);
        // Injection runs before any other method can touch the injected fields.
        LibraryInjector.get().inject(this);

        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unsubscribeOasis();
        // The null check lets teardown still finish if the repository was never injected.
        if (mNotesRepository != null)
            mNotesRepository.cancelApiCalls();
    }

    public void subscribeToOasis(final ObjectCallback<Schema> callback) {
        // Ending the earlier subscription first stops two subscriptions from both delivering
        // schema changes to callbacks.
        unsubscribeOasis();

        mOasisSubscription = mNotesRepository.subscribeToOasis(mVisitDetailsDatabase.getTaskId(), (schemaRecordChange) -> {
            // Null change records are dropped, so the callback only ever receives a schema.
            if(schemaRecordChange != null){
                callback.onCallback(schemaRecordChange);
            }
        });
    }

    private void unsubscribeOasis() {
        if (mOasisSubscription != null) {
            mOasisSubscription.unsubscribe();
            mOasisSubscription = null;
        }
    }

    /**
     * Picks the fetch from the COVID screening type. A null type gives the plain schema update,
     * and "SCREENING_READ_ONLY" with a screening id gives the read-only questions.
     * "SCREENING_QUESTION" gives the screening questions, and any other value takes the plain
     * update. For example, "SCREENING_READ_ONLY" with a null id fails the second test and falls
     * through to the final branch. Each call passes the same false flag and empty string.
     */
    public void updateOasisWithoutSubscription(ObjectCallback<ApiResponse> successCallback, ObjectCallback<Throwable> failureCallback, ObjectCallback<Schema> dbCallback) {

        if (mVisitDetailsDatabase.getCovidScreeningType() == null) {

            mNotesRepository.updateOasisWithoutSubscription(false, mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getNoteSchemaId(), "",
                    successCallback, failureCallback, dbCallback);

        } else if ("SCREENING_READ_ONLY".equals(mVisitDetailsDatabase.getCovidScreeningType())
                && mVisitDetailsDatabase.getCovidScreeningId() != null) {

            mNotesRepository.getCovidScreeningReadOnlyQuestions(mVisitDetailsDatabase.getCovidScreeningId(), false, mVisitDetailsDatabase.getTaskId(),
                    mVisitDetailsDatabase.getNoteSchemaId(), "", successCallback, failureCallback, dbCallback);

        } else if ("SCREENING_QUESTION".equals(mVisitDetailsDatabase.getCovidScreeningType())) {

            mNotesRepository.getCovidScreeningQuestions(false, mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getNoteSchemaId(), "",
                    successCallback, failureCallback, dbCallback);
        } else {
            mNotesRepository.updateOasisWithoutSubscription(false, mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getNoteSchemaId(), "",
                    successCallback, failureCallback, dbCallback);
        }

    }

    public void deleteUnUsedSectionsAndSubsections(ObjectCallback<Schema> dbCallback) {
        // The subsection is deleted before the schema is read back, so the schema handed to the
        // callback is the one left after the deletion.
        mNotesDatabase.deleteSubSection("ElectronicSignature");
        dbCallback.onCallback(mNotesDatabase.getOasis(mVisitDetailsDatabase.getTaskId()));
    }

    public List<OutGoingElement> getLocalSavedAnswers() {
        return mNotesDatabase.getElementsToPost();
    }

    public void pushQuestions(boolean isQuestionBank, List<OutGoingElement> elementsToPost, ObjectCallback<SaveNotesResponse> successCallback, ObjectCallback<Throwable> failureCallback, SimpleCallback offlineCallback) {
        mNotesRepository.pushSavedQuestions(isQuestionBank, elementsToPost, successCallback, failureCallback, offlineCallback);
    }

    public void resetChangedQuestions() {
        mNotesDatabase.resetChangedQuestions();
    }

    public void unLockNote(ObjectCallback<Boolean> booleanObjectCallback) {
        // Success is reported as true and any failure as false; the error itself is discarded.
        mNotesWebService.unLockNote(mVisitDetailsDatabase.getTaskId(), () -> booleanObjectCallback.onCallback(true), e -> booleanObjectCallback.onCallback(false));

    }

    public boolean getIsOasis() {
        return mVisitDetailsDatabase.getIsOasis();
    }

    public void setListOfPreviousNotes(List<PreviousAssessmentData> listOfPreviousNotes) {
        mListOfPreviousNotes = listOfPreviousNotes;
    }

    /**
     * Position 0 means no note was picked. Position n loads list entry n-1, so position 3 reads
     * index 2. A position of zero or below goes straight to failureCallback. The list must already
     * be set, and the position may be at most its size.
     */
    public void loadPreviousNote(int position, SimpleCallback simpleCallback, ObjectCallback<Throwable> failureCallback) {
        if (position > 0) {
            PreviousAssessmentData data = mListOfPreviousNotes.get(position - 1);

            mNotesWebService.getPreviousNote(data.getEventId(), data.getSchemaId(), data.getAssessmentType(), mVisitDetailsDatabase.getIsOasis(), (map) -> {
                        // simpleCallback is handed on to the database save, so it is signalled by
                        // that save and not by this method.
                        mNotesDatabase.savePreviousAssessmentData(map, simpleCallback);
                    },
                    failureCallback, () -> {
                    });
        } else {
            // The final callback passed to getPreviousNote above does nothing, so the offline case
            // gives the caller no signal.
            failureCallback.onCallback(new Throwable("There are no previous notes available to load"));
        }
    }

    public void postOfflineCalls() {
        mNotesRepository.postOfflineCalls();
    }

    public void updateSkilledNurseStatus() {
        // The outcome is only logged; callers are never told whether the update succeeded, failed
        // or was deferred offline.
        mNotesWebService.updateSkilledNurseStatus(mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getPatientId(), mVisitDetailsDatabase.getEpisodeId(),
                () -> Log.i("UPDATE", "Update Skilled Nurse status Success"), e -> Log.e("UPDATE", "Update Failed"), () -> Log.i("UPDATE", "Offline"));
    }

    public boolean IfHasInternet() {
        return Utility.hasInternet(mContext);
    }

    public boolean hasViewFromPreviousNotes() {
        return mVisitDetailsDatabase.getHasViewPreviousNotes();
    }

    public boolean shouldShowPreviousNoteSpinnerIfEmpty() {
        return mVisitDetailsDatabase.shouldShowPreviousNoteSpinnerIfEmpty();
    }

    public void deleteAllData() {
        // Local data is deleted only while a connection is reported; offline, the call does
        // nothing.
        if (Utility.hasInternet(mContext)) {
            mNotesDatabase.deletedAllData();
        }
    }

    public String getTitle() {
        // Any non-null screening type replaces the visit name with a fixed screening title.
        if (mVisitDetailsDatabase.getCovidScreeningType() != null) {
            return "COVID-19 Screening";
        } else {
            return mVisitDetailsDatabase.getVisitName();
        }
    }

    public String getSubTitle() {
        if (mVisitDetailsDatabase.getCovidScreeningType() != null) {
            return null;
        } else {
            // Gives text such as "For <patient> on <date>", built from the patient name and visit
            // date as stored. Screenings get a null subtitle instead.
            return String.format("For %s on %s", mVisitDetailsDatabase.getPatientName(), mVisitDetailsDatabase.getVisitDate());
        }
    }

    public Alert getAlert() {
        // Reads by the task id in the visit-details store, while saveAlert keys by the task id in
        // NoteDetails from the extras.
        return mOfflineDatabase.getAlert(mVisitDetailsDatabase.getTaskId());
    }

    public void saveAlert(Alert alert) {
        NoteDetails noteDetails = getNoteDetails();
        // Nothing is saved when no extras were set or when their task id is null or empty.
        if (noteDetails != null) {
            String taskId = noteDetails.getTaskId();

            if (!Strings.isNullOrEmpty(taskId)) {
                mOfflineDatabase.saveAlert(taskId, alert);
            }
        }
    }

    public boolean isDatabaseInitialized() {
        // A null context returns false without asking the library to open anything.
        if (mContext == null) {
            return false;
        }

        if (mVisitDetailsDatabase.getIsCovid()) {
            // COVID screenings key the database by user id instead of task id
            return NotesV2Library.initDatabase(mVisitDetailsDatabase.getUserId(), false, mVisitDetailsDatabase.getIsCovid());
        } else {
            return NotesV2Library.initDatabase(mVisitDetailsDatabase.getTaskId(), false, mVisitDetailsDatabase.getIsCovid());
        }

    }

    public void setExtras(Bundle extras) {
        if (extras != null) {
            // Null extras leave the earlier values in place; a bundle without the key sets the
            // note details to null.
            mNoteDetails = (NoteDetails) extras.getSerializable("NoteDetails");
            // Defaults to false when the bundle lacks the flag.
            mIsSecondaryNote = extras.getBoolean("isSecondaryNote", false);
        }

    }

    public NoteDetails getNoteDetails() {
        return mNoteDetails;
    }

    public boolean isSecondaryNote() {
        return mIsSecondaryNote;
    }

    void clearCovidType() {
        // After this, isCovidScreening returns false, getTitle returns the visit name and
        // updateOasisWithoutSubscription takes the first branch.
        mVisitDetailsDatabase.setCovidScreeningType(null);
    }

    String getCovidScreeningType() {
        return mVisitDetailsDatabase.getCovidScreeningType();
    }

    boolean isCovidScreening() {
        return mVisitDetailsDatabase.getCovidScreeningType() != null;
    }

    boolean getIsCovid() {
        return mVisitDetailsDatabase.getIsCovid();
    }

    /**
     * The map is passed to the database as is, with no checks made here.
     */
    public void updateFormData(LinkedHashTreeMap linkedTreeMap) {
        mNotesDatabase.updateFormData(linkedTreeMap);
    }
}
