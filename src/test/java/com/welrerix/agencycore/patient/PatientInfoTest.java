package com.welrerix.agencycore.patient;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.patientfragments.EligibilityEpisodeDetailFragment;
import com.welrerix.agencycore.patientfragments.EligibilityFragment;
import com.welrerix.agencycore.patientfragments.PatientInfoFragment;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 55 and 56: patient info, insurance eligibility, editing demographics and photo. */
@RunWith(RobolectricTestRunner.class)
public class PatientInfoTest {
    @Test
    public void infoOpensEligibilityAndEpisodeDetail() throws Exception {
        Application app = LoggedIn.login();
        PatientProfileActivity chart = Chart.open(app);
        assertTrue(Chart.top(chart) instanceof PatientInfoFragment);
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "Grant, Walter"));
        chart.findViewById(R.id.eligibility).performClick();
        LoggedIn.runRequests(app);
        assertTrue(Chart.top(chart) instanceof EligibilityFragment);
        ListView episodes = chart.findViewById(R.id.episodes_listview);
        assertTrue(LoggedIn.shows(episodes, "Riverbend Home Health"));
        episodes.performItemClick(null, 0, 0);
        assertTrue(Chart.top(chart) instanceof EligibilityEpisodeDetailFragment);
        assertTrue(LoggedIn.shows(Chart.top(chart).getView(), "Riverbend Home Health"));
    }
}
