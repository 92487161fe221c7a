/*
 * Schedule web calls for fetching lists and details, verification, frequency validation, visit
 * history and posting schedule data. Results arrive through callbacks; getSchedule alone takes a
 * Joda date range and a ScheduleAPICallback instead of a SimpleApiCallback.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.schedule.ScheduleAPICallback;

import org.joda.time.DateTime;
import org.json.JSONObject;

public interface IScheduleWebService {


    /**
     * Get lists from the Web Server
     */
    void getLists(String listUrl, SimpleApiCallback callback);

    void getVerificationData(String baseUrl, SimpleApiCallback callback);

    /**
     * The verification object is passed as an already serialized String.
     */
    void postVerify(String baseUrl, String verificationObject, SimpleApiCallback callback);

    /**
     * Post schedule data to the server
     */
    void postDataToServer(String postSchedulesUrl, String scheduleObject, SimpleApiCallback callback);


    /**
     * Get New Schedule from the Web Server
     */
    void getSchedule(String forceFullAutoSyncDays, DateTime startDate, DateTime endDate, int taskReturning, ScheduleAPICallback callback);

    void getScheduleDetail(String url, SimpleApiCallback callback);

    void getFrequencyValidation(String frequencyUrl, SimpleApiCallback callback);

    /**
     * Unlike the other calls here, the body is passed as a JSONObject.
     */
    void getListOfVisitHistory(String baseUrl, JSONObject clinicalJson, SimpleApiCallback callback);
}
