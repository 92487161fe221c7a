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
 * third, argument-free callback named finallyCallback or doneCallback.
 */
public interface IPocOrdersWebService extends WebService {
    void getProblemStatementById(String statementId, ObjectCallback<GetProblemStatementSchemaResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback finallyCallback);
    void saveProblemStatement(SaveProblemStatementRequest saveRequestObject, ObjectCallback<ProblemStatementResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback finallyCallback);
    /**
     * data is a free-form map. This signature does not constrain its keys or value types.
     */
    void saveCovidScreening(String johnsHopkinsScreeningId, String patientId, Map<String, Object> data, ObjectCallback<CovidAnswerResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback finallyCallback);
    /**
     * completeOrder and deleteOrder take both the order id and its episode id, and success carries
     * a Boolean.
     */
    void completeOrder(String orderId, String episodeId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback finallyCallback);
    void deleteOrder(String orderId, String episodeId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback finallyCallback);
    /**
     * These calls take no ids, so no argument here selects what they load.
     */
    void getActiveOrders(ObjectCallback<PocProfile> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback doneCallback);
    void getMissingProblemStatements(ObjectCallback<List<ProblemStatement>> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback doneCallback);
    void savePocProfileUpdates(PocProfileUpdatesRequest pocProfileUpdatesRequest, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback doneCallback);
    void addNewPhysicianOrder(AddNewPhysicianOrderRequest addNewPhysicianOrderRequest, ObjectCallback<AddNewPhysicianOrderResponse> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback doneCallback);
}
