/*
 * Holds the data side of the main screen. It keeps offline mode, first-login, consent and session
 * values in the private "DalmefenPrefs" shared preferences, and it hands offline and online
 * switching to an OfflineOnlineUseCase. The constructor first injects the Context and
 * visit-details database through the app component, then creates the use case. Results of a switch
 * reach the presenter through the caller's callbacks, which are dropped once onDestroy has set the
 * destroyed flag. getNoteDetails gathers the session and URL values that the notes screen needs.
 */
package com.welrerix.agencycore.main;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.utilities.Utilities;

import javax.inject.Inject;

public class MainModel {

    @Inject
    Context mContext;
    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;

    private OfflineOnlineUseCase mOfflineOnlineUseCase;
    /**
     * Set by onDestroy and never reset. Once it is true, callbacks from the use case are no longer
     * passed on to the caller.
     */
    private boolean mIsDestroyed;

    public MainModel(Context context) {
        // Injection runs first, so mContext and mVisitDetailsDatabase are set before any method
        // here uses them.
        CoreApplication.get(context)
                .getAppComponent()
                .inject(this);
        mOfflineOnlineUseCase = new OfflineOnlineUseCase(context);
    }

    /**
     * Triggers offline download.
     *
     * @param successCallback Callback will be triggered on download finish.
     * @param errorCallback   Callback will be triggered on error.
     */
    public void goOffline(SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback) {
        mOfflineOnlineUseCase.startOfflineDownload(() -> {
            // The offline flag is stored before the destroyed check. It is still recorded after
            // the screen is gone; only the caller's callback is skipped.
            mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOffline", true).apply();
            if (!mIsDestroyed && successCallback != null)
                successCallback.onCallback();
        }, e -> {
            if (!mIsDestroyed && errorCallback != null)
                errorCallback.onCallback(e);
        });
    }


    /**
     * Triggers go online.
     *
     * @param successCallback Callback will be triggered on go online complete.
     * @param errorCallback   Callback will be triggered on error.
     */
    public void goOnline(SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback) {
        mOfflineOnlineUseCase.goOnline(() -> {
            // Mirrors goOffline: clears the offline flag, then notifies the caller unless the
            // model was destroyed.
            mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOffline", false).apply();
            if (!mIsDestroyed && successCallback != null)
                successCallback.onCallback();
        }, e -> {
            if (!mIsDestroyed && errorCallback != null)
                errorCallback.onCallback(e);
        });
    }


    public boolean isOfflinePendingSync() {
        return mOfflineOnlineUseCase.isPendingSync();
    }

    public boolean isFirstTimeAfterLogin() {
        return Utilities.isFirstTimeAfterLogin();
    }

    public void logFirstTimeLogin() {
        // Copies the current in-memory first-login flag into preferences before clearing it.
        // Swapping these two steps would always store false.
        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("IsFirstTimeAfterLogin", Utilities.isFirstTimeAfterLogin())
                .apply();
        Utilities.setFirstTimeAfterLogin(false);
    }

    public void onDestroy() {
        mIsDestroyed = true;
    }

    public NoteDetails getNoteDetails() {
        // Each value comes from shared preferences, and the second argument is returned when the
        // key is absent.
        String userId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", "DalmefenPrefs");
        String agencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "");
        // The token and device id come from the session token map, which is fetched once for each
        // key.
        String tokenId = Utilities.getSessionTokens(mContext).get("tokenId");
        String deviceId = Utilities.getSessionTokens(mContext).get("deviceId");
        String baseUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
        String agencyCoreUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseAgencyCoreUrl", "DalmefenPrefs");
        String notesUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseNotesApiUrl", "DalmefenPrefs");
        // Only the token, device, agency, user and three base URL values vary here. Every other
        // positional argument is a fixed constant.
        return new NoteDetails(tokenId, deviceId, "", "", agencyId, "", "", "", userId, "", 0, "", "", "", "", false, "", baseUrl, agencyCoreUrl, notesUrl, "", "", "", "", "", false, false, true);
    }

    public void setIsEmployee(boolean isEmployee) {
        mVisitDetailsDatabase.setIsEmployee(isEmployee);
    }

    /**
     * Called by the presenter when the user accepts consent. Nothing is written if no context was
     * injected.
     */
    void saveAcceptConsent() {
        if (mContext != null) {
            mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("IsAcceptConsent", true)
                    .apply();
        }
    }

    /**
     * Returns false when no context is available or the consent key was never written.
     */
    boolean isConsentAccepted() {
        if (mContext != null) {
            return mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                    .getBoolean("IsAcceptConsent", false);
        }
        return false;
    }
}
