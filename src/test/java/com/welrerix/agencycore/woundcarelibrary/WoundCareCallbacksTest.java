/*
 * Follows a path from a notes visit note through the wound care library and back into the app's
 * patient manager. The note's WoundManager field opens wound care's HomeActivity, whose physician
 * order button opens PatientManagerActivity on the visit's patient. That manager's wound care
 * orders card opens WoundOrderProfileActivity. NotesV2AppJobsTest.reach takes each activity
 * started from the previous one, and NoteJobs.until waits, under a description, until a condition
 * holds.
 */
package com.welrerix.agencycore.woundcarelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase;
import com.dalmefen.woundcare.screen.home.HomeActivity;
import com.welrerix.agencycore.AppRunner;
import com.welrerix.agencycore.notesV2.NoteJobs;
import com.welrerix.agencycore.notesV2.NotesV2AppJobsTest;
import com.welrerix.agencycore.schedule.LoggedIn;

import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Wound care's call back into the app (physician orders from the wound manager): the wound manager's physician order button opens the patient manager on the visit's patient. */
@RunWith(AppRunner.class)
public class WoundCareCallbacksTest {

    @Test
    public void physicianOrderFromTheWoundManagerOpensThePatientManager() throws Exception {
        Application app = LoggedIn.login();
        VisitNoteActivity note = NotesV2AppJobsTest.visitNote(app);
        // Clicking the WoundManager field's woundManagerLayout is what starts wound care from the
        // note.
        NotesV2AppJobsTest.field(note, "WoundManager").findViewById(dalmefen.com.notesv2library.R.id.woundManagerLayout).performClick();
        HomeActivity home = NotesV2AppJobsTest.reach(app, note, HomeActivity.class);
        View order = home.findViewById(com.dalmefen.woundcare.R.id.physician_order_button);
        // The test waits until the button is visible and the body map pager has an adapter before
        // clicking.
        NoteJobs.until("the physician order button and the body map", () -> order.getVisibility() == View.VISIBLE
                && home.findViewById(com.dalmefen.woundcare.R.id.view_pager) != null
                && ((androidx.viewpager.widget.ViewPager) home.findViewById(com.dalmefen.woundcare.R.id.view_pager)).getAdapter() != null);
        order.performClick();
        // Idling runs the work that the click posted, which starts the patient manager.
        shadowOf(Looper.getMainLooper()).idle();

        PatientManagerActivity manager = NotesV2AppJobsTest.reach(app, home, PatientManagerActivity.class);
        // A new SessionDatabase reads what the button stored: the feature "physicianorder" and the
        // visit's patient id.
        SessionDatabase session = new SessionDatabase(app);
        assertEquals("physicianorder", session.getFeature());
        assertEquals("p1000000-0000-4000-8000-000000000001", session.getPatientId());
        // The physician order form loads after the activity starts, so the test waits for its
        // summary field.
        NoteJobs.until("the physician order form", () -> manager.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_summary) != null);
        assertTrue(manager.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_summary).isShown());

        // the order (summary, physician and send-to picked from the agency's physicians) opens its wound care orders in wound
        // care again; the wound manager under it still shows its body map
        android.widget.AutoCompleteTextView physician = manager.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_physician);
        android.widget.Spinner episodes = manager.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_episode_spinner);
        // Item 0 of the physician list is used next, so the test waits until both the physicians
        // and the episodes have loaded at least one entry.
        NoteJobs.until("the agency's physicians and the patient's episodes", () -> physician.getAdapter() != null && physician.getAdapter().getCount() > 0
                && episodes.getAdapter() != null && episodes.getAdapter().getCount() > 0);
        // The physician and the send-to field both get the text of the first physician suggestion.
        physician.setText(String.valueOf(physician.getAdapter().getItem(0)));
        ((android.widget.TextView) manager.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_send_to)).setText(physician.getText());
        ((android.widget.TextView) manager.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_summary)).setText("Wound orders");
        // The wound care orders card opens wound care again, on its order profile screen.
        manager.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_wound_care_orders_card_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotesV2AppJobsTest.reach(app, manager, com.dalmefen.woundcare.screen.wound_order_profile.WoundOrderProfileActivity.class);
        // The home screen is still alive under the new screens; measuring its pager at exactly
        // 1080 by 1500 precedes the check that the adapter still reports 5 pages.
        androidx.viewpager.widget.ViewPager sides = home.findViewById(com.dalmefen.woundcare.R.id.view_pager);
        sides.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        assertEquals(5, sides.getAdapter().getCount());
    }
}
