package com.welrerix.agencycore.notesV2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.notes.LegacyVisitNoteTest;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.LoggedIn;


import org.json.JSONObject;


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

    /** Where each seeded visit is listed on My Schedule: its tab, patient and task name. */
    private static final java.util.Map<String, Object[]> ROWS = java.util.Map.of(
            "t2000000-0000-4000-8000-000000000002", new Object[]{R.id.upcoming, "Delgado, Rosa", "Skilled Nurse Visit (V2)"},
            "t3000000-0000-4000-8000-000000000003", new Object[]{R.id.upcoming, "Delgado, Rosa", "OASIS Start of Care"},
            "t8000000-0000-4000-8000-000000000008", new Object[]{R.id.upcoming, "Grant, Walter", "Skilled Nurse Visit (V2)"});

    /** From the launcher, the task's row on My Schedule, then its Visit notes button; returns the note screen it starts. */
    public static Intent openFromVisit(Application app, String taskId) throws Exception {
        return noteScreen(askForNote(app, taskId));
    }

    /** From the launcher, the task's row on My Schedule, then a tap on its Visit notes button; returns the visit screen. */
    public static AdvancedScheduleDetail askForNote(Application app, String taskId) throws Exception {
        Object[] row = ROWS.get(taskId);
        AdvancedScheduleDetail visit = LegacyVisitNoteTest.openVisit(app, (Integer) row[0], (String) row[1], (String) row[2]);
        visit.findViewById(R.id.visit_notes).performClick();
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
