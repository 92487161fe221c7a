/*
 * Declares asynchronous order and problem-statement calls, each returning void and reporting back
 * only through its callbacks. Success always carries a typed payload through an ObjectCallback,
 * never through a SimpleCallback. Errors always arrive as an ObjectCallback<Throwable>. Inputs are
 * either String ids or a single request object the caller builds beforehand, such as
 * SaveProblemStatementRequest or AddNewPhysicianOrderRequest.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocProfile;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;
import dalmefen.com.notesv2library.common.service.api.request.SaveProblemStatementRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.AddNewPhysicianOrderRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocProfileUpdatesRequest;
import dalmefen.com.notesv2library.common.service.api.response.CovidAnswerResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.AddNewPhysicianOrderResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.GetProblemStatementSchemaResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.ProblemStatementResponse;

import java.util.List;
import java.util.Map;

/**
 * Plan-of-care and order calls. Besides the success and error callbacks, each method takes a
 * third, argument-free callback named offlineCallback.
 */
public interface IPocOrdersWebService extends WebService {
    /**
     * It looks up by a single statement id, and the result arrives as a schema response, not as a
     * ProblemStatement.
     */
    void getProblemStatementById(String statementId, ObjectCallback<GetProblemStatementSchemaResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    /**
     * Everything to be saved must already be set on saveRequestObject, because this method takes
     * no other input.
     */
    void saveProblemStatement(SaveProblemStatementRequest saveRequestObject, ObjectCallback<ProblemStatementResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    /**
     * covidRequestBody is a free-form map. This signature does not constrain its keys or value types.
     */
    void saveCovidScreening(String electronicSignature, String entityId, Map<String, Object> covidRequestBody, ObjectCallback<CovidAnswerResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    /**
     * completeOrder and deleteOrder take both the problem statement id and the order id, and success
     * carries a Boolean.
     */
    void completeOrder(String statementId, String orderId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    void deleteOrder(String statementId, String orderId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    /**
     * It takes no ids at all, and success delivers one PocProfile object.
     */
    void getActiveOrders(ObjectCallback<PocProfile> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    /**
     * It also takes no ids, and success delivers the whole List of ProblemStatement in one
     * callback.
     */
    void getMissingProblemStatements(ObjectCallback<List<ProblemStatement>> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    /**
     * Success carries only a Boolean, not the updated profile, so a caller that needs the new
     * state has to request it separately.
     */
    void savePocProfileUpdates(PocProfileUpdatesRequest pocProfileUpdatesRequest, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
    /**
     * The request bundles the order with its statement links. Unlike completeOrder, success
     * returns a response object rather than a Boolean.
     */
    void addNewPhysicianOrder(AddNewPhysicianOrderRequest addNewPhysicianOrderRequest, ObjectCallback<AddNewPhysicianOrderResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback);
}
