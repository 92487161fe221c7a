/*
 * Gets login services from the Application object. The context is cast to an Activity, its
 * Application must implement ILoginProvider, and getLoginServices goes through
 * getSchedulesServicesProvider to reach the web service. Every failed step logs an error and
 * returns null rather than throwing, so callers must check for null.
 */
package com.welrerix.agencycore.account.login.login_services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.welrerix.agencycore.custom.interfac.ILoginProvider;
import com.welrerix.agencycore.custom.interfac.ILoginServiceProvider;
import com.welrerix.agencycore.custom.interfac.ILoginWebService;

public class LoginProvider {

    public static ILoginServiceProvider getSchedulesServicesProvider(Context ctx) {
        ILoginProvider provider;
        ILoginServiceProvider servicesProvider = null;
        if (ctx != null) {
            // Requires an Activity context, since any other Context fails this cast with a
            // ClassCastException.
            Activity activity = (Activity) ctx;
            Application application = activity.getApplication();
            if (application instanceof ILoginProvider) {
                provider = (ILoginProvider) application;
                servicesProvider = provider.getLoginServices();
            } else {
                Log.e("GET Login Service", "Application class is null/not ILoginProvider while trying to get login service provider.");
            }
        } else {
            Log.e("GET Login Service", "Context is null while trying to get application class for login service provider.");
        }
        // Null when ctx is null or the application does not implement ILoginProvider; otherwise it
        // is whatever getLoginServices returns.
        return servicesProvider;
    }

    public static ILoginWebService getLoginServices(Context ctx) {
        ILoginWebService service = null;
        if(ctx != null){
            ILoginServiceProvider loginServicesProvider = getSchedulesServicesProvider(ctx);
            // A null here covers both failures already logged inside getSchedulesServicesProvider.
            if(loginServicesProvider != null){
                service =  loginServicesProvider.getLoginWebService();
            }else{
                Log.e("GET Login Service", "Provider is null when getting login web service in LoginProvider.");
            }
        }else{
            Log.e("GET Login Service", "Activity is null while trying to get application class for login web service.");
        }
        return service;
    }
}
