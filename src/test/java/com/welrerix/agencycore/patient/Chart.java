package com.welrerix.agencycore.patient;

import com.welrerix.agencycore.Shown;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A logged-in nurse's chart, reached from the launcher as the user does (drawer, My Patients, the patient's row), and back-end reads. */
public final class Chart {
    public static final String GRANT = "p1000000-0000-4000-8000-000000000001";

    /** Walter Grant's chart. */
    public static PatientProfileActivity open(Application app) throws Exception {
        return open(app, "Grant, Walter");
    }

    /** Launcher, drawer "My Patients", then a tap on the row showing name; the chart it starts, loaded. */
    public static PatientProfileActivity open(Application app, String name) throws Exception {
        com.welrerix.agencycore.main.MainActivity main = LoggedIn.openMain(app);
        Shown.row(LoggedIn.drawer(main), 4);
        LoggedIn.runRequests(app);
        androidx.recyclerview.widget.RecyclerView patients = main.findViewById(R.id.patient_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < patients.getChildCount(); i++)
            if (LoggedIn.shows(patients.getChildAt(i), name)) patients.getChildAt(i).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        org.junit.Assert.assertEquals(PatientProfileActivity.class.getName(), next.getComponent().getClassName());
        PatientProfileActivity chart = Robolectric.buildActivity(PatientProfileActivity.class, next).setup().get();
        LoggedIn.runRequests(app);
        return chart;
    }

    /** The chart's info button: patient info shows (a phone's chart opens on its tiles). */
    public static void info(Application app, PatientProfileActivity chart) throws Exception {
        chart.findViewById(R.id.infoButton).performClick();
        LoggedIn.runRequests(app);
    }

    /** The fragment on top of the chart's pane (a phone's chart has the one pane). */
    public static Fragment top(PatientProfileActivity chart) {
        shadowOf(Looper.getMainLooper()).idle();
        return chart.getFragmentManager().findFragmentById(R.id.listContainer);
    }

    /** A GET on the back end with the app's stored token. */
    public static String get(Application app, String path) throws Exception {
        return send(app, "GET", path, null);
    }

    public static String send(Application app, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.getSharedPreferences("DalmefenPrefs", 0).getString("BaseApiUrl", "") + path).openConnection();
        c.setRequestProperty("Authorization-Token", app.getSharedPreferences("DalmefenPrefs", 0).getString("Tokenid", ""));
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The first view under root of the given type whose text (if a TextView) contains text ("" = any). */
    public static <T extends View> T first(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (!(root instanceof TextView) || ((TextView) root).getText().toString().contains(text))) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = first(((ViewGroup) root).getChildAt(i), type, text);
                if (t != null) return t;
            }
        return null;
    }

    /** Waits (idling the main looper) until the condition holds: AsyncTasks finish on other threads. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
