package com.welrerix.agencycore.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

/** Job 39: Visit notes on a legacy visit picked from My Schedule opens the legacy note, whose sections are offered up to the narrative. */
@RunWith(AppRunner.class)
public class LegacyVisitNoteTest {
    /** Launcher, drawer My Schedule, the tab, the row of the patient's task, then Visit notes on the visit; returns the screen it opens. */
    public static Intent openVisitNotes(Application app, int tab, String patient, String task) throws Exception {
        AdvancedScheduleDetail visit = openVisit(app, tab, patient, task);
        visit.findViewById(R.id.visit_notes).performClick();
        Intent[] note = new Intent[1];
        assertTrue("the note opens", Server.await(() -> (note[0] = shadowOf(visit).getNextStartedActivity()) != null && note[0].getComponent() != null));
        return note[0];
    }

    /** Launcher, drawer My Schedule, the tab, then the row of the patient's task; returns the visit screen it opens. */
    public static AdvancedScheduleDetail openVisit(Application app, int tab, String patient, String task) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = com.welrerix.agencycore.schedule.VisitScreensTest.schedule(app, tab);
        RecyclerView rows = main.findViewById(R.id.schedule_listview);
        View row = null;
        for (int p = 0; row == null && p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            Server.layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++)
                if (LoggedIn.shows(rows.getChildAt(i), patient)
                        && task.equals(((TextView) rows.getChildAt(i).findViewById(R.id.schedule_preview_text)).getText().toString())) row = rows.getChildAt(i);
        }
        row.findViewById(R.id.card_view).performClick();
        AdvancedScheduleDetail visit = Robolectric.buildActivity(AdvancedScheduleDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LoggedIn.runRequests(app);
        com.welrerix.agencycore.schedule.VisitScreensTest.remindMeLater(visit);
        return visit;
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
        notes.getWindow().getDecorView().findViewsWithText(found, "Yes", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick(); // a phone shows Pain's child question in place of the section
        Server.layout(sections);
        View score = com.welrerix.agencycore.notesV2.NoteJobs.find(notes.getWindow().getDecorView(),
                v -> v instanceof android.widget.EditText && "Enter Pain score (0-10)".equals(String.valueOf(((TextView) v).getHint())));
        com.welrerix.agencycore.Shown.touch(score);
        assertTrue("the child question's field takes the tap", score.hasFocus());
    }
}
