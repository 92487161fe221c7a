package com.welrerix.agencycore.service.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Runs the next service the app started as the system would: an ApiService request on a worker thread of its own. */
public final class QueuedRequests {
    /** False when no service is waiting. */
    public static boolean runNext(Application app) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(app).getNextStartedService();
        if (i == null) return false;
        if (ApiService.class.getName().equals(i.getComponent().getClassName())) {
            ApiService service = Robolectric.buildService(ApiService.class, i).create().get();
            HandlerThread worker = new HandlerThread("ApiService");
            worker.start();
            CountDownLatch done = new CountDownLatch(1);
            new Handler(worker.getLooper()).post(() -> {
                service.onHandleIntent(i);
                done.countDown();
            });
            done.await(30, TimeUnit.SECONDS);
            worker.quitSafely();
        }
        return true;
    }
}
