/*
 * Opens the messages list from drawer row 2 and checks it against the inbox the test back end
 * serves. A seeded message's subject must show in the content frame, with Refresh offered in the
 * toolbar. Deleting that message through the delete-checkbox mode must leave exactly one fewer
 * row, both on a normal network and when each request is held for three seconds. The delete tests
 * read the adapter count before and after. Afterwards they look the RecyclerView up again, so the
 * count comes from whatever list the screen shows after reloading.
 */
package com.welrerix.agencycore.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Drawer › Messages lists the inbox fetched from the back end. */
@RunWith(AppRunner.class)
public class MessageListTest {
    /**
     * The qualifiers give a 360 by 640 dp screen at xxhdpi, so the toolbar has a phone's width in
     * which to offer Refresh by its name.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080x1920
    public void drawerMessagesListsInbox() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.drawerRow(app, 2);
        assertTrue(LoggedIn.shows(main.findViewById(R.id.content_frame), "Schedule change"));
        assertTrue("the bar offers Refresh by its name", LoggedIn.shows(main.findViewById(R.id.toolbar), "Refresh"));
    }

    @Test
    public void deletingAMessageListsTheRestOnce() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.drawerRow(app, 2);
        RecyclerView list = main.findViewById(R.id.message_layout);
        // The count is taken before the delete. If a reload listed the remaining rows twice, or
        // kept the deleted one, the later before - 1 checks would fail.
        int before = list.getAdapter().getItemCount();
        // The menu item puts the rows into delete mode with a checkbox on each. The idle then lays
        // the rows out so getChildAt can see them.
        shadowOf(main).clickMenuItem(R.id.message_show_delete_chkbox);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        // Only laid-out children are scanned, so the seeded message must be among the rows on the
        // first screen.
        for (int i = 0; i < list.getChildCount(); i++)
            if (LoggedIn.shows(list.getChildAt(i), "Schedule change")) list.getChildAt(i).findViewById(R.id.delete_checkbox).performClick();
        shadowOf(main).clickMenuItem(R.id.ready_to_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete completes off the main thread. await polls until a freshly looked-up list has
        // exactly one row fewer.
        assertTrue(com.welrerix.agencycore.schedule.Server.await(() -> ((RecyclerView) main.findViewById(R.id.message_layout)).getAdapter().getItemCount() == before - 1));
        list = main.findViewById(R.id.message_layout);
        assertEquals(before - 1, list.getAdapter().getItemCount());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        assertFalse(LoggedIn.shows(list, "Schedule change"));
        assertTrue("the back end lists it as deleted", com.welrerix.agencycore.schedule.Server.get(app, "/api/Messages?inboxtype=2").toString().contains("Schedule change"));
    }

    @Test
    public void deletingOnASlowNetworkLeavesTheScreenResponsive() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.drawerRow(app, 2);
        RecyclerView list = main.findViewById(R.id.message_layout);
        int before = list.getAdapter().getItemCount();
        // A single daemon thread runs the delayed tasks one after another. They complete in the
        // order they were queued, and a sleeping task cannot keep the JVM from exiting.
        java.util.concurrent.Executor serial = java.util.concurrent.Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
        // Each AsyncTask sleeps three seconds before running. Tasks queue behind one another on
        // the serial thread, so two requests take about six seconds.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(r -> serial.execute(() -> { // each request takes 3 s
            try { Thread.sleep(3000); } catch (InterruptedException e) { return; }
            r.run();
        }));
        shadowOf(main).clickMenuItem(R.id.message_show_delete_chkbox);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = 0; i < list.getChildCount(); i++)
            if (LoggedIn.shows(list.getChildAt(i), "Schedule change")) list.getChildAt(i).findViewById(R.id.delete_checkbox).performClick();
        shadowOf(main).clickMenuItem(R.id.ready_to_delete);
        long start = System.currentTimeMillis();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the dialog hands the tap on
        // 1500 ms is half of one injected delay, so a click handler that waited for the network
        // would fail this check.
        assertTrue("the tap returns at once", System.currentTimeMillis() - start < 1500);
        assertTrue(com.welrerix.agencycore.schedule.Server.await(() -> ((RecyclerView) main.findViewById(R.id.message_layout)).getAdapter().getItemCount() == before - 1));
        assertFalse(LoggedIn.shows(main.findViewById(R.id.message_layout), "Schedule change"));
    }
}
