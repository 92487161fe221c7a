package com.welrerix.agencycore.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.utilities.ShowPDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;


/** The missed, completed, visit-history and orders screens reached from the schedule. */
@RunWith(AppRunner.class)
public class VisitScreensTest {
    @org.junit.After
    public void reseed() throws Exception {
        Server.reseed();
    }

    /** The seed's past-due visit T1 and completed visit T5 are Walter Grant's. */
    static final String T1 = "t1000000-0000-4000-8000-000000000001", T5 = "t5000000-0000-4000-8000-000000000005", GRANT = "Grant, Walter";

    /** Drawer › My Schedule › the tab. */
    public static MainActivity schedule(Application app, int tab) throws Exception {
        MainActivity main = LoggedIn.drawerRow(app, 3);
        main.findViewById(tab).performClick();
        LoggedIn.runRequests(app);
        return main;
    }

    /** My Schedule › tab › a tap on the row that reads the text; the screen the row opened. */
    static Intent openRow(Application app, int tab, String text) throws Exception {
        MainActivity main = schedule(app, tab);
        Server.click(main.findViewById(R.id.schedule_listview), text);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The visit screens shown, so a test can bring one back to the front as the system does. */
    private static final java.util.Map<AdvancedScheduleDetail, org.robolectric.android.controller.ActivityController<AdvancedScheduleDetail>> SHOWN = new java.util.WeakHashMap<>();

    /** The visit screen the intent opens, its requests run and its rating dialog answered. */
    public static AdvancedScheduleDetail open(Application app, Intent intent) throws Exception {
        org.robolectric.android.controller.ActivityController<AdvancedScheduleDetail> shown = Robolectric.buildActivity(AdvancedScheduleDetail.class, intent).setup();
        SHOWN.put(shown.get(), shown);
        LoggedIn.runRequests(app);
        remindMeLater(shown.get());
        return shown.get();
    }

    /**
     * Back on the visit screen from the screen it opened, which covered it: the result of {@code from} (if given) reaches it,
     * it resumes as on a device and shows the rating dialog again, which the user answers before tapping the screen.
     */
    public static void back(AdvancedScheduleDetail visit, Intent opened, android.app.Activity from) throws Exception {
        org.robolectric.android.controller.ActivityController<AdvancedScheduleDetail> shown = SHOWN.get(visit);
        shown.pause().stop().restart();
        if (from != null) shadowOf(visit).receiveResult(opened, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shown.resume();
        LoggedIn.runRequests(visit.getApplication());
        remindMeLater(visit);
    }

    /** The rating dialog the visit screen shows on each resume, answered as a user does: "Remind me later". Call it once the visit screen is open. */
    public static void remindMeLater(AdvancedScheduleDetail visit) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment rate = (androidx.fragment.app.DialogFragment) visit.getSupportFragmentManager().findFragmentByTag("Rate Dalmefen");
        rate.getDialog().findViewById(R.id.remindme_later).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void assertOpensPdf(android.app.Activity a, String id) throws Exception {
        assertTrue(Server.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowPDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(id, pdf.getStringExtra("fileName"));
    }

    @Test
    public void downloadIconStoresThePastDueNoteForOffline() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = schedule(app, R.id.pastdue);
        RecyclerView rows = main.findViewById(R.id.schedule_listview);
        Server.click(rows, GRANT);
        android.content.Intent detail = shadowOf(main).getNextStartedActivity();
        assertTrue(new org.json.JSONObject(detail.getStringExtra("Object")).getString("Id").equals(T1));
        android.view.View icon = rows.getChildAt(0).findViewById(R.id.download_status);
        assertTrue("a finger-sized target", icon.getHeight() >= 48 * app.getResources().getDisplayMetrics().density);
        icon.performClick();
        LoggedIn.runRequests(app);
        assertTrue(new com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter(app)
                .isFileDownloaded(com.welrerix.agencycore.utilities.ConstantUtil.TAG_NOTE_FORMAT + T1));
        assertEquals("true", new com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter(app).getIsNoteLocked(T1));
        assertTrue("the back end holds the note locked", Server.get(app, "/api/Task/" + T1).getAsJsonObject().get("IsNoteLocked").getAsBoolean());
        assertTrue(!icon.hasOnClickListeners());
    }

    @Test
    public void missedVisitShowsReasonAndSignatureDate() throws Exception {
        Application app = LoggedIn.login();
        Server.call(app, "POST", "/api/Task/" + T1 + "/MissedVisits", "{\"Reason\":\"Patient refused\",\"Comments\":\"\","
                + "\"IsOrderGenerated\":\"true\",\"IsPhysicianOfficeNotified\":\"false\",\"UserSignatureDate\":\"12/5/2026 \"}");
        Intent i = openRow(app, R.id.pastdue, GRANT);
        assertEquals(MissedView.class.getName(), i.getComponent().getClassName());
        MissedView missed = Robolectric.buildActivity(MissedView.class, i).setup().get();
        LoggedIn.runRequests(app);
        android.view.View screen = missed.getWindow().getDecorView();
        assertTrue(LoggedIn.shows(screen, "Patient refused"));
        assertTrue(LoggedIn.shows(screen, "No Specific Comment"));
        assertTrue(LoggedIn.shows(screen, "12/05/2026"));
        assertEquals("Yes", ((android.widget.TextView) missed.findViewById(R.id.order)).getText().toString());
    }

    @Test
    public void completedVisitShowsVisitAndOpensItsDocument() throws Exception {
        Application app = LoggedIn.login();
        Intent i = openRow(app, R.id.completed, GRANT);
        assertEquals(AdvancedCompleteDetailActivity.class.getName(), i.getComponent().getClassName());
        AdvancedCompleteDetailActivity done = Robolectric.buildActivity(AdvancedCompleteDetailActivity.class, i).setup().get();
        LoggedIn.runRequests(app);
        assertTrue(LoggedIn.shows(done.getWindow().getDecorView(), "Dana Reyes"));
        done.findViewById(R.id.visit_document_button).performClick();
        assertOpensPdf(done, T5);
        com.welrerix.agencycore.Shown.touch(done.findViewById(R.id.care_plan_icon)); // the care plan's image lets the tap through to its cell
        assertEquals(OrdersActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** The completed visit shows the times its visit verification recorded, and its visit date as the other screens do. */
    @Test
    public void completedVisitShowsItsVerifiedTimeIn() throws Exception {
        Application app = LoggedIn.login();
        AdvancedCompleteDetailActivity done = Robolectric.buildActivity(AdvancedCompleteDetailActivity.class, openRow(app, R.id.completed, GRANT)).setup().get();
        LoggedIn.runRequests(app);
        assertEquals("09:02 AM", ((android.widget.TextView) done.findViewById(R.id.time_in)).getText().toString());
        assertEquals(java.time.LocalDate.now().minusDays(4).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")),
                ((android.widget.TextView) done.findViewById(R.id.actual_visit_date)).getText().toString());
    }

    @Test
    public void visitHistoryListsPreviousNotesAsPdfs() throws Exception {
        Application app = LoggedIn.login();
        AdvancedScheduleDetail detail = open(app, openRow(app, R.id.pastdue, GRANT));
        detail.findViewById(R.id.view_visit_history).performClick();
        VisitHistoryActivity history = Robolectric.buildActivity(VisitHistoryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView notes = history.findViewById(R.id.previous_notes_listview);
        assertTrue(Server.await(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 1));
        Server.click(notes, "Grant, Walter");
        assertOpensPdf(history, T5);
    }

    @Test
    public void carePlanListsTheEpisodeOrders() throws Exception {
        Application app = LoggedIn.login();
        AdvancedScheduleDetail detail = open(app, openRow(app, R.id.pastdue, GRANT));
        com.welrerix.agencycore.Shown.touch(detail.findViewById(R.id.care_plan_icon_text)); // the word "Care plan" as well as its image
        Intent i = shadowOf(detail).getNextStartedActivity();
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, i).setup().get();
        LoggedIn.runRequests(app);
        assertTrue(LoggedIn.shows(orders.getWindow().getDecorView(), "Physician Order"));
    }
}
