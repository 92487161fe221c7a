package com.welrerix.agencycore.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.welrerix.agencycore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;


/** Job 31: a schedule row opens AdvancedScheduleDetail with the task, which shows the visit. */
@RunWith(AppRunner.class)
public class VisitDetailTest {
    @Test
    public void scheduleRowOpensVisitDetail() throws Exception {
        Application app = LoggedIn.login();
        Intent detail = VisitScreensTest.openRow(app, R.id.upcoming, "Delgado, Rosa");
        assertEquals(AdvancedScheduleDetail.class.getName(), detail.getComponent().getClassName());
        AdvancedScheduleDetail screen = Robolectric.buildActivity(AdvancedScheduleDetail.class, detail).setup().get();
        LoggedIn.runRequests(app);
        assertTrue(LoggedIn.shows(screen.getWindow().getDecorView(), "Skilled Nurse Visit (V2)"));
    }
}
