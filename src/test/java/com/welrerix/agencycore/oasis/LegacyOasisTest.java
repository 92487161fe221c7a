package com.welrerix.agencycore.oasis;

import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.notes.LegacyVisitNoteTest;
import com.welrerix.agencycore.notesV2.NoteJobs;
import com.welrerix.agencycore.patientfragments.MedicationsFragment;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

/** Jobs 41 and 59: Visit notes on the legacy OASIS visit picked from My Schedule loads the assessment, whose Medications section opens the medication list. */
@RunWith(AppRunner.class)
public class LegacyOasisTest {
    /** Launcher, My Schedule, Walter Grant's OASIS Recertification, Visit notes, the Medications section: the assessment showing it. */
    public static OasisSectionsListActivity medicationsSection(Application app) throws Exception {
        Intent intent = LegacyVisitNoteTest.openVisitNotes(app, R.id.upcoming, "Grant, Walter", "OASIS Recertification");
        assertEquals(OasisSectionsListActivity.class.getName(), intent.getComponent().getClassName());
        OasisSectionsListActivity oasis = Robolectric.buildActivity(OasisSectionsListActivity.class, intent).setup().get();
        assertTrue("the assessment's sections", Server.await(() -> !NoteJobs.all(oasis.getWindow().getDecorView(), RecyclerView.class).isEmpty()));
        RecyclerView sections = NoteJobs.all(oasis.getWindow().getDecorView(), RecyclerView.class).get(0);
        sections.scrollToPosition(1);
        Server.layout(sections);
        for (int i = 0; i < sections.getChildCount(); i++) if (LoggedIn.shows(sections.getChildAt(i), "Medications")) sections.getChildAt(i).performClick();
        assertTrue("the medication profile button", Server.await(() -> oasis.findViewById(R.id.button_to_manage_from_oasis) != null));
        return oasis;
    }

    /** The section's medication profile button tapped: the medication list it opens, loaded from the back end. */
    public static void manageMedications(Application app, OasisSectionsListActivity oasis) throws Exception {
        oasis.findViewById(R.id.button_to_manage_from_oasis).performClick();
        LoggedIn.runRequests(app);
    }

    @Test
    public void assessmentOpensFromTheScheduleAndItsMedications() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = medicationsSection(app);
        manageMedications(app, oasis);
        assertTrue(oasis.getFragmentManager().findFragmentById(R.id.oasis_subsection_expandable_listview) instanceof MedicationsFragment);
    }
}
