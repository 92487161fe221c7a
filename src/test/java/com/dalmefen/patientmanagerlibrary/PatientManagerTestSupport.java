package com.dalmefen.patientmanagerlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSessionBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.application.CoreApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Starts the library the way the app does (from an activity of the app): PatientManager.init with CoreApplication (the app's
 * web services, meta and features service), then PatientManager.start with a session of the seeded nurse and patient.
 */
final class PatientManagerTestSupport {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";
    static final String EPISODE = "e1000000-0000-4000-8000-000000000001";
    static final String TASK = "t1000000-0000-4000-8000-000000000001";

    static String login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.Backend.baseUrl() + "/api/Auth").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"emailAddress\":\"nurse@example.com\",\"password\":\"Passw0rd!\",\"deviceId\":\"dev1\"}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return o.get("TokenId").getAsString();
        }
    }

    /** Restarts the back end on a fresh seed (any free port: parts' test runs share the machine), logs in, inits the library, starts it with the feature and returns the activity it opened. */
    static PatientManagerActivity start(String feature, String orderId) throws Exception {
        backend.Backend.stop();
        backend.Backend.start(0);
        Application app = ApplicationProvider.getApplicationContext();
        PatientManager.init(app, (CoreApplication) app);
        String base = backend.Backend.baseUrl();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PatientManager.start(host, new PatientManagerSessionBuilder().setUserId("u1000000-0000-4000-8000-000000000001")
                .setAgencyId("a1000000-0000-4000-8000-000000000001").setPatientId(PATIENT).setEpisodeId(EPISODE).setOrderId(orderId)
                .setTaskId(TASK).setPatientName("Grant, Walter").setAuthToken(login()).setFeature(feature).setMedicareWeek(3)
                .setEpisodeStartDate("01/01/2026").setEpisodeEndDate("03/01/2026").setDeviceId("dev1").setDeviceName("Robolectric")
                .setDiscipline("nursing").setBaseApiUrl(base).setBaseAgencyCoreUrl(base).setBaseNotesApiUrl(base).setAssessmentType("")
                .setPhysicianId("d1000000-0000-4000-8000-000000000001").setPhysicianName("Helen Marsh, MD").build());
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<PatientManagerActivity> controller = Robolectric.buildActivity(PatientManagerActivity.class, intent).setup();
        return controller.get();
    }

    /** After each test: lets ButterKnife's click debouncing re-enable clicks, and frees the back end. */
    static void finish() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.Backend.stop();
    }

    /** Runs the main looper until the condition holds (Retrofit answers on the main thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
