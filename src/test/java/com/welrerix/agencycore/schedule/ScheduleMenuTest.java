/*
 * Exercises the schedule menu's calendar and new-task screens, which are reached by clicking an
 * options item on the upcoming tab. The lookup helpers start each lookup screen, pick a row by its
 * text, and pass the result back to the caller with the intent that started it, as the system
 * does. The episode list depends on the chosen patient. The new-task test adds a task, so the back
 * end is reseeded after each test.
 */
package com.welrerix.agencycore.schedule;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The schedule menu's calendar and new-task screens. */
@RunWith(AppRunner.class)
public class ScheduleMenuTest {
    /**
     * Restarts the back end on the same port, so a task added by one test is not counted by the
     * next.
     */
    @org.junit.After
    public void reseed() throws Exception {
        Server.reseed();
    }

    static MainActivity main;

    /**
     * Consumes the started intent with getNextStartedActivity, so a later call finds only screens
     * started after this one.
     */
    static Intent fromScheduleMenu(Application app, int item) throws Exception {
        main = VisitScreensTest.schedule(app, R.id.upcoming);
        shadowOf(main).clickMenuItem(item);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Clicks the row of a lookup list that reads the given text. */
    static void pick(ListView list, String text) throws Exception {
        // Lookup lists fill from back-end requests, so the test waits until the adapter exists and
        // has rows; it fails if Server.await gives up.
        assertTrue(Server.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        Adapter a = list.getAdapter();
        // Matches each item's trimmed toString exactly, case included, and clicks the first match.
        for (int i = 0; i < a.getCount(); i++)
            if (a.getItem(i).toString().trim().equals(text)) { Shown.row(list, i); return; }
        throw new AssertionError(text + " not listed");
    }

    /** Starts the lookup the view opens, picks a row there and hands its result back, as the system does. */
    static void lookup(Activity from, int view, String text) throws Exception {
        from.findViewById(view).performClick();
        // The click may start its screen only after a request, so the test waits for a started
        // intent.
        assertTrue(Server.await(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent i = shadowOf(from).getNextStartedActivity();
        // Chooses the screen class by the component name's suffix; any component that is not the
        // discipline lookup is built as PatientLookupActivity.
        Class<? extends Activity> c = i.getComponent().getClassName().endsWith("DisciplineLookupActivity")
                ? DisciplineLookupActivity.class : PatientLookupActivity.class;
        Activity l = Robolectric.buildActivity(c, i).setup().get();
        pick(l.findViewById(R.id.lookup), text);
        // A discipline pick opens a task lookup. Its result reaches the discipline screen before
        // that screen's own result is read and handed on.
        if (l instanceof DisciplineLookupActivity) {
            Intent t = shadowOf(l).getNextStartedActivity();
            TaskLookupActivity task = Robolectric.buildActivity(TaskLookupActivity.class, t).setup().get();
            pick(task.findViewById(R.id.lookup), "Skilled Nurse Visit");
            shadowOf(l).receiveResult(t, shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        }
        // The original intent i is passed so the caller sees the result as the answer to the
        // lookup it started.
        shadowOf(from).receiveResult(i, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
    }

    @Test
    public void calendarDayListsItsVisits() throws Exception {
        Application app = LoggedIn.login();
        Intent i = fromScheduleMenu(app, R.id.schedule_menu_grid);
        CalendarView calendar = Robolectric.buildActivity(CalendarView.class, i).setup().get();
        LoggedIn.runRequests(app);
        LocalDate today = LocalDate.now();
        View grid = calendar.findViewById(R.id.schedule_gridview);
        Server.layout(grid);
        // Cell tags read day, two-digit month and year joined by dashes, with the day unpadded.
        // For example, day 5 of month 3 reads "5-03-" followed by the year.
        View last = grid.findViewWithTag(today.lengthOfMonth() + "-" + String.format("%02d", today.getMonthValue()) + "-" + today.getYear());
        assertTrue("the month's last week shows without scrolling the grid", last != null);
        Shown.check(last);
        View cell = grid.findViewWithTag(today.getDayOfMonth() + "-" + String.format("%02d", today.getMonthValue()) + "-" + today.getYear());
        cell.performClick();
        // Clicking a day shows that day's visits in the list fragment.
        View day = calendar.getFragmentManager().findFragmentById(R.id.ListFragment).getView();
        Server.layout(day);
        // On failure the message is the dump of the fragment's texts and tags.
        assertTrue(Server.texts(day), LoggedIn.shows(day, "Skilled Nurse Visit (V2)"));
    }

    @Test
    public void newTaskIsScheduledThroughTheLookups() throws Exception {
        Application app = LoggedIn.login();
        AddNewSchedule add = Robolectric.buildActivity(AddNewSchedule.class, fromScheduleMenu(app, R.id.schedule_menu_new)).setup().get();
        add.findViewById(R.id.add).performClick();
        // Add with nothing chosen shows an alert dialog.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        // The back end's task count before adding; the test expects exactly one more afterwards.
        int before = Server.get(app, "/api/Tasks").getAsJsonArray().size();

        lookup(add, R.id.sel_patient, "Walter J Grant");
        add.findViewById(R.id.select_episode).performClick();
        // The episode dialog appears only after its request runs, so the test waits for an
        // AlertDialog with a list.
        assertTrue(Server.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null));
        Shown.row(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        // The first episode runs from 20 days before today to 39 days after, shown in LocalDate's
        // yyyy-MM-dd form.
        assertEquals("Episode: " + LocalDate.now().minusDays(20) + " to " + LocalDate.now().plusDays(39), ((android.widget.TextView) add.findViewById(R.id.select_episode)).getText().toString());
        add.findViewById(R.id.select_date).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        lookup(add, R.id.select_task, "Nursing");
        lookup(add, R.id.select_user, "Dana L Reyes");
        add.findViewById(R.id.add).performClick();
        // Waits until the latest dialog's positive button reads OK and the dialog shows "Schedule
        // Added".
        assertTrue(Server.await(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().equals("OK")
                && LoggedIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Schedule Added")));

        JsonArray tasks = Server.get(app, "/api/Tasks").getAsJsonArray();
        assertEquals(before + 1, tasks.size());
        boolean found = false;
        // The |= makes the result true if any task has both today's date prefix and the patient's
        // last name.
        for (JsonElement t : tasks)
            found |= t.getAsJsonObject().get("TaskDate").getAsString().startsWith(LocalDate.now().toString())
                    && t.getAsJsonObject().get("PatientName").getAsString().contains("Grant");
        assertTrue(found);
    }

    @Test
    public void anotherPatientDropsTheEpisodeOfTheFirst() throws Exception {
        Application app = LoggedIn.login();
        AddNewSchedule add = Robolectric.buildActivity(AddNewSchedule.class, fromScheduleMenu(app, R.id.schedule_menu_new)).setup().get();
        lookup(add, R.id.sel_patient, "Walter J Grant");
        add.findViewById(R.id.select_episode).performClick();
        assertTrue(Server.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null));
        Shown.row(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        lookup(add, R.id.sel_patient, "Rosa  Delgado");
        // Choosing a second patient resets the episode label to the select_episode string,
        // rendered from its HTML.
        assertEquals(android.text.Html.fromHtml(add.getString(R.string.select_episode)).toString(), ((android.widget.TextView) add.findViewById(R.id.select_episode)).getText().toString());
    }
}
