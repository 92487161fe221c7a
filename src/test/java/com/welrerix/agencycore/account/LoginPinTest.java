/*
 * Robolectric tests of sign-in and the PIN screen, run against an in-process back end that is
 * started once for the class. login() drives LoggedIn.logIn and returns the intent the login
 * screen started. setPin builds a PinActivity from that intent and types the same PIN twice, and
 * other test classes reuse both helpers. Logged-in state lives in the DalmefenPrefs preferences,
 * and the tests read the token, base URL, email and the PinAttempts counter from there.
 */
package com.welrerix.agencycore.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(AppRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginPinTest {
    /**
     * Robolectric gives each test its own application, so preferences written by one test are not
     * seen by the next.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void backend() throws Exception {
        // Runs before any test in the class, because every test logs in against this back end.
        backend.Backend.start(0);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
    }

    /** Logs in on the login screen; returns the screen that login opened. */
    public static Intent login() throws Exception {
        return login(LoggedIn.EMAIL);
    }

    static Intent login(String email) throws Exception {
        // Reads the intent the login screen started after signing in.
        return shadowOf(LoggedIn.logIn(email)).getNextStartedActivity();
    }

    static void enter(PinActivity pin, String digits) {
        LoggedIn.enterPin(pin, digits);
    }

    /** Sets the PIN 1234 on the setup screen that login opened. */
    public static PinActivity setPin(Intent setup) throws Exception {
        // setup() takes the activity through create, start and resume with the given intent, so
        // that intent's extras decide the mode; the same digits are then typed twice, as entry and
        // confirmation.
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, setup).setup().get();
        enter(pin, "1234");
        enter(pin, "1234");
        return pin;
    }

    @Test
    public void loginStoresSessionAndOpensPinSetup() throws Exception {
        Intent next = login();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        // PinViewState is the extra the PIN screen is opened with: a fresh login sends 1, and the
        // restore case below expects 5.
        assertEquals(1, next.getIntExtra("PinViewState", -1));
        assertFalse(prefs().getString("Tokenid", "").isEmpty());
        assertFalse(prefs().getString("BaseApiUrl", "").isEmpty());
        assertEquals("nurse@example.com", prefs().getString("email", ""));
    }

    @Test
    public void settingPinTwiceStoresItAndOpensWhatsNew() throws Exception {
        PinActivity pin = setPin(login());
        assertTrue(pin.isFinishing());
        assertEquals(FeaturesSlideshowActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unlockWithPinAndWipeAfterFiveFailures() throws Exception {
        LoggedIn.login();
        PinActivity unlock = LoggedIn.pinLock(app);
        // A wrong PIN is counted in PinAttempts, and the correct one finishes the screen and puts
        // the count back to 0.
        enter(unlock, "9999");
        assertEquals(1, prefs().getInt("PinAttempts", 0));
        enter(unlock, "1234");
        assertTrue(unlock.isFinishing());
        assertEquals(0, prefs().getInt("PinAttempts", 0));

        PinActivity locked = LoggedIn.pinLock(app);
        // Five wrong PINs in a row: the fifth closes the screen, starts the login screen and
        // empties the stored token.
        for (int i = 0; i < 5; i++) enter(locked, "0000");
        assertTrue(locked.isFinishing());
        Intent next = shadowOf(locked).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs().getString("Tokenid", ""));
    }

    @Test
    public void restoringThePinOpensTheDatabaseOnlyWithItsOwnPin() throws Exception {
        setPin(login());
        // Drops the activities already started, including setPin's next screen, so the intent read
        // after the second login is the one that login started.
        shadowOf(app).clearNextStartedActivities();
        // the same account typed capitalised: its database, but no PIN stored under that spelling
        Intent restore = login("Nurse@example.com");
        assertEquals(5, restore.getIntExtra("PinViewState", -1));
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, restore).setup().get();
        // A wrong PIN on the restore screen leaves it open and counts one attempt; the 1234 set
        // under the lower-case email then opens it.
        enter(pin, "9999");
        assertFalse(pin.isFinishing());
        assertEquals(1, prefs().getInt("PinAttempts", 0));
        enter(pin, "1234");
        assertTrue(pin.isFinishing());
    }

    /** From the launcher: back from the background (the process stopped), the app asks for the PIN. */
    @Test
    public void pinLockShowsWhenTheAppComesBackFromTheBackground() throws Exception {
        LoggedIn.login();
        org.robolectric.android.controller.ActivityController<com.welrerix.agencycore.main.MainActivity> main = LoggedIn.launch(app);
        // Right after login, opening main starts no other activity.
        assertNull("just logged in: no lock", shadowOf(app).peekNextStartedActivity());
        main.pause().stop();
        // Advances the main looper's clock by one second, so work posted with a delay while
        // stopped runs before the app comes back.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        main.start().resume();
        assertNotNull("the PIN screen (enter PIN) is started", LoggedIn.next(PinActivity.class));
    }
}
