package com.welrerix.agencycore.schedule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrerix.agencycore.account.pin.PinModel;
import com.welrerix.agencycore.service.api.ApiService;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A real login against the back end, stored as LoginUseCase/LoginModel/PinModel store it. */
public final class LoggedIn {
    public static Application login() throws Exception {
        // androidx FileProvider keeps its roots in a static cache that outlives each test's own files dir
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        backend.Backend.stop(); // each test starts from the seed
        return session();
    }

    /** The same login against the running back end, keeping its state. */
    public static Application session() throws Exception {
        String base = backend.Backend.start(0);
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/api/Auth").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"emailAddress\":\"nurse@example.com\",\"password\":\"Passw0rd!\",\"deviceId\":\"dev1\",\"IsMobile\":\"true\"}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject u;
        try (InputStream in = c.getInputStream()) {
            u = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("DalmefenPrefs", 0).edit().putString("Tokenid", u.get("TokenId").getAsString())
                .putString("AgencyId", u.get("AgencyId").getAsString()).putString("AgencyName", u.get("AgencyName").getAsString())
                .putString("UserId", u.get("UserId").getAsString()).putString("DisplayId", u.get("UserId").getAsString())
                .putString("DisplayName", u.get("DisplayName").getAsString()).putString("Deviceid", "dev1")
                .putString("BaseApiUrl", u.get("BaseApiUrl").getAsString())
                .putString("BaseAgencyCoreUrl", u.get("BaseAgencyCoreUrl").getAsString())
                .putString("BaseNotesApiUrl", u.get("BaseNotesApiUrl").getAsString())
                .putString("email", "nurse@example.com").putBoolean("ScheduleVisits", true).commit();
        PinModel pin = new PinModel(app);
        pin.storePin("1234");
        pin.initUserDatabaseIfNeeded();
        // as CoreApplication.onCreate does once a PIN is stored (an earlier test's provider may still sit in the library's statics)
        dalmefen.com.notesv2library.common.library.NotesV2Library.init(app, (com.welrerix.agencycore.application.CoreApplication) app);
        return app;
    }

    /** The launcher intent; res/values AppTheme keeps a window action bar, which MainActivity's toolbar can't replace. */
    public static com.welrerix.agencycore.main.MainActivity openMain(Application app) {
        org.robolectric.android.controller.ActivityController<com.welrerix.agencycore.main.MainActivity> c = Robolectric.buildActivity(
                com.welrerix.agencycore.main.MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, com.welrerix.agencycore.main.MainActivity.class));
        c.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar_Bridge);
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** Runs every request the app queued on its ApiService, as the system would. */
    public static void runRequests(Application app) throws Exception {
        java.lang.reflect.Method handle = ApiService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (ApiService.class.getName().equals(i.getComponent().getClassName()))
                handle.invoke(Robolectric.buildService(ApiService.class, i).create().get(), i);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
