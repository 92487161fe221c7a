package com.welrerix.agencycore.oasis;

import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welrerix.agencycore.service.api.ApiService;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.welrerix.agencycore.AppRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Job 41: the legacy OASIS screen opened with the schedule's extras loads the assessment from GET /api/Oasis/GetAssessment. */
@RunWith(AppRunner.class)
public class LegacyOasisTest {
    @Test
    public void assessmentLoadsFromBackend() throws Exception {
        Application app = com.welrerix.agencycore.schedule.LoggedIn.login();
        new com.welrerix.agencycore.service.database.util.DatabaseManager(app).forceInitDatabase(
                com.welrerix.agencycore.utilities.Utilities.hashPin("1234"));
        Intent intent = new Intent(app, OasisSectionsListActivity.class).putExtra("membership", "1")
                .putExtra("taskId", "t3000000-0000-4000-8000-000000000003").putExtra("patientId", "p2000000-0000-4000-8000-000000000002")
                .putExtra("episodeId", "e2000000-0000-4000-8000-000000000002").putExtra("assessmentType", "StartOfCare")
                .putExtra("visitDate", "12/17/2026").putExtra("patientName", "Patient").putExtra("taskName", "OASIS Start of Care");
        android.os.Debug.startMethodTracing("oasis"); // setDetails stops a trace; a device only logs when none runs
        OasisSectionsListActivity activity = Robolectric.buildActivity(OasisSectionsListActivity.class, intent).setup().get();
        Method run = ApiService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        run.setAccessible(true);
        for (Intent request; (request = shadowOf(app).getNextStartedService()) != null; ) {
            run.invoke(Robolectric.buildService(ApiService.class, request).create().get(), request);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Field list = OasisSectionsListActivity.class.getDeclaredField("oasisMainSectionsListFragment");
        list.setAccessible(true);
        for (int i = 0; i < 50 && list.get(activity) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the assessment's section list is built from the back end's answer", list.get(activity));
    }
}
