package com.dalmefen.woundcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.woundcare.models.data.WoundCareSession;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/**
 * Starts the library as the app does: WoundCare.init with a host provider (its features service
 * records the calls back into the app), then WoundCare.start with a session of the seeded nurse and
 * patient, against the back-end stand-in.
 */
final class WoundCareTestSupport {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";
    static final String EPISODE = "e1000000-0000-4000-8000-000000000001";
    static final String WOUND = "w1000000-0000-4000-8000-000000000001";
    static final List<String> calls = new ArrayList<>();
    static String base;

    static String login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/api/Auth").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"emailAddress\":\"nurse@example.com\",\"password\":\"Passw0rd!\",\"deviceId\":\"dev1\"}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("TokenId").getAsString();
        }
    }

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

    /** Fresh back end and library; returns the auth token of the session. */
    static String init() throws Exception {
        backend.Backend.stop();
        base = backend.Backend.start(0);
        Application app = ApplicationProvider.getApplicationContext();
        Realm.init(app);
        calls.clear();
        IWoundCareFeaturesService features = new IWoundCareFeaturesService() {
            public void ignorePinCheckForCamera() { calls.add("ignorePin"); }
            public void startPatientManager(Context c, IWoundSessionDatabase s, String view) { calls.add("patientManager:" + view + ":" + s.getPatientId()); }
        };
        WoundCare.init(app, () -> () -> features);
        return login();
    }

    static WoundCareSession session(String token, boolean physicianOrder, boolean profileButton) {
        return new WoundCareSession("a1000000-0000-4000-8000-000000000001", PATIENT, EPISODE, "t1000000-0000-4000-8000-000000000001",
                "u1000000-0000-4000-8000-000000000001", "Grant, Walter", "01/15/2026", token, "dev1", physicianOrder, profileButton, 3,
                "01/01/2026", "03/01/2026", "", "nursing", base, base, "", base, "", "Robolectric", "");
    }

    /** WoundCare.start from an activity of the app; returns the intent of the screen it opened. */
    static Intent start(String token, boolean physicianOrder, boolean profileButton) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WoundCare.start(host, session(token, physicianOrder, profileButton));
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
