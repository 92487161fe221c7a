/*
 * Exercises the NotesV2 visit note under Robolectric: most tests log in through LoggedIn, open
 * VisitNoteActivity from an intent built by NoteJobs, wait with NoteJobs.until for asynchronous
 * screen or back-end state, and check the result by reading the back end with NoteJobs.get. Most
 * tests share the task id in TASK, so lock, answer and status state for that one task carries from
 * step to step within a test. The find helper picks the first view of a type under a root.
 * completeFromNote drives the Visit Times fields and the Complete button for the two completion
 * tests. The multi-select test builds its views directly, without a login.
 */
package com.welrerix.agencycore.notesV2;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.os.Looper;
import android.view.MotionEvent;

import com.welrerix.agencycore.notesV2.screen.NotesV2Signature.CaptureSignatureActivity;
import com.welrerix.agencycore.notesV2.screen.completeNote.CompleteNoteActivity;

import com.welrerix.agencycore.schedule.AdvancedCompleteDetailActivity;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.EvvTest;
import com.welrerix.agencycore.notes.LegacyVisitNoteTest;
import com.welrerix.agencycore.schedule.LoggedIn;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomTime;
import dalmefen.com.notesv2library.formbuilder.ui.components.TextField;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomBMIComponent;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.multiselect.MultiSelectGroup;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.multiselect.MultiSelectOption;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.multiselect.MultiSelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A NotesV2 visit opened from its visit screen loads its form from the back end; an answer is saved back. */
@RunWith(AppRunner.class)
public class NotesV2VisitNoteTest {
    /**
     * Task id most tests open; its lock, InProgress, TaskStatus and saved formData are read back
     * through /api/Task and /api/V1/Get.
     */
    private static final String TASK = "t2000000-0000-4000-8000-000000000002";

    @Test
    public void visitNoteLoadsItsFormFromTheBackEnd() throws Exception {
        Application app = LoggedIn.login();
        Intent intent = NoteJobs.openFromVisit(app, TASK);
        // Checks that the intent from openFromVisit targets the library's VisitNoteActivity before
        // the activity is built from it.
        assertEquals(VisitNoteActivity.class.getName(), intent.getComponent().getClassName());
        // The lock is checked before the activity exists, so it must already be in place from the
        // open step alone.
        assertEquals("the note is locked for this user", true, NoteJobs.get(app, "/api/Task/" + TASK).getBoolean("IsNoteLocked"));
        // setup() runs the lifecycle up to a resumed, visible screen, but the form loads
        // asynchronously, hence the wait that follows.
        ActivityController<VisitNoteActivity> screen = Robolectric.buildActivity(VisitNoteActivity.class, intent).setup();
        VisitNoteActivity note = screen.get();
        View root = note.getWindow().getDecorView();
        // The schema arrives from the back end later; seeing "Vitals" on screen is the sign its
        // first section has rendered.
        NoteJobs.until("the schema's first section", () -> LoggedIn.shows(root, "Vitals"));
        assertEquals("Skilled Nurse Visit (V2)", note.getSupportActionBar().getTitle().toString());
        ExpandableListView list = find(root, ExpandableListView.class);
        Shown.row(list, 0);
        // Idling the main looper runs the posted work, so the expanded section's child views exist
        // before the search for the TextField.
        shadowOf(Looper.getMainLooper()).idle();
        NoteJobs.until("the temperature field", () -> find(root, TextField.class) != null);
        // The first TextField under the root is taken as the temperature field, and the text goes
        // into its inner EditText.
        EditText temp = find(find(root, TextField.class), EditText.class);
        // The text is set between gaining and losing focus, as a user would, so any focus-change
        // handling on the field sees the new value.
        temp.requestFocus();
        temp.setText("98.6");
        temp.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing the screen, as leaving it would, lets the note save; the wait then polls until
        // formData carries VitalTemp "98.6".
        screen.pause();
        NoteJobs.until("the answer is saved", () -> {
            try {
                return "98.6".equals(NoteJobs.get(app, "/api/V1/Get?eventId=" + TASK).getJSONObject("formData").optString("VitalTemp"));
            } catch (Exception e) {
                // The condition lambda cannot throw the checked JSON exception, so it is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        });
        // saving the note starts no visit: back on My Schedule the visit still offers Start, not End
        assertEquals("", NoteJobs.get(app, "/api/Task/" + TASK).optString("InProgress"));
        // The visit is reopened from the upcoming list by patient and visit type; end_layout
        // staying GONE means no visit was started.
        AdvancedScheduleDetail visit = LegacyVisitNoteTest.openVisit(app, com.welrerix.agencycore.R.id.upcoming, "Delgado, Rosa", "Skilled Nurse Visit (V2)");
        assertEquals(View.GONE, visit.findViewById(com.welrerix.agencycore.R.id.end_layout).getVisibility());
    }

    /** Cancel's question answered No keeps the edits: leaving the note afterwards still saves the answer typed before. */
    @Test
    public void cancelAnsweredNoStillSavesTheAnswer() throws Exception {
        Application app = LoggedIn.login();
        ActivityController<VisitNoteActivity> screen = Robolectric.buildActivity(VisitNoteActivity.class, NoteJobs.openFromVisit(app, TASK)).setup();
        View root = screen.get().getWindow().getDecorView();
        NoteJobs.until("the schema's first section", () -> LoggedIn.shows(root, "Vitals"));
        Shown.row(find(root, ExpandableListView.class), 0);
        NoteJobs.until("the temperature field", () -> find(root, TextField.class) != null);
        EditText temp = find(find(root, TextField.class), EditText.class);
        temp.requestFocus();
        temp.setText("99.1");
        temp.clearFocus();
        // Cancel in the action menu raises a confirmation dialog, and its negative button is the
        // No answer.
        shadowOf(screen.get()).clickMenuItem(dalmefen.com.notesv2library.R.id.notes_action_cancel);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's click handling finishes before the pause, so the pause sees the state left
        // by answering No.
        shadowOf(Looper.getMainLooper()).idle();
        // With the edits kept, the pause still saves "99.1", which the wait confirms on the back
        // end.
        screen.pause();
        NoteJobs.until("the answer is saved", () -> {
            try {
                return "99.1".equals(NoteJobs.get(app, "/api/V1/Get?eventId=" + TASK).getJSONObject("formData").optString("VitalTemp"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Leaving a note with nothing typed closes it and releases its lock on the back end. */
    @Test
    public void leavingAnUntouchedNoteUnlocksIt() throws Exception {
        Application app = LoggedIn.login();
        VisitNoteActivity note = Robolectric.buildActivity(VisitNoteActivity.class, NoteJobs.openFromVisit(app, TASK)).setup().get();
        NoteJobs.until("the schema's first section", () -> LoggedIn.shows(note.getWindow().getDecorView(), "Vitals"));
        // Nothing was typed, so going back should close the note and release its lock; isFinishing
        // is polled because the close may complete only after background work.
        note.onBackPressed();
        NoteJobs.until("the note closes", note::isFinishing);
        // The lock that opening set to true is expected back at false.
        assertEquals("the note is unlocked", false, NoteJobs.get(app, "/api/Task/" + TASK).getBoolean("IsNoteLocked"));
    }

    /** Opening another note while online prunes a note database unused for over 21 days; the note opened before keeps its stored form. */
    @Test
    public void pruningAnExpiredNoteKeepsTheNoteOpenBefore() throws Exception {
        Application app = LoggedIn.login();
        VisitNoteActivity note = Robolectric.buildActivity(VisitNoteActivity.class, NoteJobs.openFromVisit(app, TASK)).setup().get();
        NoteJobs.until("the schema's first section", () -> LoggedIn.shows(note.getWindow().getDecorView(), "Vitals"));
        // An empty file named like a note database is placed in the files directory, giving the
        // prune something to delete.
        java.io.File expired = new java.io.File(app.getFilesDir(), "notes_lib_t-expired.realm");
        expired.createNewFile();
        // NotesV2Prefs maps each database file name to its last-use time; a long-past time for
        // this file marks it as expired.
        app.getSharedPreferences("NotesV2Prefs", 0).edit().putString("dataBaseHashString", "{\"notes_lib_t-expired.realm\":\"2020-01-01 00:00:00\"}").commit();
        // Opening a second task online is what runs the prune; the first task's database must
        // survive it.
        VisitNoteActivity other = Robolectric.buildActivity(VisitNoteActivity.class, NoteJobs.openFromVisit(app, "t8000000-0000-4000-8000-000000000008")).setup().get();
        NoteJobs.until("the other note's first section", () -> LoggedIn.shows(other.getWindow().getDecorView(), "Vitals"));
        assertEquals(false, expired.exists());
        // The realm is opened with the library's config for TASK and closed by try-with-resources;
        // finding VitalTemp there shows its stored form is intact.
        try (io.realm.Realm kept = io.realm.Realm.getInstance(NotesV2Library.getManagedRealm(app).buildRealmConfig(TASK))) {
            assertEquals(true, kept.where(Question.class).equalTo("name", "VitalTemp").findFirst() != null);
        }
    }

    /** On a visit note (not an OASIS) with a vital-sign weight, the weight typed into the BMI field is the one it shows when opened again. */
    @Test
    public void bmiWeightTypedOnAVisitNoteIsShownAgain() throws Exception {
        Application app = LoggedIn.login();
        VisitNoteActivity note = Robolectric.buildActivity(VisitNoteActivity.class, NoteJobs.openFromVisit(app, TASK)).setup().get();
        NoteJobs.until("the schema's first section", () -> LoggedIn.shows(note.getWindow().getDecorView(), "Vitals"));
        // A BMI question whose key mappings name the weight, score and height answers, and a
        // vital-signs weight question answered "150".
        Question field = new Question("Bmi", "BMI", "bmi"), vital = new Question("VitalSigns-vital-signs-sn-0-weight", "Weight", "decimal");
        field.setAccessType("edit");
        field.setKeyMappings(java.util.Arrays.asList(new KeyMappings("BmiWeight", "text"), new KeyMappings("BmiScore", "text"), new KeyMappings("BmiHeight", "text")));
        // The custom question set lists the BMI component's weight, score and height
        // sub-questions.
        CustomQuestion set = new CustomQuestion("BMIIMPERIAL_SKILLED_NURSE", "BMI", "bmi");
        set.setAccessType("edit");
        set.setQuestions(java.util.Arrays.asList(new Question("BmiWeight", "Weight", "text"), new Question("BmiScore", "Score", "text"), new Question("BmiHeight", "Height", "text")));
        vital.setAnswer("150");
        // Stored in TASK's realm so a component built afterwards reads them; an unanswered
        // M1060WeightInPounds is stored too, so the note holds both weight questions.
        try (io.realm.Realm realm = io.realm.Realm.getInstance(NotesV2Library.getManagedRealm(app).buildRealmConfig(TASK))) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(java.util.Arrays.asList(set, vital, new Question("M1060WeightInPounds", "Weight", "decimal"))));
        }
        // Two passes: the first builds a component and types "180"; the second (null) builds a
        // fresh one and expects "180", not the vital's "150".
        for (String typed : new String[]{"180", null}) {
            CustomBMIComponent bmi = new CustomBMIComponent(note, field);
            // Each pass creates a new component from the same question, so the second can only
            // show what the first stored.
            bmi.init(0);
            ((ViewGroup) note.findViewById(android.R.id.content)).addView(bmi);
            shadowOf(Looper.getMainLooper()).idle(); // its focus listeners are attached
            EditText pounds = bmi.findViewById(dalmefen.com.notesv2library.R.id.total_weight_in_pnds_et);
            if (typed == null) assertEquals("180", pounds.getText().toString());
            else {
                pounds.requestFocus();
                pounds.setText(typed);
                pounds.clearFocus();
            }
        }
    }

    /** A multi-select field given its saved option indices shows those options checked. */
    @Test
    public void multiSelectAnswerChecksItsOptions() {
        // No login here: the options and the group are built directly on the Robolectric
        // application.
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        java.util.List<MultiSelectView> options = new java.util.ArrayList<>();
        // Three options whose values are v0, v1 and v2.
        for (int i = 0; i < 3; i++) options.add(new MultiSelectView(app, new MultiSelectOption(app, new Option("o" + i, "Option " + i, "v" + i))));
        MultiSelectGroup group = new MultiSelectGroup(app);
        group.setOptions(options);
        // setAnswer takes comma-separated option indices; "0,2" checks the first and third
        // options.
        group.setAnswer("0,2");
        // getAnswer joins the checked values, each followed by a comma, so indices 0 and 2 give
        // "v0,v2," with a trailing comma.
        assertEquals("v0,v2,", group.getAnswer());
    }

    /**
     * Returns the first match from NoteJobs.all, or null when there is none; until conditions
     * treat null as "not shown yet".
     */
    private static <T extends View> T find(View v, Class<T> type) {
        java.util.List<T> found = NoteJobs.all(v, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Opens the note, fills the first {@code times} of its Visit Times subsection's time fields (the date is prefilled) and taps its Complete button. */
    private static VisitNoteActivity completeFromNote(Intent open, int times) throws Exception {
        // setup() brings the note up; the wait for "Visit Times" shows the schema has rendered.
        VisitNoteActivity note = Robolectric.buildActivity(VisitNoteActivity.class, open).setup().get();
        View root = note.getWindow().getDecorView();
        NoteJobs.until("the note is shown", () -> LoggedIn.shows(root, "Visit Times"));
        // Group 2 holds Visit Times; expanding it creates its two CustomTime fields.
        find(root, ExpandableListView.class).expandGroup(2);
        // Exactly two time fields are expected; with times of 1 only the first is filled, leaving
        // the time out empty.
        NoteJobs.until("the visit time fields", () -> NoteJobs.all(root, CustomTime.class).size() == 2);
        for (int i = 0; i < times; i++) {
            NoteJobs.all(root, CustomTime.class).get(i).findViewById(dalmefen.com.notesv2library.R.id.time_layout).performClick();
            TimePickerDialog pick = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Each field gets its own hour, 9:00 then 10:00, so the time out falls after the time
            // in.
            pick.updateTime(9 + i, 0);
            pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Complete is tapped without waiting; callers poll for whatever it starts or shows.
        root.findViewById(dalmefen.com.notesv2library.R.id.button_complete_note).performClick();
        return note;
    }

    /**
     * With EVV on, the visit is started, ended and verified at the patient's home (8 Pine Ave) from its visit screen; then the
     * note's own Complete button, with the visit times filled, hands over to the app's completion; with its time entered and the
     * visit verified, Complete opens signature capture, and signing there completes the visit.
     */
    @Test
    public void completingFromTheNoteCompletesTheVisit() throws Exception {
        Application app = LoggedIn.login();
        // The same coordinates go to at and to verify, so the device reports being where the visit
        // is verified.
        EvvTest.at(app, 30.28, -97.75);
        AdvancedScheduleDetail visit = EvvTest.verify(LegacyVisitNoteTest.openVisit(app, com.welrerix.agencycore.R.id.upcoming,
                "Delgado, Rosa", "Skilled Nurse Visit (V2)"), 30.28, -97.75);
        visit.findViewById(com.welrerix.agencycore.R.id.visit_notes).performClick();
        // noteScreen gives the intent the visit screen started for the note; both time fields are
        // filled.
        VisitNoteActivity note = completeFromNote(NoteJobs.noteScreen(visit), 2);
        // The note hands over by starting another activity; the wait polls the note's shadow for
        // it.
        NoteJobs.until("the complete screen is started", () -> shadowOf(note).peekNextStartedActivity() != null);
        Intent completeIntent = shadowOf(note).getNextStartedActivity();
        assertEquals(CompleteNoteActivity.class.getName(), completeIntent.getComponent().getClassName());
        // Robolectric does not launch started activities, so the captured intent is built into a
        // CompleteNoteActivity by hand.
        CompleteNoteActivity complete = Robolectric.buildActivity(CompleteNoteActivity.class, completeIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the time picker and accepting its preset time enters the completion time.
        complete.findViewById(com.welrerix.agencycore.R.id.time_value).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        complete.findViewById(com.welrerix.agencycore.R.id.complete_note).performClick();
        // Runs the app's queued requests, so the completion reaches the back end before signature
        // capture is checked.
        LoggedIn.runRequests(app);
        NoteJobs.until("signature capture opens", () -> shadowOf(complete).peekNextStartedActivity() != null);
        Intent signIntent = shadowOf(complete).getNextStartedActivity();
        CaptureSignatureActivity pad = Robolectric.buildActivity(CaptureSignatureActivity.class, signIntent).setup().get();
        View field = ((ViewGroup) pad.findViewById(com.welrerix.agencycore.R.id.signature_field)).getChildAt(0);
        // A press at (10,10) released at (90,20) draws a stroke, giving the pad a signature to
        // save.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(com.welrerix.agencycore.R.id.save_button).performClick();
        // Results are not passed between activities here, so the pad's result code and intent are
        // delivered to the complete screen by hand.
        shadowOf(complete).receiveResult(signIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        NoteJobs.until("the completed visit's detail opens", () -> shadowOf(complete).peekNextStartedActivity() != null);
        assertEquals(AdvancedCompleteDetailActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        // The back end must report the task's status as Completed.
        assertEquals("Completed", NoteJobs.get(app, "/api/Task/" + TASK).getString("TaskStatus"));
    }

    /** With the time out left empty the Complete button only warns; nothing opens and the visit stays open. */
    @Test
    public void completingWithoutTheTimeOutOnlyWarns() throws Exception {
        Application app = LoggedIn.login();
        // Only the first time field is filled, so the time out stays empty.
        VisitNoteActivity note = completeFromNote(NoteJobs.openFromVisit(app, TASK), 1);
        String warning = note.getString(dalmefen.com.notesv2library.R.string.complete_note_time_error);
        // The warning must be in a dialog that is showing, not merely created.
        NoteJobs.until("the warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && LoggedIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), warning));
        // A null next intent means Complete started no screen.
        assertEquals(null, shadowOf(note).getNextStartedActivity());
        // The back end must still report the task as not completed.
        assertEquals(false, NoteJobs.get(app, "/api/Task/" + TASK).getBoolean("IsCompleted"));
    }

    /** A note open on the web is only taken over after the user confirms: the web lock is released and the note locked here. */
    @Test
    public void noteOpenOnTheWebIsTakenOverOnConfirmation() throws Exception {
        Application app = LoggedIn.login();
        // The note is locked as another user would hold it, then requested from the visit screen.
        NoteJobs.lockAsAnotherUser(app, TASK);
        AdvancedScheduleDetail visit = NoteJobs.askForNote(app, TASK);
        String question = app.getString(com.welrerix.agencycore.R.string.this_note_is_currently_open_in_the_website);
        // Waits until the latest dialog is a platform AlertDialog whose message is the "open in
        // the website" question.
        NoteJobs.until("the question", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && question.equals(String.valueOf(shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Drains every started intent; any found must have no component, so no screen was launched
        // before the answer.
        for (Intent i; (i = shadowOf(visit).getNextStartedActivity()) != null; )
            assertEquals("nothing opens before the answer", null, i.getComponent());
        // Confirming is what takes the note over.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(VisitNoteActivity.class.getName(), NoteJobs.noteScreen(visit).getComponent().getClassName());
        // The back end's OpenNote must report success, meaning the note is now open here.
        assertEquals("true", NoteJobs.get(app, "/api/Task/" + TASK + "/OpenNote").getString("isSuccessful"));
    }
}
