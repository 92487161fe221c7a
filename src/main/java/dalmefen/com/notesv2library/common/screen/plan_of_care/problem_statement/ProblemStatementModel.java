/*
 * Supplies the problem-statement screen with data and checks: it reads sub-sections, saved
 * answers, questions and a stored statement id from the POC orders database, reads visit
 * identifiers from the visit-details database, and passes save and add-order requests, with their
 * success, error and offline callbacks, to the POC orders web service. The three collaborators are
 * injected in the constructor, and every other method uses at least one of them. The two
 * validation methods run their loop on the RxJava io scheduler and deliver the result on the
 * Android main thread. The other methods run synchronously on the caller's thread. An order id is
 * kept in the "PatientManagerSessionPrefs" shared preferences, where setOrderId writes it and
 * getOriginId reads it.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.StatementId;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.request.SaveProblemStatementRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.AddNewPhysicianOrderRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.SavePhysicianOrderRequest;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.AddNewPhysicianOrderResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.ProblemStatementResponse;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class ProblemStatementModel extends BaseModel {

    /**
     * Assigned only inside setOrderId and getOriginId, not at construction, so it is null until
     * one of those has run.
     */
    private SharedPreferences mSharedPrefs;
    @Inject
    IPocOrdersWebService mPocOrdersWebService;
    @Inject
    IPocOrdersDatabase mPocOrdersDatabase;
    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;


    public ProblemStatementModel(Context context) {
        super(context);
        LibraryInjector.get().inject(this);
    }

    /**
     * Reads synchronously and calls the callback on the caller's thread before returning.
     */
    public void getSubSection(String statementId, ObjectCallback<List<SubSection>> callback) {
        List<SubSection> list = mPocOrdersDatabase.getListOfSubSectionByStatementId(statementId);
        callback.onCallback(list);
    }

    public void saveProblemStatement(SaveProblemStatementRequest request, ObjectCallback<ProblemStatementResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        mPocOrdersWebService.saveProblemStatement(request, successCallback, errorCallback, offlineCallback);

    }

    public void addNewPhysicianOrder(AddNewPhysicianOrderRequest addNewPhysicianOrderRequest, ObjectCallback<AddNewPhysicianOrderResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        mPocOrdersWebService.addNewPhysicianOrder(addNewPhysicianOrderRequest, successCallback, errorCallback, offlineCallback);
    }

    public String getPatientId() {
        return mVisitDetailsDatabase.getPatientId();
    }

    public String getAgencyId() {
        return mVisitDetailsDatabase.getAgencyId();
    }

    public String getEpisodeId() {
        return mVisitDetailsDatabase.getEpisodeId();
    }

    public String getUserId() {
        return mVisitDetailsDatabase.getUserId();
    }

    public String getTaskId() {
        return mVisitDetailsDatabase.getTaskId();
    }

    public List<OutGoingElement> getLocalSavedAnswers(String statementId) {
        return mPocOrdersDatabase.getElementsToPost(statementId);
    }

    public void insertStatementId(String statementIdDatabase) {
        mPocOrdersDatabase.insertStatementId(statementIdDatabase);
    }

    /**
     * Returns null when no StatementId record is stored, so callers must handle a missing id.
     */
    public String getStatementId() {
        StatementId statementID = mPocOrdersDatabase.retrieveStatementId();
        if (statementID != null) {
            return statementID.getStatementId();
        }
        return null;
    }

    public String getOrigin() {
        return mVisitDetailsDatabase.getDisciplineTaskId();
    }

    public String getDiscipline() {
        return mVisitDetailsDatabase.getDiscipline();
    }


    /**
     * Parses the JSON string held in the visit-details database into a request object; Gson throws
     * JsonSyntaxException if the string is malformed.
     */
    public SavePhysicianOrderRequest getPhysicianOrderRequest() {
        return new Gson().fromJson(mVisitDetailsDatabase.getPhysicianOrderRequest(), SavePhysicianOrderRequest.class);
    }

    /**
     * Writes under the key "OrderId", the same key getOriginId reads; apply() updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public void setOrderId(String orderId) {
        mSharedPrefs = mContext.getSharedPreferences("PatientManagerSessionPrefs", Context.MODE_PRIVATE);

        mSharedPrefs.edit().putString("OrderId", orderId).apply();
    }

    /**
     * Returns an empty string, not null, when no "OrderId" has been stored.
     */
    public String getOriginId() {
        mSharedPrefs = mContext.getSharedPreferences("PatientManagerSessionPrefs", Context.MODE_PRIVATE);
        return mSharedPrefs.getString("OrderId", "");
    }

    public void resetChangedQuestions(String statementId) {
        mPocOrdersDatabase.resetChangedQuestions(statementId);
    }

    /**
     * Emits true at the first String answer containing '*', otherwise false, and skips answers
     * that are not Strings. For answers "Left", 5 and "pain*", the loop skips 5 and returns true
     * at "pain*". An empty list yields false. An exception inside the loop goes to errorCallback
     * instead of booleanObjectCallback.
     */
    public void doAsterisksValidation(List<OutGoingElement> localAnswers, ObjectCallback<Boolean> booleanObjectCallback, SimpleCallback errorCallback) {
        Observable
                .fromCallable(() -> {
                    for (OutGoingElement outGoingElement : localAnswers) {
                        if (outGoingElement.getAnswer() instanceof String) {
                            String answer = (String) outGoingElement.getAnswer();
                            if (!Strings.isNullOrEmpty(answer) && answer.contains("*")) {
                                return true;
                            }
                        }
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanObjectCallback::onCallback, e -> errorCallback.onCallback());
    }

    /**
     * The Realm query and copyFromDatabase run on the calling thread before subscription; only the
     * loop over the resulting list runs on the io scheduler.
     */
    public void doAtleastOneSelectedValidation(String statementId, ObjectCallback<Boolean> objectCallback, SimpleCallback errorCallback) {
        RealmResults<Question> questionList = mPocOrdersDatabase.getQuestionsWithGoalValidation(statementId);
        List<Question> questions = mPocOrdersDatabase.copyFromDatabase(questionList);
        Observable
                .fromCallable(() -> {
                    // Returns false at the first question that has a validation of type
                    // "at-least-one-response-required" and a null or empty answer. Questions
                    // without that validation type cannot fail, and an empty question list yields
                    // true.
                    for (Question question : questions) {
                        for (NewQuestionValidation questionValidation : ValidationContainer.INSTANCE.getValidation(question.getName())) {
                            if ("at-least-one-response-required".equals(questionValidation.getType())
                                    && Strings.isNullOrEmpty(question.getAnswer())) {
                                return false;
                            }
                        }
                    }
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCallback::onCallback, e -> errorCallback.onCallback());
    }
}
