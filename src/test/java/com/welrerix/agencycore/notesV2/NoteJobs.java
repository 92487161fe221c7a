package com.welrerix.agencycore.notesV2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.LoggedIn;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.service.providers.IBaseNotesProvider;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

import java.io.OutputStream;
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
        return noteScreen(askForNote(app, taskId));
    }

    public static AdvancedScheduleDetail askForNote(Application app, String taskId) throws Exception {
        NotesV2Library.init(app, (IBaseNotesProvider) app);
        JSONObject t = get(app, "/api/Task/" + taskId);
        JSONObject row = new JSONObject().put("Id", taskId).put("TaskDate", t.getString("TaskDate")).put("TaskName", t.getString("TaskName"))
                .put("EpisodeId", t.getString("EpisodeId")).put("PatientId", t.getString("PatientId")).put("TaskStatus", "upcoming")
                .put("PatientName", t.getString("PatientName")).put("TaskOwner", t.getString("TaskOwner")).put("EpisodeComments", "")
                .put("isCompleted", "false").put("inProgress", "false").put("isVerified", "false").put("isVisit", "true")
                .put("disciplineId", t.getString("DisciplineTaskId")).put("isNotesDownloaded", false).put("isOasis", String.valueOf(t.getBoolean("IsOasis")))
                .put("assessmentType", t.optString("AssessmentType"));
        AdvancedScheduleDetail visit = Robolectric.buildActivity(AdvancedScheduleDetail.class,
                new Intent(app, AdvancedScheduleDetail.class).putExtra("Object", row.toString())).setup().get();
        LoggedIn.runRequests(app);
        Method open = AdvancedScheduleDetail.class.getDeclaredMethod("loadOasisOrNotes", String.class);
        open.setAccessible(true);
        open.invoke(visit, "");
        return visit;
    }

    public static Intent noteScreen(AdvancedScheduleDetail visit) throws InterruptedException {
        Intent[] note = new Intent[1];
        until("the note screen opens", () -> {
            for (Intent i; (i = shadowOf(visit).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().startsWith("dalmefen")) note[0] = i;
            return note[0] != null;
        });
        return note[0];
    }

    /** Another user of the agency (multi@example.com's first membership) takes the note's lock. */
    public static void lockAsAnotherUser(Context app, String taskId) throws Exception {
        String base = app.getSharedPreferences("DalmefenPrefs", 0).getString("BaseApiUrl", "");
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/api/Auth").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"emailAddress\":\"multi@example.com\",\"password\":\"Passw0rd!\"}".getBytes());
        }
        String token = new JSONObject(new Scanner(c.getInputStream()).useDelimiter("\\A").next()).getString("TokenId");
        for (String step : new String[]{"Unlock", "Lock"}) {
            HttpURLConnection lock = (HttpURLConnection) new URL(base + "/api/Task/" + taskId + "/" + step).openConnection();
            lock.setRequestMethod("PUT");
            lock.setRequestProperty("Authorization-Token", token);
            lock.setDoOutput(true);
            lock.getOutputStream().close();
            if (lock.getResponseCode() != 200) fail(step + ": " + lock.getResponseCode());
        }
    }

    /** Idles the main looper until the condition holds (OkHttp answers arrive on other threads). */
    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
        fail(what);
    }

    /** The views of one type below {@code v}, in layout order. */
    public static <T extends View> java.util.List<T> all(View v, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(v)) found.add(type.cast(v));
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return found;
    }

    /** The first view below {@code v} that matches, or null. */
    public static View find(View v, java.util.function.Predicate<View> match) {
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }
}
