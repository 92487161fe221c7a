/*
 * Serves as the data layer behind a physician order detail screen. It forwards network calls to an
 * injected physician-orders web service, local saves and reads to a physician-orders database, and
 * session values to a session database. Before it launches the notes feature, it writes the order
 * request as JSON and a reformatted visit date into the session store. A shared medication-profile
 * state object and a private shared-preferences flag answer the signing and permission checks.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.features.Feature;
import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.CreateOrderRequest;
import com.dalmefen.patientmanagerlibrary.request.physician_orders.SavePhysicianOrderRequest;
import com.dalmefen.patientmanagerlibrary.response.PostResponse;
import com.dalmefen.patientmanagerlibrary.response.physician_orders.SavePhysicianOrderResponse;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IPhysicianOrdersDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PhysicianOrderDetailModel extends BaseModel {

    /**
     * Injected fields stay null until the injector runs in the constructor, so every delegating
     * method depends on that call.
     */
    @Inject
    IPhysicianOrdersWebService mPhysicianOrdersWebService;
    @Inject
    IPhysicianOrdersDatabase mPhysicianOrdersDatabase;
    @Inject
    ISessionDatabase mSessionDatabase;
    @Inject
    IPatientManagerFeaturesService mPatientManagerFeaturesService;
    @Inject
    MedicationProfileState mMedicationProfileState;
    /**
     * Opened once in the constructor and read only by hasTimeEntryForDocPermission.
     */
    private SharedPreferences mDalmefenSharedPrefs;

    public PhysicianOrderDetailModel(Context context) {
        super(context);
        // Must run before any method touches the @Inject fields; the preferences lookup after it
        // does not depend on injection.
        LibraryInjector.get().inject(this);
        mDalmefenSharedPrefs = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
    }

    public String getPatientName() {
        return mSessionDatabase.getPatientName();
    }

    public String getEpisodeStartDate() {
        return mSessionDatabase.getEpisodeStartDate();
    }

    public String getEpisodeEndDate() {
        return mSessionDatabase.getEpisodeEndDate();
    }

    /**
     * Results arrive only through the callbacks, and nothing is persisted here; a caller wanting a
     * local copy passes the list to saveEpisodes.
     */
    public void getEpisodes(ObjectCallback<List<Episode>> onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onComplete) {
        mPhysicianOrdersWebService.getEpisodes(onSuccess, onError, onComplete);
    }

    public void getPhysicians(ObjectCallback<List<Physician>> onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onComplete) {
        mPhysicianOrdersWebService.getPhysicians(onSuccess, onError, onComplete);
    }

    /**
     * Fetches from the web service, whereas getOrderDetail further down reads the locally saved
     * copy by the same kind of id.
     */
    public void getOrderDetails(String orderId, ObjectCallback<PhysicianOrder> onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onComplete) {
        mPhysicianOrdersWebService.getOrderDetails(orderId, onSuccess, onError, onComplete);
    }

    /**
     * Save and update take the same request type and, unlike the fetch methods, have no completion
     * callback, so callers learn the outcome only from success or error.
     */
    public void savePhysicianOrder(SavePhysicianOrderRequest savePhysicianOrderRequest, ObjectCallback<SavePhysicianOrderResponse> onSuccess, ObjectCallback<Throwable> onError) {
        mPhysicianOrdersWebService.savePhysicianOrder(savePhysicianOrderRequest, onSuccess, onError);
    }

    public void updatePhysicianOrder(SavePhysicianOrderRequest savePhysicianOrderRequest, ObjectCallback<SavePhysicianOrderResponse> onSuccess, ObjectCallback<Throwable> onError) {
        mPhysicianOrdersWebService.updatePhysicianOrder(savePhysicianOrderRequest, onSuccess, onError);
    }

    public String getUserId() {
        return mSessionDatabase.getUserId();
    }

    public String getAgencyId() {
        return mSessionDatabase.getAgencyId();
    }

    public String getPatientId() {
        return mSessionDatabase.getPatientId();
    }

    public String getPhysicianName() {
        return mSessionDatabase.getPhysicianName();
    }

    public String getPhysicianId() {
        return mSessionDatabase.getPhysicianId();
    }

    public String getEpisodeId() {
        return mSessionDatabase.getEpisodeId();
    }

    public String getOrderId() {
        return mSessionDatabase.getOrderId();
    }

    public void saveEpisodes(List<Episode> episodes) {
        mPhysicianOrdersDatabase.saveEpisodes(episodes);
    }

    public void savePhysicians(List<Physician> physicians) {
        mPhysicianOrdersDatabase.savePhysicians(physicians);
    }

    public void saveOrderDetail(PhysicianOrder order) {
        mPhysicianOrdersDatabase.saveOrderDetail(order);
    }

    public void showPocOrdersProfile(Context context, SavePhysicianOrderRequest savePhysicianOrderRequest) {

        // Serialised with a fresh Gson so the session store can hold the request as a string; the
        // same session database is then passed to startNotesV2 below.
        String physicianOrderRequestJson = new Gson().toJson(savePhysicianOrderRequest);
        mSessionDatabase.setPhysicianOrderRequest(physicianOrderRequestJson);
        mSessionDatabase.setTaskId(mSessionDatabase.getTaskId());

        Date visitDate = null;
        // The order date is expected as two-digit month, two-digit day and four-digit year. If
        // parsing fails, the stack trace is printed and visitDate stays null instead of the
        // exception propagating.
        try {
            visitDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(savePhysicianOrderRequest.getOrderDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Re-emits the parsed day in ISO-like form. Because the input has no time part, the result
        // always ends in T00:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

        // On a failed parse, the session's visit date is left as it was rather than cleared.
        if(visitDate != null) {
            mSessionDatabase.setVisitDate(sdf.format(visitDate));
        }

        // Runs after the session writes above so the launched notes feature sees the stored
        // request and visit date, tagged with the physician orders feature label.
        mPatientManagerFeaturesService.startNotesV2(
                context,
                mSessionDatabase,
                Feature.PHYSICIAN_ORDERS.getLabel());
    }

    public PhysicianOrder getOrderDetail(String orderId) {
        return mPhysicianOrdersDatabase.getOrderDetail(orderId);
    }

    public void createOrder(CreateOrderRequest createOrderRequest, ObjectCallback<PostResponse> onSuccess, ObjectCallback<Throwable> onError) {
        mPhysicianOrdersWebService.createOrder(createOrderRequest, onSuccess, onError);
    }

    /**
     * Takes no order id; the web service call is given none, so any id it uses is not supplied by
     * this model.
     */
    public void getPocOrdersByOrderId(ObjectCallback<List<String>> onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onComplete) {
        mPhysicianOrdersWebService.getPocOrdersByOrderId(onSuccess, onError, onComplete);
    }

    public void getWoundOrdersTextByOrderId(ObjectCallback<String> onSuccess, ObjectCallback<Throwable> onError, SimpleCallback onComplete) {
        mPhysicianOrdersWebService.getWoundOrdersTextByOrderId(onSuccess, onError, onComplete);
    }

    /**
     * The same id is written as both order id and task id, keeping the two session values equal
     * after this call.
     */
    public void saveOrderId(String orderId) {
        mSessionDatabase.setOrderId(orderId);
        mSessionDatabase.setTaskId(orderId);
    }

    /**
     * Reads the flag from the same DalmefenPrefs file opened in the constructor. A missing key
     * counts as no permission.
     */
    public boolean hasTimeEntryForDocPermission() {
        return mDalmefenSharedPrefs.getBoolean("hasTimeEntryForDoc", false);
    }

    /**
     * A null context makes this a silent no-op rather than starting the wound manager.
     */
    public void showWoundManager(Context activityContext) {
        if(activityContext != null) {
            mPatientManagerFeaturesService.startWoundManager(activityContext, mSessionDatabase);
        }
    }

    /**
     * True only when a medication was added and the profile is not yet signed; with no medication
     * added it is false regardless of signing.
     */
    public boolean needsToSignMedicationProfile() {
        return mMedicationProfileState.didAddMedication() && !mMedicationProfileState.didSignProfile();
    }

    public boolean didAddMedication() {
        return mMedicationProfileState.didAddMedication();
    }

    /**
     * Clears the shared injected state, so later needsToSignMedicationProfile and didAddMedication
     * answers depend on what that reset sets.
     */
    public void resetMedicationProfileState() {
        mMedicationProfileState.reset();
    }

    /**
     * Read from the session database, unlike the time-entry permission, which comes from shared
     * preferences.
     */
    public boolean hasNoSignatureRequiredPermission() {
        return mSessionDatabase.hasNoSignatureRequiredPermission();
    }
}
