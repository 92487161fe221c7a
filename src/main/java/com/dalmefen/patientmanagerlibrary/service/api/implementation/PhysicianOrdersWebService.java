/*
 * Carries out physician-order requests against the agency-core host. At call time it takes the
 * token and device id, plus the patient, order, agency or user id as each endpoint needs, from the
 * session database. Every public method hands its call to the private enqueue along with a failure
 * message. The reads pass a finally callback through, while save, update and create pass null in
 * that slot. The order id for the plan of care and wound care texts comes from the session rather
 * than a parameter, so the session's order id must be set before those reads.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.CreateOrderRequest;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.SavePhysicianOrderRequest;
import com.dalmefen.patientmanagerlibrary.response.PostResponse;
import com.dalmefen.patientmanagerlibrary.response.physician_orders.SavePhysicianOrderResponse;
import com.dalmefen.patientmanagerlibrary.service.api.ApiService;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.PendingCalls;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IPhysicianOrdersApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class PhysicianOrdersWebService extends PendingCalls implements IPhysicianOrdersWebService {
    /**
     * Fallback host, used when the session stores no agency-core URL.
     */
    private static final String mBaseAgencyCoreUrl = "https://core.test.example";

    @Inject
    IPhysicianOrdersApiService mPhysicianOrdersApiService;
    @Inject
    ISessionDatabase mSessionDatabase;
    @Inject
    Context mContext;
    @Inject
    BaseApiURLInterceptor mURLInterceptor;

    public PhysicianOrdersWebService() {
        // Fields are injected in the constructor, so they are ready before any request method
        // runs.
        LibraryInjector.get().inject(this);
    }

    @Override
    public void getOrderDetails(String orderId, ObjectCallback<PhysicianOrder> successCallback, ObjectCallback<Throwable> error,
                                SimpleCallback finallyCallback) {
        // Unlike the two text reads below, this method takes the order id as an argument.
        enqueue(mPhysicianOrdersApiService.getOrderDetails(token(), deviceId(), orderId), successCallback, error, finallyCallback,
                "Could not get the order");
    }

    @Override
    public void getPocOrdersByOrderId(ObjectCallback<List<String>> successCallback, ObjectCallback<Throwable> error, SimpleCallback finallyCallback) {
        // Uses the session's current order id, read at the moment of the call.
        enqueue(mPhysicianOrdersApiService.getPocOrders(token(), deviceId(), mSessionDatabase.getOrderId()), successCallback, error,
                finallyCallback, "Could not get the plan of care orders");
    }

    @Override
    public void getWoundOrdersTextByOrderId(ObjectCallback<String> successCallback, ObjectCallback<Throwable> error, SimpleCallback finallyCallback) {
        enqueue(mPhysicianOrdersApiService.getWoundOrdersText(token(), deviceId(), mSessionDatabase.getOrderId()), successCallback, error,
                finallyCallback, "Could not get the wound care orders");
    }

    @Override
    public void getEpisodes(ObjectCallback<List<Episode>> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback finallyCallback) {
        // This request goes to the agency-core host like every other method here, even though its
        // path starts with api/.
        enqueue(mPhysicianOrdersApiService.getEpisodes(token(), deviceId(), mSessionDatabase.getPatientId()), successCallback, errorCallback,
                finallyCallback, "Could not get episodes");
    }

    @Override
    public void getPhysicians(ObjectCallback<List<Physician>> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback simpleCallback) {
        // This is the only request that adds the session's agency and user ids. The third callback
        // goes in the finally slot, as it does for the other reads.
        enqueue(mPhysicianOrdersApiService.getPhysicians(token(), deviceId(), mSessionDatabase.getAgencyId(), mSessionDatabase.getUserId()),
                successCallback, errorCallback, simpleCallback, "Could not get physicians");
    }

    @Override
    public void savePhysicianOrder(SavePhysicianOrderRequest request, ObjectCallback<SavePhysicianOrderResponse> successCallback,
                                   ObjectCallback<Throwable> errorCallback) {
        // Null in the finally slot means no offline callback is given for writes.
        enqueue(mPhysicianOrdersApiService.savePhysicianOrder(token(), deviceId(), request), successCallback, errorCallback, null,
                "Could not save the order");
    }

    @Override
    public void updatePhysicianOrder(SavePhysicianOrderRequest request, ObjectCallback<SavePhysicianOrderResponse> successCallback,
                                     ObjectCallback<Throwable> errorCallback) {
        // Uses the same request and response types as savePhysicianOrder; only the endpoint
        // differs.
        enqueue(mPhysicianOrdersApiService.updatePhysicianOrder(token(), deviceId(), request), successCallback, errorCallback, null,
                "Could not update the order");
    }

    @Override
    public void createOrder(CreateOrderRequest request, ObjectCallback<PostResponse> successCallback, ObjectCallback<Throwable> errorCallback) {
        enqueue(mPhysicianOrdersApiService.createOrder(token(), deviceId(), request), successCallback, errorCallback, null,
                "Could not create the medication orders");
    }

    /** Offline, the finally callback (when given) is told instead of the error callback. */
    private <T> void enqueue(Call<T> call, ObjectCallback<T> successCallback, ObjectCallback<Throwable> errorCallback,
                             SimpleCallback finallyCallback, String failure) {
        // Example: a stored agency-core URL of null or "" sends the request to the constant above,
        // and a non-empty value is used as stored. The host is set on each call, so the next
        // request uses the latest session value.
        String url = mSessionDatabase.getBaseAgencyCoreUrl();
        mURLInterceptor.setInterceptor(Strings.isNullOrEmpty(url) ? mBaseAgencyCoreUrl : url);
        ApiService.enqueue(mContext, call, this, successCallback, errorCallback, finallyCallback, failure);
    }

    /**
     * Read from the session on each call, so a refreshed token is picked up without rebuilding the
     * service.
     */
    private String token() {
        return mSessionDatabase.getAuthToken();
    }

    private String deviceId() {
        return mSessionDatabase.getDeviceId();
    }
}
