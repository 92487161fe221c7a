/*
 * Static helpers that reach the oasis services through the running Application. The Application
 * must implement IOasisProvider, which supplies an IOasisServiceProvider; the web and database
 * getters call getOasisServices first, then ask that provider for getWebService or
 * getDatabaseService. No state is kept between calls, and each logged failure returns null, so
 * every caller must check the result.
 */
package com.welrerix.agencycore.oasis.utilities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.welrerix.agencycore.oasis.interfaces.providers.IOasisProvider;
import com.welrerix.agencycore.oasis.interfaces.providers.IOasisServiceProvider;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;

/**
 * Retrieves & provides Oasis app services & components.
 */
public class OasisProvider {
    /**
     * Any Context works (an Activity or the Application, as the offline download passes). Returns
     * null, after logging, when the context is null or the Application does not implement
     * IOasisProvider.
     */
    public static IOasisServiceProvider getOasisServices(Context activity) {
        IOasisServiceProvider oasisServiceProvider = null;

        if (activity != null) {
            // Assumes getApplicationContext returns an Application; if it returned some other
            // Context, this cast would throw ClassCastException instead of reaching the logged
            // null path.
            Application application = (Application) activity.getApplicationContext();
            // instanceof is false for a null application as well, so a null and a
            // non-IOasisProvider Application both end in the else branch.
            if (application instanceof IOasisProvider){
                oasisServiceProvider = ((IOasisProvider) application).getOasisServices();
            } else {
                Log.e(Constants.TAG_NO_OASIS_PROVIDER, "Application class is null/not IOasisProvider while trying to get oasis service provider.");
            }
        } else {
            Log.e(Constants.TAG_NO_OASIS_PROVIDER, "Context is null while trying to get application class for oasis service provider.");
        }
        return oasisServiceProvider;
    }

    /**
     * Returns null, after logging, when the context is null or no service provider is found, so
     * callers must check before use.
     */
    public static IOasisWebService getOasisWebService(Context context) {
        IOasisWebService oasisWebService = null;

        if (context != null) {
            // getOasisServices checks the context for null again, so this outer check only decides
            // which message gets logged.
            IOasisServiceProvider oasisServiceProvider = getOasisServices(context);
            if (oasisServiceProvider != null){
                oasisWebService = oasisServiceProvider.getWebService();
            } else {
                Log.e(Constants.TAG_NO_OASIS_PROVIDER, "Provider is null when getting Oasis web service in OasisProvider.");
            }
        } else {
            Log.e(Constants.TAG_NO_OASIS_PROVIDER,"Activity is null while trying to get application class for Oasis web service.");
        }
        return oasisWebService;
    }

    /**
     * Works like getOasisWebService and returns null, after logging, when the context is null or
     * no provider is found.
     */
    public static IOasisDatabaseService getOasisDatabaseService(Context context) {
        IOasisDatabaseService oasisDatabaseService = null;

        if (context != null) {
            IOasisServiceProvider oasisProvider = getOasisServices(context);
            if (oasisProvider != null) {
                oasisDatabaseService = oasisProvider.getDatabaseService();
            } else {
                Log.e(Constants.TAG_NO_OASIS_PROVIDER, "Oasis Provider is null while trying to get Oasis database service.");
            }
        } else {
            Log.e(Constants.TAG_NO_OASIS_PROVIDER, "Activity is null while trying to get application class for Oasis database service injection.");
        }
        return oasisDatabaseService;
    }
}
