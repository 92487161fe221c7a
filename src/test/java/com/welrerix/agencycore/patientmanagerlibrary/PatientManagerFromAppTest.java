package com.welrerix.agencycore.patientmanagerlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.PhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.database.implementation.SessionDatabase;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.notesV2.service.app.database.VisitDetailsDatabase;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

/** Jobs 63-66 started from the logged-in app (chart tiles, a note button) through CoreApplication's patient-manager providers. */
@RunWith(AppRunner.class)
public class PatientManagerFromAppTest {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";

    static PatientProfileActivity chart(Application app) throws Exception {
        Intent open = new Intent(app, PatientProfileActivity.class)
                .putExtra("PatientObj", new JSONObject().put("Id", PATIENT).put("PatientName", "Grant, Walter J ").toString());
        PatientProfileActivity chart = Robolectric.buildActivity(PatientProfileActivity.class, open).setup().get();
        LoggedIn.runRequests(app);
        return chart;
    }

    static PatientManagerActivity pm(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PatientManagerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PatientManagerActivity.class, next).setup().get();
    }

    static int count(Activity a, int list) {
        RecyclerView v = a.findViewById(list);
        return v == null || v.getAdapter() == null ? -1 : v.getAdapter().getItemCount();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    @Test
    public void chartMedicationsTileListsThePatientsMedications() throws Exception {
        PatientProfileActivity chart = chart(LoggedIn.login());
        chart.findViewById(R.id.medicationsImage).performClick();
        PatientManagerActivity pm = pm(chart);
        waitFor(() -> count(pm, com.dalmefen.patientmanagerlibrary.R.id.active_medications_recycler_view) == 2);
    }

    @Test
    public void chartImmunizationTileOpensTheImmunizationLog() throws Exception {
        PatientProfileActivity chart = chart(LoggedIn.login());
        chart.findViewById(R.id.immunization_image).performClick();
        PatientManagerActivity pm = pm(chart);
        waitFor(() -> count(pm, com.dalmefen.patientmanagerlibrary.R.id.active_immunization_recycler_view) == 1
                && count(pm, com.dalmefen.patientmanagerlibrary.R.id.inactive_immunization_recycler_view) == 1);
    }

    /** A note's "edit-supply-worksheet" button: the app's notes feature service opens the worksheet of the visit; the allergies screen beside it. */
    @Test
    public void noteSupplyWorksheetButtonOpensTheVisitsSupplies() throws Exception {
        Application app = LoggedIn.login();
        VisitDetailsDatabase visit = new VisitDetailsDatabase(app);
        visit.setUserId("u1000000-0000-4000-8000-000000000001");
        visit.setAgencyId("a1000000-0000-4000-8000-000000000001");
        visit.setPatientId(PATIENT);
        visit.setEpisodeId("e1000000-0000-4000-8000-000000000001");
        visit.setTaskId("t1000000-0000-4000-8000-000000000001");
        visit.setAuthToken(app.getSharedPreferences("DalmefenPrefs", 0).getString("Tokenid", ""));
        visit.setDeviceId("dev1");
        visit.setMedicareWeek(3);
        visit.setEpisodeStartDate("01/01/2026");
        visit.setEpisodeEndDate("03/01/2026");
        visit.setBaseApi(app.getSharedPreferences("DalmefenPrefs", 0).getString("BaseApiUrl", ""));
        visit.setBaseAgencyCoreApi(app.getSharedPreferences("DalmefenPrefs", 0).getString("BaseAgencyCoreUrl", ""));
        Activity note = Robolectric.buildActivity(Activity.class).setup().get();
        ((CoreApplication) app).getNotesServiceProvider().getFeaturesService().startPatientManager(note, visit, "supplies");
        PatientManagerActivity pm = pm(note);
        assertEquals(visit.getAuthToken(), new SessionDatabase(app).getAuthToken());
        waitFor(() -> count(pm, com.dalmefen.patientmanagerlibrary.R.id.existing_supplies_list) == 1);
        pm.showAllergies();
        waitFor(() -> count(pm, com.dalmefen.patientmanagerlibrary.R.id.allergies_active_list) == 2);
    }

    /** Chart orders "new order" (RN credentials give the nursing discipline, the chart's physician signs): the order is written, saved, and the app's call-backs open notes' POC orders and post offline events. */
    @Test
    public void chartNewOrderSavesTheOrderAndCallsBackIntoTheApp() throws Exception {
        Application app = LoggedIn.login();
        app.getSharedPreferences("DalmefenPrefs", 0).edit().putBoolean("hasManagePhysicianOrders", true).putString("UserCredentials", "RN").commit();
        LoggedIn.openMain(app);
        PatientProfileActivity chart = chart(app);
        chart.findViewById(R.id.ordersImage).performClick();
        LoggedIn.runRequests(app);
        chart.findViewById(R.id.addOrders).performClick();
        PatientManagerActivity pm = pm(chart);
        SessionDatabase session = new SessionDatabase(app);
        assertEquals("nursing", session.getDiscipline());
        assertEquals("d1000000-0000-4000-8000-000000000001", session.getPhysicianId());
        Spinner episodes = pm.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_episode_spinner);
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getCount() == 1
                && ((TextView) pm.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_physician)).getText().length() > 0);
        ((EditText) pm.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_summary)).setText("Start wound care twice weekly");
        pm.findViewById(com.dalmefen.patientmanagerlibrary.R.id.physician_order_poc_orders_card_view).performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> opened[0] != null || (opened[0] = shadowOf(pm).getNextStartedActivity()) != null);
        assertEquals(ProfilePocActivity.class.getName(), opened[0].getComponent().getClassName());
        IVisitDetailsDatabase notes = NotesV2Library.getNotesServiceProvider().getDatabaseProvider().provideVisitDetailsDatabase();
        assertEquals(PATIENT, notes.getPatientId());
        assertEquals("physicianorder", notes.getFeature());
        assertTrue(notes.getPhysicianOrderRequest().contains("Start wound care twice weekly"));
        List<Object> saved = new ArrayList<>();
        new PhysicianOrdersWebService().getOrderDetails(notes.getTaskId(), saved::add, saved::add, null);
        waitFor(() -> !saved.isEmpty());
        assertEquals("Start wound care twice weekly", ((PhysicianOrder) saved.get(0)).getSummary());


        pm.update(null, null);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().endsWith("OfflineEventsReceiver") && "1".equals(i.getStringExtra("isUploadOrDownload"))));
    }
}
