/*
 * Composes, replies to and queues messages against the test back end, then reads the sender's sent
 * box (inbox type 1) to check what was posted. compose opens the compose screen from the messages
 * list and lets its recipient requests run. addRecipient picks a name from the add-person pop-up.
 * sentWith finds a sent message by exact subject, or returns null when none matches. Because sends
 * change the back end, reseed restores its seed after each test.
 */
package com.welrerix.agencycore.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new message and a reply are posted to {Base}/api/Messages and land in the sender's sent box. */
@RunWith(AppRunner.class)
public class SendMessageTest {
    @org.junit.After
    public void reseed() throws Exception {
        Server.reseed();
    }

    /** Drawer › Messages › New message. */
    public static ComposeMessageActivity compose(Application app) throws Exception {
        com.welrerix.agencycore.main.MainActivity main = LoggedIn.drawerRow(app, 2);
        shadowOf(main).clickMenuItem(R.id.message_menu_new);
        // The compose screen is built from the intent that the New message tap started.
        ComposeMessageActivity compose = Robolectric.buildActivity(ComposeMessageActivity.class, LoggedIn.next(ComposeMessageActivity.class)).setup().get();
        LoggedIn.runRequests(app); // the recipient lists
        return compose;
    }

    /** Adds a recipient through the add-person drop-down. */
    public static void addRecipient(ComposeMessageActivity compose, String name) {
        compose.findViewById(R.id.addperson).performClick();
        LoggedIn.pick(LoggedIn.popupList(), name);
    }

    public static JsonElement sentWith(Application app, String subject) throws Exception {
        for (JsonElement m : Server.get(app, "/api/Messages?inboxtype=1").getAsJsonArray())
            if (m.getAsJsonObject().get("Subject").getAsString().equals(subject)) return m;
        return null;
    }

    @Test
    public void composeSendsToKnownRecipientsOnly() throws Exception {
        Application app = LoggedIn.login();
        ComposeMessageActivity compose = compose(app);
        ChipsMultiAutoCompleteTextview to = compose.findViewById(R.id.multiAutoCompleteTextView1);
        ((EditText) compose.findViewById(R.id.subject_text)).setText("Wound supplies");
        ((EditText) compose.findViewById(R.id.compose_text)).setText("Bring gauze.");
        // A comma-ended name that matches no known recipient. Sending with it must stop at a
        // dialog and post nothing.
        to.setText("Nobody Here,");
        shadowOf(compose).clickMenuItem(R.id.message_menu_send);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A null result means nothing with this subject reached the sent box.
        assertEquals(null, sentWith(app, "Wound supplies"));

        to.setText("");
        for (String name : new String[]{"Sam Ortiz PT", "Kim Park"}) addRecipient(compose, name);
        // Each pick appends the name followed by a comma, so two picks read "Sam Ortiz PT, Kim
        // Park," once trimmed.
        assertEquals("Sam Ortiz PT, Kim Park,", to.getText().toString().trim());
        // a patient picked, then the patient field cleared: the message is about no patient
        compose.findViewById(R.id.add).performClick();
        LoggedIn.pick(LoggedIn.popupList(), "Walter Grant");
        ((EditText) compose.findViewById(R.id.compose_patient_text)).setText("");
        shadowOf(compose).clickMenuItem(R.id.message_menu_send);
        assertTrue(Server.await(compose::isFinishing));
        JsonElement sent = sentWith(app, "Wound supplies");
        // The recorded names differ from the picked labels: "Sam Ortiz PT" is recorded as "Sam
        // Ortiz", and the names are joined by "; ".
        assertEquals("Sam Ortiz; Kim Park", sent.getAsJsonObject().get("RecipientNames").getAsString());
        // startsWith leaves room for anything added to the body after the typed text.
        assertTrue(sent.getAsJsonObject().get("Body").getAsString().startsWith("Bring gauze."));
        // An empty Regarding shows that clearing the patient field overrides the earlier pick.
        assertEquals("", sent.getAsJsonObject().get("Regarding").getAsString());
        // the app's notice on its own channel, which opens the main screen
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        android.app.Notification notice = null;
        // The last notification on the app's channel is kept. If none was posted, notice stays
        // null and the next line throws.
        for (android.app.Notification n : shadowOf(nm).getAllNotifications())
            if (com.welrerix.agencycore.notifications.NotificationUtil.CHANNEL_ID.equals(n.getChannelId())) notice = n;
        assertEquals("Message sent successfully.", notice.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        // The PendingIntent's saved intent must name MainActivity as its target.
        assertEquals(com.welrerix.agencycore.main.MainActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void replyGoesToTheSender() throws Exception {
        Application app = LoggedIn.login();
        Intent open = MessageDetailTest.openFirstInboxMessage(app, "Schedule change");
        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class, open).setup().get();
        shadowOf(detail).clickMenuItem(R.id.message_reply);
        ReplyMessageActivity reply = Robolectric.buildActivity(ReplyMessageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        EditText subject = reply.findViewById(R.id.subject_text);
        // The reply's subject is filled in asynchronously, so the test waits for "RE: " plus the
        // original subject before sending.
        assertTrue(Server.await(() -> subject.getText().toString().equals("RE: Schedule change")));
        shadowOf(reply).clickMenuItem(R.id.message_menu_send);
        assertTrue(Server.await(reply::isFinishing));
        JsonArray ids = sentWith(app, "RE: Schedule change").getAsJsonObject().getAsJsonArray("RecipientIds");
        // The first recipient id must be the sender id of the seeded message.
        assertEquals("u4000000-0000-4000-8000-000000000004", ids.get(0).getAsString());
    }

    @Test
    public void replySentOfflineIsQueuedWithTheAgencyId() throws Exception {
        Application app = LoggedIn.login();
        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class, MessageDetailTest.openFirstInboxMessage(app, "Schedule change")).setup().get();
        shadowOf(detail).clickMenuItem(R.id.message_reply);
        ReplyMessageActivity reply = Robolectric.buildActivity(ReplyMessageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(Server.await(() -> ((EditText) reply.findViewById(R.id.subject_text)).getText().toString().equals("RE: Schedule change")));
        // A null active network makes the app see itself as offline, so the send goes into the
        // local offline queue instead of to the back end.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(reply).clickMenuItem(R.id.message_menu_send);
        // The first queued upload's body is parsed as JSON. Its AgencyId must equal the seeded
        // agency id of the logged-in user.
        String body = new com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter(app)
                .getQueueList(com.welrerix.agencycore.utilities.ConstantUtil.TAG_UPLOAD_VALUE).get(0).getBody();
        assertEquals("a1000000-0000-4000-8000-000000000001", com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("AgencyId").getAsString());
    }
}
