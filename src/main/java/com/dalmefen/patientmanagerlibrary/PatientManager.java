/*
 * Entry point a host app calls in two steps. init checks the provider chain, sets up dependency
 * injection, tries the database and sets up Firebase Analytics. start then writes every session
 * field into a SessionDatabase, initialises the database and opens PatientManagerActivity. The
 * stored session is the state the two share: init only marks the library initialised if a session
 * was already stored, while start stores one first, so start can succeed even when isInitialized
 * is false. start needs init to have run, because it checks LibraryInjector.get() before doing
 * anything.
 */
package com.dalmefen.patientmanagerlibrary;

import android.content.Context;
import android.content.Intent;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSession;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.DatabaseInitializer;
import com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IBasePatientManagerProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;
import com.dalmefen.patientmanagerlibrary.utilities.Log;
import com.dalmefen.patientmanagerlibrary.utilities.PMFirebaseUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Helper class to initialize the PatientManager library.
 */
public class PatientManager {

    /**
     * Holds the result of the database step in init, not of init as a whole. It stays false when
     * no session was stored yet, even though injection and analytics were set up. start calls
     * initDatabase without updating it.
     */
    private static boolean sIsInitialized;

    /**
     * The provider chain is checked from the outside in: provider, services provider, web service
     * provider, then web meta. java.lang.Error is thrown at the first null, before any setup call
     * runs.
     */
    public static void init(Context context, IBasePatientManagerProvider provider) {
        if (provider == null) {
            throw new Error("IBasePatientManagerProvider cannot be null");
        }

        IPatientManagerServicesProvider patientManagerServicesProvider =
                provider.getPatientManagerServicesProvider();
        if (patientManagerServicesProvider == null) {
            throw new Error("IPatientManagerServicesProvider cannot be null");
        }

        IPatientManagerWebServiceProvider webServiceProvider =
                patientManagerServicesProvider.getWebServiceProvider();
        if (webServiceProvider == null) {
            throw new Error("IPatientManagerWebServiceProvider cannot be null");
        }
        if (webServiceProvider.getWebMeta() == null) {
            throw new Error("IPatientManagerWebMeta cannot be null");
        }

        // Injection is set up first because start's guard checks LibraryInjector.get(). The
        // database result is recorded next, and analytics is set up whatever that result was.
        LibraryInjector.init(context, provider);
        sIsInitialized = initDatabase(context);
        PMFirebaseUtil.init(FirebaseAnalytics.getInstance(context));
    }

    public static boolean isInitialized() {
        return sIsInitialized;
    }

    /**
     * Stores the session and opens the landing page.
     *
     * @param context used to store the session and start the activity.
     * @param session contains information for the PatientManager
     * session
     */
    public static void start(Context context, PatientManagerSession session) {
        // A null injector is taken to mean init was never called, and the message points the
        // caller at PatientManager.init.
        if (LibraryInjector.get() == null) {
            throw new RuntimeException("PatientManager not initialized! Did you forget to call "
                    + "PatientManager.init(context) in your Application class?");
        }
        // The session is written before the database step because initDatabase only initialises
        // when SessionDatabase reports a session set. session itself must not be null, since every
        // field is read from it.
        setSession(
                context,
                session.getUserId(),
                session.getAgencyId(),
                session.getPatientId(),
                session.getEpisodeId(),
                session.getOrderId(),
                session.getTaskId(),
                session.getPatientName(),
                session.getVisitDate(),
                session.getAuthToken(),
                session.getFeature(),
                session.getMedicareWeek(),
                session.getEpisodeStartDate(),
                session.getEpisodeEndDate(),
                session.getDeviceId(),
                session.getDeviceName(),
                session.getScheduleInfo(),
                session.getDiscipline(),
                session.getBaseApiUrl(),
                session.getBaseAgencyCoreUrl(),
                session.getBaseNotesApiUrl(),
                session.getAssessmentType(),
                session.getDisciplineTaskId(),
                session.getPhysicianName(),
                session.getPhysicianId(),
                session.hasNoSignatureRequiredPermission()
        );
        // Unlike in init, a missing session is fatal here. If isSessionSet still reports false
        // after setSession, start throws instead of opening the landing page.
        if (!initDatabase(context)) {
            throw new RuntimeException("PatientManager unable to start");
        }
        navigateToLandingPage(context);
    }

    /**
     * if the session is set, initialize the database
     *
     * @return boolean true if session is set
     */
    private static boolean initDatabase(Context context) {
        // isSessionSet decides the outcome. When it is true, DatabaseInitializer runs and the
        // method returns true. When it is false, a warning is logged and false is returned without
        // touching the database.
        ISessionDatabase sessionDatabase = new SessionDatabase(context);
        if (sessionDatabase.isSessionSet()) {
            DatabaseInitializer databaseInitializer = new DatabaseInitializer();
            databaseInitializer.initDatabase();
        } else {
            Log.w("PatientManager", "Patient Manager session is not set. Unable to init database");
            return false;
        }
        return true;
    }

    /** Stores the session ids and properties. */
    private static void setSession(Context context, String userId, String agencyId, String patientId,
                                   String episodeId, String orderId, String taskId, String patientName, String visitDate, String authToken,
                                   String feature, int medicareWeek, String episodeStartDate, String episodeEndDate, String deviceId,
                                   String deviceName, String scheduleInfo, String discipline, String baseApiUrl, String baseAgencyCoreUrl,
                                   String baseNotesApiUrl, String assessmentType, String disciplineTaskId, String physicianName, String physicianId,
                                   boolean hasNoSignatureRequiredPermission) {
        // Each value goes to its own setter on a fresh SessionDatabase. medicareWeek is the only
        // int and the signature permission the only boolean; every other value is a String passed
        // through unchanged.
        ISessionDatabase sessionDatabase = new SessionDatabase(context);
        sessionDatabase.setUserId(userId);
        sessionDatabase.setAgencyId(agencyId);
        sessionDatabase.setPatientId(patientId);
        sessionDatabase.setEpisodeId(episodeId);
        sessionDatabase.setOrderId(orderId);
        sessionDatabase.setTaskId(taskId);
        sessionDatabase.setPatientName(patientName);
        sessionDatabase.setVisitDate(visitDate);
        sessionDatabase.setAuthToken(authToken);
        sessionDatabase.setFeature(feature);
        sessionDatabase.setMedicareWeek(medicareWeek);
        sessionDatabase.setEpisodeStartDate(episodeStartDate);
        sessionDatabase.setEpisodeEndDate(episodeEndDate);
        sessionDatabase.setDeviceId(deviceId);
        sessionDatabase.setDeviceName(deviceName);
        sessionDatabase.setScheduleInfo(scheduleInfo);
        sessionDatabase.setDiscipline(discipline);
        sessionDatabase.setBaseApiUrl(baseApiUrl);
        sessionDatabase.setBaseAgencyCoreUrl(baseAgencyCoreUrl);
        sessionDatabase.setBaseNotesApiUrl(baseNotesApiUrl);
        sessionDatabase.setAssessmentType(assessmentType);
        sessionDatabase.setDisciplineTaskId(disciplineTaskId);
        sessionDatabase.setPhysicianName(physicianName);
        sessionDatabase.setPhysicianId(physicianId);
        sessionDatabase.setHasNoSignatureRequiredPermission(hasNoSignatureRequiredPermission);
    }

    /**
     * The landing page is started with the same context that start received.
     */
    private static void navigateToLandingPage(Context context) {
        Intent intent = PatientManagerActivity.newIntent(context);
        context.startActivity(intent);
    }
}
