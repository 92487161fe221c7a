/*
 * Entry point that sets up dependency injection and the session store, then opens the screen that
 * matches the session. init must run before start: start needs the injector, the web service and
 * the session database that init stores in static fields. start first writes every session value
 * to the session database. It then runs the database setup, which only succeeds once a session is
 * stored. After that it picks the profile page or the landing page, fetching the wound list first
 * for the landing page.
 */
package com.dalmefen.woundcare;

import android.content.Context;
import android.widget.Toast;

import com.dalmefen.woundcare.models.data.WoundCareSession;
import com.dalmefen.woundcare.screen.home.HomeActivity;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity;
import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.DatabaseInitializer;
import com.dalmefen.woundcare.services.database.implementation.WoundSessionDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareBaseProvider;
import com.dalmefen.woundcare.utilities.Log;

import es.dmoral.toasty.Toasty;

public class WoundCare {

    /**
     * Set by init from the injected initializer. start uses it only on the landing-page path.
     */
    private static IWoundWebService mWoundWebService;
    private static IWoundSessionDatabase mWoundSessionDatabase;

    /**
     * The initDatabase result is ignored here. On a first launch no session is stored yet, so it
     * returns false and start runs the setup again later.
     */
    public static void init(Context context, IWoundCareBaseProvider provider) {
        Injector.init(context, provider);
        initDatabase(context);

        WoundCareFlagInitializer initializer = new WoundCareFlagInitializer();
        mWoundWebService = initializer.getWoundWebService();
        mWoundSessionDatabase = initializer.getWoundSessionDatabase();
    }

    /**
     * Throws if init was not called, or if the session database does not report a stored session
     * after setSession.
     */
    public static void start(Context context, WoundCareSession session) {
        if (Injector.get() == null)
            throw new RuntimeException("WoundCare not initialized! Did you forget to call WoundCare.init(context) in your Application class?");

        // Must come before initDatabase, because initDatabase checks isSessionSet on the values
        // written here.
        setSession(context, session);


        // Branches are checked in order, so a physician-order visit goes to the profile page even
        // when the profile-button flag is also set.
        if(!initDatabase(context)) {
            throw new RuntimeException("WoundCare unable to start. Did you pass WoundCare.start() all the required IDs?");
        } else if (session.isVisitTypePhysicianOrder()) {
            // visit type is physician order, go straight to the order profile
            navigateToProfilePage(context, true, false);
        } else if(session.isFromWoundOrderProfileButton()) {
            // the user opened the wound order profile via a button
            navigateToProfilePage(context, false, true);
        } else {

            // Asynchronous. The landing page opens only in the success callback, after the
            // response flags are saved, so screens opened from it can read them from the session
            // database.
            mWoundWebService.getWoundList(response -> {

                mWoundSessionDatabase.setVisitType(response.getSourceNoteType());
                mWoundSessionDatabase.setIsWoundManagerComplete(response.isWoundManagerComplete());
                mWoundSessionDatabase.setIsDocumentedInLaterVisits(response.isDocumentedInLaterVisits());
                mWoundSessionDatabase.setHasUnassociatedOrders(response.hasUnassociatedOrders());
                mWoundSessionDatabase.setGender(response.getGender());

                navigateToLandingPage(context);

            }, e -> {
                // On failure the user sees a short error toast and the message is logged. No
                // screen is opened.
                Toasty.error(context, "Error while fetching wound.", Toast.LENGTH_SHORT).show();
                Log.d("WoundCare", e.getMessage());
            });
        }

    }

    /**
     * Exactly one of the two booleans is true from each caller. The other two intent arguments are
     * always false here.
     */
    private static void navigateToProfilePage(Context context, boolean fromPhysicianOrderMode, boolean fromProfileButton) {
        context.startActivity(WoundOrderProfileActivity
            .getIntent(
                context,
                false,
                fromPhysicianOrderMode,
                false,
                fromProfileButton
            )
        );
    }

    /**
     * Returns true and runs the DatabaseInitializer setup only when a session has been stored.
     * Otherwise it logs a warning and returns false.
     */
    private static boolean initDatabase(Context context) {
        IWoundSessionDatabase db = new WoundSessionDatabase(context);

        if(db.isSessionSet()) {
            new DatabaseInitializer().initDatabase();
            return true;
        } else {
            Log.w("WoundCare", "WoundCare session is not set. Unable to init database");
            return false;
        }
    }

    /**
     * Copies each WoundCareSession field one to one into a fresh session database handle. Later
     * handles read the same stored values back.
     */
    private static void setSession(Context context, WoundCareSession session) {
        IWoundSessionDatabase db = new WoundSessionDatabase(context);

        db.setAgencyId(session.getAgencyId());
        db.setPatientId(session.getPatientId());
        db.setEpisodeId(session.getEpisodeId());
        db.setNoteId(session.getNoteId());
        db.setUserId(session.getUserId());
        db.setPatientName(session.getPatientName());
        db.setVisitDate(session.getVisitDate());
        db.setAuthToken(session.getAuthToken());
        db.setDeviceId(session.getDeviceId());
        db.setIsVisitTypePhysicianOrder(session.isVisitTypePhysicianOrder());
        db.setIsFromWoundOrderProfileButton(session.isFromWoundOrderProfileButton());
        db.setFeature(session.getFeature());
        db.setMedicareWeek(session.getMedicareWeek());
        db.setEpisodeStartDate(session.getEpisodeStartDate());
        db.setEpisodeEndDate(session.getEpisodeEndDate());
        db.setDeviceId(session.getDeviceId());
        db.setDeviceName(session.getDeviceName());
        db.setScheduleInfo(session.getScheduleInfo());
        db.setDiscipline(session.getDiscipline());
        db.setBaseApiUrl(session.getBaseApiUrl());
        db.setBaseAgencyCoreUrl(session.getBaseAgencyCoreUrl());
        db.setBaseNotesApiUrl(session.getBaseNotesApiUrl());
        db.setAssessmentType(session.getAssessmentType());
        db.setDisciplineTaskId(session.getDisciplineTaskId());
    }

    /**
     * Opens the home screen. This is used only after a successful wound-list fetch.
     */
    private static void navigateToLandingPage(Context context) {
        context.startActivity(HomeActivity.getStartIntent(context));
    }
}
