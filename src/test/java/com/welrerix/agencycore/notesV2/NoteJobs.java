package com.welrerix.agencycore.notesV2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.LoggedIn;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.service.providers.IBaseNotesProvider;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Back-end look-ups through its own GET routes, and waiting for Retrofit answers. */
public final class NoteJobs {
    public static JSONObject get(Context app, String path) throws Exception {
        android.content.SharedPreferences p = app.getSharedPreferences("DalmefenPrefs", 0);
        HttpURLConnection c = (HttpURLConnection) new URL(p.getString("BaseApiUrl", "") + path).openConnection();
        c.setRequestProperty("Authorization-Token", p.getString("Tokenid", ""));
        return new JSONObject(new Scanner(c.getInputStream()).useDelimiter("\\A").next());
    }

    /**
     * Opens the task's visit screen with the row JSON the schedule list hands it, then asks it for the note as its Notes
     * button does (loadOasisOrNotes); returns the screen it starts. The library is set up as the dashboard does once a PIN exists.
     */
    public static Intent openFromVisit(Application app, String taskId) throws Exception {
        NotesV2Library.init(app, (IBaseNotesProvider) app);
        JSONObject t = get(app, "/api/Task/" + taskId);
        JSONObject row = new JSONObject().put("Id", taskId).put("TaskDate", t.getString("TaskDate")).put("TaskName", t.getString("TaskName"))
                .put("EpisodeId", t.getString("EpisodeId")).put("PatientId", t.getString("PatientId")).put("TaskStatus", "upcoming")
                .put("PatientName", t.getString("PatientName")).put("TaskOwner", t.getString("TaskOwner")).put("EpisodeComments", "")
                .put("isCompleted", "false").put("inProgress", "false").put("isVerified", "false").put("isVisit", "true")
                .put("disciplineId", t.getString("DisciplineTaskId")).put("isOasis", String.valueOf(t.getBoolean("IsOasis")))
                .put("assessmentType", t.optString("AssessmentType"));
        AdvancedScheduleDetail visit = Robolectric.buildActivity(AdvancedScheduleDetail.class,
                new Intent(app, AdvancedScheduleDetail.class).putExtra("Object", row.toString())).setup().get();
        LoggedIn.runRequests(app);
        Method open = AdvancedScheduleDetail.class.getDeclaredMethod("loadOasisOrNotes", String.class);
        open.setAccessible(true);
        open.invoke(visit, "");
        until("the note screen opens", () -> shadowOf(visit).peekNextStartedActivity() != null);
        return shadowOf(visit).getNextStartedActivity();
    }

    /** Idles the main looper until the condition holds (OkHttp answers arrive on other threads). */
    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        fail(what);
    }
}
