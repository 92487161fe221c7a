/*
 * IAnalyticsService implementation whose logEvent only writes the event name to an info log entry
 * under the tag "LOGGING EVENT". The constructor keeps the database module it is given and does
 * not store the context.
 */
package com.dalmefen.woundcare.services.analytics.implementations;

import android.content.Context;

import com.dalmefen.woundcare.services.analytics.interfaces.IAnalyticsService;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule;
import com.dalmefen.woundcare.utilities.Log;

public class AnalyticsService implements IAnalyticsService {

    private DatabaseServiceModule mDatabaseServiceModule;

    public AnalyticsService(Context context, DatabaseServiceModule databaseServiceModule) {
        this.mDatabaseServiceModule = databaseServiceModule;
    }

    @Override
    public void logEvent(String eventName) {
        Log.i("LOGGING EVENT", eventName + " should be handled with Firebase.");
    }
}
