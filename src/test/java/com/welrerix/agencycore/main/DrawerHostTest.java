/*
 * Runs MainActivity under Robolectric after a login and checks three behaviours. Tapping drawer
 * rows replaces the fragment in the content frame. An "updateavailable" launch extra raises a
 * dialog whose positive button opens a Play Store search and finishes the activity. An
 * "openurllink" extra raises a dialog titled by "notificationTitle" whose positive button opens
 * the link. Each test logs in first and idles the main looper after a launch or a tap, directly or
 * through Host, so that posted work has run before anything is asserted.
 */
package com.welrerix.agencycore.main;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.fragments.AccountFragment;
import com.welrerix.agencycore.main.fragments.DashboardFragment;
import com.welrerix.agencycore.main.fragments.HelpFragment;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drawer host ("fromNotes" is in SignLegacyNoteTest) and the update-available and URL link push extras, as the system delivers them. */
@RunWith(AppRunner.class)
public class DrawerHostTest {
    @Test
    public void drawerRowsSwapTheContentFrame() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        // Host.shown idles the main looper before reading the frame, so a fragment transaction
        // committed during startup has taken effect. The dashboard is the default content.
        assertTrue(Host.shown(main) instanceof DashboardFragment);
        Shown.row(LoggedIn.drawer(main), 1);
        assertTrue(Host.shown(main) instanceof AccountFragment);
        Shown.row(LoggedIn.drawer(main), 5);
        assertTrue(Host.shown(main) instanceof HelpFragment);
        // Row 8 exists but is blank for a single-agency user, so the check is that the frame still
        // holds the help fragment from the previous tap.
        Shown.row(LoggedIn.drawer(main), 8);
        assertTrue("a single-agency user's row 8 is blank and does nothing", Host.shown(main) instanceof HelpFragment);
    }

    @Test
    public void updateAvailableExtraOffersThePlayStore() throws Exception {
        Application app = LoggedIn.login();
        // Host.open mimics a notification tap: a launcher intent carrying the extras. MainActivity
        // must therefore read them on creation and show the offer with no further user action.
        MainActivity main = Host.open(app, new Intent().putExtra("updateavailable", "true").getExtras());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click posts work to the main looper, and idling runs it before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(main).getNextStartedActivity();
        // The market URI searches for the app's own package name. After it starts, the activity
        // must be finishing.
        assertEquals("market://search?q=pname:com.welrerix.agencycore", market.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void urlLinkExtraIsOfferedOnTheDashboardOnce() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = Host.open(app, new Intent().putExtra("openurllink", "example.com/news").putExtra("notificationTitle", "News").getExtras());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("News", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://example.com/news", shadowOf(main).getNextStartedActivity().getDataString());
        // After the offer is used, the stored "openurllink" preference is emptied, so getString
        // returns "" rather than its null default. That empty value is what keeps the link from
        // being offered again.
        assertEquals("", app.getSharedPreferences("DalmefenPrefs", 0).getString("openurllink", null));
    }
}
