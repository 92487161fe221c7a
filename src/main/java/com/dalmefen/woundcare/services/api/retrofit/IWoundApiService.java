/*
 * Declares the wound-care HTTP endpoints for Retrofit, each path relative to the Retrofit base
 * URL. Every method only builds a Call, and nothing is sent until the caller executes or enqueues
 * it. Most endpoints carry four identity headers: Authorization-Token, Device-Id, UserId and
 * AgencyId. GET endpoints take their inputs as queries, and POST endpoints take a request object
 * serialized by the Retrofit converter. The exceptions are the three deprecated endpoints, which
 * put ids in path segments and send no headers, and updateWoundStatus, which sends only a body.
 */
package com.dalmefen.woundcare.services.api.retrofit;

import com.dalmefen.woundcare.models.api.request.CareNotPerformedRequest;
import com.dalmefen.woundcare.models.api.request.CompleteWoundManagerRequest;
import com.dalmefen.woundcare.models.api.request.CompleteWoundRequest;
import com.dalmefen.woundcare.models.api.request.CreateWoundRequest;
import com.dalmefen.woundcare.models.api.request.DeactivateWoundRequest;
import com.dalmefen.woundcare.models.api.request.DeleteWoundOrderRequest;
import com.dalmefen.woundcare.models.api.request.EditOrderRequest;
import com.dalmefen.woundcare.models.api.request.LoadPreviousRequest;
import com.dalmefen.woundcare.models.api.request.OrderTypeRequest;
import com.dalmefen.woundcare.models.api.request.PrepareWoundManagerRequest;
import com.dalmefen.woundcare.models.api.request.ReactivateWoundRequest;
import com.dalmefen.woundcare.models.api.request.SaveAndExitWoundRequest;
import com.dalmefen.woundcare.models.api.request.SaveWoundRequest;
import com.dalmefen.woundcare.models.api.request.UploadWoundImageRequest;
import com.dalmefen.woundcare.models.api.request.WoundStatusUpdateRequest;
import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.dalmefen.woundcare.models.api.response.CompleteWoundManagerResponse;
import com.dalmefen.woundcare.models.api.response.CompleteWoundResponse;
import com.dalmefen.woundcare.models.api.response.CreateWoundResult;
import com.dalmefen.woundcare.models.api.response.FlowSheetByEpisode;
import com.dalmefen.woundcare.models.api.response.Option;
import com.dalmefen.woundcare.models.api.response.SaveAndExitResponse;
import com.dalmefen.woundcare.models.api.response.SaveWoundResult;
import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.GetWoundResponse;
import com.dalmefen.woundcare.models.data.LoadPreviousResponse;
import com.dalmefen.woundcare.models.data.OrderType;
import com.dalmefen.woundcare.models.data.ReactivateWoundResponse;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.models.data.Score;
import com.dalmefen.woundcare.models.data.WoundListResponse;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.models.data.WoundOrdersResponseData;
import com.dalmefen.woundcare.models.data.WoundsHistoryResponseData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IWoundApiService {
	/**
	 * Each QueryMap entry becomes name=value in the query string. Retrofit throws
	 * IllegalArgumentException on a null map, key or value. A null header value is left out of the
	 * request rather than sent empty.
	 */
	@GET("Wound/MobileWoundList")
	Call<WoundListResponse> getWoundList(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
										 @Header("UserId") String userId, @Header("AgencyId") String agencyId, @QueryMap Map<String, String> params);

	/**
	 * The query is spelled lowercase here as patientId, while getWoundOrders uses PatientId. For
	 * example, patientId "p1" produces Wound/History?patientId=p1. A null patientId leaves the
	 * parameter out.
	 */
	@GET("Wound/History")
	Call<WoundsHistoryResponseData> getWoundHistory(@Header("Authorization-Token") String authToken,
													@Header("Device-Id") String deviceId,
													@Header("UserId") String userId,
													@Header("AgencyId") String agencyId,
													@Query("patientId") String patientId);

	/**
	 * The episodeId argument goes out under the query name EventId, and the int status is always
	 * included. For example, status 1 adds &status=1.
	 */
	@GET("WoundCareOrders/Orders")
	Call<WoundOrdersResponseData> getWoundOrders(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
												 @Header("UserId") String userId, @Header("AgencyId") String agencyId,
												 @Query("PatientId") String patientId, @Query("EventId") String episodeId,
												 @Query("status") int status);

	/**
	 * The response is parsed as CreateWoundResult, the same type createWound returns.
	 */
	@POST("Wound/MobileUploadImage")
	Call<CreateWoundResult> saveWoundImage(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
										   @Header("UserId") String userId, @Header("AgencyId") String agencyId, @Body UploadWoundImageRequest woundRequest);

	/**
	 * Connection:close is a fixed header asking the server to close the connection after this
	 * response. reactivateWound carries it as well.
	 */
	@GET("Wound/GetWound")
	@Headers("Connection:close")
	Call<GetWoundResponse> getWound(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
									@Header("UserId") String userId, @Header("AgencyId") String agencyId, @QueryMap Map<String, String> params);

	/**
	 * Ids are placed in URL path segments and URL-encoded by Retrofit. A null path value throws
	 * IllegalArgumentException before anything is sent, and no identity headers are attached.
	 */
	@Deprecated
	@GET("Wound/WoundFlowSheetLean/{woundId}/{episodeId}/{agencyId}")
	Call<ApiResponse<List<FlowSheetDescriptor>>> getFlowSheetItems(@Path("woundId") String woundId,
																   @Path("episodeId") String episodeId,
																   @Path("agencyId") String agencyId);

	@Deprecated
	@GET("Wound/WoundScoreChart/{woundId}/{episodeId}/{agencyId}")
	Call<ApiResponse<List<Score>>> getScoreChart(@Path("woundId") String woundId,
												 @Path("episodeId") String episodeId,
												 @Path("agencyId") String agencyId);

	/**
	 * Calls Wound/GetRestageOptions and returns the options wrapped in ApiResponse, unlike the
	 * unwrapped responses of most endpoints here.
	 */
	@GET("Wound/GetRestageOptions")
	Call<ApiResponse<List<Option>>> getChangeWoundType(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
													   @Header("UserId") String userId, @Header("AgencyId") String agencyId, @QueryMap Map<String, String> params);

	/**
	 * Sends only the identity headers, with no query or body.
	 */
	@GET("WoundCareOrders/OrderTypes")
	Call<List<OrderType>> getNewWoundOrder(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
										   @Header("UserId") String userId, @Header("AgencyId") String agencyId);

	@POST("Wound/Create")
	Call<CreateWoundResult> createWound(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
										@Header("UserId") String userId, @Header("AgencyId") String agencyId, @Body CreateWoundRequest createWoundRequest);

	/**
	 * With Call<Void> the response body is discarded, so success can be judged only by the HTTP
	 * status of the Response. The same holds for prepareWoundManager, editOrderSave and
	 * deleteWoundCareOrder.
	 */
	@POST("WoundCareOrders/AddOrders")
	Call<Void> addWoundOrder(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
							 @Header("UserId") String userId, @Header("AgencyId") String agencyId, @Body OrderTypeRequest addOrderRequest);

	/**
	 * Deprecated like the other path-based endpoints. It addresses a single note plus the agency,
	 * with no episode segment.
	 */
	@Deprecated
	@GET("Wound/WoundflowsheetItem/{woundNoteId}/{agencyId}")
	Call<ApiResponse<FlowSheet>> getFlowSheet(@Path("woundNoteId") String noteId,
											  @Path("agencyId") String agencyId);

	@GET("Wound/Markers")
	Call<WoundMarkersContainer> getWoundMarkers(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
												@Header("UserId") String userId, @Header("AgencyId") String agencyId, @QueryMap Map<String, String> params);

	@POST("Wound/CompleteWoundManager")
	Call<CompleteWoundManagerResponse> completeWoundManager(@Header("Authorization-Token") String authToken,
															@Header("Device-Id") String deviceId,
															@Header("UserId") String userId,
															@Header("AgencyId") String agencyId,
															@Body CompleteWoundManagerRequest request);

	@GET("Wound/ReactivationSetup")
	Call<ReactivationSetupResponse> reactivationSetup(@Header("Authorization-Token") String authToken,
													  @Header("Device-Id") String deviceId,
													  @Header("UserId") String userId,
													  @Header("AgencyId") String agencyId,
													  @QueryMap Map<String, String> params);

	/**
	 * Returns no body, so the caller learns only whether the server accepted the
	 * PrepareWoundManagerRequest.
	 */
	@POST("Wound/PrepareWoundManager")
	Call<Void> prepareWoundManager(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
								   @Header("UserId") String userId, @Header("AgencyId") String agencyId, @Body PrepareWoundManagerRequest request);

	@Headers("Connection:close")
	@POST("Wound/Reactivate")
	Call<ReactivateWoundResponse> reactivateWound(@Header("Authorization-Token") String authToken,
												  @Header("Device-Id") String deviceId,
												  @Header("UserId") String userId,
												  @Header("AgencyId") String agencyId,
												  @Body ReactivateWoundRequest woundRequest);

	/**
	 * Sends only the JSON body with no identity headers, so any user, device or agency data must
	 * be inside WoundStatusUpdateRequest.
	 */
	@POST("Wound/UpdateWoundStatus")
	Call<ApiResponse> updateWoundStatus(@Body WoundStatusUpdateRequest woundStatusUpdateRequest);

	/**
	 * Returns FlowSheetByEpisode through Wound/FlowSheet with headers and a query map, unlike the
	 * deprecated path-based flow-sheet endpoints.
	 */
	@GET("Wound/FlowSheet")
	Call<FlowSheetByEpisode> getWoundFlowSheet(@Header("Authorization-Token") String authToken,
											   @Header("Device-Id") String deviceId,
											   @Header("UserId") String userId,
											   @Header("AgencyId") String agencyId, @QueryMap Map<String, String> params);

	/**
	 * Posts to Wound/SaveMultiple and parses the reply as SaveWoundResult.
	 */
	@POST("Wound/SaveMultiple")
	Call<SaveWoundResult> saveWound(@Header("Authorization-Token") String authToken,
									@Header("Device-Id") String deviceId,
									@Header("UserId") String userId,
									@Header("AgencyId") String agencyId,
									@Body SaveWoundRequest woundRequest);

	/**
	 * ApiResponse is used here without a type argument, so any payload it carries is not typed.
	 */
	@POST("Wound/Deactivate")
	Call<ApiResponse> deactivateWound(@Header("Authorization-Token") String authToken,
									  @Header("Device-Id") String deviceId,
									  @Header("UserId") String userId,
									  @Header("AgencyId") String agencyId,
									  @Body DeactivateWoundRequest DeactivateWoundRequest);

	@POST("Wound/UpdateCareNotPerformed")
	Call<ApiResponse> updateCareNotPerformedWound(@Header("Authorization-Token") String authToken,
												  @Header("Device-Id") String deviceId,
												  @Header("UserId") String userId,
												  @Header("AgencyId") String agencyId,
												  @Body CareNotPerformedRequest request);

	/**
	 * Posts to Wound/UpdateCompletedWoundNotes, and the reply is parsed as SaveAndExitResponse.
	 */
	@POST("Wound/UpdateCompletedWoundNotes")
	Call<SaveAndExitResponse> saveAndExit(@Header("Authorization-Token") String authToken,
										  @Header("Device-Id") String deviceId,
										  @Header("UserId") String userId,
										  @Header("AgencyId") String agencyId,
										  @Body SaveAndExitWoundRequest saveAndExitWoundRequest);

	@POST("Wound/CompleteWoundNote")
	Call<CompleteWoundResponse> completeWound(@Header("Authorization-Token") String authToken,
											  @Header("Device-Id") String deviceId,
											  @Header("UserId") String userId,
											  @Header("AgencyId") String agencyId,
											  @Body CompleteWoundRequest woundRequest);

	/**
	 * Dates are sent inside the LoadPreviousRequest body as a POST, not as query parameters.
	 */
	@POST("Wound/LoadPrevious")
	Call<LoadPreviousResponse> loadPreviousWound(@Header("Authorization-Token") String authToken,
														 @Header("Device-Id") String deviceId,
														 @Header("UserId") String userId,
														 @Header("AgencyId") String agencyId,
														 @Body LoadPreviousRequest request);

	@POST("WoundCareOrders/Edit")
	Call<Void> editOrderSave(@Header("Authorization-Token") String authToken,
							 @Header("Device-Id") String deviceId,
							 @Header("UserId") String userId,
							 @Header("AgencyId") String agencyId,
							 @Body EditOrderRequest orderRequest);

	/**
	 * The order to delete is identified inside the request body, and success is known only from
	 * the HTTP status.
	 */
	@POST("WoundCareOrders/Delete")
	Call<Void> deleteWoundCareOrder(@Header("Authorization-Token") String authToken,
									@Header("Device-Id") String deviceId,
									@Header("UserId") String userId,
									@Header("AgencyId") String agencyId,
									@Body DeleteWoundOrderRequest orderRequest);

}
