/*
 * Robolectric tests of the My Account screen, run with ApacheHttpRunner; each test reaches the
 * screen from a logged-in MainActivity through drawer row 1. Settings chosen there are checked
 * both on screen and in the DalmefenPrefs entries keyed by the user's email, and leaving and
 * reopening the screen shows they are read back. Two tests cover the password-reset request. In
 * one of them, AsyncTask work is delayed on other threads to show the confirming tap does not wait
 * for the network.
 */
package com.welrerix.agencycore.main;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerix.agencycore.ApacheHttpRunner;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** My Account (info rows, message count, schedule range, restore defaults) and its password-reset mail. */
@RunWith(ApacheHttpRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountTest {
    /**
     * Returns the MainActivity itself, through which the account screen's views (account_info,
     * past_visits, message_list and the buttons) are then found.
     */
    private MainActivity openAccount(Application app) {
        MainActivity main = LoggedIn.openMain(app);
        Shown.row(LoggedIn.drawer(main), 1);
        Host.idle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the given button of the most recent AlertDialog, then calls Host.idle before the
     * caller checks the result.
     */
    private static void choose(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        Host.idle();
    }

    @Test
    public void infoRowsShowTheLoginsAccountAndOpenMapAndDialer() throws Exception {
        Application app = LoggedIn.login();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        MainActivity main = openAccount(app);
        ListView info = main.findViewById(R.id.account_info);
        String[] labels = {"Name", "Agency", "Address", "Phone", "App Version"};
        assertEquals(labels.length, info.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            com.welrerix.agencycore.main.fragments.AccountFragment.AccountItem item = (com.welrerix.agencycore.main.fragments.AccountFragment.AccountItem) info.getAdapter().getItem(i);
            assertEquals(labels[i], item.getName());
            // No row's view shows the preferences file's name.
            assertFalse(LoggedIn.shows(info.getAdapter().getView(i, null, info), "DalmefenPrefs"));
        }
        Shown.row(info, 2);
        // The Address row starts a geo: intent with the address as its query, with spaces encoded
        // as %20; the Phone row starts a tel: intent with bare digits.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("geo:0,0?q=100%20River%20Rd"));
        Shown.row(info, 3);
        assertEquals("tel:5125550100", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void rangeAndMessageCountAreStoredAndRestoreDefaultsResetsThem() throws Exception {
        Application app = LoggedIn.login();
        SharedPreferences p = app.getSharedPreferences("DalmefenPrefs", 0);
        MainActivity main = openAccount(app);
        assertTrue(text(main, R.id.message_list).contains(": 30 Recent"));
        main.findViewById(R.id.past_visits).performClick();
        AlertDialog ranges = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Positions are zero-based: 7 is the eighth range, and item 2 (the third) is stored as 3
        // Days Ago under past- plus the email.
        assertEquals("the stored default is preselected", 7, ranges.getListView().getCheckedItemPosition());
        shadowOf(ranges).clickOnItem(2);
        Host.idle();
        assertEquals("3 Days Ago", p.getString("past-nurse@example.com", null));

        // Picks 20 from the popup, then leaves through drawer row 0 and reopens, so both values
        // are read back from storage rather than left on the old views.
        Host.click(main.findViewById(R.id.message_list));
        LoggedIn.pick(LoggedIn.popupList(), "20");
        Shown.row(LoggedIn.drawer(main), 0);
        main = openAccount(app);
        assertTrue(text(main, R.id.message_list).contains(": 20 Recent"));
        assertEquals("Show Past Visits From: 3 Days Ago", text(main, R.id.past_visits));

        // Restoring defaults rewrites both range keys with their default strings and sets the
        // message count back to 30.
        main.findViewById(R.id.restore_default_button).performClick();
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2 weeks ago (default)", p.getString("past-nurse@example.com", null));
        assertEquals("next 1 week (default)", p.getString("upcoming-nurse@example.com", null));
        assertTrue(text(main, R.id.message_list).contains(": 30 Recent"));
    }

    @Test
    public void changePasswordAsksThenSendsTheResetRequest() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = openAccount(app);
        main.findViewById(R.id.change_password_button).performClick();
        android.app.Dialog confirm = ShadowAlertDialog.getLatestDialog();
        choose(AlertDialog.BUTTON_POSITIVE);
        // Waits until a dialog other than the confirmation is the latest one; that newer dialog
        // reports the reset result.
        assertTrue(com.welrerix.agencycore.schedule.Server.await(() -> ShadowAlertDialog.getLatestDialog() != confirm));
        TextView message = ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.two_hundred), message.getText().toString());
    }

    @Test
    public void changePasswordOnASlowNetworkLeavesTheScreenResponsive() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = openAccount(app);
        // Each AsyncTask now runs on its own thread after a 3 s sleep, and an interrupt drops the
        // task.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(r -> new Thread(() -> { // each request takes 3 s
            try { Thread.sleep(3000); } catch (InterruptedException e) { return; }
            r.run();
        }).start());
        main.findViewById(R.id.change_password_button).performClick();
        long start = System.currentTimeMillis();
        choose(AlertDialog.BUTTON_POSITIVE);
        // 1500 ms is half the delay: a tap that waited for the request would take at least 3000
        // ms.
        assertTrue("the tap returns at once", System.currentTimeMillis() - start < 1500);
        assertTrue(com.welrerix.agencycore.schedule.Server.await(() -> ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().equals(app.getString(R.string.two_hundred))));
    }
}
