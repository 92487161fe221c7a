package com.welrerix.agencycore.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.welrerix.agencycore.ScreenReceiver;
import com.welrerix.agencycore.custom.exception.DefaultExceptionHandler;
import com.welrerix.agencycore.notifications.NotificationUtil;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** Job 71, what RequestServiceTest doesn't cover: the screen receiver MainActivity registers, the crash handler and the notification channel the app installs (its notices: SendMessageTest). */
@RunWith(AppRunner.class)
public class BackgroundHooksTest {
    @Test
    public void screenComingBackOnIsSeenWhileMainIsShown() throws Exception {
        Application app = LoggedIn.login();
        LoggedIn.openMain(app);
        ScreenReceiver.turnOnScreen = false;
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Host.idle();
        assertFalse("on without a prior off", ScreenReceiver.turnOnScreen);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Host.idle();
        assertFalse(ScreenReceiver.wasScreenOn);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Host.idle();
        assertTrue(ScreenReceiver.turnOnScreen);
    }

    @Test
    public void appInstallsCrashHandlerAndNotificationChannel() {
        Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DefaultExceptionHandler);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel(NotificationUtil.CHANNEL_ID));
    }
}
