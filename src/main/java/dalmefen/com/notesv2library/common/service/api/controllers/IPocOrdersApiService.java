/*
 * Declares the Retrofit endpoints for plan-of-care orders, problem statements, profile updates and
 * the infectious screening save. Retrofit builds the implementation at run time, and each method
 * only returns an unsent Call that the caller must run with execute or enqueue before parsing the
 * typed response. Every method takes the auth token and device id as per-call headers, while the
 * fixed JSON content type and API version come from the annotations. Some methods also need agency
 * and user ids as headers; the others carry their identifying values in the body or query map.
 */
package dalmefen.com.notesv2library.common.service.api.controllers;

import dalmefen.com.notesv2library.common.model.notes.APIResponse;
import dalmefen.com.notesv2library.common.model.plan_of_care.POCApiResponse;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;
import dalmefen.com.notesv2library.common.service.api.request.CovidScreeningRequest;
import dalmefen.com.notesv2library.common.service.api.request.SaveProblemStatementRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.AddNewPhysicianOrderRequest;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocProfileUpdatesRequest;
import dalmefen.com.notesv2library.common.service.api.response.CovidAnswerResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.AddNewPhysicianOrderResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.GetProblemStatementSchemaResponse;
import dalmefen.com.notesv2library.common.service.api.response.poc_orders.ProblemStatementResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths start with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path segment the base URL has; one base URL serves both the /api/v1 routes and the /Order
 * and /Agency routes.
 */
public interface IPocOrdersApiService {
    /**
     * Takes a loose string map as the JSON body, so the key names the server expects are set by
     * the caller and not checked here.
     */
    @POST("/api/v1/getactiveorders")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<POCApiResponse> getActiveOrders(@Header("Authorization-Token") final String xAuthToken,
                                         @Header("Device-Id") final String deviceId,
                                         @Body Map<String, String> request);

    /**
     * Unlike the /api/v1 order calls, this one also needs AgencyId and UserId headers and a typed
     * request object; the path is sent exactly as written, so it must match the server route
     * letter for letter.
     */
    @POST("/Order/AddNewPhysicanOrder")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<AddNewPhysicianOrderResponse> addNewPhysicianOrder(@Header("Authorization-Token") final String xAuthToken,
                                                            @Header("Device-Id") final String deviceId,
                                                            @Header("AgencyId") final String agencyId, @Header("UserId") final String userId,
                                                            @Body AddNewPhysicianOrderRequest request);

    /**
     * Posts to the discontinue route even though the method is named for completing; callers
     * finishing an order go through here.
     */
    @POST("/api/v1/discontinueorder")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<APIResponse> completeOrder(@Header("Authorization-Token") final String xAuthToken,
                                    @Header("Device-Id") final String deviceId,
                                    @Header("AgencyId") final String agencyId, @Header("UserId") final String userId,
                                    @Body Map<String, String> request);

    /**
     * Same headers and map body as the discontinue call, so only the route tells the two apart and
     * a wrong choice is not caught by types.
     */
    @POST("/api/v1/deleteorder")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<APIResponse> deleteOrder(@Header("Authorization-Token") final String xAuthToken,
                                  @Header("Device-Id") final String deviceId,
                                  @Header("AgencyId") final String agencyId, @Header("UserId") final String userId,
                                  @Body Map<String, String> request);

    @POST("/api/v1/getproblemstatementbyid")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<GetProblemStatementSchemaResponse> getProblemStatementById(@Header("Authorization-Token") final String xAuthToken,
                                                                    @Header("Device-Id") final String deviceId,
                                                                    @Body Map<String, String> request);

    @POST("/api/v1/mobilesaveproblemstatement")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<ProblemStatementResponse> saveProblemStatement(@Header("Authorization-Token") final String xAuthToken,
                                                        @Header("Device-Id") final String deviceId,
                                                        @Body SaveProblemStatementRequest request);

    @POST("/api/v1/savepocprofileupdates")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<ProblemStatementResponse> savePocProfileUpdates(@Header("Authorization-Token") final String xAuthToken,
                                                         @Header("Device-Id") final String deviceId,
                                                         @Body PocProfileUpdatesRequest request);

    /**
     * As a GET it sends no body: each map entry becomes a URL query parameter, and the reply is a
     * bare JSON array rather than a wrapper response.
     */
    @GET("/api/v1/getmissingproblemstatements")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<List<ProblemStatement>> getMissingProblemStatements(@Header("Authorization-Token") final String xAuthToken,
                                                             @Header("Device-Id") final String deviceId,
                                                             @QueryMap Map<String, String> request);

    /**
     * Screening answers are saved under the agency route and need the agency and user headers,
     * like the physician order call.
     */
    @POST("/Agency/SaveInfectiousScreeningCovid19")
    @Headers({"Content-Type: application/json", "X-Api-Version: 1"})
    Call<CovidAnswerResponse> saveCovidScreening(@Header("Authorization-Token") final String xAuthToken,
                                                 @Header("Device-Id") final String deviceId,
                                                 @Header("AgencyId") final String agencyId, @Header("UserId") final String userId,
                                                 @Body CovidScreeningRequest request);

}
