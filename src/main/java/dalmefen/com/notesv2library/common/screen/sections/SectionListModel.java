/*
 * Serves the section list screen with visit data and note operations, backed by an injected
 * database, repository, web service and feature service. The constructor runs the library
 * injector, so every injected field is set once it returns. Most getters read straight from the
 * visit details database, while checkIfTimeIsFilled caches the time in, time out and visit date
 * answers for their getters. The Oasis subscription and the broadcast receiver are kept in fields,
 * and onDestroy ends both. hydrateNotificationReceiver must run before registerReceiver, which
 * does nothing while no receiver exists.
 */
package dalmefen.com.notesv2library.common.screen.sections;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.Disciplines;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;
import dalmefen.com.notesv2library.common.util.Feature;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Utility;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.gson.internal.LinkedHashTreeMap;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SectionListModel extends BaseModel {

  @Inject INotesWebService mNotesWebService;
  @Inject INotesRepository mNotesRepository;
  @Inject IVisitDetailsDatabase mVisitDetailsDatabase;
  @Inject INotesFeaturesService mFeaturesService;
  @Inject INotesDatabase mNotesDatabase;
  /**
   * Stays null until hydrateNotificationReceiver builds it; register and unregister both skip a
   * null receiver.
   */
  private BroadcastReceiver mReceiver;
  /**
   * Holds at most one live subscription; subscribeToOasis replaces it and unsubscribeOasis clears
   * it.
   */
  private Subscription mOasisSubscription;
  /**
   * These three are set only by checkIfTimeIsFilled when all three answers are present; otherwise
   * they keep earlier values, or null.
   */
  private String mVisitDate;
  private String mTimeOut;
  private String mTimeIn;
  private final Context mContext;
  /**
   * Set by setListOfPreviousNotes; loadPreviousNote reads it at position minus one, so it must be
   * set before any positive position is loaded.
   */
  private List<PreviousAssessmentData> mListOfPreviousNotes;

  public interface OnSectionErrorsCallback {
    void onSectionErrorCountUpdated(
            Section parentSection, int recursiveErrorCount);
  }

  public SectionListModel(Context context) {
    super(context);
    // Fills the @Inject fields; the base class constructor has already run with the same context.
    LibraryInjector.get().inject(this);
    mContext = context;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Stops schema delivery first, then cancels pending repository calls, then detaches the
    // receiver.
    unsubscribeOasis();

    if (mNotesRepository != null) {
      mNotesRepository.cancelApiCalls();
    }

    // Skips unregistering when no receiver was ever built.
    if (mContext != null && mReceiver != null) {
      LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
    }
  }

  public void subscribeToOasis(ObjectCallback<Schema> objectCallback) {
    // Drops any earlier subscription first, so repeated calls never leave two listeners delivering
    // schemas.
    unsubscribeOasis();

    mOasisSubscription = mNotesRepository.subscribeToOasis(
            mVisitDetailsDatabase.getTaskId(), schemaFromDatabase -> {
              // Null schemas are dropped, so the callback only sees a loaded schema and may never
              // fire.
              if (schemaFromDatabase != null) {
                objectCallback.onCallback(schemaFromDatabase);
              }
            });
  }

  public void deleteUnUsedSectionsAndSubsections(ObjectCallback<Schema> objectCallback){
    // The delete runs before the read, so the schema handed to the callback is fetched after the
    // removal.
    mNotesDatabase.deleteSubSection("AssessmentReviewAlert");
    objectCallback.onCallback(mNotesDatabase.getOasis(mVisitDetailsDatabase.getTaskId()));
  }

  private void unsubscribeOasis() {
    if (mOasisSubscription != null) {
      mOasisSubscription.unsubscribe();
      mOasisSubscription = null;
    }
  }

  public void updateOasisWithoutSubscription(
      ObjectCallback<ApiResponse> onPutWebResponse, ObjectCallback<Throwable> onError,
      ObjectCallback<Schema> onOffline) {

    // The leading true is passed to the repository with the task, schema and note type ids; the
    // three callbacks cover a web response, an error and the offline case.
    mNotesRepository.updateOasisWithoutSubscription(
        true, mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getNoteSchemaId(),
            mVisitDetailsDatabase.getNoteTypeId(),
        onPutWebResponse, onError, onOffline);
  }

  public void registerReceiver() {
    if (mContext != null && mReceiver != null) {
      // Listens only for local broadcasts whose action is OasisProgressNotification.
      LocalBroadcastManager.getInstance(mContext)
          .registerReceiver(mReceiver, new IntentFilter("OasisProgressNotification"));
    }
  }

  public void unLockNote() {
    // Both callbacks are empty, so the caller is never told whether the unlock worked.
    mNotesWebService.unLockNote(mVisitDetailsDatabase.getTaskId(), () -> {
    }, (error) -> {
    });
  }

  public boolean getIsOasis() {
    return mVisitDetailsDatabase.getIsOasis();
  }

  public void setRealmConfiguration() {
      mNotesDatabase.getManagedRealm().setRealmConfiguration(Realm.getDefaultConfiguration());
  }

  public void deleteAllData() {
    // Deletes only when a connection is present; offline it does nothing.
    if(Utility.hasInternet(mContext)) {
      mNotesDatabase.deletedAllData();
    }
  }

  public void postOfflineCalls() {
    mNotesRepository.postOfflineCalls();
  }

  public void loadPreviousNote(
          int position,
    SimpleCallback onSuccess,
    ObjectCallback<Throwable> onError
    ) {
    // Position 0 loads nothing, and note positions start at 1. For example, position 3 reads the
    // list item at index 2.
    if (position > 0) {
      final PreviousAssessmentData previousAssessmentData = mListOfPreviousNotes.get(position-1);
      mNotesWebService.getPreviousNote(
              previousAssessmentData.getEventId(),
              previousAssessmentData.getSchemaId(),
              previousAssessmentData.getAssessmentType(),
              mVisitDetailsDatabase.getIsOasis(),
              notePayload -> mNotesDatabase.savePreviousAssessmentData(notePayload, onSuccess),
              onError,
              () -> {}
      );
    } else {
      // Position 0 or below reports an error through onError instead of fetching anything.
      onError.onCallback(new Throwable("There are no previous notes available to load"));
    }
  }

  public void setListOfPreviousNotes(List<PreviousAssessmentData> listOfPreviousNotes) {
    this.mListOfPreviousNotes = listOfPreviousNotes;
  }

  void updateOasisStatus() {
    // All three outcomes are only logged; nothing is passed back to the caller.
    mNotesWebService.updateOasisStatus(
        mVisitDetailsDatabase.getTaskId(),
        mVisitDetailsDatabase.getNoteTypeId(),
        () -> Log.i("UPDATE", "Update Oasis Status Success"),
        error -> Log.e("UPDATE", "Update Failed"),
        () -> Log.i("UPDATE", "Offline"));
  }

  public boolean hasViewFromPreviousNotes(){
    return mVisitDetailsDatabase.getHasViewPreviousNotes();
  }

  public String getTitle() {
    return mVisitDetailsDatabase.getVisitName();
  }

  public String getSubTitle() {
    // Builds text of the form For name on date from the stored patient name and visit date, with
    // the date used unformatted.
    return String.format("For %s on %s", mVisitDetailsDatabase.getPatientName(),
        mVisitDetailsDatabase.getVisitDate());
  }

  public String getTaskId() {
    return mVisitDetailsDatabase.getTaskId();
  }

  public String getScheduleInfo() {
    return mVisitDetailsDatabase.getScheduleInfo();
  }

  /**
   * Returns the same value as getIsOasis.
   */
  public boolean isOasis() {
    return mVisitDetailsDatabase.getIsOasis();
  }

  //Update skilled nurse task status
  void updateSkilledNurseStatus() {
    mNotesWebService.updateSkilledNurseStatus(
        mVisitDetailsDatabase.getTaskId(),
        mVisitDetailsDatabase.getPatientId(),
        mVisitDetailsDatabase.getEpisodeId(),
        () -> NotesV2Log.i("Update", "Update SN Status Success"),
        error -> NotesV2Log.e("Update", "Update Failed"),
        () -> NotesV2Log.i("Update", "Offline"));
  }

  public void checkIfTimeIsFilled(ObjectCallback<Boolean> isSectionAvailableCallback) {
    final Schema schema = mNotesDatabase.getOasis(mVisitDetailsDatabase.getTaskId());
    // A missing schema leaves the name empty, which fails the SupervisoryVisit check below.
    final String oasisName = schema != null ? schema.getName() : "";

    Question timeInQuestion = mNotesDatabase.getQuestion("TimeIn");
    Question timeOutQuestion = mNotesDatabase.getQuestion("TimeOut");
    Question visitDateQuestion = mNotesDatabase.getQuestion("VisitDate");

    // All three questions must exist with non-empty answers before anything is cached. For
    // example, time in and time out answered but the visit date blank falls to the else branch and
    // leaves the cached values untouched.
    if (timeInQuestion != null && timeOutQuestion != null
        && !Strings.isNullOrEmpty(timeInQuestion.getAnswer())
        && !Strings.isNullOrEmpty(timeOutQuestion.getAnswer())
        && visitDateQuestion != null
        && !Strings.isNullOrEmpty(visitDateQuestion.getAnswer())) {
      mTimeIn = timeInQuestion.getAnswer();
      mTimeOut = timeOutQuestion.getAnswer();
      mVisitDate = visitDateQuestion.getAnswer();

      isSectionAvailableCallback.onCallback(true);
    } else {
      // Without those answers, a schema whose name contains SupervisoryVisit still counts as
      // available, yet the cached times are not updated.
      if (!Strings.isNullOrEmpty(oasisName) && oasisName.contains("SupervisoryVisit")) {
        isSectionAvailableCallback.onCallback(true);
      } else {
        isSectionAvailableCallback.onCallback(false);
      }
    }
  }

  public String getTimeIn() {
    return mTimeIn;
  }

  public String getTimeOut() {
    return mTimeOut;
  }

  public String getVisitDate() {
    // Formats the visit date cached by checkIfTimeIsFilled; before a successful check the cached
    // value is null.
    return DateTimeUtil.formatIncomingDate(mVisitDate);
  }

  public boolean isTherapy() {
    return Disciplines.Therapy.isTherapyTask(
        mVisitDetailsDatabase.getDisciplineTaskId());
  }

  public void updateFormData(LinkedHashTreeMap formData){
    mNotesDatabase.updateFormData(formData);
  }

  public void hydrateNotificationReceiver() {

    // Builds the receiver only once; later calls keep the first instance.
    if(mReceiver == null) {
      mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          // A missing isSuccessful extra reads as false, so the toast then shows Successful false.
          boolean isSuccess = intent.getBooleanExtra("isSuccessful", false);
          Toast.makeText(mContext, "Successful " + isSuccess, Toast.LENGTH_LONG).show();
        }
      };
    }
  }

  /**
   * Returns the elements to post, saving the answers locally first when offline.
   *
   * @return - List of elements to post
   */
  public List<OutGoingElement> getLocalSavedAnswers() {

    // Offline, the answers are first saved with the visit's task, note type, episode, patient and
    // schema ids. Online, the elements are read without that save.
    if (!Utility.hasInternet(mContext)) {
      mNotesDatabase.saveAnswerData(
              mVisitDetailsDatabase.getTaskId(),
              mVisitDetailsDatabase.getNoteTypeId(),
              mVisitDetailsDatabase.getEpisodeId(),
              mVisitDetailsDatabase.getPatientId(),
              mVisitDetailsDatabase.getNoteSchemaId(),
              mVisitDetailsDatabase.getIsOasis()
      );
    }
    return mNotesDatabase.getElementsToPost();
  }

  public void pushQuestions(
      boolean isOasis,
      List<OutGoingElement> listToPost,
      ObjectCallback<SaveNotesResponse> onSuccessCallback,
      ObjectCallback<Throwable> onErrorCallback,
      SimpleCallback onOfflineCallback) {
    mNotesRepository.pushSavedQuestions(isOasis, listToPost, onSuccessCallback, onErrorCallback, onOfflineCallback);
  }

  public void resetChangedQuestions() {
    mNotesDatabase.resetChangedQuestions();
  }

  boolean isDatabaseInitialized() {
    if (mContext == null) {
      return false;
    } else {
      // Returns false when there is no context; otherwise the library decides, given the task id
      // and two false flags.
      return NotesV2Library.initDatabase(mVisitDetailsDatabase.getTaskId(), false, false);
    }
  }

  public Question getAdvanceCarePlan() {
    return mNotesDatabase.getQuestion("AdvancedCarePlan");
  }

  public Question getEmergencyPreparedness() {
    return mNotesDatabase.getQuestion("RiskEmergencyPreparednessButton");
  }

  public boolean isFeatureEnabled(Feature features){
    return mFeaturesService.isFeatureEnabled(features);
  }
}
