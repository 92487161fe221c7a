/*
 * Robolectric tests of two process-wide hooks. The first covers ScreenReceiver's static flags,
 * driven by screen on and off broadcasts while MainActivity is open. The second covers the default
 * uncaught-exception handler that is set at startup.
 */
package com.welrerix.agencycore.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.welrerix.agencycore.ScreenReceiver;
import com.welrerix.agencycore.custom.exception.DefaultExceptionHandler;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** What RequestServiceTest doesn't cover: the screen receiver MainActivity registers, the crash handler the app installs (its notification channel: AppStartTest; its notices: SendMessageTest). */
@RunWith(AppRunner.class)
public class BackgroundHooksTest {
    @Test
    public void screenComingBackOnIsSeenWhileMainIsShown() throws Exception {
        Application app = LoggedIn.login();
        LoggedIn.openMain(app);
        // The flags are static and outlive a test, so turnOnScreen is reset before the first
        // broadcast.
        ScreenReceiver.turnOnScreen = false;
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Host.idle();
        assertFalse("on without a prior off", ScreenReceiver.turnOnScreen);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Host.idle();
        // Going off clears wasScreenOn, and only an on that follows an off sets turnOnScreen.
        assertFalse(ScreenReceiver.wasScreenOn);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Host.idle();
        assertTrue(ScreenReceiver.turnOnScreen);
    }

    @Test
    public void appInstallsCrashHandler() {
        // No login is needed, because the handler is in place once the application exists.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DefaultExceptionHandler);
    }
}
