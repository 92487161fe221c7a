package com.welrerix.agencycore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.android.controller.ActivityController;

/**
 * The program's start: Robolectric creates the manifest's application (CoreApplication), the
 * launcher intent opens MainActivity with the back-end stand-in running, and every screen it leads
 * to is printed with its visible texts. Not matched by surefire's test patterns; run it with
 * {@code mvn -B -o test -Dtest=AppLauncher}.
 */
@RunWith(AppRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        System.out.println("back end: " + backend.Backend.start(8089));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ApplicationProvider.getApplicationContext(), "com.welrerix.agencycore.main.MainActivity");
        for (int i = 0; intent != null && i < 5; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // As on a device, an activity that finishes in onCreate is not started.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
            Activity screen = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + type.getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            print(screen.getWindow().getDecorView());
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
