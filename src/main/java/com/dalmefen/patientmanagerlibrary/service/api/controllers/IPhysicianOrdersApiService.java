/*
 * Declares the Retrofit endpoints used for physician orders: the agency's physicians, an order's
 * details, its plan of care and wound care texts, a patient's episodes, and saving, updating or
 * creating medication orders. Each method returns an unexecuted Call. The physician orders web
 * service fills in the session headers and points the shared interceptor at one host for all of
 * them, including the api/ episodes path.
 */
package com.dalmefen.patientmanagerlibrary.service.api.controllers;

import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.CreateOrderRequest;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.SavePhysicianOrderRequest;
import com.dalmefen.patientmanagerlibrary.response.PostResponse;
import com.dalmefen.patientmanagerlibrary.response.physician_orders.SavePhysicianOrderResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Physician orders: the agency's physicians, a patient's episodes, and writing an order. */
public interface IPhysicianOrdersApiService {
    /**
     * This is the only endpoint here that also sends Agency-Id and User-Id, and it takes no other
     * argument.
     */
    @GET("Order/Physicians")
    Call<List<Physician>> getPhysicians(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                        @Header("Agency-Id") String agencyId, @Header("User-Id") String userId);

    /**
     * Here orderId travels in the path, but the two text endpoints below send it in the query
     * string.
     */
    @GET("Order/Details/{orderId}")
    Call<PhysicianOrder> getOrderDetails(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                         @Path("orderId") String orderId);

    @GET("Order/PocOrders")
    Call<List<String>> getPocOrders(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                    @Query("orderId") String orderId);

    /**
     * The response body is decoded as a single String rather than a model.
     */
    @GET("Order/WoundOrdersText")
    Call<String> getWoundOrdersText(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                    @Query("orderId") String orderId);

    @GET("api/Patient/{patientId}/Episodes")
    Call<List<Episode>> getEpisodes(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                    @Path("patientId") String patientId);

    /**
     * Save and update post the same request type to different paths and decode the same response.
     * Only the chosen method tells the server whether the order is new.
     */
    @POST("Order/Save")
    Call<SavePhysicianOrderResponse> savePhysicianOrder(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                                        @Body SavePhysicianOrderRequest request);

    @POST("Order/Update")
    Call<SavePhysicianOrderResponse> updatePhysicianOrder(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                                          @Body SavePhysicianOrderRequest request);

    @POST("Order/CreateMedicationOrders")
    Call<PostResponse> createOrder(@Header("Authorization-Token") String authToken, @Header("Device-Id") String deviceId,
                                   @Body CreateOrderRequest request);
}
