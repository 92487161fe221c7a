package com.welrerix.agencycore.notesV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.main.fragments.mypatients.PatientFragment;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.patientmanagerlibrary.service.PatientManagerFeatureService;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.utilities.Utilities;

import dalmefen.com.notesv2library.common.handlers.AdvancedCarePlanHandler;
import dalmefen.com.notesv2library.common.handlers.EditPatientInformationHandler;
import dalmefen.com.notesv2library.common.handlers.EmergencyPreparednessHandler;
import dalmefen.com.notesv2library.common.handlers.IncidentLogHandler;
import dalmefen.com.notesv2library.common.handlers.InfectionLogHandler;
import dalmefen.com.notesv2library.common.handlers.SupervisoryVisitHandler;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.screen.covid.CovidActivity;
import dalmefen.com.notesv2library.common.screen.NotesV2Signature.NotesV2SignatureActivity;
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyActivity;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.supervisoryvisit.SupervisoryVisitActivity;
import dalmefen.com.notesv2library.common.screen.validateAddress.ValidateAddressActivity;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.bg_tasks.AnswerFlusher;
import dalmefen.com.notesv2library.common.service.database.implementation.LibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.implementation.NotesLibraryRealm;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/** Jobs 45, 48-52, 70, 71: the notes library's screens started from the app, with CoreApplication's NotesBaseProvider. */
@RunWith(AppRunner.class)
public class NotesV2AppJobsTest {
    static final String USER = "u1000000-0000-4000-8000-000000000001", PATIENT = "p1000000-0000-4000-8000-000000000001";
    Application app;
    MainActivity main;
    String base;

    @Before
    public void logIn() throws Exception {
        // the supervisory-visit spinner selects itself again from its listener: Robolectric's own spinner would call the listener back each time
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        app = LoggedIn.login();
        base = Utilities.getBaseAPIUrl(app);
        app.getSharedPreferences("DalmefenPrefs", 0).edit().putString("BaseNotesApiUrl", base).commit();
        // what CoreApplication.onCreate does once a PIN is stored
        NotesV2Library.init(app, (CoreApplication) app);
        main = LoggedIn.openMain(app);
    }

    static void waitFor(Application app, Supplier<View> root, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            LoggedIn.runRequests(app);
            expand(root.get());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (LoggedIn.shows(root.get(), text)) return;
            Thread.sleep(100);
        }
        fail("'" + text + "' never shown: " + texts(root.get()));
    }

    /** Opens a note's subsections, as tapping their headers does. */
    static void expand(View v) {
        if (v instanceof ExpandableListView)
            for (int g = 0; g < ((ExpandableListView) v).getExpandableListAdapter().getGroupCount(); g++) ((ExpandableListView) v).expandGroup(g);
        else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) expand(((android.view.ViewGroup) v).getChildAt(i));
    }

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

    /** The visit note a nurse has open, as the schedule hands it to the library. */
    NoteDetails visitNote() {
        return new NoteDetails(Utilities.getSessionTokens(app).get("tokenId"), "dev1", "Robolectric", "t1000000-0000-4000-8000-000000000001",
                "a1000000-0000-4000-8000-000000000001", PATIENT, "e1000000-0000-4000-8000-000000000001", "9c4f2a61-7b3e-4d5a-8e1f-2a6b3c4d5e01", USER,
                "SkilledNurse", 1, "", "", "{}", "", false, "Nursing", base, base, base, "", "2030-01-02T00:00:00", "Grant, Walter",
                "Skilled Nurse Visit", "1", false, false, false);
    }

    <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void covidDrawerRowScreensAndDeletes() throws Exception {
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 6, 6);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("DalmefenPrefs", 0).getBoolean("IsAcceptConsent", false));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(USER, started.getStringExtra("EntityId"));
        CovidActivity covid = Robolectric.buildActivity(CovidActivity.class, started).setup().get();
        RecyclerView list = covid.findViewById(dalmefen.com.notesv2library.R.id.screenings_recycler_view);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(0, list.getAdapter().getItemCount());

        covid.findViewById(dalmefen.com.notesv2library.R.id.add_covid_screening).performClick();
        Intent screening = shadowOf(covid).getNextStartedActivityForResult().intent;
        VisitNoteActivity questions = Robolectric.buildActivity(VisitNoteActivity.class, screening).setup().get();
        waitFor(app, () -> questions.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), "Symptoms");
        questions.findViewById(dalmefen.com.notesv2library.R.id.button_save_and_exit).performClick();
        Intent signIntent = shadowOf(questions).getNextStartedActivityForResult().intent;
        NotesV2SignatureActivity pad = Robolectric.buildActivity(NotesV2SignatureActivity.class, signIntent).setup().get();
        View field = ((android.view.ViewGroup) pad.findViewById(dalmefen.com.notesv2library.R.id.notesv2_signature_field_layout)).getChildAt(0);
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 9, android.view.MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(dalmefen.com.notesv2library.R.id.notesv2_signature_save_button).performClick();
        shadowOf(questions).receiveResult(signIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        for (int i = 0; i < 100 && !questions.isFinishing(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        shadowOf(covid).receiveResult(screening, shadowOf(questions).getResultCode(), shadowOf(questions).getResultIntent());
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(dalmefen.com.notesv2library.R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void chartPharmacyTileOpensThePharmacyList() throws Exception {
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 4, 4);
        LoggedIn.runRequests(app);
        ((PatientFragment) main.getFragmentManager().findFragmentById(R.id.content_frame)).navigateToPatientProfile(
                new PatientDBAdapter(app).getPatientList(USER, "a1000000-0000-4000-8000-000000000001").get(0));
        PatientProfileActivity chart = open(main, PatientProfileActivity.class);
        LoggedIn.runRequests(app);
        chart.findViewById(R.id.pharmacyImage).performClick();
        PharmacyActivity pharmacy = open(chart, PharmacyActivity.class);
        waitFor(app, () -> pharmacy.getWindow().getDecorView(), "Congress Ave Pharmacy");

        // add: the agency's pharmacies, pick one as an additional pharmacy, back on the patient's list
        pharmacy.findViewById(dalmefen.com.notesv2library.R.id.btn_add_pharmacy).performClick();
        waitFor(app, () -> pharmacy.getWindow().getDecorView(), "Lamar Drug");
        RecyclerView agency = pharmacy.findViewById(dalmefen.com.notesv2library.R.id.rv_existing_pharmacy_list);
        for (int i = 0; i < agency.getChildCount(); i++) if (LoggedIn.shows(agency.getChildAt(i), "Lamar Drug")) agency.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(app, () -> pharmacy.findViewById(dalmefen.com.notesv2library.R.id.rv_pharmacy_list), "Lamar Drug");
        assertTrue(get("/Patient/Pharmacies?patientId=" + PATIENT).matches("(?s).*AdditionalPharmacies.*Lamar Drug.*"));
    }

    /** Job 70: "Add new pharmacy" on the agency's list opens the form; a saved pharmacy is the agency's. */
    @Test
    public void aNewPharmacyFromTheFormIsAddedToTheAgency() throws Exception {
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 4, 4);
        LoggedIn.runRequests(app);
        ((PatientFragment) main.getFragmentManager().findFragmentById(R.id.content_frame)).navigateToPatientProfile(
                new PatientDBAdapter(app).getPatientList(USER, "a1000000-0000-4000-8000-000000000001").get(0));
        PatientProfileActivity chart = open(main, PatientProfileActivity.class);
        LoggedIn.runRequests(app);
        chart.findViewById(R.id.pharmacyImage).performClick();
        PharmacyActivity pharmacy = open(chart, PharmacyActivity.class);
        waitFor(app, () -> pharmacy.getWindow().getDecorView(), "Congress Ave Pharmacy");
        pharmacy.findViewById(dalmefen.com.notesv2library.R.id.btn_add_pharmacy).performClick();
        waitFor(app, () -> pharmacy.getWindow().getDecorView(), "Lamar Drug");
        pharmacy.findViewById(dalmefen.com.notesv2library.R.id.btn_add_new_pharmacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) pharmacy.findViewById(dalmefen.com.notesv2library.R.id.et_pharmacy_name)).setText("Riverside Pharmacy");
        ((EditText) pharmacy.findViewById(dalmefen.com.notesv2library.R.id.et_primary_phone_num)).setText("5125550142");
        pharmacy.findViewById(dalmefen.com.notesv2library.R.id.button_save).performClick();
        for (int i = 0; i < 100 && !get("/Agency/Pharmacies?searchTerm=Riverside").contains("Riverside Pharmacy"); i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertTrue(get("/Agency/Pharmacies?searchTerm=Riverside").contains("Riverside Pharmacy"));
    }

    /** Job 45: the plan-of-care profile opened from the patient manager adds a missing problem statement, answered and saved. */
    @Test
    public void physicianOrderFromThePatientManagerOpensThePlanOfCareProfile() throws Exception {
        SessionDatabase session = new SessionDatabase(app);
        NoteDetails note = visitNote();
        session.setUserId(USER);
        session.setAgencyId(note.getAgencyId());
        session.setPatientId(PATIENT);
        session.setEpisodeId(note.getEpisodeId());
        session.setTaskId(note.getTaskId());
        session.setAuthToken(note.getAuthToken());
        session.setDeviceId("dev1");
        session.setScheduleInfo("{}");
        session.setVisitDate(note.getVisitDate());
        session.setBaseApiUrl(base);
        session.setBaseAgencyCoreUrl(base);
        session.setBaseNotesApiUrl(base);
        session.setDiscipline("Nursing");
        new PatientManagerFeatureService(app).startNotesV2(main, session, Feature.PHYSICIAN_ORDERS.getLabel());
        ProfilePocActivity poc = open(main, ProfilePocActivity.class);
        waitFor(app, () -> poc.getWindow().getDecorView(), "Knowledge deficit related to diabetes management");

        // the profile's "add" adds a missing problem statement: picked from the list, answered and saved, it shows on the profile again
        poc.findViewById(dalmefen.com.notesv2library.R.id.add_poc_orders_button).performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        waitFor(app, () -> ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Risk for falls");
        RecyclerView missing = ShadowDialog.getLatestDialog().findViewById(dalmefen.com.notesv2library.R.id.problem_statements_recycler_view);
        missing.measure(0, 0);
        missing.layout(0, 0, 1000, 2000);
        missing.getChildAt(0).findViewById(dalmefen.com.notesv2library.R.id.problem_statement_row_layout).performClick();
        waitFor(app, () -> poc.getWindow().getDecorView(), "Interventions");
        View list = poc.findViewById(dalmefen.com.notesv2library.R.id.oasis_poc_problem_statements_list_view);
        for (int i = 0; i < 100 && component(list, "Interventions") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // the fragment opens its groups after 500 ms
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
        }
        component(list, "Interventions").setAnswer("Teach safe transfers");
        poc.findViewById(dalmefen.com.notesv2library.R.id.poc_save_and_exit_button).performClick();
        waitFor(app, () -> poc.findViewById(dalmefen.com.notesv2library.R.id.poc_statements_list), "Risk for falls");
        assertFalse(get("/api/v1/getmissingproblemstatements?patientId=" + PATIENT + "&discipline=Nursing").contains("Risk for falls"));
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/$", "") + "/api/v1/getactiveorders").openConnection();
        c.setRequestProperty("Authorization-Token", Utilities.getSessionTokens(app).get("tokenId"));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"patientId\":\"" + PATIENT + "\"}").getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Teach safe transfers"));
    }

    /** A note button opens its secondary note, which loads through the app's repositories and shows its subsections. */
    VisitNoteActivity secondaryNote(Runnable button, String subsection) throws Exception {
        NotesV2Library.start(main, visitNote());
        shadowOf(main).getNextStartedActivity();
        button.run();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("isSecondaryNote", false));
        VisitNoteActivity note = Robolectric.buildActivity(VisitNoteActivity.class, started).setup().get();
        if (subsection != null) waitFor(app, () -> note.findViewById(dalmefen.com.notesv2library.R.id.fragment_container), subsection);
        return note;
    }

    /** Answers a field of an open note, as typing into it or picking it does. */
    static void answer(VisitNoteActivity note, String field, String value) throws Exception {
        View list = note.findViewById(dalmefen.com.notesv2library.R.id.oasis_subsection_list_view);
        for (int i = 0; i < 100 && component(list, field) == null; i++) {
            if (i > 2) Thread.sleep(100);
            expand(list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        component(list, field).setAnswer(value);
    }

    /** Answers a field of the secondary note, taps a footer button; then waits until the back end's GET route shows the text. */
    void saveSecondary(VisitNoteActivity note, String field, String value, int footer, String route, String text) throws Exception {
        answer(note, field, value);
        note.findViewById(footer).performClick();
        for (int i = 0; i < 100 && !get(route).contains(text); i++) { LoggedIn.runRequests(app); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(100); }
        assertTrue(get(route), get(route).contains(text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BaseFormComponent component(View v, String name) {
        return (BaseFormComponent) NoteJobs.find(v, c -> c instanceof BaseFormComponent && name.equals(((BaseFormComponent) c).getName()));
    }

    /** Job 49: the edited address goes to the address check, then is saved to the patient's record and handed back to the note. */
    @Test
    public void editPatientInformationNote() throws Exception {
        VisitNoteActivity note = secondaryNote(() -> new EditPatientInformationHandler().showEditPatientInformation(main, visitNote()), "Edit Patient");
        answer(note, "PrimaryAddressLine1", "77 Juniper Way");
        new EditPatientInformationHandler().onValidateAddressClicked(note);
        ValidateAddressActivity check = Robolectric.buildActivity(ValidateAddressActivity.class, shadowOf(note).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView checked = check.findViewById(dalmefen.com.notesv2library.R.id.rv_address);
        checked.measure(0, 0);
        checked.layout(0, 0, 1000, 2000);
        assertTrue(texts(checked), LoggedIn.shows(checked, "77 Juniper Way"));
        saveSecondary(note, "PrimaryAddressLine1", "77 Juniper Way", dalmefen.com.notesv2library.R.id.button_save_and_exit, "/api/Patient/" + PATIENT + "/Profile", "77 Juniper Way");
        assertEquals("77 Juniper Way", ((java.util.Map<?, ?>) shadowOf(note).getResultIntent().getSerializableExtra("updated_data")).get("PrimaryAddressLine1"));
    }

    /** Job 50: an incident log opened from a visit note is saved under the nurse's user id. */
    @Test
    public void incidentLogNote() throws Exception {
        saveSecondary(secondaryNote(() -> new IncidentLogHandler().showIncidentLog(main, visitNote()), "Incident and Infection Log"), "InfectionDate", "1/5/2030",
                dalmefen.com.notesv2library.R.id.button_save_note, "/Incident/List", "\"UserId\":\"" + USER);
    }

    /** Job 50: an infection log opened from a visit note is saved with its date (the same task id as the incident log: a test of its own). */
    @Test
    public void infectionLogNote() throws Exception {
        saveSecondary(secondaryNote(() -> new InfectionLogHandler().showInfectionLog(main, visitNote()), "Incident and Infection Log"), "InfectionDate", "1/5/2030",
                dalmefen.com.notesv2library.R.id.button_save_note, "/Schedule/InfectionLogs", "\"InfectionDate\":\"1/5/2030\"");
    }

    /** Job 51: the advanced care plan and the emergency preparedness notes save the patient's answers. */
    @Test
    public void advancedCarePlanNote() throws Exception {
        int save = dalmefen.com.notesv2library.R.id.button_save_and_exit;
        saveSecondary(secondaryNote(() -> new AdvancedCarePlanHandler().showAdvancedCarePlan(main, visitNote()), "Advanced Care Plan"),
                "AdvanceDirectiveComments", "Living will on file", save, "/patient/AdvancedCarePlan?patientId=" + PATIENT, "Living will on file");
        saveSecondary(secondaryNote(() -> new EmergencyPreparednessHandler().onEmergencyPreparednessClick(main, visitNote()), "Emergency Preparedness"),
                "EmergencyContact", "Ann Grant", save, "/patient/EmergencyPreparedness?patientId=" + PATIENT, "Ann Grant");
    }

    /** Job 51: the advanced care plan note's footer offers cancel and save-and-exit, not the visit note's save and complete. */
    @Test
    public void advancedCarePlanNoteShowsOnlyItsOwnFooter() throws Exception {
        VisitNoteActivity note = secondaryNote(() -> new AdvancedCarePlanHandler().showAdvancedCarePlan(main, visitNote()), "Advanced Care Plan");
        assertTrue(note.findViewById(dalmefen.com.notesv2library.R.id.button_save_and_exit).isShown());
        assertFalse(note.findViewById(dalmefen.com.notesv2library.R.id.button_save_note).isShown());
    }

    /** Job 52: the note's supervisory-visit button opens the scheduling screen; nothing is scheduled before a visit type is chosen, then the chosen visit is scheduled and its note opened. */
    @Test
    public void supervisoryVisitIsScheduledAndItsNoteOpened() throws Exception {
        NotesV2Library.start(main, visitNote());
        shadowOf(main).getNextStartedActivity();
        new SupervisoryVisitHandler().onSupervisoryVisitClicked(main, visitNote());
        SupervisoryVisitActivity screen = open(main, SupervisoryVisitActivity.class);
        android.widget.Spinner types = screen.findViewById(dalmefen.com.notesv2library.R.id.supervisory_visit_spinner);
        for (int i = 0; i < 300 && (types.getAdapter() == null || types.getAdapter().getCount() < 2); i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        screen.findViewById(dalmefen.com.notesv2library.R.id.btn_save_and_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertTrue(org.robolectric.shadows.ShadowToast.getLatestToast() != null);

        assertEquals("Supervisory Visit", types.getAdapter().getItem(1));
        types.getOnItemSelectedListener().onItemSelected(types, null, 1, 1);
        screen.findViewById(dalmefen.com.notesv2library.R.id.btn_save_and_open).performClick();
        for (int i = 0; i < 300 && shadowOf(screen).peekNextStartedActivity() == null; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        NoteDetails scheduled = (NoteDetails) shadowOf(screen).getNextStartedActivity().getSerializableExtra("NoteDetails");
        assertEquals("Supervisory Visit", scheduled.getVisitName());
        assertTrue(get("/api/Task/" + scheduled.getTaskId()).contains("Supervisory Visit"));
        assertTrue(screen.isFinishing());
    }

    @After
    public void realSpinnerOff() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Job 71: answers saved offline for a note go to the back end when the flusher runs for its task. */
    @Test
    public void answerFlusherSendsTheAnswersSavedOffline() throws Exception {
        NoteDetails note = visitNote();
        note.setTaskId("t2000000-0000-4000-8000-000000000002");
        NotesV2Library.setSession(note);
        LibraryManagedRealm realm = new LibraryManagedRealm(app);
        realm.initRealm(note.getTaskId(), false, false);
        Question temperature = new Question();
        temperature.setName("Temperature");
        temperature.setDataType("text");
        new NotesLibraryRealm(realm).saveQuestion(temperature, "flushed-71");
        Boolean[] sent = {null};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) { sent[0] = intent.getBooleanExtra("isSuccessful", false); }
        }, new IntentFilter("OasisProgressNotification"));
        Robolectric.buildService(AnswerFlusher.class).create().get().onBind(new Intent().putExtra("TaskId", note.getTaskId()));
        for (int i = 0; i < 100 && sent[0] == null; i++) { LoggedIn.runRequests(app); Thread.sleep(100); }
        assertEquals(Boolean.TRUE, sent[0]);
        assertTrue(get("/api/Oasis/GetAssessment?assessmentId=" + note.getTaskId()).contains("flushed-71"));
    }
}
