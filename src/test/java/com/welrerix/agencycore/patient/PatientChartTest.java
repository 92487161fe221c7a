package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.main.fragments.mypatients.PatientFragment;
import com.welrerix.agencycore.schedule.LoggedIn;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

/** Job 54: a patient row opens PatientProfileActivity, which loads and shows the chart. */
@RunWith(AppRunner.class)
public class PatientChartTest {
    @Test
    public void patientRowOpensChart() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 4, 4);
        LoggedIn.runRequests(app);
        PatientFragment list = (PatientFragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
        list.navigateToPatientProfile(new PatientDBAdapter(app)
                .getPatientList("u1000000-0000-4000-8000-000000000001", "a1000000-0000-4000-8000-000000000001").get(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientProfileActivity.class.getName(), open.getComponent().getClassName());
        PatientProfileActivity chart = Robolectric.buildActivity(PatientProfileActivity.class, open).setup().get();
        LoggedIn.runRequests(app);
        assertTrue(LoggedIn.shows(chart.getWindow().getDecorView(), "Grant"));
    }
}
