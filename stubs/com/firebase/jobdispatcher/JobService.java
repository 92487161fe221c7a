// Stand-in for com.firebase.jobdispatcher.JobService (not served by any registry): a plain Service;
// nothing schedules jobs here, so onStartJob/onStopJob run only when called directly.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
