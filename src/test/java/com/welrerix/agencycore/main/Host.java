package com.welrerix.agencycore.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welrerix.agencycore.R;

import org.robolectric.Robolectric;

/** MainActivity opened with a given launch intent, the fragment it shows, and taps that let the main looper run. */
final class Host {
    static MainActivity open(Application app, Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent.setClass(app, MainActivity.class)).setup().get();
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
