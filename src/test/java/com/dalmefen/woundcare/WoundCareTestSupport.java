package com.dalmefen.woundcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.PhysicianOrderDetailModel;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSessionBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.schedule.LoggedIn;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

/**
 * Reaches the library as the program does: CoreApplication (manifest) hands its providers to WoundCare.init, a real login
 * against the back-end stand-in, and the wound manager opened from the app's callers (a note's wound management button
 * or "wound-orders-profile" behaviour -> NotesFeatureService, a physician order -> PatientManagerFeatureService).
 */
final class WoundCareTestSupport {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";
    static final String EPISODE = "e1000000-0000-4000-8000-000000000001";
    static final String WOUND = "w1000000-0000-4000-8000-000000000001";
    static final String AGENCY = "a1000000-0000-4000-8000-000000000001", USER = "u1000000-0000-4000-8000-000000000001";
    static String base;

    /** A back-end call made the way the app's other code would, for checking what the library stored there. */
    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestProperty("Authorization-Token", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static JsonObject post(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization-Token", token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Fresh back end, logged in; the notes library set up as the dashboard does. Returns the auth token. */
    static String init() throws Exception {
        backend.Backend.stop();
        Application app = LoggedIn.login();
        base = backend.Backend.baseUrl();
        NotesV2Library.init(app, CoreApplication.get(app));
        return app.getSharedPreferences("DalmefenPrefs", 0).getString("Tokenid", null);
    }

    /** The note's session as AdvancedScheduleDetail hands it to NotesV2Library. */
    static NoteDetails note(String token) {
        return new NoteDetails(token, "dev1", "Robolectric", "t1000000-0000-4000-8000-000000000001", AGENCY, PATIENT, EPISODE, "snv", USER,
                "", 3, "01/01/2026", "03/01/2026", "{}", "oasis", false, "Nursing", base, base, base, "", "01/15/2026", "Grant, Walter",
                "Skilled Nurse Visit", "1", false, false, false);
    }

    /** Opens the wound manager from the app (see the class comment); returns the intent of the screen the library opened. */
    static Intent start(String token, boolean physicianOrder, boolean profileButton) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (physicianOrder) {
            PatientManager.start(host, new PatientManagerSessionBuilder().setUserId(USER).setAgencyId(AGENCY).setPatientId(PATIENT)
                    .setEpisodeId(EPISODE).setOrderId("o1").setTaskId("o1").setPatientName("Grant, Walter").setAuthToken(token).setFeature("physicianorder")
                    .setMedicareWeek(3).setEpisodeStartDate("01/01/2026").setEpisodeEndDate("03/01/2026")
                    .setDeviceId("dev1").setBaseApiUrl(base).setBaseAgencyCoreUrl(base).setBaseNotesApiUrl(base).build());
            shadowOf(host).getNextStartedActivity();
            new PhysicianOrderDetailModel(host).showWoundManager(host);
        } else {
            NotesV2Library.setSession(note(token));
            NotesV2Library.initDatabase("t1000000-0000-4000-8000-000000000001", false, false); // as the open visit note does
            Question field = new Gson().fromJson(profileButton
                    ? "{\"Name\":\"WoundOrders\",\"DataType\":\"button\",\"Behaviors\":[{\"Name\":\"wound-orders-profile\"}]}"
                    : "{\"Name\":\"WoundManager\",\"DataType\":\"wound-management-button\"}", Question.class);
            BaseFormComponent button = FormBuilder.createComponent(host, field, null);
            button.init();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button drops clicks within a second of boot
            button.findViewById(profileButton ? dalmefen.com.notesv2library.R.id.button : dalmefen.com.notesv2library.R.id.woundManagerLayout).performClick();
        }
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    /** WoundCare.start, then the home screen it opens, with its lookups (areas, documentation options) loaded. */
    static com.dalmefen.woundcare.screen.home.HomeActivity home(String token) throws Exception {
        com.dalmefen.woundcare.screen.home.HomeActivity home = Robolectric.buildActivity(com.dalmefen.woundcare.screen.home.HomeActivity.class,
                start(token, false, false)).setup().get();
        waitFor(() -> home.findViewById(R.id.view_pager) != null && ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel types =
                new com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel();
        waitFor(() -> types.getWoundType(2) != null);
        return home;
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
