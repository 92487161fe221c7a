package com.dalmefen.patientmanagerlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSessionBuilder;
import com.dalmefen.patientmanagerlibrary.service.api.SupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.AllergyWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.ImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.MedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.PhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IBasePatientManagerProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebMeta;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
 * Starts the library the way the app does (from an activity of the app): PatientManager.init with a host provider (the app's
 * web services and meta, a features service that records the app call-backs), then
 * PatientManager.start with a session of the seeded nurse and patient.
 */
final class PatientManagerTestSupport {
    static final String PATIENT = "p1000000-0000-4000-8000-000000000001";
    static final String EPISODE = "e1000000-0000-4000-8000-000000000001";
    static final String TASK = "t1000000-0000-4000-8000-000000000001";
    static final List<String> calls = new ArrayList<>();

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

    static IBasePatientManagerProvider hostProvider() {
        IPatientManagerWebServiceProvider web = new IPatientManagerWebServiceProvider() {
            public IImmunizationWebService provideImmunizationWebService() { return new ImmunizationWebService(); }
            public ISupplyManagerWebService provideSupplyManagerWebService() { return new SupplyManagerWebService(); }
            public IPhysicianOrdersWebService providePhysicianOrdersWebService() { return new PhysicianOrdersWebService(); }
            public IMedicationWebService provideMedicationWebService() { return new MedicationWebService(); }
            public IAllergiesWebService provideAllergiesWebService() { return new AllergyWebService(); }
            public IPatientManagerWebMeta getWebMeta() {
                return new IPatientManagerWebMeta() {
                    public String getBaseUrl() { return "http://api.test.example/"; }
                    public String getAuthToken() { return null; }
                    public String getDeviceId() { return "12412341234"; }
                };
            }
        };
        IPatientManagerFeaturesService features = new IPatientManagerFeaturesService() {
            public void startNotesV2(Context c, ISessionDatabase s, String feature) { calls.add("notes:" + feature + ":" + s.getOrderId()); }
            public void startWoundManager(Context c, ISessionDatabase s) { calls.add("wounds:" + s.getOrderId()); }
            public void postOfflineCalls() { calls.add("offline"); }
        };
        return () -> new IPatientManagerServicesProvider() {
            public IPatientManagerWebServiceProvider getWebServiceProvider() { return web; }
            public IPatientManagerAnalyticsServiceProvider getAnalyticsProvider() { return null; }
            public IPatientManagerDatabaseProvider getDatabaseProvider() { return null; }
            public IPatientManagerFeaturesService getFeaturesService() { return features; }
        };
    }

    /** Restarts the back end on a fresh seed (any free port: parts' test runs share the machine), logs in, inits the library, starts it with the feature and returns the activity it opened. */
    static PatientManagerActivity start(String feature, String orderId) throws Exception {
        backend.Backend.stop();
        backend.Backend.start(0);
        Application app = ApplicationProvider.getApplicationContext();
        Realm.init(app);
        calls.clear();
        PatientManager.init(app, hostProvider());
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
