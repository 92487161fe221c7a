/*
 * Drives the ICD-10 search screen the way the visit note launches it. setUp logs in, taps the
 * note's primary diagnosis field, takes the intent the note started for a result, and builds the
 * search activity from that intent. Tests enter a code or diagnosis with search, then use list to
 * wait until the fragment under a given tag has an adapter, and tap rows by key. result reads the
 * picked criteria back from the finishing activity. Errors appear as alert dialogs: list stops
 * waiting when one shows, and dialogMessage reads its text.
 */
package com.dalmefen.icd10library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalmefen.icd10library.screens.list.Icd10ListAdapter;
import com.dalmefen.icd10library.screens.search.Icd10SearchActivity;
import com.dalmefen.icd10library.ui.SmartListView;
import com.google.gson.Gson;
import com.welrerix.agencycore.notesV2.NoteJobs;
import com.welrerix.agencycore.notesV2.NotesV2AppJobsTest;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowAlertDialog;


import dalmefen.com.notesv2library.common.model.icd10.Icd10SearchCriteria;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;

/** ICD-10 look-up opened from the diagnosis field of Grant's NotesV2 visit note, against the back-end stand-in. */
@RunWith(AppRunner.class)
public class Icd10SearchTest {
    /**
     * Event id of the visit whose note is opened; the save test uses it to fetch the note's form
     * data back from the back end.
     */
    private static final String TASK = "t8000000-0000-4000-8000-000000000008";
    private Application app;
    private VisitNoteActivity note;
    /**
     * Kept so the picked result can later be delivered to the note against the same request
     * intent.
     */
    private Intent opened;
    private Icd10SearchActivity activity;

    /** Launcher, My Schedule, Grant's visit, Visit notes; a tap on the note's primary diagnosis opens the search. */
    @Before
    public void setUp() throws Exception {
        app = LoggedIn.login();
        note = NotesV2AppJobsTest.visitNote(app);
        NotesV2AppJobsTest.field(note, "PrimaryDiagnosis").findViewById(dalmefen.com.notesv2library.R.id.text).performClick();
        // The note starts the search for a result, so the intent is taken from the for-result
        // queue rather than the plain started-activity queue.
        opened = shadowOf(note).getNextStartedActivityForResult().intent;
        // setup() runs create, start and resume, so the search views exist before any test touches
        // them.
        activity = Robolectric.buildActivity(Icd10SearchActivity.class, opened).setup().get();
    }

    /**
     * Both fields are always written, so passing an empty string clears whichever field a test
     * does not use.
     */
    private void search(String code, String diagnosis) {
        ((EditText) activity.findViewById(R.id.icd10_search_code)).setText(code);
        ((EditText) activity.findViewById(R.id.icd10_search_diagnosis)).setText(diagnosis);
        click(R.id.icd10_search_button);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as showing an error dialog,
        // before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the fragment under tag to show its list (web calls answer on another thread). */
    private SmartListView list(String tag) throws InterruptedException {
        // Polls up to 250 times with a 20 ms sleep, about five seconds in all, before failing.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A fragment can be added before its view exists, so both must be non-null before the
            // list is looked up inside it.
            if (f != null && f.getView() != null) {
                SmartListView list = f.getView().findViewById(R.id.icd10_category_list);
                // An adapter on the list marks the results as loaded; until then the loop keeps
                // polling.
                if (list.getAdapter() != null) return list;
            }
            // Returns null instead of throwing, so error tests can assert that no list appeared
            // and then read the dialog.
            if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) return null; // an error shows
            Thread.sleep(20);
        }
        throw new AssertionError("no list for " + tag);
    }

    private void tap(SmartListView list, String key) {
        Icd10ListAdapter adapter = (Icd10ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(adapter.getItem(i).getKey())) {
                // A row outside the visible range has no child view, so the list is scrolled to it
                // before the click.
                if (i < list.getFirstVisiblePosition() || i > list.getLastVisiblePosition()) list.setSelection(i); // scrolled to
                shadowOf(Looper.getMainLooper()).idle();
                // Child views are indexed from the first visible row; for example, position 7 with
                // first visible 5 clicks child 2.
                list.getChildAt(i - list.getFirstVisiblePosition()).performClick(); // the row the list shows
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(key + " not listed");
    }

    /** The picked code as the note's diagnosis field reads it back (SubSectionsFragment.onActivityResult). */
    private Icd10SearchCriteria result() {
        // Picking a code must finish the activity with RESULT_OK and the criteria as a JSON string
        // extra, which Gson parses back here.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("icd10SearchResult"), Icd10SearchCriteria.class);
    }

    private String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reads only the latest dialog's message view, so after several errors it sees the most
        // recent one.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void diagnosisSearchOpensLowerCodesAndThePickedDiagnosisIsTheNotesAnswer() throws Exception {
        // The diagnosis is typed with a space, but the term in the result is asserted below as
        // heartfailure.
        search("", "heart failure"); // the library sends it without its spaces
        SmartListView top = list("codeDiagnosisList");
        // A single top-level match is expected; tapping I50 opens the lowerCodes fragment.
        assertEquals(1, top.getAdapter().getCount());
        tap(top, "I50");
        tap(list("lowerCodes"), "I50.9");

        Icd10SearchCriteria picked = result();
        assertEquals("I50.9", picked.getFormatCode());
        assertEquals("PrimaryDiagnosis", picked.getDiagnosisCodeQuestionName());
        assertEquals("heartfailure", picked.getTerm());
        // false marks a search by diagnosis text rather than by code.
        assertFalse(picked.isCode());
        // back on the note, the field shows the diagnosis and the note saves it
        shadowOf(note).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The same text is expected in the field on screen and in the saved form data: the code, a
        // space, then the description.
        String diagnosis = "I50.9 Heart failure, unspecified";
        NoteJobs.until("the field shows the picked diagnosis", () -> LoggedIn.shows(note.getWindow().getDecorView(), diagnosis));
        // the book link looks the picked code up
        android.view.View link = NotesV2AppJobsTest.field(note, "PrimaryDiagnosis").findViewById(dalmefen.com.notesv2library.R.id.book_link);
        assertTrue(link.isShown());
        link.performClick();
        Intent book;
        while (!Intent.ACTION_VIEW.equals((book = shadowOf(app).getNextStartedActivity()).getAction())) ;
        // The trailing & checks that the code parameter ends right after I50.9, so a URL carrying
        // I50.90 would not pass.
        assertTrue(book.getDataString(), book.getDataString().contains("mainSearchCriteria.v.c=I50.9&"));
        note.findViewById(dalmefen.com.notesv2library.R.id.button_save_note).performClick();
        NoteJobs.until("the note's answer is saved", () -> {
            try {
                // The fetch throws checked exceptions, and the lambda cannot throw them, so they
                // are wrapped below.
                return NoteJobs.get(app, "/api/V1/Get?eventId=" + TASK).getJSONObject("formData").optString("PrimaryDiagnosis").equals(diagnosis);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The success toast is checked after the saved value, so this only confirms the message
        // the note shows.
        NoteJobs.until("the note says it is saved",
                () -> org.robolectric.shadows.ShadowToast.showedToast(app.getString(dalmefen.com.notesv2library.R.string.success_default)));
    }

    @Test
    public void browsingChapterAndCodeRangeListsItsBillableCodes() throws Exception {
        click(R.id.icd10_search_category_text);
        SmartListView chapters = list("category");
        // Opening the category text lists all 22 chapters; chapter 04 is opened next.
        assertEquals(22, chapters.getAdapter().getCount());
        tap(chapters, "04");
        tap(list("subcategory"), "E08-E13");
        SmartListView codes = list("results");
        // The E08-E13 range lists exactly two billable codes.
        assertEquals(2, codes.getAdapter().getCount());
        tap(codes, "E11.65");
        assertEquals("E11.65", result().getFormatCode());
    }

    @Test
    public void codeSearchTrimsTheDanglingPeriodAndKeepsBillableCodes() throws Exception {
        // A lower-case code with a trailing period: the term comes back as e11 without the period,
        // and isCode is true.
        search("e11.", "");
        SmartListView codes = list("codeDiagnosisList");
        assertEquals(2, codes.getAdapter().getCount());
        tap(codes, "E11.65");
        Icd10SearchCriteria picked = result();
        assertEquals("e11", picked.getTerm());
        assertTrue(picked.isCode());
    }

    @Test
    public void emptyOrMalformedInputShowsAnErrorAndSearchesNothing() {
        // Two bad inputs in a row: both fields empty, then a code that does not start with its
        // letter.
        search("", "");
        assertTrue(dialogMessage().startsWith("Please enter a diagnosis or code"));
        search("11E.9", "");
        assertTrue(dialogMessage().contains("incorrectly formatted"));
        // No list fragment was ever added, so neither input started a search.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("codeDiagnosisList"));
    }

    @Test
    public void codeWithoutResultsShowsAnErrorAndClosesTheList() throws Exception {
        search("Z99.9", "");
        // null here means an error dialog appeared before any list loaded.
        assertNull(list("codeDiagnosisList"));
        assertEquals("Sorry, No results found for Z99.9. Please try a different term or code.", dialogMessage());
        // The dialog's positive button removes the list fragment but leaves the activity open for
        // another search.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment must still be found by its tag for this check to pass; it is only no longer
        // added.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("codeDiagnosisList").isAdded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedLookupShowsAnErrorAndOkClosesTheList() throws Exception {
        click(R.id.icd10_search_category_text);
        tap(list("category"), "09");
        SmartListView ranges = list("subcategory");
        // Stopping the back end after the ranges have loaded makes only the request for the codes
        // fail.
        backend.Backend.stop(); // the back end goes away before the codes are fetched
        tap(ranges, "I10-I1A");
        assertNull(list("results"));
        assertEquals("Failed to search. Please try again later.", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As with an empty result, OK removes the results fragment it had begun to show.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("results").isAdded());
    }
}
