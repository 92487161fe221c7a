/*
 * Sends one Firebase Analytics event per call: the event name is normalised, agency and display
 * names are read from the "DalmefenPrefs" shared preferences, and device type, OS release, device
 * name, agency and user are both set as user properties and attached to the event as parameters.
 */
package dalmefen.com.notesv2library.common.service.dagger.analytics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.util.Utility;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsService implements IAnalyticsService {

    private final Context mContext;

    public AnalyticsService(Context context) {
        mContext = context;
    }

    @Override
    public void logAnalyticEvent(String eventName) {

        // Each whitespace character or hyphen becomes an underscore, so "Visit Note-Saved" is
        // logged as "Visit_Note_Saved"; a null eventName throws here.
        String name = eventName.replaceAll("[\\s\\-]", "_");
        String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("AgencyName", "");
        // Names of 23 or more characters are cut to their first 21; a name of exactly 22
        // characters is kept whole.
        if(agencyName.length() > 22) {
            agencyName = agencyName.substring(0,21);
        }
        String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("DisplayName", "");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        firebaseAnalytics.setUserProperty("device_type", Utility.isTablet(mContext) ? "Tablet" : "Phone");
        firebaseAnalytics.setUserProperty("os", Build.VERSION.RELEASE);
        firebaseAnalytics.setUserProperty("device_name", Utility.getDeviceName());
        firebaseAnalytics.setUserProperty("agency_name", agencyName);
        firebaseAnalytics.setUserProperty("user_name", userName);
        Bundle bundle = new Bundle();
        bundle.putString("device_type", Utility.isTablet(mContext) ? "Tablet" : "Phone");
        bundle.putString("os", Build.VERSION.RELEASE);
        bundle.putString("device_name", Utility.getDeviceName());
        bundle.putString("agency_name", agencyName);
        bundle.putString("user_name", userName);
        // Collection is switched on at every call, just before logging, so an earlier disable does
        // not suppress this event.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.logEvent(name, bundle);

    }
}
