/*
 * Drives the account screens under Robolectric: each test builds the screen a user starts from,
 * taps its controls and checks the "DalmefenPrefs" preferences, the queue of started activities,
 * toasts and the back end's replies. A back end is started once for the class. LoggedIn and
 * LoginPinTest handle logging in, running queued requests and entering PINs. Plain taps use
 * performClick, which the runner's Shown check fails unless a user could reach the control; list
 * rows are tapped through Shown.row. The order of calls matters because next discards every intent
 * it skips.
 */
package com.welrerix.agencycore.account;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.github.ajalt.reprint.core.Reprint;
import com.welrerix.agencycore.ApacheHttpRunner;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.service.database.adapter.UserSettingsDBAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Fingerprint sign-in, agency switch, PIN change, help and forgotten password, "What's new" and log-out, started from the screens the app opens them from. */
@RunWith(ApacheHttpRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobsTest {
    /**
     * Application context: its shadow holds the started-activity and started-service queues the
     * tests read, and its preferences hold the session values.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Runs once, before any test of the class, so every test finds the back end already serving.
     */
    @BeforeClass
    public static void backend() throws Exception {
        backend.Backend.start(0);
    }

    /**
     * Tests read "Tokenid", "AgencyId", "AgencyName" and "UserId" here; a missing key yields the
     * "" default they pass, so an empty "Tokenid" means logged out.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Runs what the main looper has queued, such as posted dialogs and fragment transactions, so
     * the next check sees their result.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started screen of this class (Robolectric keeps one queue for all contexts). */
    private Intent next(Class<?> screen) {
        // Pops intents until one names the screen's class. Skipped intents are lost, so a later
        // call cannot find a screen started before the match. It returns null once the queue is
        // empty.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        return null;
    }

    /**
     * Taps through Shown.row, which fails unless the drawer and its row show. In these tests row 1
     * opens the account page with the PIN and log-out buttons, row 8 the agency list and row 9
     * log-out.
     */
    private static void drawer(MainActivity main, int row) {
        Shown.row(LoggedIn.drawer(main), row);
        idle();
    }

    private static void yes() {
        // performClick from test code passes the Shown check, so the dialog's button must be
        // visible and on top.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The agency chooser is a framework DialogFragment, not a support one, which is why callers
     * find it through getFragmentManager; its rows live in the AlertDialog's list view.
     */
    private static void choose(android.app.DialogFragment agencies, int row) {
        Shown.row(((AlertDialog) agencies.getDialog()).getListView(), row);
        idle();
    }

    /**
     * Fills a fixed password, taps login and runs the requests the tap queued. It returns the
     * screen so a caller can reach the dialogs it opened.
     */
    private LoginActivity logIn(String email) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordText)).setText("Passw0rd!");
        login.findViewById(R.id.loginButton).performClick();
        LoggedIn.runRequests(app);
        return login;
    }

    /** The fingerprint dialog of a login screen; the finger's touch is given on the reader (Reprint). */
    private static View fingerprintDialog(LoginActivity login) {
        // Idling commits the transaction that adds the "Fingerprint Dialog" fragment; without it
        // findFragmentByTag returns null and getView throws.
        idle();
        return login.getSupportFragmentManager().findFragmentByTag("Fingerprint Dialog").getView();
    }

    private static void touch(boolean enrolledFinger) {
        // true is an enrolled finger and false an unknown one. Advancing the clock 1.3 s lets the
        // delayed step after the success text run.
        Reprint.touch(enrolledFinger);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300)); // the success text shows 1.3 s
    }

    @Test
    public void fingerprintOptInAtLoginThenALaterSignInByFingerprint() throws Exception {
        // Three sign-ins follow. The first opts in to fingerprint and logs out. The second refuses
        // an unknown finger, then falls back to the password. The third signs in by fingerprint.
        org.robolectric.android.controller.ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.findViewById(R.id.enable_fingerprint_switch).performClick();
        ((EditText) login.findViewById(R.id.emailText)).setText("nurse@example.com");
        ((EditText) login.findViewById(R.id.passwordText)).setText("Passw0rd!");
        login.findViewById(R.id.loginButton).performClick();
        // Turning the switch on makes login ask for a disclaimer first.
        yes(); // the disclaimer
        LoggedIn.runRequests(app);
        fingerprintDialog(login);
        touch(true);
        LoggedIn.runRequests(app);
        LoggedIn.loggedIn(screen);
        PinActivity lock = LoggedIn.pinLock(app);
        shadowOf(lock).clickMenuItem(R.id.log_out);
        yes();
        assertEquals("", prefs().getString("Tokenid", ""));

        // Built from the intent the log-out started, so it opens with that intent's extras.
        login = Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup().get();
        View dialog = fingerprintDialog(login);
        assertEquals("Confirm your fingerprint to log in as nurse@example.com", ((TextView) dialog.findViewById(R.id.fingerprint_description)).getText().toString());
        touch(false);
        assertEquals("Fingerprint not recognized. Try again.", ((TextView) dialog.findViewById(R.id.fingerprint_status)).getText().toString());
        // 48 dp in pixels, e.g. 48 × 2.0 = 96 px at a density of 2.0.
        assertTrue("a finger-sized link", dialog.findViewById(R.id.use_password_textview).getHeight() >= 48 * app.getResources().getDisplayMetrics().density);
        dialog.findViewById(R.id.use_password_textview).performClick();
        idle();
        assertFalse(((Switch) login.findViewById(R.id.enable_fingerprint_switch)).isChecked());
        // No started service means the password fallback sent no sign-in.
        assertNull("no sign-in request", shadowOf(app).getNextStartedService());

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fingerprintDialog(login);
        touch(true);
        LoggedIn.runRequests(app);
        assertNotNull("signed in with the stored password, to the PIN-locked main screen", next(MainActivity.class));
        assertFalse(prefs().getString("Tokenid", "").isEmpty());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        assertNotNull("fingerprint sign-in is offered again after its use", login.getSupportFragmentManager().findFragmentByTag("Fingerprint Dialog"));
    }

    @Test
    public void multiAgencyLoginPicksAnAgencyAndTheDrawerSwitchesToTheOther() throws Exception {
        // This address belongs to more than one agency, so login leaves the SwitchAgencyDialog
        // open on the login screen.
        LoginActivity login = logIn("multi@example.com");
        String loginToken = prefs().getString("Tokenid", "");
        android.app.DialogFragment agencies = (android.app.DialogFragment) login.getFragmentManager().findFragmentByTag("SwitchAgencyDialog");
        // The first row's membership date is 300 days before today, written with the "MM/dd/yyyy"
        // pattern.
        String created = java.time.LocalDate.now().minusDays(300).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        assertTrue("the membership's date as other screens show dates", LoggedIn.shows(((AlertDialog) agencies.getDialog()).getListView().getChildAt(0), created));
        choose(agencies, 1);
        LoggedIn.runRequests(app);
        // Choosing row 1 issues a new token for that agency and starts PIN setup, which carries
        // PinViewState 1.
        Intent setup = next(PinActivity.class);
        assertEquals(1, setup.getIntExtra("PinViewState", -1));
        assertEquals("a2000000-0000-4000-8000-000000000002", prefs().getString("AgencyId", ""));
        assertEquals("Lakeside Home Care", prefs().getString("AgencyName", ""));
        assertNotEquals(loginToken, prefs().getString("Tokenid", ""));

        LoginPinTest.setPin(setup);
        MainActivity main = LoggedIn.openMain(app);
        drawer(main, 8);
        // Row 0 of the drawer's agency list is the first agency; switching starts login again,
        // built here from that intent.
        choose((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("SwitchAgencyFragment"), 0);
        Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup();
        LoggedIn.runRequests(app);
        assertNotNull(next(MainActivity.class));
        assertEquals("a1000000-0000-4000-8000-000000000001", prefs().getString("AgencyId", ""));
        assertEquals("u2000000-0000-4000-8000-000000000002", prefs().getString("UserId", ""));
    }

    @Test
    public void changePinFromMyAccountStartsOverOnAMismatchAndStoresTheNewPin() throws Exception {
        LoggedIn.login();
        org.robolectric.android.controller.ActivityController<MainActivity> shown = LoggedIn.launch(app);
        MainActivity main = shown.get();
        drawer(main, 1);
        main.findViewById(R.id.change_pin_button).performClick();
        Intent change = next(PinActivity.class);
        // PinViewState 2 is the change mode, as against 1 for setup.
        assertEquals(2, change.getIntExtra("PinViewState", -1));
        org.robolectric.android.controller.ActivityController<PinActivity> changing = Robolectric.buildActivity(PinActivity.class, change).setup();
        PinActivity pin = changing.get();
        // 1234 is the PIN set before, 5678 the new one and 5679 a confirmation that doesn't match,
        // which sends the screen back to its first label.
        for (String digits : new String[]{"1234", "5678", "5679"}) LoginPinTest.enter(pin, digits);
        assertEquals(app.getString(R.string.set_your_pin), ((TextView) pin.findViewById(R.id.pin_label)).getText().toString());
        LoginPinTest.enter(pin, "5678");
        LoginPinTest.enter(pin, "5678");
        assertTrue(pin.isFinishing());
        assertNull("not a new user: no what's new", next(FeaturesSlideshowActivity.class));
        // the user leaves the app; back from the background, the PIN lock refuses the old PIN and opens with the new one
        LoggedIn.leave(changing);
        LoggedIn.leave(shown);
        PinActivity lock = LoggedIn.pinLock(app);
        LoginPinTest.enter(lock, "1234");
        assertFalse(lock.isFinishing());
        LoginPinTest.enter(lock, "5678");
        assertTrue(lock.isFinishing());
    }

    /** Up to the request: the POST goes through Apache's DefaultHttpClient over https, which the sandbox can't run. */
    @Test
    public void needHelpForgotPasswordRefusesAnInvalidAddressAndSendsAValidOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.need_help).performClick();
        NeedHelpActivity help = Robolectric.buildActivity(NeedHelpActivity.class, next(NeedHelpActivity.class)).setup().get();
        idle();
        // The version shown comes from the app's own build values, the same value the What's new
        // test finds stored.
        assertEquals("Version 3.12.8", ((TextView) help.findViewById(R.id.version_number)).getText().toString());
        help.findViewById(R.id.forgot_password).performClick();
        idle();
        TextView email = help.findViewById(R.id.emailText);
        email.setText("nurse@");
        help.findViewById(R.id.sendButton).performClick();
        assertEquals(app.getString(R.string.email_empty_not_valid), ShadowToast.getTextOfLatestToast());
        // A refused address also clears the field.
        assertEquals("", email.getText().toString());
        backend.Backend.start(0);
        email.setText("nurse@example.com");
        help.findViewById(R.id.sendButton).performClick();
        String sent = app.getString(R.string.two_hundred);
        // The request runs off the main thread, so this polls up to 100 times, 50 ms apart (about
        // 5 s), idling to show its toast.
        for (int i = 0; i < 100 && !sent.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next loop wait for a new toast rather than find this one.
        ShadowToast.reset();
        email.setText("nurse@example.com "); // the space a keyboard's suggestion leaves
        help.findViewById(R.id.sendButton).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsNewAfterPinSetupDismissesToMainAndRecordsItWasSeen() throws Exception {
        LoginPinTest.setPin(LoginPinTest.login());
        FeaturesSlideshowActivity slides = Robolectric.buildActivity(FeaturesSlideshowActivity.class, next(FeaturesSlideshowActivity.class)).setup().get();
        View slider = slides.findViewById(R.id.slider);
        assertTrue(LoggedIn.shows(slider, app.getString(R.string.onboarding_1_title)));
        assertTrue("the slides fill the screen above Dismiss", slider.getHeight() > slides.getWindow().getDecorView().getHeight() / 2);
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN near the right edge, then MOVE and UP at x = 10, all at the same time: a fast drag
        // to the left that pages the slider.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) // a finger drags the slide to the left
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, action == MotionEvent.ACTION_DOWN ? slider.getWidth() - 10 : 10, slider.getHeight() / 2f, 0));
        assertTrue("the swipe shows the second slide", LoggedIn.shows(slider, app.getString(R.string.onboarding_2_title)));
        slides.findViewById(R.id.dismiss_text).performClick();
        assertTrue(slides.isFinishing());
        // CLEAR_TOP makes the main screen come back rather than stack a second copy.
        assertTrue((next(MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        UserSettingsDBAdapter settings = new UserSettingsDBAdapter(app);
        String user = prefs().getString("UserId", "");
        // The user's settings row records that the tutorial was seen and which app version saw it.
        assertTrue(settings.wasTutorialSeen(user));
        assertEquals("3.12.8", settings.getAppVersion(user));
    }

    @Test
    public void myAccountLogOutEndsTheServerSessionAndOpensLogin() throws Exception {
        LoggedIn.login();
        String token = prefs().getString("Tokenid", "");
        MainActivity main = LoggedIn.openMain(app);
        drawer(main, 1);
        main.findViewById(R.id.logout_button).performClick();
        yes();
        LoggedIn.runRequests(app);
        assertEquals("", prefs().getString("Tokenid", ""));
        assertTrue((next(LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Calling the API directly with the old token checks that the server, not just the app,
        // ended the session: it answers 401.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.Backend.baseUrl() + "/api/Users").openConnection();
        c.setRequestProperty("Authorization-Token", token);
        assertEquals(401, c.getResponseCode());
    }

    @Test
    public void drawerAndPinScreenLogOutClearTheSessionAndOpenLogin() throws Exception {
        LoggedIn.login();
        org.robolectric.android.controller.ActivityController<MainActivity> main = LoggedIn.launch(app);
        // Row 9 asks for confirmation before logging out.
        drawer(main.get(), 9);
        yes();
        LoggedIn.leave(main); // the login screen it opened shows
        assertEquals("", prefs().getString("Tokenid", ""));
        assertNotNull(next(LoginActivity.class));

        // Logs in again to test the second path, log-out from the PIN lock's menu.
        LoggedIn.login();
        PinActivity pin = LoggedIn.pinLock(app);
        shadowOf(pin).clickMenuItem(R.id.log_out);
        yes();
        assertTrue(pin.isFinishing());
        assertEquals("", prefs().getString("Tokenid", ""));
        assertNotNull(next(LoginActivity.class));
    }
}
