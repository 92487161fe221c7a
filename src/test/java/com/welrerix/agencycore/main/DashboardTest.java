/*
 * Robolectric tests of the dashboard inside MainActivity. Most tests start from LoggedIn.login.
 * The EVV tests use lakeside(), which restarts the back end, logs in the multi-agency account,
 * picks its second agency in the switch dialog and sets the PIN through LoginPinTest.setPin.
 * Clicks go through Host.click, and system effects are checked on the intents MainActivity starts
 * and through Robolectric shadows for permissions and connectivity.
 */
package com.welrerix.agencycore.main;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.idbadge.IdBadgeActivity;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment;
import com.welrerix.agencycore.permissions.PermissionDeniedActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The dashboard (unread count, tiles, EVV warning and its call permission, ID badge tile). */
@RunWith(AppRunner.class)
public class DashboardTest {
    @Test
    public void unreadCountComesFromTheStoredInboxAndTilesNavigate() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        // No inbox has been stored yet, so the count starts at 0.
        assertEquals("0", ((TextView) main.findViewById(R.id.dashboard_message_value)).getText().toString());
        // Drawer row 2's screen runs its requests, which store the inbox; back on row 0, the
        // dashboard counts 2 unread from it.
        Shown.row(LoggedIn.drawer(main), 2);
        LoggedIn.runRequests(app);
        Shown.row(LoggedIn.drawer(main), 0);
        Host.idle();
        assertEquals("2", ((TextView) main.findViewById(R.id.dashboard_message_value)).getText().toString());
        Host.click(main.findViewById(R.id.dashboard_schedule_button));
        assertTrue(Host.shown(main) instanceof ScheduleFragment);
    }

    /** multi@example.com logged in to its second agency, Lakeside Home Care, which does not use EVV (PIN set up). */
    private static Application lakeside() throws Exception {
        // The back end is restarted before this account logs in.
        backend.Backend.stop();
        backend.Backend.start(0);
        com.welrerix.agencycore.account.login.LoginActivity login = LoggedIn.logIn("multi@example.com");
        // Position 1 of the SwitchAgencyDialog list is the second agency; Host.idle and
        // runRequests let that login finish before the PIN screen is read.
        android.app.DialogFragment agencies = (android.app.DialogFragment) login.getFragmentManager().findFragmentByTag("SwitchAgencyDialog");
        ((AlertDialog) agencies.getDialog()).getListView().performItemClick(null, 1, 1);
        Host.idle();
        Application app = (Application) login.getApplicationContext();
        LoggedIn.runRequests(app);
        com.welrerix.agencycore.account.LoginPinTest.setPin(LoggedIn.next(com.welrerix.agencycore.account.pin.PinActivity.class));
        return app;
    }

    @Test
    public void evvWarningCallsTheAgencyOnlyWithoutTheFeature() throws Exception {
        Application app = lakeside();
        // With CALL_PHONE granted, the warning's positive button starts ACTION_CALL directly; the
        // last test below leaves the permission ungranted.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        MainActivity main = LoggedIn.openMain(app);
        Host.click(main.findViewById(R.id.evv_warning_message));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Lakeside Home Care", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:6085550200", call.getDataString());

        // Logging in again as the default account and opening main shows the warning as GONE, so
        // only the Lakeside agency gets it.
        assertEquals(View.GONE, LoggedIn.openMain(LoggedIn.login()).findViewById(R.id.evv_warning_message).getVisibility());
    }

    @Test
    public void idBadgeTileNeedsAConnection() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        Host.click(main.findViewById(R.id.id_badge_button));
        assertEquals(IdBadgeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Sets the active network info to a Wi-Fi network that is available but not connected.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, false));
        Host.click(main.findViewById(R.id.id_badge_button));
        // Offline, the tile starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void evvCallWithoutPermissionOpensThePermissionScreen() throws Exception {
        Application app = lakeside();
        MainActivity main = LoggedIn.openMain(app);
        Host.click(main.findViewById(R.id.evv_warning_message));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent request = shadowOf(main).getNextStartedActivity(); // the system's permission prompt; the user denies
        // Robolectric delivers the permission answer as an activity result carrying the platform's
        // request-permissions extras: CALL_PHONE with PERMISSION_DENIED.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{android.Manifest.permission.CALL_PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        Host.idle();
        // After the denial, main starts PermissionDeniedActivity, whose text is the call
        // permission string.
        Intent denied = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionDeniedActivity.class.getName(), denied.getComponent().getClassName());
        PermissionDeniedActivity screen = Robolectric.buildActivity(PermissionDeniedActivity.class, denied).setup().get();
        assertEquals(app.getString(R.string.call_permission_text),
                ((TextView) screen.findViewById(R.id.permission_text)).getText().toString());
    }
}
