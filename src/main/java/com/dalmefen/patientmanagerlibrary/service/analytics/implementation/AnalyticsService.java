/*
 * Logs a named Firebase Analytics event tagged with device type, OS release, device name, agency
 * and user display name. The agency and user values are read from the app's shared preferences,
 * and all five values are set both as user properties and as event parameters. Each call
 * initialises Firebase, enables collection and logs one event. Nothing happens when the service
 * was built with a null context.
 */
package com.dalmefen.patientmanagerlibrary.service.analytics.implementation;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule;
import com.dalmefen.patientmanagerlibrary.utilities.Utility;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsService implements IAnalyticsService {

    private Context mContext;
    private DatabaseServiceModule mDatabaseServiceModule;

    public AnalyticsService(Context context, DatabaseServiceModule databaseServiceModule){
        mContext = context;
        mDatabaseServiceModule = databaseServiceModule;
    }

    @Override
    public void logAnalyticEvent(String eventName){
        // A null context makes the call a silent no-op: no event is logged and no exception is
        // raised.
        if(mContext != null){
            FirebaseApp.initializeApp(mContext);
            // Whitespace and hyphens become underscores, so "Save Order-Note" is logged as
            // "Save_Order_Note".
            eventName = eventName.replaceAll("[\\s-]","_");
            final String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
            String userName = "";

            if(agencyName != null){
                String newAgencyName = agencyName;
                // Names longer than 22 characters are cut to their first 21. A 30-character name
                // therefore becomes 21 characters, while one of exactly 22 is kept whole.
                if(newAgencyName.length() > 22) newAgencyName = newAgencyName.substring(0, 21);
                userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
                // User properties are set again on every call, so they follow whatever agency and
                // display name the preferences hold at logging time.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                firebaseAnalytics.setUserProperty("device_type", Utility.isTablet(mContext) ? "Tablet" : "Phone");
                firebaseAnalytics.setUserProperty("os", Build.VERSION.RELEASE);
                firebaseAnalytics.setUserProperty("device_name", Utility.getDeviceName());
                firebaseAnalytics.setUserProperty("agency_name", newAgencyName);
                firebaseAnalytics.setUserProperty("user_name", userName);

                // The same five values also go into the event's parameter bundle, attaching them
                // to this event as well as to the user.
                Bundle bundle = new Bundle();
                bundle.putString("device_type", Utility.isTablet(mContext) ? "Tablet" : "Phone");
                bundle.putString("os", Build.VERSION.RELEASE);
                bundle.putString("device_name", Utility.getDeviceName());
                bundle.putString("agency_name", newAgencyName);
                bundle.putString("user_name", userName);
                // Collection is switched on right before logging, so it is on when the event is
                // sent even if it was turned off elsewhere.
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);

                firebaseAnalytics.logEvent(eventName, bundle);
            }
        }
    }
}
