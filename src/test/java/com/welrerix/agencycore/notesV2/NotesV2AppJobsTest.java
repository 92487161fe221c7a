/*
 * End-to-end Robolectric tests of the notes library as the app drives it. Each test logs in
 * against the local back end, opens screens from the same intents the app starts, taps views, and
 * then checks both the UI and the back end's own GET routes. Shared helpers find form fields by
 * name inside expandable subsection lists (field, component, expand). Other helpers wait by
 * pumping queued requests and the main looper (waitFor, NoteJobs.until), and follow chains of
 * started activities (reach, open, secondaryNote). Tests that need the visit note start from
 * visitNote, which returns only once the "Vitals" subsection shows, while two tests work below the
 * UI on the Realm databases the library opens per problem statement.
 */
package com.welrerix.agencycore.notesV2;

import com.welrerix.agencycore.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.oasis.OasisSubmitTest;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.utilities.Utilities;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.screen.covid.CovidActivity;
import dalmefen.com.notesv2library.common.screen.NotesV2Signature.NotesV2SignatureActivity;
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.supervisoryvisit.SupervisoryVisitActivity;
import dalmefen.com.notesv2library.common.screen.validateAddress.ValidateAddressActivity;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.service.bg_tasks.AnswerFlusher;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/** The notes library's screens, reached from the drawer or from the buttons of a NotesV2 visit note opened on My Schedule. */
@RunWith(AppRunner.class)
public class NotesV2AppJobsTest {
    /**
     * PATIENT is the patient of the TASK visit, whose pharmacies, profile and care plan are
     * checked; the third id is the patient whose orders are read in the OASIS plan-of-care test.
     */
    static final String USER = "u1000000-0000-4000-8000-000000000001", PATIENT = "p1000000-0000-4000-8000-000000000001", DELGADO = "p2000000-0000-4000-8000-000000000002";
    /**
     * The NotesV2 visit that visitNote opens; NoteJobs maps this id to its tab, patient and task
     * name on My Schedule.
     */
    static final String TASK = "t8000000-0000-4000-8000-000000000008";
    /**
     * Both are set by logIn before each test; base is the API root that get and activeOrders put
     * in front of their paths.
     */
    Application app;
    String base;

    @Before
    public void logIn() throws Exception {
        // the supervisory-visit spinner selects itself again from its listener: Robolectric's own spinner would call the listener back each time
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The session stored by login supplies the token that get and activeOrders send as
        // Authorization-Token.
        app = LoggedIn.login();
        base = Utilities.getBaseAPIUrl(app);
    }

    /**
     * Polls up to 100 rounds: each runs queued requests, expands every group under the root,
     * advances the main looper 50 ms and checks for the text, then sleeps 100 ms. That gives about
     * ten seconds of real waiting before failing with every text under the root. The root is a
     * Supplier so each round reads the view again, in case loading fragments replace its content.
     */
    public static void waitFor(Application app, Supplier<View> root, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            LoggedIn.runRequests(app);
            // Expanding before each check lets text in collapsed subsections be found.
            expand(root.get());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (LoggedIn.shows(root.get(), text)) return;
            Thread.sleep(100);
        }
        fail("'" + text + "' never shown: " + texts(root.get()));
    }

    /** Opens a note's subsections, as tapping their headers does. */
    static void expand(View v) {
        // The recursion stops at the first ExpandableListView on each branch, so lists nested
        // inside its rows are left as they are.
        if (v instanceof ExpandableListView)
            for (int g = 0; g < ((ExpandableListView) v).getExpandableListAdapter().getGroupCount(); g++) ((ExpandableListView) v).expandGroup(g);
        else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) expand(((android.view.ViewGroup) v).getChildAt(i));
    }

    /**
     * Joins each TextView's text under v in layout order, each followed by '|'. EditTexts are
     * TextViews, so typed answers are included. It is used to explain failures.
     */
    static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/$", "") + path).openConnection();
        c.setRequestProperty("Authorization-Token", Utilities.getSessionTokens(app).get("tokenId"));
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** Launcher, My Schedule, Grant's NotesV2 visit, Visit notes: the note screen, with its subsections shown. */
    public static VisitNoteActivity visitNote(Application app) throws Exception {
        // openFromVisit goes from the launcher through My Schedule and returns the intent started
        // by Visit notes; setup takes the screen through create, start and resume.
        VisitNoteActivity note = Robolectric.buildActivity(VisitNoteActivity.class, NoteJobs.openFromVisit(app, TASK)).setup().get();
        // "Vitals" appearing in the container is taken as the sign that the form has loaded.
        waitFor(app, () -> note.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), "Vitals");
        return note;
    }

    /** Taps the button of a note's field. */
    public static void tap(Activity note, String button) throws Exception {
        // Most field buttons have their clickable view under the shared id R.id.button.
        tap(note, button, dalmefen.com.notesv2library.R.id.button);
    }

    /** Taps the clickable view {@code id} of a note's field (the wound management button's is R.id.woundManagerLayout). */
    public static void tap(Activity note, String button, int id) throws Exception {
        // field first opens the subsection that holds the named component; the idle afterwards
        // runs what the click posted to the main thread.
        field(note, button).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the screens started from {@code from}, as the system starts each, until {@code screen} opens. */
    public static <T extends Activity> T reach(Application app, Activity from, Class<T> screen) throws Exception {
        // Up to five hops. Each hop waits about ten seconds for the current screen to start
        // another, builds that screen from the intent's component, and continues from it.
        // Intermediate screens are created but not used. The method fails if a hop starts nothing
        // or the screen is not reached within five hops.
        for (int hop = 0; hop < 5; hop++) {
            Activity at = from;
            for (int i = 0; i < 100 && shadowOf(at).peekNextStartedActivity() == null; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
            Intent started = shadowOf(at).getNextStartedActivity();
            assertTrue(screen.getName() + " never opened", started != null);
            // The class is loaded by name so that any started activity type can be built, not only
            // the target screen.
            Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            from = Robolectric.buildActivity(type, started).setup().get();
            if (type == screen) return screen.cast(from);
        }
        throw new AssertionError(screen.getName() + " never opened");
    }

    /**
     * Takes the next started intent without waiting and asserts that it targets screen before
     * building it.
     */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void covidDrawerRowScreensAndDeletes() throws Exception {
        // The drawer row tapped below leads, once its consent dialog is accepted, to the COVID
        // screening list for the logged-in user.
        MainActivity main = LoggedIn.openMain(app);
        Shown.row(LoggedIn.drawer(main), 6);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the dialog is what stores IsAcceptConsent in the app's preferences.
        assertTrue(app.getSharedPreferences("DalmefenPrefs", 0).getBoolean("IsAcceptConsent", false));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(USER, started.getStringExtra("EntityId"));
        CovidActivity covid = Robolectric.buildActivity(CovidActivity.class, started).setup().get();
        RecyclerView list = covid.findViewById(dalmefen.com.notesv2library.R.id.screenings_recycler_view);
        // The adapter stays null until the screenings load, so the wait tests for null rather than
        // for a count.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(0, list.getAdapter().getItemCount());

        covid.findViewById(dalmefen.com.notesv2library.R.id.add_covid_screening).performClick();
        // The questions are started for a result, which the test later delivers by hand with
        // receiveResult.
        Intent screening = shadowOf(covid).getNextStartedActivityForResult().intent;
        VisitNoteActivity questions = Robolectric.buildActivity(VisitNoteActivity.class, screening).setup().get();
        waitFor(app, () -> questions.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), "Symptoms");
        // Save and exit on a screening starts the signature pad for a result instead of saving at
        // once.
        questions.findViewById(dalmefen.com.notesv2library.R.id.button_save_and_exit).performClick();
        Intent signIntent = shadowOf(questions).getNextStartedActivityForResult().intent;
        NotesV2SignatureActivity pad = Robolectric.buildActivity(NotesV2SignatureActivity.class, signIntent).setup().get();
        View field = ((android.view.ViewGroup) pad.findViewById(dalmefen.com.notesv2library.R.id.notesv2_signature_field_layout)).getChildAt(0);
        // A single down and up stroke is enough for the pad to count as signed before its save.
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 9, android.view.MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(dalmefen.com.notesv2library.R.id.notesv2_signature_save_button).performClick();
        // Robolectric does not route results between separately built activities. The pad's result
        // is handed to the questions screen here, and the questions screen's result is handed to
        // the COVID list below.
        shadowOf(questions).receiveResult(signIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // The result is read only once the questions screen is finishing, so it is the final one.
        for (int i = 0; i < 100 && !questions.isFinishing(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        shadowOf(covid).receiveResult(screening, shadowOf(questions).getResultCode(), shadowOf(questions).getResultIntent());
        // The list refreshes from the back end, so the count goes from 0 to 1 only after the saved
        // screening is fetched.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(1, list.getAdapter().getItemCount());

        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        list.getChildAt(0).performClick(); // the saved screening opens read only
        // The read-only screening is checked only by its Symptoms subsection loading.
        VisitNoteActivity saved = Robolectric.buildActivity(VisitNoteActivity.class, shadowOf(covid).getNextStartedActivity()).setup().get();
        waitFor(app, () -> saved.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), "Symptoms");
        // The row's delete asks for confirmation in an AndroidX AlertDialog, which is why the cast
        // below uses that class.
        list.getChildAt(0).findViewById(dalmefen.com.notesv2library.R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row is gone only after the delete request is answered and the list reloads.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The note's pharmacy button, the patient's pharmacy list, then its Add: the agency's pharmacies. */
    private PharmacyActivity agencyPharmacies() throws Exception {
        // There are two waits. The first needs a known entry on the patient's own pharmacy list,
        // and the second needs a known agency entry after Add. Callers continue from the agency
        // list.
        VisitNoteActivity note = visitNote(app);
        tap(note, "PharmacyButton");
        PharmacyActivity pharmacy = reach(app, note, PharmacyActivity.class);
        waitFor(app, () -> pharmacy.getWindow().getDecorView(), "Congress Ave Pharmacy");
        pharmacy.findViewById(dalmefen.com.notesv2library.R.id.btn_add_pharmacy).performClick();
        waitFor(app, () -> pharmacy.getWindow().getDecorView(), "Lamar Drug");
        return pharmacy;
    }

    /** The note's pharmacy button opens the patient's pharmacy list; an agency pharmacy is added to it. */
    @Test
    public void notePharmacyButtonAddsAPharmacy() throws Exception {
        // an agency pharmacy picked as an additional pharmacy is back on the patient's list
        PharmacyActivity pharmacy = agencyPharmacies();
        RecyclerView agency = pharmacy.findViewById(dalmefen.com.notesv2library.R.id.rv_existing_pharmacy_list);
        // Only rows bound to child views are searched, and each one that shows the name is
        // clicked.
        for (int i = 0; i < agency.getChildCount(); i++) if (LoggedIn.shows(agency.getChildAt(i), "Lamar Drug")) agency.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(app, () -> pharmacy.findViewById(dalmefen.com.notesv2library.R.id.rv_pharmacy_list), "Lamar Drug");
        // (?s) lets '.' match line breaks, so the JSON may span lines; the pattern needs the name
        // somewhere after the AdditionalPharmacies key.
        assertTrue(get("/Patient/Pharmacies?patientId=" + PATIENT).matches("(?s).*AdditionalPharmacies.*Lamar Drug.*"));
    }

    /** "Add new pharmacy" on the agency's list opens the form; a saved pharmacy is the agency's. */
    @Test
    public void aNewPharmacyFromTheFormIsAddedToTheAgency() throws Exception {
        PharmacyActivity pharmacy = agencyPharmacies();
        // The form for a new pharmacy opens on the same screen, so its fields are looked up on the
        // pharmacy activity.
        pharmacy.findViewById(dalmefen.com.notesv2library.R.id.btn_add_new_pharmacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) pharmacy.findViewById(dalmefen.com.notesv2library.R.id.et_pharmacy_name)).setText("Riverside Pharmacy");
        ((EditText) pharmacy.findViewById(dalmefen.com.notesv2library.R.id.et_primary_phone_num)).setText("5125550142");
        pharmacy.findViewById(dalmefen.com.notesv2library.R.id.button_save).performClick();
        // Polls the agency search route, up to 100 rounds, until the saved name appears.
        for (int i = 0; i < 100 && !get("/Agency/Pharmacies?searchTerm=Riverside").contains("Riverside Pharmacy"); i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertTrue(get("/Agency/Pharmacies?searchTerm=Riverside").contains("Riverside Pharmacy"));
    }

    /** The OASIS's plan-of-care button opens Delgado's plan-of-care profile; a problem statement added there is saved with its intervention, typed key by key past its line wraps and on after a Save. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text is measured as on a device, so the intervention wraps
    public void planOfCareProfileFromTheOasisSavesAnIntervention() throws Exception {
        // The OASIS opens as a section list, not as a VisitNoteActivity like the visit notes.
        SectionListActivity oasis = Robolectric.buildActivity(SectionListActivity.class, NoteJobs.openFromVisit(app, "t3000000-0000-4000-8000-000000000003")).setup().get();
        waitFor(app, () -> oasis.getWindow().getDecorView(), "Clinical Record Items");
        // The first row found with this id opens its section.
        oasis.findViewById(dalmefen.com.notesv2library.R.id.row_layout).performClick();
        View root = oasis.getWindow().getDecorView();
        // Waits for more than one group, because group 1 is expanded next.
        NoteJobs.until("the sub-sections", () -> NoteJobs.find(root, v -> v instanceof ExpandableListView && ((ExpandableListView) v).getCount() > 1) != null);
        ((ExpandableListView) NoteJobs.find(root, v -> v instanceof ExpandableListView)).expandGroup(1); // Plan of Care
        NoteJobs.until("the plan-of-care button", () -> component(root, "PocProfileButton") != null);
        component(root, "PocProfileButton").findViewById(dalmefen.com.notesv2library.R.id.button).performClick();
        // reach passes through any screens started on the way to the profile.
        ProfilePocActivity poc = reach(app, oasis, ProfilePocActivity.class);
        View add = poc.findViewById(dalmefen.com.notesv2library.R.id.add_poc_orders_button);
        // The add button is shown only once the profile has loaded.
        for (int i = 0; i < 100 && !add.isShown(); i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        add.performClick(); // the problem statements the patient's plan lacks
        String statement = "Risk for falls";
        // The statements dialog is found through ShadowDialog, and the wait ends once it lists the
        // statement to add.
        NoteJobs.until("the problem statements", () -> ShadowDialog.getLatestDialog() != null && LoggedIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), statement));
        View rows = ShadowDialog.getLatestDialog().findViewById(dalmefen.com.notesv2library.R.id.problem_statements_recycler_view);
        NoteJobs.find(rows, v -> v.getId() == dalmefen.com.notesv2library.R.id.problem_statement_row_layout && LoggedIn.shows(v, statement)).performClick();
        waitFor(app, () -> poc.getWindow().getDecorView(), "Interventions");
        View list = poc.findViewById(dalmefen.com.notesv2library.R.id.oasis_poc_problem_statements_list_view);
        // Each round advances virtual time past the fragment's delay and lays the window out,
        // until the Interventions component exists in the list.
        for (int i = 0; i < 100 && component(list, "Interventions") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // the fragment opens its groups after 500 ms
            org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        }
        // The text is long enough to wrap over several lines, and its first period sets when the
        // mid-typing save happens.
        String typed = "Teach the patient to rise slowly, sit on the edge of the bed for a minute before standing, and use the walker for each transfer to a chair. Check the rugs.";
        Shown.touch(component(list, "Interventions").findViewById(dalmefen.com.notesv2library.R.id.input_et));
        for (int i = 0; i < typed.length(); i++) {
            // Each character becomes the events the virtual keyboard map gives for it; a capital
            // becomes shift down, key down, key up, shift up. They are dispatched to the activity
            // so they reach the focused input.
            for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(new char[] {typed.charAt(i)})) {
                poc.dispatchKeyEvent(key); // key by key, as a user types past each line's wrap
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            // indexOf returns the one first period, so Save is pressed once, right after that
            // period has been typed.
            if (i == typed.indexOf('.')) { // Save keeps the form open (its loading row shows and goes) and the typing goes on at the cursor
                poc.findViewById(dalmefen.com.notesv2library.R.id.poc_save_button).performClick();
                // Typing resumes only after the save's toast, so the remaining keys land after the
                // save has returned.
                NoteJobs.until("saved", () -> "Saved successfully.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            }
        }
        poc.findViewById(dalmefen.com.notesv2library.R.id.poc_save_and_exit_button).performClick();
        // After save and exit, the profile lists the statement again.
        waitFor(app, () -> poc.findViewById(dalmefen.com.notesv2library.R.id.poc_statements_list), statement);
        View row = statementRow(poc, statement), intervention = row.findViewById(dalmefen.com.notesv2library.R.id.intervention_et);
        assertTrue("the row shows the saved intervention", intervention.isShown() && LoggedIn.shows(intervention, typed));
        // The whole typed text is compared, so a key lost at a line wrap or around the save fails
        // here.
        assertTrue("the back end holds every key", activeOrders(DELGADO).contains(typed));
        // add_intervention_tv is hidden while the row is collapsed; the toggle is pressed only
        // then, so an open row stays open.
        if (!row.findViewById(dalmefen.com.notesv2library.R.id.add_intervention_tv).isShown()) row.findViewById(dalmefen.com.notesv2library.R.id.toggle_visibility_imgbtn).performClick();
        // The row is looked up again because the toggle may rebind it.
        statementRow(poc, statement).findViewById(dalmefen.com.notesv2library.R.id.add_intervention_tv).performClick(); // the form opens again with the saved answer
        // Each poll advances the fragment's delay before checking that the reopened form holds the
        // saved text.
        NoteJobs.until("the saved intervention", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            return component(poc.getWindow().getDecorView(), "Interventions") != null && LoggedIn.shows(component(poc.getWindow().getDecorView(), "Interventions"), typed);
        });
        EditText input = component(poc.getWindow().getDecorView(), "Interventions").findViewById(dalmefen.com.notesv2library.R.id.input_et);
        // The check reads the input type's multi-line flag, not a measured line count.
        assertTrue("a long intervention wraps", (input.getInputType() & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
    }

    /** An order discontinued on the plan-of-care profile (from the note) leaves the list, as the back end holds it. */
    @Test
    public void aDiscontinuedPlanOfCareOrderLeavesTheProfile() throws Exception {
        VisitNoteActivity note = visitNote(app);
        tap(note, "PocProfileButton");
        ProfilePocActivity poc = reach(app, note, ProfilePocActivity.class);
        String statement = "Knowledge deficit related to diabetes management";
        // The statement and its seeded order belong to the TASK visit's patient.
        waitFor(app, () -> poc.getWindow().getDecorView(), statement);
        View row = statementRow(poc, statement);
        // The row is expanded only if its orders are hidden, so a second toggle can't collapse it.
        if (!row.findViewById(dalmefen.com.notesv2library.R.id.active_orders_rv).isShown())
            row.findViewById(dalmefen.com.notesv2library.R.id.toggle_visibility_imgbtn).performClick();
        // The row is read again because the toggle may rebind its views.
        RecyclerView orders = statementRow(poc, statement).findViewById(dalmefen.com.notesv2library.R.id.active_orders_rv);
        assertTrue(LoggedIn.shows(orders, "Teach glucose monitoring"));
        EditText text = orders.getChildAt(0).findViewById(dalmefen.com.notesv2library.R.id.item_active_order_edittext); // read-only: grey, its text darker
        // 4.5:1 is the common minimum contrast for normal text; the cast needs the background to
        // be a ColorDrawable.
        assertTrue("the order's text reads", androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) text.getBackground()).getColor()) >= 4.5);
        // The seeded order's effective date is three days before today, shown as MM/dd/yyyy.
        assertTrue("the effective date as the app reads it", LoggedIn.shows(orders, java.time.LocalDate.now().minusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))));
        orders.getChildAt(0).findViewById(dalmefen.com.notesv2library.R.id.discontinue_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Reads the row again on each call, since the list rebuilds after a discontinue.
        Supplier<Integer> shown = () -> ((RecyclerView) statementRow(poc, statement).findViewById(dalmefen.com.notesv2library.R.id.active_orders_rv)).getAdapter().getItemCount();
        for (int i = 0; i < 100 && shown.get() > 0; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(0, (int) shown.get());
        // The back end's active orders must no longer include the order, not just the screen.
        assertFalse(activeOrders(PATIENT).contains("Teach glucose monitoring"));
    }

    /** A problem statement opened again while online (as ProfilePocPresenter opens it) starts from an empty copy; the statement opened before keeps its own. */
    @Test
    public void reopenedStatementClearsOnlyItsOwnCopy() throws Exception {
        LoggedIn.openMain(app); // the dashboard starts the notes library
        // The managed realm builds one Realm configuration per statement name.
        dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm managed = NotesV2Library.getManagedRealm(app);
        // The names run a, b, a. Each open must start empty, so the second open of a shows that
        // its earlier question was cleared. After the loop, b must still hold the one question
        // written between the two.
        for (String statement : new String[]{"poc_orders_a", "poc_orders_b", "poc_orders_a"}) {
            // Each open must report success before its database is read.
            assertTrue(NotesV2Library.initDatabase(statement, true, false));
            // try-with-resources closes each instance, so none stays open when the same name is
            // opened again.
            try (Realm realm = Realm.getInstance(managed.buildRealmConfig(statement))) {
                // Zero found means the statement's question is absent, even on the second open of
                // poc_orders_a.
                assertEquals(0, realm.where(Question.class).equalTo("name", statement).findAll().size());
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(new Question(statement, statement, "text")));
            }
        }
        try (Realm b = Realm.getInstance(managed.buildRealmConfig("poc_orders_b"))) {
            assertEquals(1, b.where(Question.class).findAll().size());
        }
    }

    /** A problem statement opened while the visit is also a COVID one (both flags set) is read from the statement's own database, where it was set up. */
    @Test
    public void statementOfACovidVisitReadsItsOwnDatabase() throws Exception {
        LoggedIn.openMain(app); // the dashboard starts the notes library
        // The flags are set on the stored visit details before the database opens, so the library
        // sees both.
        com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase visit = new com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase(app);
        visit.setIsCovid(true);
        visit.setIsPocStatement(true);
        assertTrue(NotesV2Library.initDatabase("poc_orders_c", true, true));
        try (Realm realm = NotesV2Library.getManagedRealm(app).getRealmInstance()) {
            // The instance handed out must be the statement's own file, named with the notes_lib_
            // prefix.
            assertTrue(realm.getPath(), realm.getPath().endsWith("/notes_lib_poc_orders_c.realm"));
        }
    }

    /**
     * Sends the patient id as JSON to the active-orders route and returns the raw body. Callers
     * search that body for text, so a match anywhere in the JSON counts.
     */
    private String activeOrders(String patient) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/$", "") + "/api/v1/getactiveorders").openConnection();
        c.setRequestProperty("Authorization-Token", Utilities.getSessionTokens(app).get("tokenId"));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        // Writing to the output stream makes HttpURLConnection send a POST.
        c.getOutputStream().write(("{\"patientId\":\"" + patient + "\"}").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The plan-of-care profile's row of the statement, its list laid out. */
    private static View statementRow(ProfilePocActivity poc, String statement) {
        // The looper is idled and the list laid out at 1000 by 2000 px so its rows exist as
        // children. Only rows that fit in that area are searched, and the method fails if none
        // shows the statement.
        RecyclerView statements = poc.findViewById(dalmefen.com.notesv2library.R.id.poc_statements_list);
        shadowOf(Looper.getMainLooper()).idle();
        statements.measure(0, 0);
        statements.layout(0, 0, 1000, 2000);
        for (int i = 0; i < statements.getChildCount(); i++)
            if (LoggedIn.shows(statements.getChildAt(i), statement)) return statements.getChildAt(i);
        throw new AssertionError(statement + " not listed");
    }

    /** A note button opens its secondary note, which loads through the app's repositories and shows its subsections. */
    VisitNoteActivity secondaryNote(String button, String subsection) throws Exception {
        return secondaryNote(visitNote(app), button, subsection);
    }

    /**
     * The peek doesn't consume the intent, so the next line can still take it. The isSecondaryNote
     * extra marks the secondary note. A null subsection skips the content wait, for callers that
     * expect the note not to load.
     */
    VisitNoteActivity secondaryNote(VisitNoteActivity visit, String button, String subsection) throws Exception {
        tap(visit, button);
        NoteJobs.until("the secondary note opens", () -> shadowOf(visit).peekNextStartedActivity() != null);
        Intent started = shadowOf(visit).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("isSecondaryNote", false));
        VisitNoteActivity note = Robolectric.buildActivity(VisitNoteActivity.class, started).setup().get();
        if (subsection != null) waitFor(app, () -> note.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), subsection);
        return note;
    }

    /** Answers a field of an open note, as typing into it or picking it does. */
    static void answer(VisitNoteActivity note, String field, String value) throws Exception {
        // setAnswer sets the component's value directly, without key events.
        field(note, field).setAnswer(value);
    }

    /** A field of an open note, its subsection opened. */
    public static BaseFormComponent field(Activity note, String field) throws Exception {
        // Up to 100 rounds; the first three retry at once and later rounds sleep 100 ms. Each
        // round takes the first ExpandableListView under the subsection list and opens its groups
        // one at a time. It scrolls each open group to the top and returns the named component if
        // it is bound. A round where the list doesn't exist yet does nothing.
        View root = note.findViewById(dalmefen.com.notesv2library.R.id.oasis_subsection_list_view);
        for (int i = 0; i < 100; i++) {
            if (i > 2) Thread.sleep(100);
            ExpandableListView list = (ExpandableListView) NoteJobs.find(root, v -> v instanceof ExpandableListView);
            // one subsection open at a time, as the user opens the one that holds the field
            for (int g = 0; list != null && g < list.getExpandableListAdapter().getGroupCount(); g++) {
                // With the other groups collapsed, only the opened group's rows are bound, so a
                // match belongs to that group.
                for (int o = 0; o < list.getExpandableListAdapter().getGroupCount(); o++) if (o != g) list.collapseGroup(o);
                list.expandGroup(g);
                shadowOf(Looper.getMainLooper()).idle();
                list.setSelectedGroup(g); // scrolled up to the top, as the user scrolls to it
                shadowOf(Looper.getMainLooper()).idle();
                if (component(list, field) != null) return component(list, field);
                if (i == 3) System.out.println("DBG2 g=" + g + " n=" + list.getCount() + " cc=" + list.getExpandableListAdapter().getChildrenCount(g) + " exp=" + list.isGroupExpanded(g) + " children=" + list.getChildCount() + " h=" + list.getHeight() + " last=" + list.getLastVisiblePosition() + " " + texts(list));
            }
        }
        // The method fails after every round has opened each group without the field appearing.
        throw new AssertionError(field + " never shown");
    }

    /** Answers a field of the secondary note, taps a footer button; then waits until the back end's GET route shows the text. */
    void saveSecondary(VisitNoteActivity note, String field, String value, int footer, String route, String text) throws Exception {
        // The footer's save is followed by polls of the route. Each poll also runs requests and
        // idles the looper so the save's callbacks run. The final assert shows the last body as
        // its message.
        answer(note, field, value);
        note.findViewById(footer).performClick();
        for (int i = 0; i < 100 && !get(route).contains(text); i++) { LoggedIn.runRequests(app); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(100); }
        assertTrue(get(route), get(route).contains(text));
        // A last idle lets what the save posted run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first BaseFormComponent whose getName equals name, or
     * null.
     */
    static BaseFormComponent component(View v, String name) {
        return (BaseFormComponent) NoteJobs.find(v, c -> c instanceof BaseFormComponent && name.equals(((BaseFormComponent) c).getName()));
    }

    /** The note opens with the patient's address; a blank address line is refused; the edited address is validated, used and saved to the patient's record. */
    @Test
    public void editPatientInformationNote() throws Exception {
        // The visit note is kept so the edit note can be opened from it again at the end.
        VisitNoteActivity visit = visitNote(app), note = secondaryNote(visit, "EditPatientButton", "Edit Patient");
        waitFor(app, () -> note.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), "14 Oak St");
        ((EditText) field(note, "PrimaryAddressLine1").findViewById(dalmefen.com.notesv2library.R.id.input_et)).setText(""); // the user clears the line
        note.findViewById(dalmefen.com.notesv2library.R.id.button_save_and_exit).performClick();
        // runRequests throws a checked exception, which a BooleanSupplier can't, so it is wrapped.
        NoteJobs.until("the blank address line is refused", () -> {
            try {
                LoggedIn.runRequests(app);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return ShadowDialog.getLatestDialog() != null && LoggedIn.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Address line 1 is required.");
        });
        // The refused save left the patient's stored address as it was.
        assertTrue(get("/api/Patient/" + PATIENT + "/Profile").contains("14 Oak St"));
        // The dialog is dismissed so later lookups through ShadowDialog don't find it.
        ShadowDialog.getLatestDialog().dismiss();

        answer(note, "PrimaryAddressLine1", "77 Juniper Way");
        tap(note, "ValidateAddressesButton");
        // Validation is started for a result, handed back by hand once the screen finishes.
        Intent validate = shadowOf(note).getNextStartedActivityForResult().intent;
        ValidateAddressActivity check = Robolectric.buildActivity(ValidateAddressActivity.class, validate).setup().get();
        RecyclerView checked = check.findViewById(dalmefen.com.notesv2library.R.id.rv_address);
        // The validated address comes back upper-cased, which is what the wait looks for.
        NoteJobs.until("the checked address", () -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            return LoggedIn.shows(checked, "77 JUNIPER WAY");
        });
        checked.findViewById(dalmefen.com.notesv2library.R.id.checkBox).performClick(); // use this address
        check.findViewById(dalmefen.com.notesv2library.R.id.button_save).performClick();
        // Save on the validation screen finishes it, so its result is ready to forward.
        assertTrue(check.isFinishing());
        shadowOf(note).receiveResult(validate, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        answer(note, "MailingAddressLine1", "PO Box 88");
        EditText zip = field(note, "MailingZipCode").findViewById(dalmefen.com.notesv2library.R.id.input_et);
        // The zip is set through its EditText with focus moves instead of through answer.
        zip.requestFocus();
        zip.setText("78702"); // typed; leaving the field keeps it
        zip.clearFocus();
        LoggedIn.runRequests(app);
        note.findViewById(dalmefen.com.notesv2library.R.id.button_save_and_exit).performClick();
        // Polls until the profile holds the validated address, so the save reached the back end.
        for (int i = 0; i < 100 && !get("/api/Patient/" + PATIENT + "/Profile").contains("77 JUNIPER WAY"); i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertTrue(get("/api/Patient/" + PATIENT + "/Profile").matches("(?s).*77 JUNIPER WAY.*"));
        NoteJobs.until("the note closes", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return note.isFinishing();
        });
        // The note's result carries updated_data, a map whose PrimaryState must be TX for the
        // validated address.
        assertEquals("TX", ((java.util.Map<?, ?>) shadowOf(note).getResultIntent().getSerializableExtra("updated_data")).get("PrimaryState"));
        VisitNoteActivity again = secondaryNote(visit, "EditPatientButton", "Edit Patient"); // the mailing address saved is there again
        assertEquals("PO Box 88", ((EditText) field(again, "MailingAddressLine1").findViewById(dalmefen.com.notesv2library.R.id.input_et)).getText().toString());
        assertEquals("78702", ((EditText) field(again, "MailingZipCode").findViewById(dalmefen.com.notesv2library.R.id.input_et)).getText().toString());
    }

    /** The edit patient note opened when the back end can't be reached: the note says it could not load. */
    @Test
    public void editPatientNoteThatCannotLoadSaysSo() throws Exception {
        VisitNoteActivity visit = visitNote(app);
        // Stopping the back end after the visit note loaded makes only the secondary note's load
        // fail.
        backend.Backend.stop(); // the connection is lost
        VisitNoteActivity note = secondaryNote(visit, "EditPatientButton", null);
        NoteJobs.until("the network error", () -> note.findViewById(dalmefen.com.notesv2library.R.id.network_error_message_layout).isShown());
    }

    /** A ticked address that comes back changed when the addresses are validated again on return is no longer picked, nor shown ticked. */
    @Test
    public void addressChangedOnRevalidationIsNotShownTicked() throws Exception {
        VisitNoteActivity note = secondaryNote("EditPatientButton", "Edit Patient");
        tap(note, "ValidateAddressesButton");
        // The controller is kept so the validation screen can be paused and resumed below.
        org.robolectric.android.controller.ActivityController<ValidateAddressActivity> check =
                Robolectric.buildActivity(ValidateAddressActivity.class, shadowOf(note).getNextStartedActivityForResult().intent).setup();
        RecyclerView rows = check.get().findViewById(dalmefen.com.notesv2library.R.id.rv_address);
        NoteJobs.until("the checked address", () -> LoggedIn.shows(rows, "14 OAK ST"));
        android.widget.CheckBox box = rows.findViewById(dalmefen.com.notesv2library.R.id.checkBox);
        box.performClick(); // use this address
        // The screen is paused while the note's address changes and resumed after, so it validates
        // again on resume.
        check.pause();
        answer(note, "PrimaryAddressLine1", "77 Juniper Way"); // the address validated on return is another
        check.resume();
        NoteJobs.until("the address checked again", () -> LoggedIn.shows(rows, "77 JUNIPER WAY"));
        // The same CheckBox view is read after the rows update, and it must now be unchecked.
        assertFalse("a tick shows only on a picked address", box.isChecked());
    }

    /** The app turns the incident and infection logs off (NotesFeatureService.isFeatureEnabled): their note buttons only point to the web. */
    @Test
    public void incidentAndInfectionLogButtonsPointToTheWeb() throws Exception {
        VisitNoteActivity note = visitNote(app);
        for (String button : new String[]{"IncidentLogButton", "InfectionLogButton"}) {
            // Resetting drops the previous button's toast, so each assertion sees only its own.
            org.robolectric.shadows.ShadowToast.reset();
            tap(note, button);
            assertEquals(app.getString(dalmefen.com.notesv2library.R.string.complete_from_web), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // No screen may start; the toast is the only response.
            assertEquals(null, shadowOf(note).getNextStartedActivity());
        }
    }

    /** The advanced care plan note saves the patient's answers, and shows them when opened again. */
    @Test
    public void advancedCarePlanNote() throws Exception {
        VisitNoteActivity note = secondaryNote("AdvancedCarePlanButton", "Advanced Care Plan");
        // its footer offers cancel and save-and-exit, not the visit note's save and complete
        assertTrue(note.findViewById(dalmefen.com.notesv2library.R.id.button_save_and_exit).isShown());
        assertFalse(note.findViewById(dalmefen.com.notesv2library.R.id.button_save_note).isShown());
        saveSecondary(note, "AdvanceDirectiveComments", "Living will on file",
                dalmefen.com.notesv2library.R.id.button_save_and_exit, "/patient/AdvancedCarePlan?patientId=" + PATIENT, "Living will on file");
        // This fresh visit note, opened from the launcher again, must reload the saved comment
        // from the back end.
        VisitNoteActivity again = secondaryNote("AdvancedCarePlanButton", "Advanced Care Plan");
        waitFor(app, () -> again.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), "Living will on file");
    }

    /** The emergency preparedness note saves the patient's answers. */
    @Test
    public void emergencyPreparednessNote() throws Exception {
        // Save and exit is the footer pressed, and the emergency preparedness route is polled for
        // the contact.
        saveSecondary(secondaryNote("EmergencyPreparednessButton", "Emergency Preparedness"), "EmergencyContact", "Ann Grant",
                dalmefen.com.notesv2library.R.id.button_save_and_exit, "/patient/EmergencyPreparedness?patientId=" + PATIENT, "Ann Grant");
    }

    /** The note's supervisory-visit button opens the scheduling screen; nothing is scheduled before a visit type is chosen, then the chosen visit is scheduled and its note opened. */
    @Test
    public void supervisoryVisitIsScheduledAndItsNoteOpened() throws Exception {
        VisitNoteActivity note = visitNote(app);
        tap(note, "SupervisoryVisitButton");
        SupervisoryVisitActivity screen = reach(app, note, SupervisoryVisitActivity.class);
        android.widget.Spinner types = screen.findViewById(dalmefen.com.notesv2library.R.id.supervisory_visit_spinner);
        // Waits up to 300 rounds for at least two entries; entry 1 is the visit type chosen below.
        for (int i = 0; i < 300 && (types.getAdapter() == null || types.getAdapter().getCount() < 2); i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        screen.findViewById(dalmefen.com.notesv2library.R.id.btn_save_and_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving with the first entry still selected starts nothing and shows a toast.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertTrue(org.robolectric.shadows.ShadowToast.getLatestToast() != null);

        assertEquals("Supervisory Visit", types.getAdapter().getItem(1));
        types.setSelection(1);
        // Layout and idle let the spinner's listener run for the new selection before saving.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the window lays it out
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(dalmefen.com.notesv2library.R.id.btn_save_and_open).performClick();
        for (int i = 0; i < 300 && shadowOf(screen).peekNextStartedActivity() == null; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The started intent carries the new task as NoteDetails; its task id is then looked up on
        // the back end.
        NoteDetails scheduled = (NoteDetails) opened.getSerializableExtra("NoteDetails");
        assertEquals("Supervisory Visit", scheduled.getVisitName());
        assertTrue(get("/api/Task/" + scheduled.getTaskId()).contains("Supervisory Visit"));
        assertTrue(screen.isFinishing());
        // The subtitle date is two days after today, the scheduled day of the visit the
        // supervisory one came from.
        String day = java.time.LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")); // Grant's visit's
        VisitNoteActivity supervisory = Robolectric.buildActivity(VisitNoteActivity.class, opened).setup().get();
        assertEquals("For Grant, Walter on " + day, String.valueOf(supervisory.getSupportActionBar().getSubtitle()));
        // The note counts as shown once any of its fragments has a view.
        NoteJobs.until("the note's form shows", () -> supervisory.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
    }

    @After
    public void realSpinnerOff() {
        // The property is JVM-wide, so it is cleared to keep it from reaching other tests.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** An OASIS answer kept on the device is sent by the bound answer flusher when the user moves to the next section. */
    @Test
    public void answerFlusherSendsTheAnswersOnSwitchingSection() throws Exception {
        // the system binds the screen's answer flusher (Robolectric hands bindService no binder of its own)
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AnswerFlusher.class),
                Robolectric.buildService(AnswerFlusher.class).create().get().onBind(new Intent(app, AnswerFlusher.class)));
        // The OASIS opened by assessorIsRn holds the answer checked at the end.
        SectionListActivity oasis = OasisSubmitTest.assessorIsRn(app);
        oasis.findViewById(dalmefen.com.notesv2library.R.id.next_section_name).performClick();
        // The flusher's toast is the signal; requests run on each poll so its upload gets an
        // answer.
        NoteJobs.until("the flusher reports its upload", () -> {
            try {
                LoggedIn.runRequests(app);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return org.robolectric.shadows.ShadowToast.showedToast("Successful true");
        });
        // The back end's stored form for the OASIS task must now hold the answer the device kept.
        assertEquals("01", NoteJobs.get(app, "/api/V1/Get?eventId=t3000000-0000-4000-8000-000000000003").getJSONObject("formData").optString("M0080_ASSESSOR_DISCIPLINE"));
    }
}
