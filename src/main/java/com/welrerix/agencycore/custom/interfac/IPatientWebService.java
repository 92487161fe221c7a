/*
 * Patient web calls covering details, profile, comments, orders, eligibility, episodes, allergies,
 * medication and communication notes. Each result goes to a callback instead of being returned;
 * every call except getPatient uses a raw SimpleApiCallback, and callers pass in ready-built URLs
 * and request bodies.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patientfragments.patient_services.PatientApiCallBack;

import org.json.JSONObject;

public interface IPatientWebService {
    void getPatientDetail(String url, SimpleApiCallback callback);

    void getPatientProfileInformation(String agencyUrl, String patientId, SimpleApiCallback callback);

    /**
     * Post new comments to the server
     */
    void addComments(String requestUrl, SimpleApiCallback callback);

    /**
     * Get return comments from the server
     */
    void getReturnComments(String returnUrl, SimpleApiCallback callback);

    void getListOfOrders(String orderUrl, String agencyURL, SimpleApiCallback callback);

    void getOrderDetails(String url, SimpleApiCallback callback);

    void getEligibilityDetails(String agencyURL, SimpleApiCallback callback);

    void getEpisodes(String url, String patientId, SimpleApiCallback callback);

    /**
     * Unlike its siblings, reports through PatientApiCallBack rather than SimpleApiCallback.
     */
    void getPatient(String agencyURL, PatientApiCallBack callback);

    void getAllergyList(String allergyURL, SimpleApiCallback callback);

    /**
     * Takes the body both as a JSONObject and as a String; which one is sent is left to the
     * implementation.
     */
    void addAllergy(String originalUrl, JSONObject jsonBody, String requestBody, SimpleApiCallback callback);

    /**
     * Like addAllergy, it carries the body in both forms, plus an order URL.
     */
    void updateAllergy(String originalUrl, JSONObject jsonObject, String requestBody, String orderURL, SimpleApiCallback callback);

    void deleteAllergy(String agencyUrl, String orderUrl, String requestBody, String newUpdatedUrl, SimpleApiCallback callback);

    void deleteMedication(String agencyURL, SimpleApiCallback callback);

    void getListOfCommunicationNotes(String agencyURL, String requestBody, SimpleApiCallback callback);
}
