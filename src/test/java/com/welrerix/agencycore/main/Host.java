package com.welrerix.agencycore.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welrerix.agencycore.R;

import org.robolectric.Robolectric;

/** MainActivity opened with a given launch intent, the fragment it shows, and clicks through ButterKnife's static debouncer. */
final class Host {
    static MainActivity open(Application app, Intent intent) {
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent.setClass(app, MainActivity.class));
        c.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar_Bridge);
        c.setup();
        idle();
        return c.get();
    }

    static Object shown(MainActivity main) {
        idle();
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void click(View v) throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
