/*
 * Checks when the PIN library starts the PIN checker for a screen built on PinBaseActivity. setUp
 * registers an initiator that returns the empty Checker for both checker and setter and gives a
 * timer-off threshold of 1000. Each test then creates PinSecurity, moves Screen through lifecycle
 * steps with Robolectric, and reads the application's next started intent to see whether a check
 * was asked for.
 */
package com.dalmefen.pinlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.welrerix.agencycore.AppRunner;

import java.time.Duration;

/**
 * The PIN lock, library side: when PinSecurity asks again for the PIN (prompt showing, a pause without a process stop, ignoring the
 * next check, disabling). Each test is a new process: the host (AppRunner) starts the process lifecycle and PinSecurity's statics empty.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class PinSecurityTest {
    public static class Checker extends Activity { }
    public static class Screen extends PinBaseActivity {
        /**
         * Makes the protected onActivityResult callable, so a test can report a finished prompt
         * under any request code.
         */
        void result(int requestCode) { onActivityResult(requestCode, RESULT_OK, null); }
    }

    private Application app;
    private ActivityController<Screen> screen;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        PinHandler.getInstance().setPinInitiator(app, new PinInitiator() {
            public Class<?> getPinCheckerActivity(Context context) { return Checker.class; }
            public Class<?> getPinSetterActivity(Context context) { return Checker.class; }
            public int getTimerOffThreshold() { return 1000; }
        });
    }

    @After
    public void tearDown() {
        // Ends the screen's lifecycle if a test built one, then idles so delayed main-looper work
        // runs before the next test.
        if (screen != null) screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String nextStarted() {
        // Started intents are consumed as read, so each call sees only starts since the previous
        // one; null means nothing was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void toBackgroundAndBack() {
        screen.pause().stop();
        // Runs the main looper one second ahead while the screen is stopped, before it comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
    }

    @Test
    public void launchAndReturnFromBackgroundOpenTheCheckerOnce() {
        // The second argument is true here; in the other test it is false, and the first setup
        // then starts no checker.
        PinSecurity.createInstance(app, true);
        screen = Robolectric.buildActivity(Screen.class).setup();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(Checker.class.getName(), launched.getComponent().getClassName());
        // The checker is started from the application context, which needs the new-task flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        toBackgroundAndBack();
        assertNull("prompt still showing until reset", nextStarted());

        // A result under request code 5555 ends the prompt, so the next return from background
        // asks again; the other test shows a result under code 1 does not.
        screen.get().result(5555);
        screen.pause().resume();
        assertNull("a pause without a process stop does not ask again", nextStarted());
        toBackgroundAndBack();
        assertEquals(Checker.class.getName(), nextStarted());
    }

    @Test
    public void noSessionIgnoreAndDisableSkipTheCheck() {
        PinSecurity.createInstance(app, false);
        screen = Robolectric.buildActivity(Screen.class).setup();
        assertNull(nextStarted());

        PinSecurity.reset();
        // Skips exactly one check: the first return starts nothing, and the second starts the
        // checker.
        PinSecurity.ignoreNextPinCheck();
        toBackgroundAndBack();
        assertNull("ignored once", nextStarted());
        toBackgroundAndBack();
        assertEquals(Checker.class.getName(), nextStarted());

        screen.get().result(1);
        toBackgroundAndBack();
        assertNull("only the pin check request resets", nextStarted());
        screen.get().result(5555);
        // After disable, returning from background starts no checker.
        PinSecurity.disable();
        toBackgroundAndBack();
        assertNull(nextStarted());
    }
}
