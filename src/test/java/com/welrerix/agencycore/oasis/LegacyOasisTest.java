/*
 * Robolectric tests that drive the legacy OASIS assessment in OasisSectionsListActivity, opened
 * from the visit-notes intent that LegacyVisitNoteTest.openVisitNotes returns. Every test starts
 * from a logged-in app through LoggedIn.login or LoggedIn.session. Most then go through section(),
 * which builds the activity, waits for the section list, scrolls to a row and taps it.
 * medicationsSection and manageMedications build on section() and are public so other tests can
 * reuse them. The tests cover a date field, the ICD-10 search round trip, a question renamed in
 * the seed data, and the offline queue after the activity is recreated, checking results on the
 * fake server or in the local database.
 */
package com.welrerix.agencycore.oasis;

import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.icd10.ICD10CodeDiagnosisListActivity;
import com.welrerix.agencycore.icd10.ICD10SearchActivity;
import com.welrerix.agencycore.notes.LegacyVisitNoteTest;
import com.welrerix.agencycore.notesV2.NoteJobs;
import com.welrerix.agencycore.patientfragments.MedicationsFragment;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import com.welrerix.agencycore.AppRunner;

/** Visit notes on the legacy OASIS visit picked from My Schedule loads the assessment, whose Medications section opens the medication list. */
@RunWith(AppRunner.class)
public class LegacyOasisTest {
    /** Launcher, My Schedule, Walter Grant's OASIS Recertification, Visit notes, the section at this position: the assessment showing it. */
    static OasisSectionsListActivity section(Application app, int position, String name) throws Exception {
        // The intent is the one the app fired for the visit's notes. It must name the legacy
        // activity, which the next line asserts, or the build below would start a screen the rest
        // of the helper doesn't expect.
        Intent intent = LegacyVisitNoteTest.openVisitNotes(app, R.id.upcoming, "Grant, Walter", "OASIS Recertification");
        assertEquals(OasisSectionsListActivity.class.getName(), intent.getComponent().getClassName());
        OasisSectionsListActivity oasis = Robolectric.buildActivity(OasisSectionsListActivity.class, intent).setup().get();
        // Sections arrive asynchronously, so Server.await polls until the decor view holds at
        // least one RecyclerView. The first RecyclerView found is then treated as the section
        // list.
        assertTrue("the assessment's sections", Server.await(() -> !NoteJobs.all(oasis.getWindow().getDecorView(), RecyclerView.class).isEmpty()));
        RecyclerView sections = NoteJobs.all(oasis.getWindow().getDecorView(), RecyclerView.class).get(0);
        // scrollToPosition only requests the scroll, and Server.layout forces the layout pass that
        // binds the row at that position as a child. The position and the name must agree, for
        // example 1 with "Medications" or 2 with "Diagnoses".
        sections.scrollToPosition(position);
        Server.layout(sections);
        // Every laid-out child that shows the name is clicked. If none matches, nothing is
        // clicked, and the caller's later await fails instead of this line.
        for (int i = 0; i < sections.getChildCount(); i++) if (LoggedIn.shows(sections.getChildAt(i), name)) sections.getChildAt(i).performClick();
        return oasis;
    }

    /** The assessment showing its Medications section. */
    public static OasisSectionsListActivity medicationsSection(Application app) throws Exception {
        OasisSectionsListActivity oasis = section(app, 1, "Medications");
        // The button exists only once the section's content is inflated, so callers can rely on
        // findViewById returning it non-null after this.
        assertTrue("the medication profile button", Server.await(() -> oasis.findViewById(R.id.button_to_manage_from_oasis) != null));
        return oasis;
    }

    /** The section's medication profile button tapped: the medication list it opens, loaded from the back end. */
    public static void manageMedications(Application app, OasisSectionsListActivity oasis) throws Exception {
        oasis.findViewById(R.id.button_to_manage_from_oasis).performClick();
        // Draining the queued requests lets the medication list load from the back end before the
        // caller checks the fragment.
        LoggedIn.runRequests(app);
    }

    @Test
    public void assessmentOpensFromTheScheduleAndItsMedications() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = medicationsSection(app);
        manageMedications(app, oasis);
        // The instanceof check also fails when no fragment sits in that container.
        assertTrue(oasis.getFragmentManager().findFragmentById(R.id.oasis_subsection_expandable_listview) instanceof MedicationsFragment);
    }

    /** M0090's field opens the date picker; the date picked there shows in the field, and Save and continue saves it at the back end. */
    @Test
    public void dateFieldTakesTheDatePicked() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = section(app, 0, "Demographics");
        assertTrue("the M0090 field", Server.await(() -> oasis.findViewById(R.id.date_layt) != null));
        oasis.findViewById(R.id.date_layt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 11 shows as 12 in the field's
        // month/day/year text asserted below.
        picker.updateDate(2026, 11, 16);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the picker's posted callback, so selected_date is updated
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("12/16/2026", ((TextView) oasis.findViewById(R.id.selected_date)).getText().toString());
        oasis.findViewById(R.id.save_and_continue_button).performClick();
        LoggedIn.runRequests(app);
        // The check matches a substring of the stored assessment's JSON text, so the key and value
        // must appear exactly with that quoting.
        assertTrue(Server.get(app, "/api/Oasis/GetAssessment?assessmentId=t7000000-0000-4000-8000-000000000007").toString().contains("\"M0090_INFO_COMPLETED_DT\":\"12/16/2026\""));
    }

    /** The Diagnoses section's diagnosis field opens the ICD-10 search; the code picked there becomes the field's answer. */
    @Test
    public void diagnosisFieldTakesTheCodePickedInTheIcd10Search() throws Exception {
        Application app = LoggedIn.login();
        OasisSectionsListActivity oasis = section(app, 2, "Diagnoses");
        assertTrue("the diagnosis field", Server.await(() -> oasis.findViewById(R.id.icd10_edit_field) != null));
        oasis.findViewById(R.id.icd10_edit_field).performClick();
        // The field must start the search for a result, with request code 100.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(oasis).getNextStartedActivityForResult();
        assertEquals(100, opened.requestCode);
        ICD10SearchActivity search = Robolectric.buildActivity(ICD10SearchActivity.class, opened.intent).setup().get();
        EditText code = search.findViewById(R.id.searchICD10code_edt);
        code.requestFocus();
        // Setting the text and then firing IME_ACTION_DONE submits the search, which starts the
        // code list for a result; the list is built next from that captured intent.
        code.setText("I50");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ICD10CodeDiagnosisListActivity list = Robolectric.buildActivity(ICD10CodeDiagnosisListActivity.class, shadowOf(search).getNextStartedActivityForResult().intent).setup().get();
        // The list's code lookup reaches the fake back end only when the queued requests are
        // drained here.
        LoggedIn.runRequests(app);
        ListView rows = list.findViewById(R.id.mylist);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the window lays the list out
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The click goes to the row's icd10subcategoryouterlayout view rather than to the row
            // itself.
            if (LoggedIn.shows(row, "I50.9")) row.findViewById(R.id.icd10subcategoryouterlayout).performClick();
        }
        // Choosing a code starts a new ICD10SearchActivity from the list, which is expected to
        // finish on its own once built.
        ICD10SearchActivity picked = Robolectric.buildActivity(ICD10SearchActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(Server.await(picked::isFinishing));
        // The assessment gets RESULT_CANCELED with no data, yet the diagnosis text is still
        // expected, so the picked code must reach the field some other way than this result
        // intent.
        shadowOf(oasis).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null); // back from the search
        assertTrue(Server.await(() -> LoggedIn.shows(oasis.getWindow().getDecorView(), "Heart failure, unspecified")));
    }

    /** A code field whose question name ends with "Code" opens the ICD-10 search as well. */
    @Test
    public void codeFieldNamedWithCodeLastOpensTheIcd10Search() throws Exception {
        // Before the server starts, the seed's second template, third section, first sub-section,
        // first question group, second question is renamed to end with "Code".
        Server.startFrom(seed -> seed.getAsJsonArray("oasisTemplates").get(1).getAsJsonObject().getAsJsonArray("Sections").get(2).getAsJsonObject()
                .getAsJsonArray("SubSections").get(0).getAsJsonObject().getAsJsonArray("Questions").get(0).getAsJsonObject()
                .getAsJsonArray("Questions").get(1).getAsJsonObject().addProperty("Name", "M1021PrimaryDiagnosisCode"));
        Application app = LoggedIn.session();
        OasisSectionsListActivity oasis = section(app, 2, "Diagnoses");
        View decor = oasis.getWindow().getDecorView();
        // Two TextFields are expected in the section, and the renamed question's field is the
        // second, index 1.
        assertTrue("the code field", Server.await(() -> NoteJobs.all(decor, com.welrerix.agencycore.oasis.ui.TextField.class).size() == 2));
        NoteJobs.all(decor, com.welrerix.agencycore.oasis.ui.TextField.class).get(1).findViewById(R.id.icd10_edit_field).performClick();
        // The renamed field starts the search with the same request code 100 as the diagnosis
        // field above.
        assertEquals(100, shadowOf(oasis).getNextStartedActivityForResult().requestCode);
    }

    /** Recreated (the portrait lock of a landscape launch), the assessment still queues its offline save under the patient. */
    @Test
    public void recreatedAssessmentQueuesItsOfflineSaveUnderThePatient() throws Exception {
        Application app = LoggedIn.login();
        Intent intent = LegacyVisitNoteTest.openVisitNotes(app, R.id.upcoming, "Grant, Walter", "OASIS Recertification");
        // recreate() tears the activity down after setup and builds it again, as a configuration
        // change would. The rebuilt instance must still read the patient and task from the intent.
        OasisSectionsListActivity oasis = Robolectric.buildActivity(OasisSectionsListActivity.class, intent).setup().recreate().get();
        assertTrue("the assessment's sections", Server.await(() -> !NoteJobs.all(oasis.getWindow().getDecorView(), RecyclerView.class).isEmpty()));
        // With no active network, the back press queues the save offline instead of posting it.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        oasis.onBackPressed();
        com.welrerix.agencycore.custom.model.OfflineQueueData queued = new com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter(app)
                .getQueueList(com.welrerix.agencycore.utilities.ConstantUtil.TAG_UPLOAD_VALUE).get(0);
        // The first queued upload must carry the intent's patientName, and a visit type made of
        // its taskName followed by " Save Note".
        assertEquals(intent.getStringExtra("patientName"), queued.getPatientName());
        assertEquals(intent.getStringExtra("taskName") + " Save Note", queued.getVisitType());
    }
}
