/*
 * Holds the data access for the plan-of-care profile screen. Network calls go to the injected
 * orders web service, lookups and saves go to three injected databases, and the model itself keeps
 * only the current statement list and a flag read from the screen's extras. The constructor must
 * finish injection before any other method runs. extractFormDataForSchema chains two background
 * tasks and several database calls, so its result arrives only through the callback.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.CustomSchemaContainer;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocProfile;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocStatement;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocProfileUpdatesRequest;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.GetProblemStatementSchemaResponse;
import dalmefen.com.notesv2library.common.service.bg_tasks.CustomQuestionsExtractorTask;
import dalmefen.com.notesv2library.common.service.bg_tasks.ExtractFormDataForSchemaTask;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.FormBuilderConstant;

import java.util.List;

import javax.inject.Inject;

public class ProfilePocModel extends BaseModel {

    @Inject
    IPocOrdersWebService mPocOrdersWebService;

    @Inject
    IPocOrdersDatabase mPocOrdersDatabase;

    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;

    @Inject
    INotesDatabase mNotesDatabase;

    /**
     * Null until setProblemStatements() is called; the getter returns this same list reference, so
     * changes made by callers show up here.
     */
    private List<PocStatement> mPOCStatements;
    private boolean mIsOpenedFromSNNote;

    public ProfilePocModel(Context context) {
        super(context);
        // The injected fields are null until this line runs, so the BaseModel constructor cannot
        // use them.
        LibraryInjector.get().inject(this);
    }

    public void getMissingProblemStatements(ObjectCallback<List<ProblemStatement>> successCallback,
                                            ObjectCallback<Throwable> errorCallback,
                                            SimpleCallback offlineCallback) {
        mPocOrdersWebService.getMissingProblemStatements(successCallback, errorCallback, offlineCallback);
    }

    public void getActiveOrders(ObjectCallback<PocProfile> successCallback,
                                ObjectCallback<Throwable> errorCallback) {
        // The offline case is reported through errorCallback as a plain Exception with no message,
        // so callers see it the same way as any other failure.
        mPocOrdersWebService.getActiveOrders(successCallback, errorCallback, () -> errorCallback.onCallback(new Exception()));
    }

    public void savePocProfileUpdates(PocProfileUpdatesRequest updateRequest,
                                      ObjectCallback<Boolean> successCallback,
                                      ObjectCallback<Throwable> errorCallback) {
        // The offline case goes to errorCallback as a plain Exception, the same way as in
        // getActiveOrders.
        mPocOrdersWebService.savePocProfileUpdates(updateRequest, successCallback, errorCallback, () -> errorCallback.onCallback(new Exception()));
    }

    public void getProblemStatementById(String statementId,
                                        ObjectCallback<GetProblemStatementSchemaResponse> successCallback,
                                        ObjectCallback<Throwable> errorCallback,
                                        SimpleCallback offlineCallback) {
        mPocOrdersWebService.getProblemStatementById(statementId, successCallback, errorCallback, offlineCallback);
    }

    public void saveProblemStatements(List<ProblemStatement> problemStatements) {
        mPocOrdersDatabase.saveProblemStatements(problemStatements);
    }

    public void saveInterventionPlaceHolder(String placeHolder, String questionName) {
        mNotesDatabase.saveInterventionPlaceHolder(placeHolder, questionName);
    }

    public Question getQuestionDB(String questionName) {
        return mPocOrdersDatabase.getQuestion(questionName);
    }

    public void saveProblemStatementSchema(String statementId, Schema schema) {
        mPocOrdersDatabase.saveProblemStatementSchema(statementId, schema);
    }

    public void setProblemStatements(List<PocStatement> problemStatements) {
        mPOCStatements = problemStatements;
    }

    public List<PocStatement> getListOfStatements() {
        return mPOCStatements;
    }

    /**
     * The steps run in this order: parse custom questions from the POC form files, save them under
     * statementId, read back all custom questions, read their child questions, and finally pass
     * the server response and those children to ExtractFormDataForSchemaTask. The callback fires
     * only if every step completes, and its result comes from that last task.
     */
    public void extractFormDataForSchema(String statementId,
                                         GetProblemStatementSchemaResponse response,
                                         ObjectCallback<CustomSchemaContainer> callback) {

        new CustomQuestionsExtractorTask<CustomQuestion>(mContext, CustomQuestion.class)
                .setCallback(customQuestions ->
                        mPocOrdersDatabase.saveCustomQuestionsToDatabase(statementId, customQuestions, () ->
                                mPocOrdersDatabase.getAllCustomQuestions((allCustomQuestions ->
                                        mPocOrdersDatabase.getAllQuestionsInCustomQuestions((allCustomQuestionChildren) ->
                                                new ExtractFormDataForSchemaTask()
                                                        .setCallback(callback)
                                                        .setAllCustomQuestionsChildren(allCustomQuestionChildren)
                                                        .execute(response)))
                                )))
                .execute(FormBuilderConstant.POC_FILE_NAMES);
    }

    public String getDiscipline() {
        return mVisitDetailsDatabase.getDiscipline();
    }

    public String getTaskId() {
        return mVisitDetailsDatabase.getTaskId();
    }

    public void saveCustomQuestions(List<Question> customQuestions) {
        mPocOrdersDatabase.saveQuestions(customQuestions);
    }

    /**
     * Package-private, so only classes in this package can complete an order.
     */
    void completeOrder(String problemStatementId,
                       String orderId,
                       ObjectCallback<Boolean> successCallback,
                       ObjectCallback<Throwable> errorCallback,
                       SimpleCallback offlineCallback) {
        mPocOrdersWebService.completeOrder(problemStatementId, orderId, successCallback, errorCallback, offlineCallback);
    }


    public void deleteOrder(String problemStatementId,
                            String orderId,
                            ObjectCallback<Boolean> successCallback,
                            ObjectCallback<Throwable> errorCallback,
                            SimpleCallback offlineCallback) {
        mPocOrdersWebService.deleteOrder(problemStatementId, orderId, successCallback, errorCallback, offlineCallback);
    }

    /**
     * Returns the task ID, the same value that getTaskId() returns.
     */
    public String getOriginId() {
        return mVisitDetailsDatabase.getTaskId();
    }

    /**
     * The flag is stored in the visit-details database, not in this model, so other code that
     * reads that database sees it.
     */
    public void setIsProblemStatement(boolean isProblemStatement) {
        mVisitDetailsDatabase.setIsPocStatement(isProblemStatement);
    }

    /**
     * Bundle.getBoolean gives false when the key is absent; extras must not be null.
     */
    public void getExtras(Bundle extras) {
        mIsOpenedFromSNNote = extras.getBoolean("IS_POC_OPENED_FROM_SN_NOTE");
    }

    public boolean isOpenedFromSNNote() {
        return mIsOpenedFromSNNote;
    }
}
