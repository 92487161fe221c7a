package com.welrerix.agencycore.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.notesV2.NoteJobs;
import com.welrerix.agencycore.schedule.AdvancedCompleteDetailActivity;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.schedule.Server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

/** The legacy note's Complete Note section opens the signature screen, whose save closes the note as completed and goes back to My Schedule. */
@RunWith(AppRunner.class)
public class SignLegacyNoteTest {
    private static final String TASK = "t1000000-0000-4000-8000-000000000001";

    @Test
    public void signedNoteIsClosedAsCompleted() throws Exception {
        // EVV: the visit is started at the patient's home, ended and verified before its note is completed
        com.welrerix.agencycore.schedule.AdvancedScheduleDetail visit = com.welrerix.agencycore.schedule.EvvTest.verifiedVisit();
        Application app = (Application) visit.getApplicationContext();
        visit.findViewById(R.id.visit_notes).performClick();
        Intent[] opened = new Intent[1];
        assertTrue("the note opens", com.welrerix.agencycore.schedule.Server.await(() -> (opened[0] = shadowOf(visit).getNextStartedActivity()) != null && opened[0].getComponent() != null));
        Intent intent = opened[0];
        assertEquals(SectionsListActivity.class.getName(), intent.getComponent().getClassName());
        SectionsListActivity notes = Robolectric.buildActivity(SectionsListActivity.class, intent).setup().get();
        LoggedIn.runRequests(app);
        notes.findViewById(R.id.complete).performClick();
        LoggedIn.runRequests(app);
        android.app.Fragment complete = notes.getFragmentManager().findFragmentByTag("signatureFrag");
        com.welrerix.agencycore.Shown.touch(notes.findViewById(R.id.visit_type)); // the complete screen, over the list, takes the finger
        LoggedIn.runRequests(app); // (the list's Complete beneath would save and open it again)
        assertSame(complete, notes.getFragmentManager().findFragmentByTag("signatureFrag"));
        notes.findViewById(R.id.complete_note).performClick();
        Intent sign = shadowOf(notes).getNextStartedActivity();
        assertEquals(CompleteNoteCaptureSignature.class.getName(), sign.getComponent().getClassName());

        CompleteNoteCaptureSignature pad = Robolectric.buildActivity(CompleteNoteCaptureSignature.class, sign).setup().get();
        View field = ((ViewGroup) pad.findViewById(R.id.signature_field)).getChildAt(0);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
        assertTrue("signing enables save", pad.findViewById(R.id.save_button).isEnabled());
        pad.findViewById(R.id.save_button).performClick();
        LoggedIn.runRequests(app);
        Intent home = shadowOf(pad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The screens above the main screen close; a main screen started by "fromNotes" shows My Schedule
        assertTrue(home.getBooleanExtra("fromNotes", false) && (home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment);
        JSONObject done = NoteJobs.get(app, "/api/Task/" + TASK);
        assertEquals("Completed", done.getString("TaskStatus"));
        assertEquals(false, done.getBoolean("IsNoteLocked"));
        // Opened from its row on the completed tab (dated with its scheduled day, two days ago), the visit's Actual visit date is the day its note was completed
        DateTimeFormatter mdy = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        main.findViewById(R.id.completed).performClick();
        LoggedIn.runRequests(app);
        Server.click(main.findViewById(R.id.schedule_listview), LocalDate.now().minusDays(2).format(mdy));
        Activity shown = Robolectric.buildActivity(AdvancedCompleteDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LoggedIn.runRequests(app);
        assertEquals(LocalDate.now().format(mdy), ((TextView) shown.findViewById(R.id.actual_visit_date)).getText().toString());
        String timeIn = ((TextView) shown.findViewById(R.id.time_in)).getText().toString();
        // with the connection off, the visit reads the same from what the device stored
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Server.click(main.findViewById(R.id.schedule_listview), LocalDate.now().minusDays(2).format(mdy));
        Activity offline = Robolectric.buildActivity(AdvancedCompleteDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(LocalDate.now().format(mdy), ((TextView) offline.findViewById(R.id.actual_visit_date)).getText().toString());
        assertEquals(timeIn, ((TextView) offline.findViewById(R.id.time_in)).getText().toString());
    }

    /** Save and exit during a visit in progress at the home (under a mile) asks whether to verify the visit first; "No" saves, frees the note and leaves the signature section. */
    @Test
    public void saveAndExitAtTheHomeAsksToVerifyThenClosesTheNote() throws Exception {
        com.welrerix.agencycore.schedule.AdvancedScheduleDetail visit = LegacyVisitNoteTest.visitInProgress();
        Application app = visit.getApplication();
        SectionsListActivity notes = LegacyVisitNoteTest.openNote(visit);
        notes.findViewById(R.id.complete).performClick();
        LoggedIn.runRequests(app);
        notes.findViewById(R.id.save_exit).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.do_you_want_to_verify_this_visit_before_completing_your_note), shadowOf(ask).getTitle().toString());
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        LoggedIn.runRequests(app);
        JSONObject left = NoteJobs.get(app, "/api/Task/" + TASK);
        assertEquals("Saved", left.getString("TaskStatus"));
        assertEquals(false, left.getBoolean("IsNoteLocked"));
        assertEquals("back on the section list", null, notes.findViewById(R.id.save_exit));
    }

    /** GET .../OpenNote answers "false" only while another user holds the note: then the user is asked before it loads. */
    @Test
    public void noteHeldByAnotherUserAsksBeforeLoading() throws Exception {
        Application app = LoggedIn.login();
        String task = "t4000000-0000-4000-8000-000000000004";
        NoteJobs.lockAsAnotherUser(app, task);
        SectionsListActivity notes = Robolectric.buildActivity(SectionsListActivity.class,
                LegacyVisitNoteTest.openVisitNotes(app, R.id.upcoming, "Grant, Walter", "Skilled Nurse Visit")).setup().get();
        LoggedIn.runRequests(app);
        assertEquals("no sections before the answer", null, notes.findViewById(R.id.sections_list_layout));
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Do you wish to Continue?", shadowOf(ask).getTitle().toString());
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        LoggedIn.runRequests(app);
        assertTrue("the sections once confirmed", notes.findViewById(R.id.sections_list_layout) != null);
    }
}
