/*
 * Drives a message from the inbox list through its detail screen against the test back end. The
 * tests open the message, download and view its attachment, start reply and forward, and delete
 * it, once with each request slowed to three seconds. openFirstInboxMessage is also used by
 * SendMessageTest. It returns the intent that MainActivity starts for the tapped row, and callers
 * build the detail activity from it. Because deleting changes the back end's messages, reseed runs
 * after each test to restore the seed data.
 */
package com.welrerix.agencycore.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** An inbox row opens the message; its attachment downloads and opens; Reply/Forward start their screens; Delete removes it. */
@RunWith(AppRunner.class)
public class MessageDetailTest {
    @org.junit.After
    public void reseed() throws Exception {
        Server.reseed();
    }

    static Intent openFirstInboxMessage(Application app, String subject) throws Exception {
        // Drawer row 2 is the messages list, which LoggedIn.drawerRow opens after launching the
        // app.
        MainActivity main = LoggedIn.drawerRow(app, 2);
        RecyclerView list = main.findViewById(R.id.message_layout);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        java.util.ArrayList<View> hits = new java.util.ArrayList<>();
        list.findViewsWithText(hits, subject, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text contains the subject is tapped. If no row shows it, hits is
        // empty and get(0) throws, failing the test at this point.
        hits.get(0).performClick();
        // The intent is read only after the app's queued requests have run.
        LoggedIn.runRequests(app);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void openDownloadReplyForwardDelete() throws Exception {
        Application app = LoggedIn.login();
        Intent open = openFirstInboxMessage(app, "Schedule change");
        assertEquals(MessageDetailsActivity.class.getName(), open.getComponent().getClassName());
        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class, open).setup().get();
        assertTrue(LoggedIn.shows(detail.findViewById(R.id.message_from_value).getRootView(), "Kim Park"));

        detail.findViewById(R.id.attachment_name).performClick();
        // The attachment is expected under this file name in the app's external Pictures folder.
        File saved = new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "att1_visit-request.txt");
        // The download completes off the main thread. Server.await polls until the viewer intent
        // is queued, using peek so the intent stays there to be read below. The file's size is
        // checked only after that.
        assertTrue(Server.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        assertTrue(saved.length() > 0);
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer is asked for text/plain, matching the .txt attachment.
        assertEquals("text/plain", view.getType());

        shadowOf(detail).clickMenuItem(R.id.message_reply);
        Intent reply = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReplyMessageActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("reply", reply.getStringExtra("replyType"));
        shadowOf(detail).clickMenuItem(R.id.message_forward);
        Intent forward = shadowOf(detail).getNextStartedActivity();
        assertEquals(ForwardMessageActivity.class.getName(), forward.getComponent().getClassName());
        ForwardMessageActivity fw = Robolectric.buildActivity(ForwardMessageActivity.class, forward).setup().get();
        assertEquals("FW: Schedule change", ((android.widget.EditText) fw.findViewById(R.id.subject_text)).getText().toString());
        // The forwarded body quotes the original's sent date as MM/dd/yyyy. The seeded message is
        // dated the day before the run, so the expected date is today minus one.
        assertTrue(((android.widget.EditText) fw.findViewById(R.id.compose_text)).getText().toString().contains("\nSent: "
                + java.time.LocalDate.now().minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")) + "\n"));

        shadowOf(detail).clickMenuItem(R.id.msg_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the delete finishes the detail screen once the back end answers. The
        // inbox-type-2 listing must then hold the subject, the same listing the list test reads as
        // the deleted box.
        assertTrue(Server.await(detail::isFinishing));
        assertTrue(Server.get(app, "/api/Messages?inboxtype=2").toString().contains("Schedule change"));
    }

    @Test
    public void deleteOnASlowNetworkLeavesTheScreenResponsive() throws Exception {
        Application app = LoggedIn.login();
        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class, openFirstInboxMessage(app, "Schedule change")).setup().get();
        // Every AsyncTask runs on its own new thread after a three-second sleep. A delete
        // confirmed from the dialog therefore cannot finish inside the click on the main thread.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(r -> new Thread(() -> { // each request takes 3 s
            try { Thread.sleep(3000); } catch (InterruptedException e) { return; }
            r.run();
        }).start());
        shadowOf(detail).clickMenuItem(R.id.msg_delete);
        long start = System.currentTimeMillis();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the dialog hands the tap on
        // 1500 ms is half the injected delay. A click that waited for the request would take at
        // least 3000 ms and fail here.
        assertTrue("the tap returns at once", System.currentTimeMillis() - start < 1500);
        assertTrue(Server.await(detail::isFinishing));
        assertTrue(Server.get(app, "/api/Messages?inboxtype=2").toString().contains("Schedule change"));
    }
}
