package com.welrerix.agencycore.service.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ISecurePreferences;
import com.welrerix.agencycore.service.database.util.DatabaseManager;
import com.welrerix.agencycore.utilities.SecurePreferences;

import dagger.Provides;

/**
 * Contains all the global dependencies that will be made available
 * via dependency injection
 */

@dagger.Module
public class AppContextModule {

    /**
     * Held for the module's lifetime; every provider below reads it, so it should be the
     * application context rather than a short-lived one.
     */
    private Context mContext;

    public AppContextModule(Context appContext) {
        mContext = appContext;
    }

    @Provides
    public Context provideApplicationContext() {
        return mContext;
    }

    @Provides
    public CoreApplication provideCoreApplication() {
        // Throws ClassCastException on first use if the module was built with any context that is
        // not the CoreApplication.
        return (CoreApplication) mContext;
    }

    @Provides
    public DatabaseManager provideDatabaseManager() {
        // Same cast as above; the manager is owned by the application, so every injection gets the
        // application's instance.
        CoreApplication app = (CoreApplication) mContext;
        return app.getDatabaseManager();
    }

    @Provides
    public SharedPreferences provideSharedPreferences() {
        // Unscoped, so this runs per injection, but each call opens the same private "DalmefenPrefs"
        // file.
        return mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
    }

    @Provides
    public ISecurePreferences provideSecurePreferences() {
        // Secure storage comes from the application, not from the "DalmefenPrefs" file; a new
        // wrapper is built on every injection.
        SharedPreferences sp = provideCoreApplication().getSecureSharedPreferences();
        return new SecurePreferences(sp);
    }
}
