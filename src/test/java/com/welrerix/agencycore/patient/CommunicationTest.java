/*
 * Robolectric tests drive the patient chart's communication notes against the fake back end: open
 * the list, read a note, add one, and get it signed. Each test logs in, opens the chart, taps the
 * communications tile, and drains pending requests with LoggedIn.runRequests after each step that
 * reaches the server, so the assertions see settled screens. Completing a note starts the
 * CaptureSignature activity for a result. The tests build that activity from the same intent, act
 * on it, and hand its result back to the chart themselves. Outcomes are checked on screen and in
 * the notes the back end returns for the patient id Chart.GRANT.
 */
package com.welrerix.agencycore.patient;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.patientfragments.AddCommunicationFragment;
import com.welrerix.agencycore.patientfragments.CommunicationDetailFragmentTimeline;
import com.welrerix.agencycore.patientfragments.CommunicationFragment;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.signature.CaptureSignature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The chart's communication notes: list, read one, add one and sign it. */
@RunWith(AppRunner.class)
public class CommunicationTest {
    @Test
    public void readAddAndSignCommunicationNote() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.communicationsImage).performClick();
        // Loading the list goes to the back end, so requests are drained before the top fragment
        // is checked.
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof CommunicationFragment);
        ListView notes = chart.findViewById(R.id.commList);
        // The seeded data holds one note; the add at the end of this test raises the count to two.
        assertEquals(1, notes.getAdapter().getCount());
        Shown.row(notes, 0);
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof CommunicationDetailFragmentTimeline);
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "Called physician about elevated blood sugar."));
        // Popping the detail puts the list fragment, which owns the add button, on top again.
        chart.getFragmentManager().popBackStackImmediate();

        chart.findViewById(R.id.addCommunication).performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof AddCommunicationFragment);
        ((TextView) chart.findViewById(R.id.description)).setText("Daughter asked for a call about the new diet.");
        ((TextView) chart.findViewById(R.id.signature_communication_date)).setText(new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date()));
        Shown.touch(chart.findViewById(R.id.note_completion_label)); // the "Note completion" row opens the time picker
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:30 on the picker is expected back as "02:30 PM" in the SignatureTime asserted below.
        time.updateTime(14, 30);
        time.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        chart.findViewById(R.id.completeNote).performClick();
        // With its date filled, completing a note starts the signature screen for a result instead
        // of saving at once; reading the start also removes it from the shadow's queue.
        ShadowActivity.IntentForResult sign = shadowOf(chart).getNextStartedActivityForResult();
        assertEquals(CaptureSignature.class.getName(), sign.intent.getComponent().getClassName());
        CaptureSignature pad = Robolectric.buildActivity(CaptureSignature.class, sign.intent).setup().get();
        // The drawing surface is the first child of the signature_field container.
        View field = ((ViewGroup) pad.findViewById(R.id.signature_field)).getChildAt(0);
        // A down at (10,10), a move to (60,40) and an up at (90,20) make one stroke, so the pad
        // holds a drawn signature when verify is pressed.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(R.id.verify_button).performClick();
        // Activities built apart are not linked by Robolectric, so the pad's result code and data
        // are delivered to the chart by hand, as its activity result.
        shadowOf(chart).receiveResult(sign.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        LoggedIn.runRequests(app);
        // A second pass lets requests queued while the first pass ran also finish before the
        // checks.
        LoggedIn.runRequests(app);
        String saved = Chart.get(app, "/api/CommunicationNotes?patientId=" + Chart.GRANT);
        // The saved record must carry the typed text, status 420, an SVG signature and the time
        // picked above; the whole response is the failure message, so a mismatch shows what was
        // stored.
        assertTrue(saved, saved.contains("\"Text\":\"Daughter asked for a call about the new diet.\"") && saved.contains("\"Status\":420")
                && saved.contains("<svg") && saved.contains("\"SignatureTime\":\"02:30 PM\""));
        assertTrue(Chart.top(chart) instanceof CommunicationFragment);
        assertEquals(2, ((ListView) chart.findViewById(R.id.commList)).getAdapter().getCount());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the window shows, so a recipient's drop-down opens
    public void completeNeedsSignatureDateAndSignatureElseSaveKeepsDraft() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.communicationsImage).performClick();
        LoggedIn.runRequests(app);
        chart.findViewById(R.id.addCommunication).performClick();
        LoggedIn.runRequests(app);
        ((TextView) chart.findViewById(R.id.description)).setText("Left a voicemail.");
        // Only the description is filled, so complete is refused with the required-information
        // alert while the signature date is empty.
        chart.findViewById(R.id.completeNote).performClick();
        assertEquals("Please enter all the required information", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        ShadowActivity.IntentForResult none = shadowOf(chart).getNextStartedActivityForResult(); // the list's own start may still be queued
        // Passes when nothing was queued or when the queued start is not the signature screen.
        assertTrue(none == null || !CaptureSignature.class.getName().equals(none.intent.getComponent().getClassName()));

        ((TextView) chart.findViewById(R.id.signature_communication_date)).setText(new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date()));
        chart.findViewById(R.id.completeNote).performClick();
        ShadowActivity.IntentForResult sign = shadowOf(chart).getNextStartedActivityForResult();
        // Filling the date is enough for complete to reach the signature screen; a cancel there
        // must leave the note unsaved and the add form on top.
        CaptureSignature pad = Robolectric.buildActivity(CaptureSignature.class, sign.intent).setup().get();
        pad.findViewById(R.id.cancel_button).performClick();
        shadowOf(chart).receiveResult(sign.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof AddCommunicationFragment);
        assertFalse(Chart.get(app, "/api/CommunicationNotes?patientId=" + Chart.GRANT).contains("Left a voicemail."));

        // ViewRootImpl is hidden API, reached by reflection; marking the window focused lets the
        // recipients field open its drop-down.
        Object window = org.robolectric.util.ReflectionHelpers.callInstanceMethod(chart.getWindow().getDecorView(), "getViewRootImpl");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(window, "windowFocusChanged", org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true)); // focused, as on a device
        TextView to = chart.findViewById(R.id.communicationReceipients);
        to.requestFocus();
        to.append("Kim"); // typed, not picked: refused, nothing stored, the form stays
        chart.findViewById(R.id.saveNote).performClick();
        LoggedIn.runRequests(app);
        // A recipient that was typed but not picked gets the comm_not_saved alert on save, and the
        // back end still lacks the note.
        assertEquals(app.getString(R.string.comm_not_saved), shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertTrue(Chart.top(chart) instanceof AddCommunicationFragment);
        assertFalse(Chart.get(app, "/api/CommunicationNotes?patientId=" + Chart.GRANT).contains("Left a voicemail."));

        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Clearing first makes the append a fresh typing event, so the field filters again and
        // opens its drop-down.
        to.setText("");
        to.append("Kim"); // typed again, then picked from its drop-down
        // Polls until the auto-complete popup is showing, since picking needs its list on screen.
        com.welrerix.agencycore.notesV2.NoteJobs.until("the drop-down of the typed name", () -> ((android.widget.AutoCompleteTextView) to).isPopupShowing());
        LoggedIn.pick(LoggedIn.popupList(), "Kim Park");
        chart.findViewById(R.id.saveNote).performClick();
        LoggedIn.runRequests(app);
        String saved = Chart.get(app, "/api/CommunicationNotes?patientId=" + Chart.GRANT);
        // Counts copies with split and limit -1, which keeps trailing empty parts: "a Left a
        // voicemail. b" splits into two parts, giving one, and two stored copies would give two
        // and fail.
        assertEquals(saved, 1, saved.split("Left a voicemail\\.", -1).length - 1);
        // The note saved without a signature carries status 415, unlike the 420 of the signed note
        // above, plus the picked recipient's display name.
        assertTrue(saved, saved.contains("\"Status\":415") && saved.contains("\"DisplayName\":\"Kim Park\""));
        assertTrue(Chart.top(chart) instanceof CommunicationFragment);
    }

    @Test
    public void episodeLastDayIsAcceptedAsNoteDate() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        chart.findViewById(R.id.communicationsImage).performClick();
        LoggedIn.runRequests(app);
        chart.findViewById(R.id.addCommunication).performClick();
        LoggedIn.runRequests(app);
        // Tapping the date row opens a DatePickerDialog; idling the main looper lets it show
        // before it is fetched.
        chart.findViewById(R.id.date_layout).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.time.LocalDate end = java.time.LocalDate.now().plusDays(39); // the episode's last day
        // DatePicker months count from zero and LocalDate's from one, so March (3) is set as 2.
        picker.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The accepted date lands in communication_date in MM/dd/yyyy form.
        assertEquals(end.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")),
                ((TextView) chart.findViewById(R.id.communication_date)).getText().toString());
    }
}
