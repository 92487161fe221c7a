package com.welrerix.agencycore.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welrerix.agencycore.R;

import org.robolectric.Robolectric;

/** MainActivity opened from a notification, the fragment it shows, and taps that let the main looper run. */
final class Host {
    /** As the notification tray does on a tap: the app's launcher intent, carrying the message's data as extras. */
    static MainActivity open(Application app, android.os.Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class).putExtras(extras);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    static Object shown(MainActivity main) {
        idle();
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife's debouncer takes taps again once it has). */
    static void click(View v) {
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
