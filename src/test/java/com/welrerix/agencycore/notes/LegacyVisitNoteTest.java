package com.welrerix.agencycore.notes;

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

/** Job 39: the legacy note screen opened with the schedule's extras loads its form from GET .../PatientVisitNote. */
@RunWith(AppRunner.class)
public class LegacyVisitNoteTest {
    @Test
    public void noteFormLoadsFromBackend() throws Exception {
        Application app = com.welrerix.agencycore.schedule.LoggedIn.login();
        Intent intent = new Intent(app, SectionsListActivity.class).putExtra("taskID", "t1000000-0000-4000-8000-000000000001")
                .putExtra("patientID", "p1000000-0000-4000-8000-000000000001").putExtra("episodeID", "e1000000-0000-4000-8000-000000000001")
                .putExtra("visitDate", "12/17/2026").putExtra("patientName", "Patient").putExtra("taskName", "Skilled Nurse Visit")
                .putExtra("object", "{}").putExtra("verifiedInTime", "").putExtra("verifiedOutTime", "").putExtra("disciplineTaskId", "1");
        new com.welrerix.agencycore.service.database.util.DatabaseManager(app).forceInitDatabase(
                com.welrerix.agencycore.utilities.Utilities.hashPin("1234"));
        SectionsListActivity activity = Robolectric.buildActivity(SectionsListActivity.class, intent).setup().get();
        Method run = ApiService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        run.setAccessible(true);
        for (Intent request; (request = shadowOf(app).getNextStartedService()) != null; ) {
            run.invoke(Robolectric.buildService(ApiService.class, request).create().get(), request);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent request; (request = shadowOf(app).getNextStartedService()) != null; ) {
            run.invoke(Robolectric.buildService(ApiService.class, request).create().get(), request);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Field form = SectionsListActivity.class.getDeclaredField("newJsonFormat");
        form.setAccessible(true);
        JSONArray sections = (JSONArray) form.get(activity);
        assertNotNull("the note form was parsed from the back end's answer", sections);
        Field list = SectionsListActivity.class.getDeclaredField("sectionsListFrag");
        list.setAccessible(true);
        assertNotNull("the section list is shown once the note is open and previous notes are fetched", list.get(activity));
    }
}
