/*
 * Opens legacy visit notes from My Schedule and checks what the note screen offers and how it
 * closes. openVisit scrolls the schedule list until a row shows both the patient and the task
 * text, taps it, and returns the visit screen. openVisitNotes and openNote then tap Visit notes
 * and wait, through Server.await, for the note's intent. visitInProgress places the geocoder at
 * the seeded address and starts the visit there, which the back-key test needs for its at-home
 * case. The other tests check the listed sections, a child question's layout, and that unreadable
 * stored answers are reported as unsaved when offline.
 */
package com.welrerix.agencycore.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.HostGeocoder;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.notesV2.NoteJobs;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.EvvTest;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.welrerix.agencycore.AppRunner;

/** Visit notes on a legacy visit picked from My Schedule opens the legacy note, whose sections are offered up to the narrative. */
@RunWith(AppRunner.class)
public class LegacyVisitNoteTest {
    /** Launcher, drawer My Schedule, the tab, the row of the patient's task, then Visit notes on the visit; returns the screen it opens. */
    public static Intent openVisitNotes(Application app, int tab, String patient, String task) throws Exception {
        AdvancedScheduleDetail visit = openVisit(app, tab, patient, task);
        visit.findViewById(R.id.visit_notes).performClick();
        Intent[] note = new Intent[1];
        // The note's intent arrives after queued work, so await polls for it. The one-element
        // array lets the lambda keep the intent it found, and an intent without a component is not
        // accepted.
        assertTrue("the note opens", Server.await(() -> (note[0] = shadowOf(visit).getNextStartedActivity()) != null && note[0].getComponent() != null));
        return note[0];
    }

    /** Launcher, drawer My Schedule, the tab, then the row of the patient's task; returns the visit screen it opens. */
    public static AdvancedScheduleDetail openVisit(Application app, int tab, String patient, String task) throws Exception {
        // Both location permissions are granted before the schedule opens, so the visit screens
        // can read the location without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = com.welrerix.agencycore.schedule.VisitScreensTest.schedule(app, tab);
        RecyclerView rows = main.findViewById(R.id.schedule_listview);
        View row = null;
        // Positions are visited one at a time, each scrolled into view and laid out, because a
        // RecyclerView only has children for visible rows. The loop stops at the first row whose
        // patient and preview text both match.
        for (int p = 0; row == null && p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            Server.layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++)
                if (LoggedIn.shows(rows.getChildAt(i), patient)
                        && task.equals(((TextView) rows.getChildAt(i).findViewById(R.id.schedule_preview_text)).getText().toString())) row = rows.getChildAt(i);
        }
        // If no position matched, row is still null and this line throws.
        row.findViewById(R.id.card_view).performClick();
        return com.welrerix.agencycore.schedule.VisitScreensTest.open(app, shadowOf(main).getNextStartedActivity());
    }

    /** At the patient's home (the device's geocoder knows the seed's address of Walter Grant), the visit T1 started there. */
    public static AdvancedScheduleDetail visitInProgress() throws Exception {
        // The geocoder now resolves this address to these coordinates, giving the app a home
        // position to compare the device's location against.
        HostGeocoder.place("14 Oak St, Austin, TX 78702", 30.2672, -97.7431);
        AdvancedScheduleDetail visit = EvvTest.atThePatient();
        visit.findViewById(R.id.start).performClick();
        // The start request runs before the visit is returned as in progress.
        LoggedIn.runRequests(visit.getApplication());
        return visit;
    }

    /** Visit notes on the visit screen: the legacy note it opens, loaded. */
    public static SectionsListActivity openNote(AdvancedScheduleDetail visit) throws Exception {
        visit.findViewById(R.id.visit_notes).performClick();
        Intent[] note = new Intent[1];
        assertTrue("the note opens", Server.await(() -> (note[0] = shadowOf(visit).getNextStartedActivity()) != null && note[0].getComponent() != null));
        // After the same wait as in openVisitNotes, the opened screen must be the legacy
        // SectionsListActivity.
        assertEquals(SectionsListActivity.class.getName(), note[0].getComponent().getClassName());
        SectionsListActivity notes = Robolectric.buildActivity(SectionsListActivity.class, note[0]).setup().get();
        // The note's requests run so the sections are loaded before callers read them.
        LoggedIn.runRequests(visit.getApplication());
        return notes;
    }

    /** During a visit in progress the back key leaves the note: at the home (under a mile) after offering the patient's signature, away from it at once; the back end keeps the answers and frees the note. */
    @Test
    public void backDuringAVisitOffersTheSignatureAtTheHomeAndClosesTheNote() throws Exception {
        AdvancedScheduleDetail visit = visitInProgress();
        Application app = visit.getApplication();
        String task = "/api/Task/t1000000-0000-4000-8000-000000000001";
        SectionsListActivity notes = openNote(visit);
        // Opening the note locks it on the back end, as the task's IsNoteLocked flag shows.
        assertTrue("the open note is held", NoteJobs.get(app, task).getBoolean("IsNoteLocked"));
        notes.onBackPressed();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.do_you_wish_to_collect_patient_signature), shadowOf(offer).getTitle().toString());
        // Declining the signature lets the note close. The requests it queued then run to save the
        // answers and release the lock.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        LoggedIn.runRequests(app);
        assertTrue(notes.isFinishing());
        JSONObject left = NoteJobs.get(app, task);
        // Once the note has been left, the task must read Saved and unlocked.
        assertEquals("Saved", left.getString("TaskStatus"));
        assertFalse(left.getBoolean("IsNoteLocked"));

        com.welrerix.agencycore.schedule.VisitScreensTest.back(visit, null, null);
        // 30.41 is 0.1428 degrees of latitude north of the home at 30.2672, about 9.9 miles and
        // well past the one-mile range. Back must therefore skip the signature offer and show a
        // toast.
        EvvTest.at(app, 30.41, -97.7435); // ten miles north
        notes = openNote(visit);
        assertTrue(NoteJobs.get(app, task).getBoolean("IsNoteLocked"));
        notes.onBackPressed();
        LoggedIn.runRequests(app);
        assertEquals("Location not close to patient's address", ShadowToast.getTextOfLatestToast());
        assertTrue(notes.isFinishing());
        assertFalse(NoteJobs.get(app, task).getBoolean("IsNoteLocked"));
    }

    @Test
    public void visitNotesOpensTheLegacyNote() throws Exception {
        Application app = LoggedIn.login();
        Intent intent = openVisitNotes(app, R.id.pastdue, "Grant, Walter", "Skilled Nurse Visit");
        assertEquals(SectionsListActivity.class.getName(), intent.getComponent().getClassName());
        SectionsListActivity notes = Robolectric.buildActivity(SectionsListActivity.class, intent).setup().get();
        LoggedIn.runRequests(app);
        RecyclerView sections = notes.findViewById(R.id.sections_list_layout);
        StringBuilder offered = new StringBuilder();
        // Each position is scrolled to and laid out so its view holder exists. Every name is
        // followed by '|', which gives "Vital Signs|Pain|Narrative|".
        for (int p = 0; p < sections.getAdapter().getItemCount(); p++) {
            sections.scrollToPosition(p);
            Server.layout(sections);
            RecyclerView.ViewHolder h = sections.findViewHolderForAdapterPosition(p);
            offered.append(((TextView) h.itemView.findViewById(R.id.section_name)).getText()).append('|');
        }
        assertEquals("the template's sections, its last (Complete Note) held back for signing", "Vital Signs|Pain|Narrative|", offered.toString());

        sections.scrollToPosition(0);
        Server.layout(sections);
        for (int i = 0; i < sections.getChildCount(); i++)
            if (LoggedIn.shows(sections.getChildAt(i), "Pain")) { sections.getChildAt(i).performClick(); break; }
        LoggedIn.runRequests(app);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The whole window is searched, and the first view whose text contains "Yes" is tapped.
        notes.getWindow().getDecorView().findViewsWithText(found, "Yes", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick(); // a phone shows Pain's child question in place of the section
        // The layout is run again so the child question's views have positions on screen.
        Server.layout(sections);
        android.graphics.Rect box = new android.graphics.Rect(), option = new android.graphics.Rect();
        notes.findViewById(R.id.chk_box).getGlobalVisibleRect(box);
        notes.findViewById(R.id.chechkbox_textLabel).getGlobalVisibleRect(option);
        // The checkbox and its label must not overlap, which is checked by comparing their global
        // visible rectangles.
        assertFalse("the picked option's name reads beside its box", android.graphics.Rect.intersects(box, option));
        // The score field is found anywhere in the window by its hint text.
        View score = com.welrerix.agencycore.notesV2.NoteJobs.find(notes.getWindow().getDecorView(),
                v -> v instanceof android.widget.EditText && "Enter Pain score (0-10)".equals(String.valueOf(((TextView) v).getHint())));
        com.welrerix.agencycore.Shown.touch(score);
        // The field gains focus only if the touch reaches it and not a view drawn over it.
        assertTrue("the child question's field takes the tap", score.hasFocus());
    }

    /** Offline, leaving a changed section whose stored answers cannot be read warns that it was not saved instead of queueing it as saved. */
    @Test
    public void unreadableStoredAnswersAreNotQueuedAsSaved() throws Exception {
        Application app = LoggedIn.login();
        Intent intent = openVisitNotes(app, R.id.pastdue, "Grant, Walter", "Skilled Nurse Visit");
        SectionsListActivity notes = Robolectric.buildActivity(SectionsListActivity.class, intent).setup().get();
        LoggedIn.runRequests(app);
        RecyclerView sections = notes.findViewById(R.id.sections_list_layout);
        Server.layout(sections);
        for (int i = 0; i < sections.getChildCount(); i++)
            if (LoggedIn.shows(sections.getChildAt(i), "Pain")) { sections.getChildAt(i).performClick(); break; }
        LoggedIn.runRequests(app);
        // The stored answers are replaced with zero bytes under the key built from the
        // post-to-server prefix and the task id, so the app cannot parse them.
        new com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter(app)
                .updateData(com.welrerix.agencycore.utilities.ConstantUtil.TAG_JSONTOPOSTTOSERVER + intent.getStringExtra("taskID"), new byte[0]);
        // Offline, leaving the note must read those stored answers in order to queue them.
        // Unreadable answers must raise the save-error dialog instead of a queued save.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        notes.onBackPressed();
        AlertDialog warned = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("There was an error while trying to save.", shadowOf(warned).getMessage().toString());
    }
}
