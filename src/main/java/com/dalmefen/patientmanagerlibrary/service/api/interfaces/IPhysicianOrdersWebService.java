/*
 * Declares the asynchronous contract for physician orders: reading an order and its related text,
 * listing episodes and physicians, and saving, updating or creating orders. Results reach a
 * success ObjectCallback and failures reach a Throwable callback. The reads also take a
 * SimpleCallback, while the three writes do not.
 */
package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.CreateOrderRequest;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.SavePhysicianOrderRequest;
import com.dalmefen.patientmanagerlibrary.response.PostResponse;
import com.dalmefen.patientmanagerlibrary.response.physician_orders.SavePhysicianOrderResponse;

import java.util.List;

public interface IPhysicianOrdersWebService extends WebService {
    /**
     * Only this read takes an order id; the other reads take nothing but callbacks.
     */
    void getOrderDetails(
            String orderId,
            ObjectCallback<PhysicianOrder> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    void getPocOrdersByOrderId(
            ObjectCallback<List<String>> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    void getWoundOrdersTextByOrderId(
            ObjectCallback<String> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    void getEpisodes(
            ObjectCallback<List<Episode>> successCallback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback finallyCallback);


    /**
     * Has the same signature as getPhysicians in the medication contract, so one implementation
     * could satisfy both.
     */
    void getPhysicians(
            ObjectCallback<List<Physician>> successCallback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback simpleCallback);

    void savePhysicianOrder(
            SavePhysicianOrderRequest request,
            ObjectCallback<SavePhysicianOrderResponse> successCallback,
            ObjectCallback<Throwable> errorCallback);

    /**
     * Takes the same request type and yields the same response type as savePhysicianOrder.
     */
    void updatePhysicianOrder(
            SavePhysicianOrderRequest request,
            ObjectCallback<SavePhysicianOrderResponse> successCallback,
            ObjectCallback<Throwable> errorCallback);

    /**
     * Replies with the generic PostResponse rather than an order-specific response.
     */
    void createOrder(
            CreateOrderRequest request,
            ObjectCallback<PostResponse> successCallback,
            ObjectCallback<Throwable> errorCallback);
}
