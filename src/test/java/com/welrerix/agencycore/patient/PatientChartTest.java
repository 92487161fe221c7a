/*
 * Tests that opening a patient's chart as the seeded nurse shows the patient's name, that the info
 * view then adds the street address, and that the map button starts a geo intent searching the
 * full address.
 */
package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.welrerix.agencycore.AppRunner;

/** A tap on a row of My Patients opens PatientProfileActivity, which loads and shows the chart. */
@RunWith(AppRunner.class)
public class PatientChartTest {
    @Test
    public void patientRowOpensChart() throws Exception {
        // login stops the back end and starts it from the seed, so each test sees the same
        // patients.
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        // shows walks every TextView under the decor view and matches on substring.
        assertTrue(LoggedIn.shows(chart.getWindow().getDecorView(), "Grant, Walter"));
        Chart.info(app, chart);
        assertTrue(LoggedIn.shows(chart.getWindow().getDecorView(), "14 Oak St"));
    }

    @Test
    public void mapButtonSearchesTheWholeAddress() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app, "Delgado, Rosa");
        chart.findViewById(R.id.mapButton).performClick();
        assertEquals("geo:0,0?q=8%20Pine%20Ave%20Apt%202%20Austin%2078703", shadowOf(chart).getNextStartedActivity().getDataString());
    }
}
