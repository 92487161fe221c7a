/*
 * Robolectric tests for the notes-v2 OASIS flow in SectionListActivity: answering, saving when
 * returning to the sections, check for errors, the HHRG case-mix screen, the signature and
 * submission. The helpers chain: assessorIsRn opens the form from the visit and answers M0080,
 * backToSections waits until the back end holds an answer, and checkForErrors opens the check
 * screen and waits for its summary. Robolectric does not start activities on its own, so each move
 * to a new screen takes the intent the previous activity started from its shadow and builds that
 * activity by hand. NoteJobs.until polls for asynchronous results, and NoteJobs.get reads the back
 * end's state.
 */
package com.welrerix.agencycore.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrerix.agencycore.notesV2.NoteJobs;
import com.welrerix.agencycore.schedule.LoggedIn;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.screen.NotesV2Signature.NotesV2SignatureActivity;
import dalmefen.com.notesv2library.common.screen.checkforerror.CheckForErrorActivity;
import dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen.HHRGSignatureActivity;
import dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror.QuestionCheckForErrorActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;


/** From the OASIS opened on its visit, check for errors, review the case mix, sign and submit (nothing is sent before the visit times are in). */
@RunWith(AppRunner.class)
public class OasisSubmitTest {
    private static final String TASK = "t3000000-0000-4000-8000-000000000003";

    private static void pickTime(View field, int hour) {
        // The tap opens a TimePickerDialog, taken to be the latest dialog shown. The time is set
        // to the hour with minute 0 and then accepted.
        field.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The OASIS opened from its visit; in its first section's M0080 sub-section the user taps RN. */
    public static SectionListActivity assessorIsRn(Application app) throws Exception {
        SectionListActivity oasis = Robolectric.buildActivity(SectionListActivity.class, NoteJobs.openFromVisit(app, TASK)).setup().get();
        View root = oasis.getWindow().getDecorView();
        NoteJobs.until("the OASIS sections", () -> LoggedIn.shows(root, "Clinical Record Items"));
        // findViewById returns the first row_layout, which opens the first section.
        oasis.findViewById(R.id.row_layout).performClick();
        // The wait is for an ExpandableListView with groups. Expanding group 0 creates the
        // sub-section's fields, including the RN radio button found next.
        NoteJobs.until("the M0080 sub-section", () -> NoteJobs.find(root, v -> v instanceof ExpandableListView && ((ExpandableListView) v).getCount() > 0) != null);
        ((ExpandableListView) NoteJobs.find(root, v -> v instanceof ExpandableListView)).expandGroup(0);
        NoteJobs.until("the M0080 fields", () -> NoteJobs.find(root, v -> v instanceof RadioButton && "RN".equals(((RadioButton) v).getText().toString())) != null);
        NoteJobs.find(root, v -> v instanceof RadioButton && "RN".equals(((RadioButton) v).getText().toString())).performClick();
        return oasis;
    }

    /** The sections' "Check for errors": the check screen, once the back end's validation is listed. */
    private static CheckForErrorActivity checkForErrors(SectionListActivity oasis) throws Exception {
        oasis.findViewById(R.id.check_error_check_for_error_button).performClick();
        NoteJobs.until("check for errors opens", () -> shadowOf(oasis).peekNextStartedActivity() != null);
        CheckForErrorActivity check = Robolectric.buildActivity(CheckForErrorActivity.class, shadowOf(oasis).getNextStartedActivity()).setup().get();
        // The summary text stays empty until the validation response arrives, so any text means
        // the check has loaded.
        NoteJobs.until("the back end's validation", () -> ((TextView) check.findViewById(R.id.checkErrorText)).getText().length() > 0);
        return check;
    }

    /** The sections shown again, once the back end holds the sub-section's answer. */
    private static void backToSections(Application app, SectionListActivity oasis, String question) throws Exception {
        // Leaving for the sections saves the sub-section. The poll re-reads formData until the
        // named answer is non-empty, wrapping checked exceptions because the lambda cannot throw
        // them.
        oasis.findViewById(R.id.show_sections).performClick();
        NoteJobs.until("the answers are saved", () -> {
            try {
                return !NoteJobs.get(app, "/api/V1/Get?eventId=" + TASK).getJSONObject("formData").optString(question).isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void checkedOasisIsSignedAndSubmitted() throws Exception {
        Application app = LoggedIn.login();
        SectionListActivity oasis = assessorIsRn(app);
        backToSections(app, oasis, "M0080_ASSESSOR_DISCIPLINE");
        CheckForErrorActivity missing = checkForErrors(oasis);
        // With only M0080 answered, the back end reports one missing answer.
        assertEquals("1 errors and 0 warnings", ((TextView) missing.findViewById(R.id.checkErrorText)).getText().toString());
        android.view.ViewGroup errors = missing.findViewById(R.id.checkForErrorRecyclerView);
        assertTrue(LoggedIn.shows(errors, "Date assessment completed is required."));
        TextView fatal = errors.getChildAt(0).findViewById(R.id.check_for_error_head);
        // 4.5 is the WCAG AA minimum contrast ratio for normal-size text, measured against the
        // header's solid background colour.
        assertTrue("the Fatal header reads on its colour", androidx.core.graphics.ColorUtils.calculateContrast(fatal.getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) errors.getChildAt(0).findViewById(R.id.error_header_section).getBackground()).getColor()) >= 4.5);
        // Save and continue stays hidden while errors remain, and becomes visible once the count
        // reaches zero.
        assertEquals(View.GONE, missing.findViewById(R.id.save_continue_button).getVisibility());
        // the user taps the listed error and dates the assessment on its question screen
        errors.getChildAt(0).performClick();
        QuestionCheckForErrorActivity question = Robolectric.buildActivity(QuestionCheckForErrorActivity.class, shadowOf(missing).getNextStartedActivity()).setup().get();
        assertEquals("1 error ", ((TextView) question.findViewById(R.id.check_error_total_questions)).getText().toString());
        assertEquals("Date assessment completed is required.", ((TextView) question.findViewById(R.id.error_code_description)).getText().toString());
        question.findViewById(R.id.date_layout).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        question.findViewById(R.id.check_error_next).performClick();
        // Next saves the answer and checks again, and the count text is expected to switch to the
        // no-errors string.
        NoteJobs.until("the error is mended", () -> question.getString(R.string.hhrg_no_errors).equals(((TextView) question.findViewById(R.id.check_error_total_questions)).getText().toString()));
        assertFalse(NoteJobs.get(app, "/api/V1/Get?eventId=" + TASK).getJSONObject("formData").optString("M0090_INFO_COMPLETED_DT").isEmpty());
        CheckForErrorActivity check = checkForErrors(oasis); // checked again from the sections, the error is no longer listed
        assertEquals("0 errors and 0 warnings", ((TextView) check.findViewById(R.id.checkErrorText)).getText().toString());
        assertEquals(View.VISIBLE, check.findViewById(R.id.save_continue_button).getVisibility());
        check.findViewById(R.id.save_continue_button).performClick();
        HHRGSignatureActivity hhrg = Robolectric.buildActivity(HHRGSignatureActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        hhrg.findViewById(R.id.hhrg_title).performClick();
        // Tapping the title starts the case-mix load, and the wait ends when it reads "Low".
        NoteJobs.until("the case mix", () -> "Low".equals(((TextView) hhrg.findViewById(R.id.hhrg_case_mix)).getText().toString()));
        hhrg.findViewById(R.id.hhrg_save_and_exit_button).performClick();
        Intent signIntent = shadowOf(hhrg).getNextStartedActivity();
        NotesV2SignatureActivity pad = Robolectric.buildActivity(NotesV2SignatureActivity.class, signIntent).setup().get();
        View field = ((ViewGroup) pad.findViewById(R.id.notesv2_signature_field_layout)).getChildAt(0);
        // A down at (10,10) and an up at (90,20) draw one stroke, so the pad has a signature to
        // save.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(R.id.notesv2_signature_save_button).performClick();
        // The pad's result is handed back to the HHRG screen by hand, since Robolectric does not
        // deliver it.
        shadowOf(hhrg).receiveResult(signIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // Without the visit times, save and exit shows the empty-time-in message and leaves the
        // screen open.
        assertTrue("without a time in nothing is sent", LoggedIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.getString(R.string.empty_time_in)));
        assertFalse(hhrg.isFinishing());
        pickTime(hhrg.findViewById(R.id.hhrg_time_in), 9);
        pickTime(hhrg.findViewById(R.id.hhrg_time_out), 10);
        hhrg.findViewById(R.id.hhrg_save_and_exit_button).performClick();
        // The second save and exit starts no new activity: the signature from the first pass is
        // reused.
        assertEquals("the kept signature is sent without signing again", null, shadowOf(hhrg).getNextStartedActivity());
        NoteJobs.until("the signed OASIS is submitted", hhrg::isFinishing);
        assertEquals("Submitted", NoteJobs.get(app, "/api/Task/" + TASK).getString("TaskStatus"));
    }

    /** Check for errors opened when the back end can't be reached: the screen says the check failed. */
    @Test
    public void checkForErrorsThatCannotLoadSaysSo() throws Exception {
        Application app = LoggedIn.login();
        SectionListActivity oasis = Robolectric.buildActivity(SectionListActivity.class, NoteJobs.openFromVisit(app, TASK)).setup().get();
        NoteJobs.until("the OASIS sections", () -> LoggedIn.shows(oasis.getWindow().getDecorView(), "Clinical Record Items"));
        // The server stops only after the sections have loaded, so the failure hits just the
        // check-for-errors request.
        backend.Backend.stop(); // the connection is lost
        oasis.findViewById(R.id.check_error_check_for_error_button).performClick();
        NoteJobs.until("check for errors opens", () -> shadowOf(oasis).peekNextStartedActivity() != null);
        // The check screen is built without keeping a reference, because only its failure dialog
        // is asserted.
        Robolectric.buildActivity(CheckForErrorActivity.class, shadowOf(oasis).getNextStartedActivity()).setup();
        NoteJobs.until("the failure is told", () -> ShadowDialog.getLatestDialog() != null
                && LoggedIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.response_failure)));
    }

    /** OASIS: a radio and a date answered in a sub-section reach the back end when the user goes back to the sections. */
    @Test
    public void oasisAnswersAreSavedOnLeavingTheSubSection() throws Exception {
        Application app = LoggedIn.login();
        SectionListActivity oasis = assessorIsRn(app);
        View root = oasis.getWindow().getDecorView();
        // After the rows are laid out, isShown picks out the date field that is actually visible.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the sub-section's list lays its rows out
        NoteJobs.find(root, v -> v.getId() == R.id.date_layout && v.isShown()).performClick(); // the date field the sub-section shows
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is zero-based, so it appears as 12 in the saved text.
        picker.updateDate(2026, 11, 16);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        oasis.findViewById(R.id.show_sections).performClick();
        NoteJobs.until("the answers are saved", () -> {
            try {
                org.json.JSONObject form = NoteJobs.get(app, "/api/V1/Get?eventId=" + TASK).getJSONObject("formData");
                return "01".equals(form.optString("M0080_ASSESSOR_DISCIPLINE")) && "12/16/2026".equals(form.optString("M0090_INFO_COMPLETED_DT"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The status sent after the save marks the OASIS saved, not completed (it is completed by its submission)
        NoteJobs.until("the OASIS is marked saved", () -> {
            try {
                return "Saved".equals(NoteJobs.get(app, "/api/Task/" + TASK).getString("TaskStatus"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Saving alone must leave the task not completed, since completion comes from submission.
        assertFalse(NoteJobs.get(app, "/api/Task/" + TASK).getBoolean("IsCompleted"));
    }
}
