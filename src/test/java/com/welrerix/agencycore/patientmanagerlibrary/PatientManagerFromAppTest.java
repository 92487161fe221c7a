package com.welrerix.agencycore.patientmanagerlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Jobs 63-66 started from the patient chart of the logged-in app, through CoreApplication's patient-manager providers. */
@RunWith(RobolectricTestRunner.class)
public class PatientManagerFromAppTest {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";

    static PatientProfileActivity chart(Application app) throws Exception {
        Intent open = new Intent(app, PatientProfileActivity.class)
                .putExtra("PatientObj", new JSONObject().put("Id", PATIENT).put("PatientName", "Grant, Walter J ").toString());
        PatientProfileActivity chart = Robolectric.buildActivity(PatientProfileActivity.class, open).setup().get();
        LoggedIn.runRequests(app);
        return chart;
    }

    static PatientManagerActivity open(PatientProfileActivity chart, int tile) {
        chart.findViewById(tile).performClick();
        Intent next = shadowOf(chart).getNextStartedActivity();
        assertEquals(PatientManagerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PatientManagerActivity.class, next).setup().get();
    }

    static int count(android.app.Activity a, int list) {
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
        Application app = LoggedIn.login();
        PatientManagerActivity pm = open(chart(app), R.id.medicationsImage);
        waitFor(() -> count(pm, com.dalmefen.patientmanagerlibrary.R.id.active_medications_recycler_view) == 2);
    }
}
