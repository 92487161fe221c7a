package com.welrerix.agencycore.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** Job 31: a schedule row opens AdvancedScheduleDetail with the task, which shows the visit. */
@RunWith(AppRunner.class)
public class VisitDetailTest {
    @Test
    public void scheduleRowOpensVisitDetail() throws Exception {
        Application app = LoggedIn.login();
        MainActivity main = LoggedIn.openMain(app);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 3, 3);
        LoggedIn.runRequests(app);
        ScheduleFragment list = (ScheduleFragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
        Field f = ScheduleFragment.class.getDeclaredField("mUpcomingList");
        f.setAccessible(true);
        Object row = ((List<?>) f.get(list)).get(0);
        Method open = ScheduleFragment.class.getDeclaredMethod("goIntoTaskDetails", row.getClass(), String.class);
        open.setAccessible(true);
        open.invoke(list, row, "Not Yet Started");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(com.welrerix.agencycore.schedule.AdvancedScheduleDetail.class.getName(), detail.getComponent().getClassName());
        AdvancedScheduleDetail screen = Robolectric.buildActivity(AdvancedScheduleDetail.class, detail).setup().get();
        LoggedIn.runRequests(app);
        assertTrue(LoggedIn.shows(screen.getWindow().getDecorView(), ((com.welrerix.agencycore.service.database.data.ScheduleData) row).getTaskName()));
    }
}
