/*
 * Reports any uncaught throwable to Firebase Crashlytics with agency name, user name, Realm
 * instance counts and a timestamp, then schedules MainActivity to relaunch and ends the process.
 * The preferences come from the context given to the constructor, while the restart alarm uses the
 * CoreApplication instance's base context.
 */
package com.welrerix.agencycore.custom.exception;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Context mContext;

    public DefaultExceptionHandler(Context context){

        this.mContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        Intent startActivityIntent = new Intent(mContext,MainActivity.class);


        // NEW_TASK lets a non-activity context start the activity; together with CLEAR_TASK the
        // old task is cleared so MainActivity becomes its root.
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);


        String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
        String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(ex);
        if(agencyName != null) {
            crashlytics.setCustomKey("AgencyName", agencyName);
        }

        if(userName != null) {
            crashlytics.setCustomKey("UserName", userName);
        }

        // The global count covers open Realm instances of the default configuration on every
        // thread; the local count covers only those on the thread running this handler.
        crashlytics.setCustomKey("RealmGlobalInstanceCount", String.valueOf(Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration())));
        crashlytics.setCustomKey("RealmLocalInstanceCount", String.valueOf(Realm.getLocalInstanceCount(Realm.getDefaultConfiguration())));

        Date now = new Date();
        // Gives local time with milliseconds and a numeric zone offset such as +0100.
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(now);

        crashlytics.setCustomKey("Date",date);

        // Schedule a restart of the main activity before the process exits
        PendingIntent intent = PendingIntent.getActivity(CoreApplication
                        .getInstance().getBaseContext(), 0,
                startActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) CoreApplication
                .getInstance().getBaseContext()
                .getSystemService(Context.ALARM_SERVICE);
        // An RTC alarm set to now fires promptly without waking a sleeping device, and it outlives
        // this process.
        mgr.set(AlarmManager.RTC,
                System.currentTimeMillis(), intent);


        // Exit only after the alarm is set, since nothing after this line runs.
        System.exit(2);



    }
}
