/*
 * Drives the app through offline mode, pending sync and the offline queue under Robolectric, then
 * checks the results both on screen and by direct HTTP reads against the back end. The static
 * helpers are shared by the tests. call reads the base URL and token that the logged-in app saved
 * in its preferences. until pumps the app's queued requests and the main looper until a condition
 * holds. click idles the looper after each tap. The created task id lives in the T2 field, so
 * todaysLegacyVisit must run before any lambda that reads it.
 */
package com.welrerix.agencycore.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.Shown;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.message.ComposeMessageActivity;
import com.welrerix.agencycore.message.SendMessageTest;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.schedule.Server;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/** Going offline, going online, and the pending-sync queue and its replay, against the back end. */
@RunWith(AppRunner.class)
public class OfflineSyncTest {
    /**
     * Id of the task that todaysLegacyVisit creates; null until that method has run, so the first
     * test's lock checks depend on it being called first.
     */
    private String T2;

    /**
     * Bodyless form of call, for GET requests and for PUT requests that send nothing.
     */
    public static JsonObject call(Application app, String method, String path) throws Exception {
        return call(app, method, path, null);
    }

    /**
     * Sends one request as the logged-in app would, with the base URL and token taken from its
     * preferences. The reply is parsed as a single JSON object, so an endpoint answering with an
     * array, or with an error status that makes getInputStream throw, fails the test instead of
     * returning.
     */
    static JsonObject call(Application app, String method, String path, String body) throws Exception {
        SharedPreferences p = app.getSharedPreferences("DalmefenPrefs", 0);
        HttpURLConnection c = (HttpURLConnection) new URL(p.getString("BaseApiUrl", "") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization-Token", p.getString("Tokenid", ""));
        // Only a non-null body opens the output stream; its bytes use the platform default charset
        // and no content type is set.
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes());
        }
        // getInputStream is what sends the request and blocks until the reply arrives.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes())).getAsJsonObject();
    }

    /** Runs queued requests until the condition holds: the app answers on its own threads. */
    static void until(Application app, BooleanSupplier done) throws Exception {
        // At most 100 rounds 50 ms apart, about five seconds; the condition is checked before each
        // round, so one that already holds costs nothing.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            LoggedIn.runRequests(app);
            Thread.sleep(50);
        }
        // A last idle runs the main-thread callbacks posted by the final round; the assert then
        // fails the test if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** A tap, then the main looper runs what it posted (ButterKnife's debouncer takes taps again once it has). */
    static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the offline toggle and waits until today's locked visit is among the locally locked
     * notes, then taps again and waits until it leaves them; the back end must finally report the
     * task unlocked.
     */
    @Test
    public void goOfflineDownloadsAndLocksTodaysVisitThenGoOnlineUnlocksIt() throws Exception {
        Application app = todaysLegacyVisit();
        MainActivity main = LoggedIn.openMain(app);
        LoggedIn.drawer(main); // the toggle is in the drawer
        Button toggle = main.findViewById(R.id.offline_mode_toggle_button);
        ScheduleDBAdapter schedule = new ScheduleDBAdapter(app);
        click(toggle);
        // The wait is on the local schedule table, not the button text, because the download
        // finishes on the app's request threads after the tap has returned.
        until(app, () -> schedule.getListOfLockedNotes().stream().anyMatch(s -> T2.equals(s.getId())));
        assertEquals(app.getString(R.string.online_mode_switch), toggle.getText().toString());
        // A second fixed task id must not be among the locked notes after going offline.
        assertTrue(schedule.getListOfLockedNotes().stream().noneMatch(s -> "t4000000-0000-4000-8000-000000000004".equals(s.getId())));
        assertEquals("You are in Offline Mode. Go Online", dashboardOfflineMessage(main));

        // The drawer is opened again before the second tap because dashboardOfflineMessage has
        // just navigated through its rows.
        LoggedIn.drawer(main);
        click(toggle);
        until(app, () -> schedule.getListOfLockedNotes().stream().noneMatch(s -> T2.equals(s.getId())));
        assertEquals(app.getString(R.string.offline_mode_switch), toggle.getText().toString());
        assertEquals(null, dashboardOfflineMessage(main));
        // The server-side flag shows that going online released the lock on the back end, not only
        // in the local table.
        assertFalse(call(app, "GET", "/api/Task/" + T2).get("IsNoteLocked").getAsBoolean());
    }

    /** The back end stops answering once the visit list has come: the legacy OASIS that could not download waits in pending sync. */
    @Test
    public void oasisThatFailsToDownloadWhenGoingOfflineWaitsInPendingSync() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        LoggedIn.drawer(main);
        // Requests already queued by login and the main screen are run first, so the next started
        // service is the one the toggle starts.
        LoggedIn.runRequests(app);
        click(main.findViewById(R.id.offline_mode_toggle_button));
        Intent list = shadowOf(app).getNextStartedService(); // the visit list's request, run alone
        // The service is built and started by hand from that one intent, so only the visit-list
        // request runs here.
        org.robolectric.android.controller.ServiceController<com.welrerix.agencycore.service.api.ApiService> service =
                Robolectric.buildService(com.welrerix.agencycore.service.api.ApiService.class, list).create().startCommand(0, 1);
        // Polls up to 2000 times, 5 ms apart (about ten seconds), until the service stops itself,
        // idling the looper so its callbacks run.
        for (int n = 0; n < 2000 && !shadowOf(service.get()).isStoppedBySelf(); n++) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle(); }
        // With the back end stopped after the visit list has arrived, the follow-up downloads run
        // by the next line can only fail.
        backend.Backend.stop();
        LoggedIn.runRequests(app);
        // The failed OASIS download must be kept in the download queue, keyed by TAG_DOWNLOAD plus
        // the visit id, with the assessment URL.
        assertTrue(new OfflineQueueDBAdapter(app).getQueueList(ConstantUtil.TAG_DOWNLOAD_VALUE).stream()
                .anyMatch(q -> (ConstantUtil.TAG_DOWNLOAD + "t7000000-0000-4000-8000-000000000007").equals(q.getId()) && q.getApiUrl().contains("/api/Oasis/GetAssessment")));
    }

    /** The open drawer's Help row, then its Dashboard row; the dashboard's offline-mode message, or null when it is not shown. */
    static String dashboardOfflineMessage(MainActivity main) {
        // The message's text is read only while its container is shown; otherwise null is
        // returned, which the callers compare against directly.
        com.welrerix.agencycore.Shown.row(main.findViewById(R.id.left_drawer), 5); // the drawer is open
        com.welrerix.agencycore.Shown.row(LoggedIn.drawer(main), 0);
        return main.findViewById(R.id.offline_mode_toggle_message).isShown()
                ? ((TextView) main.findViewById(R.id.offline_mode_toggle_text)).getText().toString() : null;
    }

    /** The device's connection, as the system reports it. */
    static void online(Application app, boolean online) {
        // Replaces the active network with a Wi-Fi entry whose state and connected flag both
        // follow the online argument. No connectivity broadcast is sent, so only code that asks
        // the ConnectivityManager sees the change.
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(online ? android.net.NetworkInfo.DetailedState.CONNECTED
                : android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, online));
    }

    @Test
    public void messageSentWithoutAConnectionWaitsInPendingSyncAndGoesUpOnceWithUploadAll() throws Exception {
        Application app = LoggedIn.login();
        // Both compose screens are filled before going offline, so both sends happen without a
        // connection.
        ComposeMessageActivity compose = SendMessageTest.compose(app), tape = SendMessageTest.compose(app);
        ((android.widget.EditText) compose.findViewById(R.id.subject_text)).setText("Gauze offline");
        ((android.widget.EditText) compose.findViewById(R.id.compose_text)).setText("Bring gauze.");
        SendMessageTest.addRecipient(compose, "Kim Park");
        ((android.widget.EditText) tape.findViewById(R.id.subject_text)).setText("Tape offline");
        ((android.widget.EditText) tape.findViewById(R.id.compose_text)).setText("Bring tape.");
        SendMessageTest.addRecipient(tape, "Kim Park");
        online(app, false);
        shadowOf(compose).clickMenuItem(R.id.message_menu_send);
        shadowOf(tape).clickMenuItem(R.id.message_menu_send);
        shadowOf(Looper.getMainLooper()).idle();
        // The compose screen finishes even though nothing reached the server, so the message must
        // have gone into the queue.
        assertTrue(compose.isFinishing());

        MainActivity main = LoggedIn.openMain(app);
        LoggedIn.drawer(main); // the drawer shows pending sync once it has opened
        click(main.findViewById(R.id.pending_sync_button));
        // The pending sync screen is built by hand from the intent the tap started; the started
        // intent is only recorded, not launched.
        ActivityController<QueueListActivity> offline = Robolectric.buildActivity(QueueListActivity.class, LoggedIn.next(QueueListActivity.class)).setup();
        TextView line = offline.get().findViewById(R.id.offline_message);
        assertNotNull("Pending sync has no offline line", line);
        Shown.check(line);
        assertEquals("You are offline", line.getText().toString());
        offline.pause().stop().destroy(); // back to the main screen, its drawer still open

        online(app, true);
        click(main.findViewById(R.id.pending_sync_button));
        QueueListActivity list = Robolectric.buildActivity(QueueListActivity.class, LoggedIn.next(QueueListActivity.class)).setup().get();
        assertFalse(list.findViewById(R.id.offline_message).isShown());
        list.findViewById(R.id.upload_button).performClick();
        ListView rows = list.findViewById(R.id.queue_listview);
        // Both queued messages are listed, and the first is a Send Message row that has not
        // reached the server yet.
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(LoggedIn.shows(rows.getAdapter().getView(0, null, rows), "Send Message"));
        assertEquals(null, SendMessageTest.sentWith(app, "Gauze offline"));
        // Tapping row 1 sends just that one message. The switch to the Download tab right after
        // checks that a send finishing while Download is open puts no upload rows in the list.
        Shown.row(rows, 1); // one row sent by a tap on it while the Download tab is open: that tab lists no upload row
        Shown.touch(list.findViewById(R.id.download_button));
        // Exactly one upload entry must remain, showing that the row tap sent a single message.
        until(app, () -> new OfflineQueueDBAdapter(app).getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).size() == 1);
        assertFalse("the Download tab lists an upload row", rows.isShown());
        Shown.touch(list.findViewById(R.id.upload_button));

        // Upload all replays what is left; the count below must be exactly one, so a message sent
        // both by the row tap and by the replay would fail.
        list.findViewById(R.id.update_queue_button).performClick();
        // the queue empties and the open screen, refreshed by the replay with no tab tapped, drops the sent rows
        until(app, () -> new OfflineQueueDBAdapter(app).getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).isEmpty() && !rows.isShown());
        Shown.check(list.findViewById(R.id.no_pending_sync_tasks));
        // Inbox entries with the subject are counted, rather than merely found, so that a
        // duplicate send is caught.
        int sent = 0;
        for (com.google.gson.JsonElement m : com.welrerix.agencycore.schedule.Server.get(app, "/api/Messages?inboxtype=1").getAsJsonArray())
            if (m.getAsJsonObject().get("Subject").getAsString().equals("Gauze offline")) sent++;
        assertEquals("sent once", 1, sent);
    }

    /**
     * Opens the add dialog, fills in the name and type, and saves; idling afterwards runs what the
     * save posted before the caller goes on.
     */
    private static void addAllergy(PatientProfileActivity chart, String name, String type) {
        chart.findViewById(R.id.add_allergy_button).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.allergy_name_edittext)).setText(name);
        ((TextView) add.findViewById(R.id.allergy_type_edittext)).setText(type);
        add.findViewById(R.id.save_and_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOnlineEachQueuedAllergyReachesTheBackEndOnce() throws Exception {
        Application app = LoggedIn.login();
        String walter = com.welrerix.agencycore.patient.Chart.GRANT;
        PatientProfileActivity chart = com.welrerix.agencycore.patient.Chart.open(app);
        chart.findViewById(R.id.allergies_layout).performClick();
        LoggedIn.runRequests(app);
        // The current Wi-Fi info is kept so it can be put back after the offline adds.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline, so both saves go to the upload
        // queue.
        shadowOf(cm).setActiveNetworkInfo(null);
        addAllergy(chart, "Sulfa", "Medication");
        addAllergy(chart, "Latex", "Environmental");
        OfflineQueueDBAdapter queue = new OfflineQueueDBAdapter(app);
        assertEquals(2, queue.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).size());

        shadowOf(cm).setActiveNetworkInfo(wifi);
        // The broadcast is sent explicitly because setActiveNetworkInfo does not send one.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        until(app, () -> queue.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).isEmpty());
        // After the queue empties, a pause and one more run of requests let any second replay post
        // a duplicate before the allergies are counted.
        Thread.sleep(500);
        LoggedIn.runRequests(app);
        String allergies = Server.get(app, "/api/Patient/" + walter + "/Allergies").toString();
        // Splitting on the quoted name with limit -1 and subtracting one counts its occurrences: a
        // single match splits into 2 parts, giving 1.
        assertEquals(allergies, 1, allergies.split("\"Sulfa\"", -1).length - 1);
        assertEquals(allergies, 1, allergies.split("\"Latex\"", -1).length - 1);
    }

    /** A legacy-note visit scheduled for today through the back end, locked there as an open note is. */
    private Application todaysLegacyVisit() throws Exception {
        // Creates a task dated today with a POST and keeps its id in T2, then locks it with a PUT;
        // the first test reads T2 inside its lambdas.
        Application app = LoggedIn.login();
        T2 = call(app, "POST", "/api/Tasks", "{\"PatientId\":\"p1000000-0000-4000-8000-000000000001\",\"EpisodeId\":\"e1000000-0000-4000-8000-000000000001\","
                + "\"DisciplineTaskId\":\"1\",\"TaskDate\":\"" + java.time.LocalDate.now() + "\"}").get("Id").getAsString();
        call(app, "PUT", "/api/Task/" + T2 + "/Lock");
        return app;
    }

}
