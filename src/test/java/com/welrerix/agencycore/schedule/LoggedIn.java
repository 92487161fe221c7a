package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.Shown;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.FeaturesSlideshowActivity;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.service.api.ApiService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The seeded nurse logged in through the app's own screens: login, PIN set-up, what's new. */
public final class LoggedIn {
    public static final String EMAIL = "nurse@example.com", PASSWORD = "Passw0rd!", PIN = "1234";

    /** Logs in against a back end started from the seed. */
    public static Application login() throws Exception {
        backend.Backend.stop(); // each test starts from the seed
        return session();
    }

    /** The same login against the running back end, keeping its state (a user with a PIN goes straight to the main screen). */
    public static Application session() throws Exception {
        backend.Backend.start(0);
        return loggedIn(logInScreen(EMAIL));
    }

    /** The login flow on from the login screen whose log in was tapped: PIN set-up (or restore) and what's new. */
    public static Application loggedIn(ActivityController<LoginActivity> login) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        if (PinActivity.class.getName().equals(next.getComponent().getClassName())) { // PIN set-up, or restore for a kept database
            ActivityController<PinActivity> pin = Robolectric.buildActivity(PinActivity.class, next).setup();
            leave(login);
            enterPin(pin.get(), PIN);
            if (!pin.get().isFinishing()) enterPin(pin.get(), PIN);
            ActivityController<FeaturesSlideshowActivity> slides = Robolectric.buildActivity(FeaturesSlideshowActivity.class, next(FeaturesSlideshowActivity.class)).setup();
            leave(pin);
            slides.get().findViewById(R.id.dismiss_text).performClick();
            next(MainActivity.class);
            shown = slides;
        } else {
            shown = login;
        }
        // the screens and dialogs the login flow showed are done; the host forgets them
        while (shadowOf(app).getNextStartedActivity() != null) ;
        while (shadowOf(login.get()).getNextStartedActivityForResult() != null) ;
        org.robolectric.shadows.ShadowDialog.reset();
        org.robolectric.shadows.ShadowAlertDialog.reset();
        return app;
    }

    /** The login flow's last screen, finished: the system destroys it once the main screen it started shows. */
    private static ActivityController<?> shown;

    /** As the system does once another screen shows: the screen is paused and stopped, and destroyed if it finished. */
    public static void leave(ActivityController<?> screen) {
        screen.pause().stop();
        if (screen.get().isFinishing()) screen.destroy();
    }

    /** Types the address and password on the login screen and taps log in; the app's requests run. */
    public static LoginActivity logIn(String email) throws Exception {
        return logInScreen(email).get();
    }

    private static ActivityController<LoginActivity> logInScreen(String email) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // a device has an id (ANDROID_ID), which Robolectric leaves unset
        if (android.provider.Settings.Secure.getString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) == null)
            android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "dev1");
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((EditText) login.findViewById(R.id.emailText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordText)).setText(PASSWORD);
        login.findViewById(R.id.loginButton).performClick();
        Server.await(() -> shadowOf(app).peekNextStartedActivity() != null || login.getFragmentManager().findFragmentByTag("SwitchAgencyDialog") != null);
        return screen;
    }

    /** Types four digits into the PIN screen. */
    public static void enterPin(PinActivity pin, String digits) {
        int[] ids = {R.id.pinText1, R.id.pinText2, R.id.pinText3, R.id.pinText4};
        for (int i = 0; i < 4; i++) ((EditText) pin.findViewById(ids[i])).setText(digits.substring(i, i + 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started that is of this class, skipping others (Robolectric keeps one queue for all contexts). */
    public static Intent next(Class<? extends Activity> screen) {
        Application app = ApplicationProvider.getApplicationContext();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** The launcher intent opens MainActivity, then the drawer's row (2 Messages, 3 My Schedule, 4 My Patients) with its list fetched. */
    public static MainActivity drawerRow(Application app, int row) throws Exception {
        MainActivity main = openMain(app);
        Shown.row(LoggedIn.drawer(main), row);
        runRequests(app);
        return main;
    }

    /** The main screen's drawer, opened by a tap on the toolbar's menu button: its list of rows. */
    public static android.widget.ListView drawer(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) { bar.getChildAt(i).performClick(); break; }
        return main.findViewById(R.id.left_drawer);
    }

    /** The launcher intent opens MainActivity. */
    public static MainActivity openMain(Application app) {
        return launch(app).get();
    }

    /** MainActivity shown from the launcher intent; the login flow's last screen then goes. */
    public static ActivityController<MainActivity> launch(Application app) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class)).setup();
        if (shown != null && shown.get().getApplication() == app) leave(shown);
        shown = null;
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The main screen the user last left and came back to, and the PIN screen that then showed. */
    private static ActivityController<MainActivity> away;
    private static ActivityController<PinActivity> lock;

    /**
     * The PIN lock as the user meets it: the launcher's main screen shows (the one shown before, if any), the user leaves
     * the app (the process stops) and comes back to it; the PIN screen the app then starts, shown.
     */
    public static PinActivity pinLock(Application app) {
        if (lock != null && lock.get().getApplication() == app) leave(lock); // the PIN screen passed before is gone
        if (away == null || away.get().getApplication() != app || away.get().isFinishing()) away = launch(app);
        away.pause().stop();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        away.restart().resume();
        lock = Robolectric.buildActivity(PinActivity.class, next(PinActivity.class)).setup();
        return lock.get();
    }

    /**
     * Runs every request the app queued on its ApiService as the system does: the IntentService hands each
     * intent to its worker looper and stops itself when done; then it is destroyed.
     */
    public static void runRequests(Application app) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (ApiService.class.getName().equals(i.getComponent().getClassName())) {
                ServiceController<ApiService> service = Robolectric.buildService(ApiService.class, i).create().startCommand(0, 1);
                for (int n = 0; n < 2000 && !shadowOf(service.get()).isStoppedBySelf(); n++) {
                    Thread.sleep(5);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                service.destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list of the drop-down (ListPopupWindow) the app showed last. */
    public static android.widget.ListView popupList() {
        View content = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        while (!(content instanceof android.widget.ListView)) content = ((ViewGroup) content).getChildAt(0);
        return (android.widget.ListView) content;
    }

    /** Taps the row of the list that reads the text. */
    public static void pick(android.widget.ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, text)) { com.welrerix.agencycore.Shown.row(list, i); return; }
        }
        throw new AssertionError(text + " not listed");
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}

