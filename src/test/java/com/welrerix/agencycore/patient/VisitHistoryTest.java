/*
 * Tests the chart's visit history. For one patient it lists a single completed note, whose preview
 * opens ShowPDFActivity after the PDF is stored in the app's files directory. A patient with no
 * notes gets the empty message. With the network gone, both the list and the PDF are served again
 * from the device. Requests are run with LoggedIn.runRequests after each tap that fetches, and the
 * main looper is idled so the recycler lays out rows before they are read.
 */
package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.patientfragments.VisitHistoryFragment;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** The chart's visit history lists the patient's completed notes and opens one as a PDF. */
@RunWith(AppRunner.class)
public class VisitHistoryTest {
    @Test
    public void visitHistoryListsNotesAndOpensPdf() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.visit_history_image).performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof VisitHistoryFragment);
        RecyclerView notes = chart.findViewById(R.id.previous_notes_listview);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        // The seeded patient has exactly one completed note.
        assertEquals(1, notes.getAdapter().getItemCount());
        assertTrue(LoggedIn.shows(notes, "Skilled Nurse Visit"));
        // With a note listed, the empty-history message must be hidden.
        assertFalse(chart.findViewById(R.id.no_visit_history).isShown());
        // The tap goes to the row's preview text, not the row itself.
        notes.getChildAt(0).findViewById(R.id.schedule_preview_text).performClick();
        LoggedIn.runRequests(app);
        Intent pdf = shadowOf(chart).getNextStartedActivity();
        assertEquals("com.welrerix.agencycore.utilities.ShowPDFActivity", pdf.getComponent().getClassName());
        // The PDF is stored as the fileName extra plus .pdf in the files directory and must not be
        // empty.
        assertTrue(new java.io.File(app.getFilesDir(), pdf.getStringExtra("fileName") + ".pdf").length() > 0);
    }

    @Test
    public void patientWithoutNotesIsToldSo() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app, "Delgado, Rosa");
        chart.findViewById(R.id.visit_history_image).performClick();
        LoggedIn.runRequests(app);
        android.widget.TextView none = chart.findViewById(R.id.no_visit_history);
        // The message must be both visible and the app's no-notes string.
        assertTrue(none.isShown() && none.getText().toString().equals(app.getString(R.string.no_previous_notes_available)));
    }

    @Test
    public void offlineVisitHistoryAndPdfComeFromTheLocalStore() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.visit_history_image).performClick();
        LoggedIn.runRequests(app);
        RecyclerView notes = chart.findViewById(R.id.previous_notes_listview);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        // This online pass fetches the note and its PDF, so the device holds them before going
        // offline.
        notes.getChildAt(0).findViewById(R.id.schedule_preview_text).performClick();
        LoggedIn.runRequests(app);
        // Discards the viewer intent from the online pass, so the one checked at the end is from
        // the offline tap.
        shadowOf(chart).getNextStartedActivity();
        chart.getFragmentManager().popBackStackImmediate();

        // A null active network makes the device read as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // No requests are run after this tap; the list is expected to appear from what was stored
        // earlier.
        chart.findViewById(R.id.visit_history_image).performClick();
        assertTrue(Chart.top(chart) instanceof VisitHistoryFragment);
        // The list is looked up inside the new top fragment's view.
        RecyclerView cached = Chart.top(chart).getView().findViewById(R.id.previous_notes_listview);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        assertEquals(1, cached.getAdapter().getItemCount());
        cached.getChildAt(0).findViewById(R.id.schedule_preview_text).performClick();
        // Only the main looper is idled; the PDF viewer is expected to start without the
        // ApiService requests running.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.welrerix.agencycore.utilities.ShowPDFActivity", shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
    }
}
